/*
 * Fetches and parses the song data on a background thread, then fills HomeAct's static lists on
 * the UI thread. The first execute argument is the data URL, and forceReplace is handed to the
 * parser with it. When parsing finishes, the parsed audio and more-apps lists are copied into
 * HomeAct, the songs are split into nine fixed categories keyed 0 to 8 in HomeAct.categorySongs,
 * the progress indicator is hidden and the screen refreshed. Both dialog listeners and
 * VersionCheckTask start this task, passing in their parser.
 */
package unnamed;

import android.os.AsyncTask;

import com.cyrenia.tamilplayback.HomeAct;
import com.cyrenia.tamilplayback.template.AudioCls;
import com.cyrenia.temilplayback.helper.ParserCls;

import java.util.ArrayList;

public class DataParserTask extends AsyncTask<String, Void, Void> {
	/**
	 * Passed straight to parseData; the confirm path and the new-version path set it true, the
	 * decline and no-new-version paths false.
	 */
	boolean forceReplace = false;
	final HomeAct activity;
	ArrayList<String> categoryNames = new ArrayList<String>();
	ParserCls parser;

	public DataParserTask(HomeAct homeAct, ParserCls parser, boolean forceReplace) {
		this.activity = homeAct;
		this.forceReplace = forceReplace;
		// A supplied parser is kept as is; null falls back to a fresh parser built for the
		// activity's context and parser type.
		if (parser != null) {
			this.parser = parser;
		} else {
			this.parser = new ParserCls(homeAct.context, HomeAct.getParserType(homeAct));
		}
	}

	// Groups the parsed songs into the home screen categories
	private void buildCategoryLists() {
		ArrayList<AudioCls> madras = new ArrayList<>();
		ArrayList<AudioCls> kaadhal = new ArrayList<>();
		ArrayList<AudioCls> justu = new ArrayList<>();
		ArrayList<AudioCls> pure = new ArrayList<>();
		ArrayList<AudioCls> top_takkar = new ArrayList<>();
		ArrayList<AudioCls> oh_nenje = new ArrayList<>();
		ArrayList<AudioCls> dance_machi = new ArrayList<>();
		ArrayList<AudioCls> nenjae_yezhu = new ArrayList<>();
		ArrayList<AudioCls> soul = new ArrayList<>();

		// The category label is read from each song's getImageUrl value; a song whose label is
		// null lands in no list.
		for (int i = 0; i < HomeAct.audioList.size(); i++) {
			String category = HomeAct.audioList.get(i).getImageUrl();
			// Collects each distinct raw label once, before trimming, in the order first seen.
			if (category != null && !categoryNames.contains(category)) {
				categoryNames.add(category);
			}
			if (category != null && (!category.equalsIgnoreCase(""))) {
				// Trimming lets a label such as "Oh Nenje " with a trailing space still match
				// below.
				category = category.trim();
			}
			if (category != null) {
				category.replace(" ", "");
			}
			if (category != null) {
				// Matching ignores case, so "madras melodies" goes to the madras list; a label
				// equal to none of the nine names is left out of every list.
				if (category.equalsIgnoreCase("Madras Melodies")) {
					madras.add(HomeAct.audioList.get(i));
				} else if (category.equalsIgnoreCase("Kaadhal Galatta")) {
					kaadhal.add(HomeAct.audioList.get(i));
				} else if (category.equalsIgnoreCase("Justu Kuthu")) {
					justu.add(HomeAct.audioList.get(i));
				} else if (category.equalsIgnoreCase("Pure Kaadhal")) {
					pure.add(HomeAct.audioList.get(i));
				} else if (category.equalsIgnoreCase("Top Takkar Gaana")) {
					top_takkar.add(HomeAct.audioList.get(i));
				} else if (category.equalsIgnoreCase("Oh Nenje")) {
					oh_nenje.add(HomeAct.audioList.get(i));
				} else if (category.equalsIgnoreCase("Dance Machi Dance")) {
					dance_machi.add(HomeAct.audioList.get(i));
				} else if (category.equalsIgnoreCase("Nenjae Yezhu")) {
					nenjae_yezhu.add(HomeAct.audioList.get(i));
				} else if (category.equalsIgnoreCase("Soulful Instrumentals")) {
					soul.add(HomeAct.audioList.get(i));
				}
			}
		}
		// Keys 0 to 8 are the page positions CategoryClickListener passes on; each put replaces
		// any list stored under that key by an earlier run.
		HomeAct.categorySongs.put(0, madras);
		HomeAct.categorySongs.put(1, kaadhal);
		HomeAct.categorySongs.put(2, justu);
		HomeAct.categorySongs.put(3, pure);
		HomeAct.categorySongs.put(4, top_takkar);
		HomeAct.categorySongs.put(5, oh_nenje);
		HomeAct.categorySongs.put(6, dance_machi);
		HomeAct.categorySongs.put(7, nenjae_yezhu);
		HomeAct.categorySongs.put(8, soul);
	}

	protected Void parseInBackground(String... params) {
		// params[0] is the data URL; a failed parse is only logged, and the UI-thread step still
		// runs with whatever lists the parser holds.
		if (!this.parser.parseData(params[0], this.forceReplace)) {
			Logger.debug("BaseAct", "======================= PARSING ERROR FOUND =====================");
		} else {
			Logger.debug("BaseAct", "======================= PARSING SUCCESS =====================");
		}
		return null;
	}

	protected void onParseFinished(Void result) {
		super.onPostExecute(result);
		if (this.activity.localDataExists) {
			this.activity.hideProgress();
		}
		// These copies must happen before buildCategoryLists, which reads HomeAct.audioList.
		HomeAct.audioList = this.parser.getAlAudio();
		HomeAct.moreAppsList = this.parser.getAlMoreApps();
		buildCategoryLists();
		this.activity.hideProgress();
		this.activity.refreshUI();
	}

	/**
	 * Runs on the worker thread; onPostExecute then runs on the UI thread once this returns.
	 */
	@Override
	protected Void doInBackground(String... params) {
		return parseInBackground(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onParseFinished(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
