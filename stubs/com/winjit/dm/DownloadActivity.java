/*
 * Stand-in for the maker's download library (not served by any registry): an Activity that
 * owns a DownloadManager and receives its progress and status callbacks on the main thread.
 */
package com.winjit.dm;

import android.app.Activity;

import com.winjit.dm.Downloader.DownloadStatus;

public abstract class DownloadActivity extends Activity {
    private DownloadManager downloadManager;

    /** @param name names the manager's store of finished downloads */
    public DownloadManager getDownloadManager(String name) {
        if (downloadManager == null) {
            downloadManager = new DownloadManager(this, name);
        }
        return downloadManager;
    }

    public abstract void onItemDownloadProgressChanged(String url, int percentage);

    public abstract void onDownloadStatusChanged(DownloadStatus status, String url, String title);

    public abstract void onStatusMessage(String message);

    public abstract void onItemAdded(int index, String url);

    public abstract void onItemRemoved(int index, String url);

    public abstract void onItemChanged(int index, String url);
}
