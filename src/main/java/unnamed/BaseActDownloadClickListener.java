/*
 * Queues the current song for download when the download button is clicked. It checks SD card
 * storage first and the network second, and reports each failure to the user. Only then does it
 * pass the song's stream URL, the cache directory path and the title to the shared download
 * manager.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.cyrenia.tamilplayback.BaseAct;

import java.net.MalformedURLException;

public class BaseActDownloadClickListener implements View.OnClickListener {

    final BaseAct activity;

    public BaseActDownloadClickListener(BaseAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Storage is checked before the network, so with neither available only the SD card toast
        // appears.
        if (!BaseAct.networkHelper.isSdCardAvailable()) {
            Toast toast = Toast.makeText(BaseAct.appContext, "SD Card Not available",
                    Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        } else {
            Logger.log("SongsListAct", "DOWNLOAD BUTTON CLICKED");
            if (!BaseAct.networkHelper.isNetworkAvailable(BaseAct.appContext)) {
                BaseAct.networkHelper.showAlert(AppConstants.errorNoInternet, BaseAct.appContext);
            } else {
                // currentIndex must point into songList; that one entry supplies both the URL and
                // the title.
                String currentSongUrl = BaseAct.songList.get(BaseAct.currentIndex).getStreamUrl();
                BaseAct.trackEvent(activity, "Songs Screen", "Download Button Clicked" + currentSongUrl, "Download Button Clicked - " + BaseAct.currentSongTitle, null);
                try {
                    String songPath = activity.pathProvider.getCacheDirPath();
                    BaseAct.downloadManager.addToDownloadList(currentSongUrl, songPath, BaseAct.songList.get(BaseAct.currentIndex).getTitle());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    BaseAct.networkHelper.showAlert(AppConstants.errorNoData, BaseAct.appContext);
                }
            }
        }
    }
}
