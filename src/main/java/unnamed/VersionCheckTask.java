/*
 * Checks on a background thread whether newer data exists, then decides how to load it. Before it
 * starts, it shows progress and records in localDataExists whether a local data file is present.
 * parseVersion on the URL sets hasNewVersion. Afterwards, a new version with no local data hides
 * progress and shows the update dialog. A new version with local data starts a forced-replace
 * DataParserTask and turns the splash state off. No new version starts a non-forcing
 * DataParserTask. The same parser is passed on, so the data parse reuses it.
 */
package unnamed;

import android.os.AsyncTask;

import com.cyrenia.tamilplayback.HomeAct;
import com.cyrenia.temilplayback.helper.ParserCls;

public class VersionCheckTask extends AsyncTask<String, Void, Void> {
	final HomeAct activity;
	ParserCls parser;

	public VersionCheckTask(HomeAct homeAct, ParserCls parser) {
		this.activity = homeAct;
		if (parser != null) {
			this.parser = parser;
		} else {
			this.parser = new ParserCls(homeAct.context, HomeAct.getParserType(homeAct));
		}
	}

	protected Void parseVersionInBackground(String... params) {
		if (!this.parser.parseVersion(params[0])) {
			Logger.debug("BaseAct", "======================= NO NEW VERSION DATA FOR PARSING FOUND =====================");
			this.activity.hasNewVersion = false;
		} else {
			Logger.debug("BaseAct", "======================= NEW VERSION DATA FOR PARSING FOUND =====================");
			this.activity.hasNewVersion = true;
		}
		return null;
	}

	protected void onVersionChecked(Void result) {
		super.onPostExecute(result);
		if (this.activity.hasNewVersion) {
			// Without local data the user is asked through the update dialog, which gets the
			// parsed version as a float.
			if (!this.activity.localDataExists) {
				this.activity.hideProgress();
				this.activity.showUpdateDialog(this.parser.getVersion().floatValue());
			} else {
				new DataParserTask(this.activity, this.parser, true).execute(this.activity.dataUrl);
				HomeAct.setSplashState(this.activity, false);
			}
		} else {
			new DataParserTask(this.activity, this.parser, false).execute(this.activity.dataUrl);
		}
	}

	@Override
	protected Void doInBackground(String... params) {
		return parseVersionInBackground(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onVersionChecked(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		this.activity.showProgressDialog(this.activity.context);
		// Set here on the UI thread before the background work, and read later by onVersionChecked
		// and DataParserTask.
		if (HomeAct.isLocalFileAvailable(this.activity)) {
			this.activity.localDataExists = true;
		} else {
			this.activity.localDataExists = false;
		}
	}
}
