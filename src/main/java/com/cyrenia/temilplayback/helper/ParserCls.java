/*
 * Loads a song list and an app list from an XML feed into alAudio and alMoreApps. parseData
 * chooses the source: the server, a copy saved on external storage, or the copy bundled in assets,
 * in that order of preference. When offline or disconnected it parses the saved file, copying it
 * out of assets first if needed, and falls back to reading the asset directly. When online it
 * downloads the feed, saves it through DownloadHelper and parses the response. parseVersion reads
 * the server's version into versionNo and compares it with the version stored in shared
 * preferences; parseData stores versionNo after a successful download, so parseVersion should run
 * first.
 */
package com.cyrenia.temilplayback.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Xml;
import android.view.ContextThemeWrapper;

import com.cyrenia.tamilplayback.R;
import com.cyrenia.tamilplayback.template.AlbumCls;
import com.cyrenia.tamilplayback.template.AudioCls;
import com.cyrenia.tamilplayback.template.MoreAppsCls;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Scanner;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import unnamed.AudioSongIdComparator;
import unnamed.CancelDialogListener;
import unnamed.ConnectionChecker;
import unnamed.CopyConfirmListener;
import unnamed.DownloadHelper;
import unnamed.Logger;

public class ParserCls implements Serializable{

	/**
	 * Selects which of the SLinkHigh, SLinkMid or SLinkLow attributes becomes each song's stream
	 * URL.
	 */
	public static enum ParserType {
		LOW, MEDIUM, HIGH
	};

	final String TAG = "ParserCls";
	private static final long serialVersionUID = 1L;
	ConnectionChecker mUtilities;
	public Context cntxtParserCls = null;
	String strXMLURL;
	ParserType parserType;
	/**
	 * Both lists are only appended to while parsing. Nothing here clears them, so a second parse
	 * adds its entries after the first.
	 */
	ArrayList<AudioCls> alAudio = new ArrayList<AudioCls>();
	ArrayList<MoreAppsCls> alMoreApps = new ArrayList<MoreAppsCls>();
	public static final String FIRST_TIME = "FIRST_TIME";
	/**
	 * Result of the most recent save of a downloaded feed. It decides whether parseData stores the
	 * new version.
	 */
	boolean bIsDownloaded = false;
	/**
	 * Server feed version set by parseVersion or setVersion. It stays 0 until one of these runs.
	 */
	public float versionNo = 0;
	final String VERSION = "VERSION";
	float versionSaved = 0;
	public boolean bIsLocal = false;
	
	private File fileLocal;
	private DownloadHelper downloadHelper;
	String XML_NAME_IN_ASSETS;
	/**
	 * Left at 0 if the resource string is not a valid float; the exception is only logged.
	 */
	float XML_VERSION_IN_ASSETS;

	/**
	 * ParserCls constructor
	 * @param context
	 */
	public ParserCls(Context context, ParserType parserTyp){
		this.cntxtParserCls = context;
		this.parserType = parserTyp;
		mUtilities = new ConnectionChecker(context);
		downloadHelper = new DownloadHelper(cntxtParserCls);
		// Called once, before any saveStream call on this helper, with the folder name resource.
		downloadHelper.onDownloadStart(context.getString(R.string.folder_name));
		XML_NAME_IN_ASSETS = cntxtParserCls.getString(R.string.xml_name_in_assets);

		try{
			XML_VERSION_IN_ASSETS = Float.parseFloat(cntxtParserCls.getString(R.string.xml_version_in_assets));
		}catch(Exception e){
			e.printStackTrace();
		}
	}


	/**
	 * Wraps the context so the dialog uses the Holo light dialog theme. Both button listeners
	 * receive this parser.
	 */
	private void showNewContentDialog(){
		Context contextPopup;

		contextPopup = new ContextThemeWrapper(cntxtParserCls, android.R.style.Theme_Holo_Light_Dialog);
		AlertDialog.Builder builder = new AlertDialog.Builder(contextPopup);
		builder.setTitle("New Content Available");
		builder.setMessage("New songs list is available on server. Do you wish to download this new content?");
		builder.setPositiveButton("Yes. Download", new CopyConfirmListener(this));
		builder.setNegativeButton("No. Continue", new CancelDialogListener(this));
	}

	/**
	 * Parse xml file and fill alAudio data
	 * @param songListFile
	 */
	private void parseFromLocalFile(File songListFile){
		Logger.log("parseFromLocalFile", "=================== LOCAL DATA PARSING IS STARTED ===============");
		AudioCls clsAudioCls; 
		MoreAppsCls clsMoreAppsCls; 

		try {
			// A missing file returns at once, leaving the lists untouched and unsorted.
			if(! songListFile.exists()){
				Logger.log("ParserCls", "File is not available");
				return;
			}
			InputStream songXML = new FileInputStream(songListFile.getPath());

			Xml.newPullParser();
			String strCategory = null;
			XmlPullParserFactory factory;
			factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();            
			xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);

			// The whole file is read into a string, which also closes the file stream, and then
			// fed to the parser as UTF-8 bytes.
			xpp.setInput(getStreamFromString(convertStreamToString(songXML)),"UTF-8");

			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT){
				switch (eventType){
				case XmlPullParser.START_DOCUMENT:
					break;

				case XmlPullParser.START_TAG:
					// strCategory remembers the most recent section tag. Each later Content
					// element is read according to that section until another section tag appears.
					if(xpp.getName().equalsIgnoreCase("Audio")) strCategory = "Audio";
					if(xpp.getName().equalsIgnoreCase("Ctatgory")) strCategory = "Ctatgory";
					if(xpp.getName().equalsIgnoreCase("Album")) strCategory = "Album";
					if(xpp.getName().equalsIgnoreCase("MoreAppsAndroid")) strCategory = "MoreAppsAndroid";

					// A Content element that comes before any section tag leaves strCategory null.
					// equals then throws, parsing stops, and the entries read so far are kept.
					if(xpp.getName().equalsIgnoreCase("Content")){
						clsAudioCls = new AudioCls();
						new AlbumCls();
						clsMoreAppsCls = new MoreAppsCls();
						int att_count = xpp.getAttributeCount();
						String att_name = null;

						// Attribute names are matched without regard to case, and unknown names
						// are ignored. A non-numeric Id makes parseInt throw, which ends the whole
						// parse.
						if(strCategory.equals("Audio")){
							for(int i = 0; i<att_count;i++)	{
								att_name = xpp.getAttributeName(i);
								String att_value = xpp.getAttributeValue(i);

								if(att_name.equalsIgnoreCase("Id")){
									clsAudioCls.setAudioId(Integer.parseInt(att_value));
								}else if(att_name.equalsIgnoreCase("Title")){
									clsAudioCls.setTitle(att_value);
								}else if(att_name.equalsIgnoreCase("Album")){
									clsAudioCls.setArtist(att_value);
								}else if(att_name.equalsIgnoreCase("Artist")){
									clsAudioCls.setAlbum(att_value);
								}else if(att_name.equalsIgnoreCase("Composer")){
									clsAudioCls.setDuration(att_value);
								}else if(att_name.equalsIgnoreCase("Tlink")){
									clsAudioCls.setWebUrl(att_value);
								}else if(att_name.equalsIgnoreCase("Dura")){
									clsAudioCls.setShareUrl(att_value);
								}else if(att_name.equalsIgnoreCase("SLinkHigh")){
									// Only the link that matches parserType becomes the stream
									// URL. For example, with MEDIUM the SLinkMid value is
									// streamed. Each of the three links is also stored through its
									// own second setter, whatever the type.
									if(this.parserType == ParserType.HIGH){
										clsAudioCls.setStreamUrl(att_value);
										Logger.log(TAG, "parseFromLocalFile: " + att_name + " = " + att_value);
									}
									clsAudioCls.setDownloadUrl(att_value);
								}else if(att_name.equalsIgnoreCase("SLinkMid")){
									if(this.parserType == ParserType.MEDIUM){
										clsAudioCls.setStreamUrl(att_value);
										Logger.log(TAG, "parseFromLocalFile: " + att_name + " = " + att_value);
									}
									clsAudioCls.setLyricsUrl(att_value);
								}else if(att_name.equalsIgnoreCase("SLinkLow")){
									if(this.parserType == ParserType.LOW){
										clsAudioCls.setStreamUrl(att_value);
										Logger.log(TAG, "parseFromLocalFile: " + att_name + " = " + att_value);
									}
									clsAudioCls.setThumbnailUrl(att_value);
								}else if(att_name.equalsIgnoreCase("Category")){
									clsAudioCls.setImageUrl(att_value);
								}
							}
							// The entry is added even if none of its attributes matched.
							alAudio.add(clsAudioCls);
						}

						if(strCategory.equals("MoreAppsAndroid")){
							for(int i = 0; i<att_count;i++)	{
								att_name = xpp.getAttributeName(i);
								String att_value = xpp.getAttributeValue(i);
								if(att_name.equalsIgnoreCase("Id")){
									clsMoreAppsCls.setId(Integer.parseInt(att_value));
								}else if(att_name.equalsIgnoreCase("AppName")){
									clsMoreAppsCls.setAppName(att_value);
								}else if(att_name.equalsIgnoreCase("AppLink")){
									clsMoreAppsCls.setAppLink(att_value);
								}
							}
							alMoreApps.add(clsMoreAppsCls);
						}
					}
					break;
				case XmlPullParser.TEXT:
					xpp.getText();
					break;
				}
				eventType = xpp.next();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// The sort also runs after a failed parse, so the list is ordered by AudioSongIdComparator
		// either way.
		Collections.sort(alAudio, new AudioSongIdComparator());
		Logger.log("ParserCls", "parseFromLocalFile alAudio = " + alAudio.size());
	}

	/**
	 * Uses the same tag and attribute rules as parseFromLocalFile but reads from a stream. A null
	 * stream, as openAssetStream returns for a missing asset, throws inside the try, so the lists
	 * stay as they were.
	 */
	private void parseWithoutSDCard(InputStream is){
		Logger.log("parseWithoutSDCard", "=================== LOCAL DATA PARSING IS STARTED ===============");
		AudioCls clsAudioCls; 
		MoreAppsCls clsMoreAppsCls; 

		try {
			Xml.newPullParser();
			String strCategory = null;
			XmlPullParserFactory factory;
			factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);

			xpp.setInput(getStreamFromString(convertStreamToString(is)),"UTF-8");

			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT){
				switch (eventType){
				case XmlPullParser.START_DOCUMENT:
					break;

				case XmlPullParser.START_TAG:
					if(xpp.getName().equalsIgnoreCase("Audio")) strCategory = "Audio";
					if(xpp.getName().equalsIgnoreCase("Ctatgory")) strCategory = "Ctatgory";
					if(xpp.getName().equalsIgnoreCase("Album")) strCategory = "Album";
					if(xpp.getName().equalsIgnoreCase("MoreAppsAndroid")) strCategory = "MoreAppsAndroid";

					if(xpp.getName().equalsIgnoreCase("Content")){
						clsAudioCls = new AudioCls();
						clsMoreAppsCls = new MoreAppsCls();
						int att_count = xpp.getAttributeCount();
						String att_name = null;

						if(strCategory.equals("Audio")){
							for(int i = 0; i<att_count;i++)	{
								att_name = xpp.getAttributeName(i);
								String att_value = xpp.getAttributeValue(i);

								if(att_name.equalsIgnoreCase("Id")){
									clsAudioCls.setAudioId(Integer.parseInt(att_value));
								}else if(att_name.equalsIgnoreCase("Title")){
									clsAudioCls.setTitle(att_value);
								}else if(att_name.equalsIgnoreCase("Album")){
									clsAudioCls.setArtist(att_value);
								}else if(att_name.equalsIgnoreCase("Artist")){
									clsAudioCls.setAlbum(att_value);
								}else if(att_name.equalsIgnoreCase("Composer")){
									clsAudioCls.setDuration(att_value);
								}else if(att_name.equalsIgnoreCase("Tlink")){
									clsAudioCls.setWebUrl(att_value);
								}else if(att_name.equalsIgnoreCase("Dura")){
									clsAudioCls.setShareUrl(att_value);
								}else if(att_name.equalsIgnoreCase("SLinkHigh")){
									if(this.parserType == ParserType.HIGH){
										clsAudioCls.setStreamUrl(att_value);
										Logger.log(TAG, "parseFromLocalFile: " + att_name + " = " + att_value);
									}
									clsAudioCls.setDownloadUrl(att_value);
								}else if(att_name.equalsIgnoreCase("SLinkMid")){
									if(this.parserType == ParserType.MEDIUM){
										clsAudioCls.setStreamUrl(att_value);
										Logger.log(TAG, "parseFromLocalFile: " + att_name + " = " + att_value);
									}
									clsAudioCls.setLyricsUrl(att_value);
								}else if(att_name.equalsIgnoreCase("SLinkLow")){
									if(this.parserType == ParserType.LOW){
										clsAudioCls.setStreamUrl(att_value);
										Logger.log(TAG, "parseFromLocalFile: " + att_name + " = " + att_value);
									}
									clsAudioCls.setThumbnailUrl(att_value);
								}else if(att_name.equalsIgnoreCase("Category")){
									clsAudioCls.setImageUrl(att_value);
								}
							}
							alAudio.add(clsAudioCls);
						}

						if(strCategory.equals("MoreAppsAndroid")){
							for(int i = 0; i<att_count;i++)	{
								att_name = xpp.getAttributeName(i);
								String att_value = xpp.getAttributeValue(i);
								if(att_name.equalsIgnoreCase("Id")){
									clsMoreAppsCls.setId(Integer.parseInt(att_value));
								}else if(att_name.equalsIgnoreCase("AppName")){
									clsMoreAppsCls.setAppName(att_value);
								}else if(att_name.equalsIgnoreCase("AppLink")){
									clsMoreAppsCls.setAppLink(att_value);
								}
							}
							alMoreApps.add(clsMoreAppsCls);
						}
					}
					break;
				case XmlPullParser.TEXT:
					xpp.getText();
					break;
				}
				eventType = xpp.next();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		Collections.sort(alAudio, new AudioSongIdComparator());
		Logger.log("ParserCls", "parseFromLocalFile alAudio = " + alAudio.size());
	}


	/**
	 * Copies the stream in 1024-byte chunks until read returns -1. Neither stream is closed here;
	 * the caller closes them.
	 */
	private void copyStream(InputStream input, OutputStream output) throws IOException{
		int bytesRead;
		byte[] buffer = new byte[1024];
		while( (bytesRead = input.read(buffer)) != -1){
			output.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * Copies a bundled asset to external storage and returns whether it succeeded.
	 */
	private boolean copyFileFromAssets(String fileName){
		Logger.log("ParserCls", "started copying file from assets");
		boolean success = false;
		AssetManager assetManager = cntxtParserCls.getAssets();
		String filename = fileName;
		InputStream in = null;
		OutputStream out = null;
		// The target name is the asset name with ".xml" removed, so "songs.xml" becomes
		// ".../MUSIC_FOLDER_PATH/songs". This matches the path parseData builds for fileLocal.
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/" + DownloadHelper.MUSIC_FOLDER_PATH + "/";
		filename = filename.replace(".xml", "");
		path = path + filename;
		File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/" + DownloadHelper.MUSIC_FOLDER_PATH + "/");
		// The result of mkdirs is not checked. If the folder still does not exist,
		// FileOutputStream throws, and the method returns false.
		if(! folder.exists()){
			folder.mkdirs();
		}
		try {
			File fileDir = new File(path);
			in = assetManager.open(fileName);
			// FileOutputStream truncates any existing file, so a previously downloaded list at
			// this path is overwritten.
			out = new FileOutputStream(fileDir);

			copyStream(in, out);
			in.close();
			out.flush();
			out.close();
			success = true;
			Logger.log("ParserCls", "success copying file from assets");
		} catch(IOException e){
			Logger.log("ParserCls", "failure copying file from assets");
			e.printStackTrace();
			success = false;
			try {
				// On failure, whichever streams were opened are closed here.
				if(in != null) in.close();
				if(out != null) out.close();
			} catch(IOException closeError){
				closeError.printStackTrace();
			}
		}
		if(success){
			SharedPreferences.Editor editorVersion = PreferenceManager.getDefaultSharedPreferences(cntxtParserCls).edit();
			// After a successful copy the stored version is reset to 0, so the next parseVersion
			// treats any server version above 0 as newer.
			editorVersion.putFloat(VERSION, 0);
			editorVersion.commit();
		}
		return success;
	}

	/**
	 * Returns null if the asset cannot be opened; the exception is only logged.
	 */
	private InputStream openAssetStream(String fileName){
		InputStream in = null;
		AssetManager assetManager = cntxtParserCls.getAssets();
		try{
			in = assetManager.open(fileName);
		} catch(IOException e){
			e.printStackTrace();
		}

		return in;
	}

	/**
	 * convert InputStream to String
	 * @param is
	 * @return String
	 */
	static String convertStreamToString(java.io.InputStream is) {
		// The "\A" delimiter matches only at the start of input, so a single next() returns the
		// whole stream. An empty stream gives "". Closing the scanner closes the stream, which
		// every caller reads only once.
		java.util.Scanner s = new java.util.Scanner(is,"UTF-8").useDelimiter("\\A");
		String text = s.hasNext() ? s.next() : "";
		s.close();
		return text;
	}

	/**
	 * get song list xml file from server, and save in SD card
	 * @return success/failure
	 */
	public boolean copyNewFileFromServer(){
		// Downloads from strXMLURL, which parseData sets. Before parseData runs the URL is null,
		// the URL constructor throws, and the method returns false.
		InputStream is;
		URL songListURL;
		try {
			songListURL = new URL(strXMLURL);
			URLConnection urlConnection = songListURL.openConnection();
			// This sets a process-wide system property, not an option on this single connection.
			System.setProperty("http.keepAlive", "false");
			urlConnection.connect();
			is = urlConnection.getInputStream();
			String responceString = convertStreamToString(is);
			bIsDownloaded = downloadHelper.saveStream(strXMLURL, getStreamFromString(responceString));
		} catch (Exception e) {
			e.printStackTrace();
			bIsDownloaded = false;
		}
		return bIsDownloaded;
	}

	/**
	 * The Notes folder is created under external storage, and then an empty file is written at the
	 * path given, which truncates any existing file.
	 */
	public void generateNoteOnSD(String sFileName){
		try{
			File root = new File(Environment.getExternalStorageDirectory(), "Notes");   
			if (!root.exists()){
				root.mkdirs();
			}
			File noteFile = new File(sFileName);    
			FileWriter writer = new FileWriter(noteFile);    
			writer.append("");
			writer.flush();
			writer.close();
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * Returns the live list, so changes made by the caller are seen by this parser.
	 */
	public ArrayList<AudioCls> getAlAudio() {
		return alAudio;
	}

	public ArrayList<MoreAppsCls> getAlMoreApps(){
		return alMoreApps;
	}


	/**
	 * convert string to InputStream for parsing
	 * @param strInputStream
	 * @return InputStream
	 */
	InputStream getStreamFromString(String strInputStream){
		// UTF-8 is a charset every Java platform supports, so the catch does not run in practice.
		// A null string throws a NullPointerException from getBytes, which is not caught.
		ByteArrayInputStream bais = null;
		try {
			bais = new ByteArrayInputStream(strInputStream.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return bais;
	}

	public Float getVersion(){
		return versionNo;
	}

	/**
	 * Reads the version stored in preferences each time, giving 0 if none was ever stored, and
	 * caches it in versionSaved.
	 */
	public float getVersionSaved(){
		versionSaved = PreferenceManager.getDefaultSharedPreferences(cntxtParserCls).getFloat(VERSION, 0);
		return versionSaved;
	}

	/**
	 * True when no songs have been loaded, whether because parsing failed or because it has not
	 * run yet.
	 */
	public boolean isDataEmpty(){
		if(alAudio.size() == 0)	return true;
		else return false;
	}

	/**
	 * parse the song list xml file
	 * @param strURL
	 * @return success, failure
	 */

	public boolean parseData(String strURL, boolean bIsOnline){
		// status becomes false only when the online setup fails, for example with a malformed URL.
		// Every offline path returns true, even if nothing was parsed.
		boolean status = true;
		// Remembered here so that copyNewFileFromServer downloads from the same URL later.
		strXMLURL = strURL;

		fileLocal = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/" + DownloadHelper.MUSIC_FOLDER_PATH + "/" + XML_NAME_IN_ASSETS.replace(".xml", ""));
		fileLocal.lastModified();

		// Offline order: parse the saved file; otherwise copy it out of assets and parse the copy;
		// otherwise parse the asset stream directly.
		if(!bIsOnline){
			if(fileLocal.exists()){
				parseFromLocalFile(fileLocal);
			}else if(copyFileFromAssets(XML_NAME_IN_ASSETS)){
				parseFromLocalFile(fileLocal);
			}else{
				parseWithoutSDCard(openAssetStream(XML_NAME_IN_ASSETS));
			}
		}else{
			Logger.log(TAG, "CONNECTION STATUS : download new file.....................");
			// Online is requested but there is no connection, so the offline order applies.
			if(!mUtilities.isConnected(cntxtParserCls)){
				Logger.log(TAG, "CONNECTION STATUS : DEVICE IS DISCONNECTED.....................");
				if(fileLocal.exists()){
					parseFromLocalFile(fileLocal);
				}else if(copyFileFromAssets(XML_NAME_IN_ASSETS)){
					parseFromLocalFile(fileLocal);
				}else{ 
					parseWithoutSDCard(openAssetStream(XML_NAME_IN_ASSETS));
				}
			}
			else{
				Logger.log("CONNECTION STATUS", "DEVICE IS CONNECTED.....................");
				Logger.log("PARSER CLS", "=================== DATA PARSING IS STARTED ===============");

				try {
					Xml.newPullParser();

					URL url;
					XmlPullParserFactory factory;
					url = new URL(strURL);
					factory = XmlPullParserFactory.newInstance();
					factory.setNamespaceAware(false);
					XmlPullParser xpp = factory.newPullParser();            
					xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);

					URLConnection urlConnection = url.openConnection();
					System.setProperty("http.keepAlive", "false");

					InputStream is = null;
					String responceString = null;
					try {
						urlConnection.connect();
						is = urlConnection.getInputStream();
						responceString = convertStreamToString(is);

						xpp.setInput(getStreamFromString(responceString),"UTF-8");
						// The raw response is saved through DownloadHelper, and the result decides
						// whether the new version is stored below.
						bIsDownloaded = downloadHelper.saveStream(strURL, getStreamFromString(responceString));
					} catch (Exception e) {
						bIsDownloaded = false;
						Logger.log(TAG, "CONNECTION ERROR");
					}
					// If the download failed, the saved copy or else the bundled list is parsed.
					if(responceString != null)
						parseWithoutSDCard(getStreamFromString(responceString));
					else if(fileLocal.exists())
						parseFromLocalFile(fileLocal);
					else
						parseWithoutSDCard(openAssetStream(XML_NAME_IN_ASSETS));
					// On success the current versionNo is stored as the saved version. If
					// parseVersion or setVersion did not run first, 0 is stored.
					if(bIsDownloaded){
						Logger.log(TAG, "FILE DOWNLOAD is success TRUE");
						SharedPreferences.Editor editorVersion = PreferenceManager.getDefaultSharedPreferences(cntxtParserCls).edit();
						editorVersion.putFloat(VERSION, versionNo);
						editorVersion.commit();
					}else{
						Logger.log("FILE DOWNLOAD", "is failure FALSE");
						// On a failed download the bundled file is copied out for the next offline
						// start.
						if(copyFileFromAssets(XML_NAME_IN_ASSETS)){
							fileLocal = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
									+ "/" + DownloadHelper.MUSIC_FOLDER_PATH + "/" + XML_NAME_IN_ASSETS.replace(".xml", ""));
						}
						// copyFileFromAssets also resets the stored version to 0, so after a
						// failed download the next parseVersion treats the server feed as newer.
						Logger.log(TAG, "alAudio = " + alAudio.size());
					}
				} catch (Exception e) {
					e.printStackTrace();
					status = false;
				}
			}
		}
		return status;
	}

	/**
	 * Returns true when the server's version is higher than the stored one. For example, stored
	 * 1.0 against server 1.5 gives true, and equal values give false.
	 */
	public boolean parseVersion(String strURL){
		boolean bCanDownladdFile = false;
		Logger.log("PARSER CLS", "=================== VERSION PARSING IS STARTED ===============");
		// Without a connection versionNo keeps its current value, so the result depends only on
		// earlier calls. With versionNo still 0 the result is false.
		if(!mUtilities.isConnected(cntxtParserCls)){
			Logger.log("CONNECTION STATUS", "DEVICE IS DISCONNECTED.....................");
		}else{
			Logger.log("CONNECTION STATUS", "DEVICE IS CONNECTED.....................");
			try {
				Xml.newPullParser();
				URL url;
				XmlPullParserFactory factory;
				url = new URL(strURL);
				factory = XmlPullParserFactory.newInstance();
				factory.setNamespaceAware(false);
				XmlPullParser xpp = factory.newPullParser();            
				xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);

				URLConnection urlConnection = url.openConnection();
				System.setProperty("http.keepAlive", "false");

				InputStream is = null;
				urlConnection.connect();
				is = urlConnection.getInputStream();
				String responceString = convertStreamToString(is);

				xpp.setInput(getStreamFromString(responceString),"UTF-8");

				// The version response is saved through DownloadHelper under its own URL, and its
				// result is ignored.
				downloadHelper.saveStream(strURL, getStreamFromString(responceString));

				int eventType = xpp.getEventType();
				while (eventType != XmlPullParser.END_DOCUMENT){
					switch (eventType){
					case XmlPullParser.START_DOCUMENT:
						break;
					case XmlPullParser.START_TAG:
						if(xpp.getName().equalsIgnoreCase("Content")){
							int att_count = xpp.getAttributeCount();
							// Only a Content element with exactly one attribute counts, and that
							// attribute's value is parsed as the version. If there are several
							// such elements, the last one wins.
							if(att_count == 1){
								String strVersion = xpp.getAttributeValue(0);
								setVersion(Float.parseFloat(strVersion));
								Logger.log("XML VERSION", "set version=" + versionNo + "; parsed version=" + strVersion);
							}
						}
						break;

					case XmlPullParser.TEXT:
						xpp.getText();
						break;
					}
					eventType = xpp.next();
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Any download or parse error returns false at once, without the comparison.
				return bCanDownladdFile;
			}
		}
		Logger.log("XML VERSION", " versionNo=" + versionNo);
		versionSaved = PreferenceManager.getDefaultSharedPreferences(cntxtParserCls).getFloat(VERSION, 0);
		if(versionSaved < versionNo)
			bCanDownladdFile = true;

		else bCanDownladdFile = false;
		return bCanDownladdFile;
	}

	/**
	 * Replaces the list reference itself, and later parses append to the list passed in.
	 */
	public void setAlAudio(ArrayList<AudioCls> alAudio) {
		this.alAudio = alAudio;
	}

	public void setAlMoreApps(ArrayList<MoreAppsCls> alMoreApps) {
		this.alMoreApps = alMoreApps;
	}


	/**
	 * Sets the version that the next successful download in parseData will store.
	 */
	public void setVersion(float version){
		this.versionNo = version;
	}

}
