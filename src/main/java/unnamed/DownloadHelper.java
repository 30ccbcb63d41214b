package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Writes files into a music folder on external storage. Files are named after the URL's last path
 * segment, with the text after its last dot removed.
 */
public class DownloadHelper {
	public static String cacheDirPath = "MusicLibrary";
	Context context;

	public static String MUSIC_FOLDER_PATH = "/.MusicLibrary/";

	final String TAG = "DownloadHelper";

	public DownloadHelper(Context context) {
		this.context = context;
		// Every new instance overwrites the static cacheDirPath, replacing the default
		// "MusicLibrary" for all callers.
		cacheDirPath = Environment.getExternalStorageDirectory()+"/Android/data/" + context.getApplicationContext().getPackageName() + "/cache/";
		File cacheDirectory =  new File(cacheDirPath);
		if(!cacheDirectory.exists())
			cacheDirectory.mkdirs();
	}

	private void copyStream(InputStream in, OutputStream out) throws IOException {
		// Copies in 1024-byte chunks until read returns -1; neither stream is closed here.
		byte[] buffer = new byte[1024];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);

		}
	}

	/**
	 * Copies the bundled header.xml over any existing copy. An unwritable target shows a toast;
	 * any other failure is only logged.
	 */
	private boolean copyHeaderFromAssets() {
		AssetManager assetManager = context.getAssets();
		boolean mResult = true;
		OutputStream out;
		InputStream in;
		File musicDir;

		try {
			// Open an input stream from the asset
			in = assetManager.open("header.xml");

			musicDir = new File(Environment.getExternalStorageDirectory() + MUSIC_FOLDER_PATH);
			// Make sure we have a folder to write into
			if (!musicDir.exists())
				musicDir.mkdirs();

			// Create the file which should be written
			File outFile = new File(musicDir + "/header.xml" );

			// if file already exists delete it
			if (outFile.exists())
				outFile.delete();

			// writing via an output stream
			out = new FileOutputStream(outFile);
			copyStream(in, out);
			// The streams are closed only on success; on an exception they stay open.
			in.close();
			out.flush();
			out.close();

		} catch (FileNotFoundException e) {
			mResult = false;
			e.printStackTrace();
			Toast toast = Toast.makeText(context, "SD Card Not Available", Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();

		} catch (Exception e) {
			mResult = false;
			// save this error to the log
			Log.e(TAG, "Failed to copy asset file: " + "header.xml", e);
			e.printStackTrace();

		}
		return mResult;
	}

	public void onDownloadStart(String fromURL)
	{
	}
	
	public String getCacheDirPath()
	{
		return cacheDirPath;
	}
	
	/**
	 * Writes the given stream to the music folder, replacing a file with the same name; any
	 * failure returns false.
	 */
	public boolean saveStream(String fromURL, InputStream in) 
	{
	    boolean result;
	   
	    
	    // For ".../song.mp3" the name is "song". The URL must contain a dot after its last slash;
	    // otherwise substring throws before the try block.
	    String fileName = fromURL.substring(
		fromURL.lastIndexOf("/") + 1,fromURL.lastIndexOf("."));
	    
	    Logger.verbose("writing file", fromURL+":"+fileName);
		OutputStream out = null;
		File musicDir;
		result=true;
		
		try {	
			
			musicDir = new File(Environment.getExternalStorageDirectory() + MUSIC_FOLDER_PATH);
			// Make sure we have a folder to write into
			if (!musicDir.exists())
				musicDir.mkdirs();
			
			// Create the file which should be written
			File outFile = new File(musicDir + "/" + fileName );
			
			// if file already exists delete it
			Logger.info("DOWNOAD HELPER", "to "+outFile.getPath());
			
			if (outFile.exists())
				outFile.delete();
			
			// writing via an output stream
			out = new FileOutputStream(outFile);
			copyStream(in, out);
			in.close();
			out.flush();
			out.close();
			
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
			try {
				if (in != null) in.close();
				if (out != null) out.close();
			} catch (IOException closeError) {
				closeError.printStackTrace();
			}
		}
		
	    return result;
	}

	/**
	 * Downloads the URL into the music folder. A FileNotFoundException, whether from the
	 * connection or from the output file, shows the SD card message.
	 */
	public boolean downloadFile(String fromURL)
	{
		boolean result;
	    
	    String fileName = fromURL.substring(
		fromURL.lastIndexOf("/") + 1,fromURL.lastIndexOf("."));
	    
	    Logger.verbose(TAG, "writing file "+fromURL+":"+fileName);
		OutputStream out = null;
		InputStream is = null;
		File outFile = null;
		File musicDir;
		result=true;
		
		try 
		{				    
			     URL url = new URL(fromURL);
			     URLConnection urlConnection = url.openConnection();
			     // This sets keep-alive off for the whole process, but only after the connection
			     // object was already opened.
			     System.setProperty("http.keepAlive", "false");
			     urlConnection.connect();
			     is = urlConnection.getInputStream();			
			
			musicDir = new File(Environment.getExternalStorageDirectory() + MUSIC_FOLDER_PATH);
			// Make sure we have a folder to write into
			if (!musicDir.exists())
				musicDir.mkdirs();
			
			// Create the file which should be written
			outFile = new File(musicDir + "/" + fileName );
			
			// if file already exists delete it
			Logger.info("DOWNOAD HELPER", "to "+outFile.getPath());
			
			if (outFile.exists())
				outFile.delete();
			
			// writing via an output stream
			out = new FileOutputStream(outFile);
			copyStream(is, out);
			is.close();
			out.flush();
			out.close();
			
		} catch (FileNotFoundException e) {
			result = false;
			e.printStackTrace();
			Toast toast = Toast.makeText(context, AppConstants.errorSdCardMissing, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();			
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
			// A partly written file is removed so fileExists does not report it.
			if (outFile != null) outFile.delete();
		} finally {
			try {
				if (is != null) is.close();
				if (out != null) out.close();
			} catch (IOException closeError) {
				closeError.printStackTrace();
			}
		}
		
	    return result;
	}
	
	/**
	 * Checks only that the file name exists, not that the file is complete. A failure, including a
	 * URL without a dot, returns false.
	 */
	public boolean fileExists(String fromURL)
	{
	    try 
	    {
	    	
		String fileName = fromURL.substring(
		fromURL.lastIndexOf("/") + 1,fromURL.lastIndexOf("."));
		    
		File musicDir;
		musicDir = new File(Environment.getExternalStorageDirectory() + MUSIC_FOLDER_PATH);
		// Make sure the music folder exists
		if (!musicDir.exists())
			musicDir.mkdirs();
		
		// The file the download would have been written to
		File outFile = new File(musicDir + "/" + fileName );

		if(outFile.exists())
			return true;	
		
	    } catch (Exception e) {e.printStackTrace();}
	    return false;
	}
}
