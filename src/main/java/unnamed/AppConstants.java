/*
 * Process-wide holder of public static state: mutable selection and playback fields, category
 * tables that CategoryAdapter indexes by position, a base URL, message strings and numeric limits.
 * No field is final, so any class can reassign one and every reader sees the change. All of them
 * return to these initial values when the process restarts.
 */
package unnamed;

import com.cyrenia.tamilplayback.R;

public class AppConstants {

	/**
	 * These start at false, 0 or null. The String fields stay null until some code assigns them,
	 * so readers must handle null.
	 */
	public static boolean flagEnabled = false;
	public static int defaultPosition = 0;
	public static String pendingSongLink;
	public static String pendingTitle;
	public static String selectedCategory;
	public static int selectedIndex = 0;
	public static int currentTab = 0;
	/**
	 * Ten names in display order, where index i matches categoryThumbs[i] and
	 * categoryDescriptions[i] for i from 0 to 8. The tenth name, Favourites at index 9, has no
	 * thumbnail or description, and CategoryAdapter.getCount returns length - 1 = 9, so its rows
	 * stop at index 8.
	 */
	public static String[] categoryNames  = new String[]{"Madras Melodies", "Kaadhal Galatta", "Justu Kuthu", "Pure Kaadhal", "Top Takkar Gaana", "Oh Nenje", "Dance Machi Dance", "Nenjae Yezhu", "Soulful Instrumentals","Favourites"};
	/**
	 * Nine drawable resource ids, one per category before Favourites. CategoryAdapter.getView
	 * reads categoryThumbs[position], so a new category needs its id here at the same index as its
	 * name.
	 */
	public static int[] categoryThumbs  = new int[]{
		R.drawable.madras_melodies, 
		R.drawable.kaadhal_galatta, 
		R.drawable.justu_kuthu, 
		R.drawable.pure_kaadhal, 
		R.drawable.top_takkar_gaana,
		R.drawable.oh_nenje,
		R.drawable.dmd,
		R.drawable.nenjae_yezhu,
		R.drawable.soalful_instruments
	};
	
	/**
	 * Nine descriptions in the same order as the first nine names. Each begins with whitespace,
	 * three spaces for the first and a tab for the rest, which shows as an indent if the text is
	 * displayed unchanged.
	 */
	public static String[] categoryDescriptions = new String[]{
		"   Imagine yourself in a tour around the city & you had to pick music that would be as soothing and beautiful as the city itself. That is ‘Madras Melodies’ for you. 63 melodious tracks that define beauty. Right from the latest ‘Unakkenna Venum Sollu’  from Harris’s ‘Yennai Arindhaal’, ‘Pookkalae Sattru Oyivedungal’ from A.R. Rahman’s ‘I’ to the evergreen ‘Mundhinam’ from ‘Vaaranam Aayiram’, Madras Melodies is just the perfect combination of songs that will keep you coming back for more.",
		"\tWhat is love without some fun? For all those lovers who are doing wooing their beloveds and are looking for some fun time, ‘Kaadhal Galatta’ is our personal recommendation. From the naughty ‘Mersalaayitten’ to the head-over-heels ‘Maanja’, this list is sure to get some zing and fun into love!",
		"\tDance is a word; Kuthu is an emotion. We are sure you agree with us on this one. Tamil Cinema is flooded with some of the best Kuthu numbers that gets grooving total Chennai style. Whether you are all suited up or just lazing in your lungis, songs like ‘Otha Sollaala’ and ‘Darling Dambakku’ are sure to get you on your feet!",
		"\tAny song collection would seem very incomplete without songs that demystify love. They say love makes the world go round and if you are a music lover, then ‘Pure Kaadhal’ will certainly make you go round and round. 47 Beautiful love ballads strung together, give you a perfect concoction of romance to get even the cupid fall in love. You could pick from the conventional ‘Koodamela Koodavechi’ or even go for the more romantic ‘Oh Penne’ to declare your love; we got it all covered. ",
		"\tThere wouldn’t be one soul in Chennai, who wouldn’t know the meaning and emotion behind the word ‘Gaana’. For years, Gaana numbers have been an essential part of our music and thanks to veterans like Deva & others, we can emote through the simple yet rustic lyrics without having a honey dipped voice. Check out our collection of fun Gaana numbers by Gaana Bala, Deva & others that are topping the charts! ",
		"\tLike music, love has many dimensions to it. There is joy, there is celebration, there is fun, but there is also the sadness that love contains that cant be explained in words. The best way to express the feelings of a broken or aching heart, is through music and we bring you just that. ‘Oh Nenje’ is a collection of some of the best modern time songs that sing the pain of love. 34 songs that travel through yearning, missing and the separation pangs of love await you in this collection of the ‘Playback’ series. ",
		"\tYou could be as gifted as Prabhu Dheva or just be Mr. Two-left-feet, but there is no way you can resist to a dance when the perfect beat is playing. ‘Dance Machi Dance’ is the quintessential dance collection with some of the quirkiest, grooviest and most fun beats in town! So when Anirudh croons ‘Chennai City Gangsta’, you know what to do! ",
		"\tAs much as music is a companion through love, fun and other times, it is also a major inspiration in the lives of many. Songs have the power to motivate and this collection is all about motivating through the power of words & music. Whether it’s Rajinikanth singing ‘Maattram Ondrudhaan Maaraadhadhu’ or A.R. Rahman singing ‘Nenjae Yezhu’, these songs are sure to inspire your soul. ",
		"\tIn the busy times we live in, it is a challenge to captivate attention with just music and no words. But there are some rare gems in Tamil cinema that stand out just because of their musical genius. No words, but just one amazing piece that flows smoothly between the ears. Let the magic of ‘Rana’s dream’, ‘Mylapore Blues’, ‘A Life Full of Love’ serenade you. "	
	};
	public static String baseUrl = "http://www.music-label.example/";
	public static String extraText1 = "";
	public static String extraText2 = "";
	public static String extraText3 = "";
	public static String extraText4 = "";
	public static String extraText5 = "";
	public static String extraText6 = "";
	public static String extraText7 = "";
	public static String extraText8 = "";
	public static String extraText9 = "";
	/**
	 * User-facing messages. errorSdCardMissing is the toast DownloadHelper.downloadFile shows when
	 * the download throws FileNotFoundException.
	 */
	public static String errorNoInternet = "Internet connection not available";
	public static String errorServerDown = "Server not responding, Please try later.";
	public static String errorNoData = "Data not available, Please try later.";
	public static String errorPlaylistEmpty = "Current playlist is empty.";
	public static String errorSdCardMissing = "SD Card is not mounted, Please try later.";
	public static String errorRestartApp = "Please Exit and re-open the App.";
	public static String infoTitle = "Info";
	public static int maxItems = 50;
	/**
	 * InterstitialAdListener passes this as the delay argument to SplashAct.delayFinish both when
	 * the interstitial loads and when it fails to load.
	 */
	public static int timeoutSeconds = 60;
}
