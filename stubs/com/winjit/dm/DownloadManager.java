/*
 * Stand-in for the maker's download library (not served by any registry): queues downloads on
 * background threads, keeps each URL's status (null when unknown), remembers finished files
 * across runs, and calls the activity back on the main thread, where each status changes too.
 */
package com.winjit.dm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.winjit.dm.Downloader.DownloadStatus;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadManager {

    public enum Status {
        IN_PROGRESS, COMPLETE, INCOMPLETE
    }

    private final DownloadActivity activity;
    private final SharedPreferences finishedFiles;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final Map<String, Status> statuses = new ConcurrentHashMap<String, Status>();
    private ExecutorService executor;
    private int maxNumDownload = 1;
    private boolean autoStart = true;
    private int count;

    DownloadManager(DownloadActivity activity, String name) {
        this.activity = activity;
        this.finishedFiles = activity.getSharedPreferences("com.winjit.dm" + name, Context.MODE_PRIVATE);
    }

    /** Downloads here always run in the background, over any network. */
    public void setDownloadBackgroud(boolean background) {
    }

    public void setDownloadCellular(boolean cellular) {
    }

    public void setDownloadAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setMaxNumDownload(int maxNumDownload) {
        this.maxNumDownload = maxNumDownload;
    }

    /** Queues the URL; the file takes the URL's last path segment as its name inside folder. */
    public void addToDownloadList(String url, String folder, String title) throws MalformedURLException {
        URL link = new URL(url);
        String name = link.getPath().substring(link.getPath().lastIndexOf('/') + 1);
        statuses.put(url, Status.IN_PROGRESS);
        final int index = count++;
        final String key = url;
        final String songTitle = title;
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                activity.onItemAdded(index, key);
                activity.onDownloadStatusChanged(DownloadStatus.IN_PROGRESS, key, songTitle);
            }
        });
        if (autoStart) {
            if (executor == null) {
                executor = Executors.newFixedThreadPool(maxNumDownload);
            }
            executor.execute(new Downloader(this, link, new File(folder, name), title));
        }
    }

    public Status getStatus(String url) {
        if (url == null) {
            return null;
        }
        Status status = statuses.get(url);
        if (status == null && getFilePath(url) != null) {
            status = Status.COMPLETE;
        }
        return status;
    }

    public String getFilePath(String url) {
        return url == null ? null : finishedFiles.getString(url, null);
    }

    void progress(final String url, final int percent) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                activity.onItemDownloadProgressChanged(url, percent);
            }
        });
    }

    void finished(final String url, final File file, final String title) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                finishedFiles.edit().putString(url, file.getAbsolutePath()).commit();
                statuses.put(url, Status.COMPLETE);
                activity.onDownloadStatusChanged(DownloadStatus.COMPLETE, url, title);
            }
        });
    }

    void failed(final String url, final String title, final Exception error) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                statuses.put(url, Status.INCOMPLETE);
                activity.onStatusMessage("Download failed: " + title + " (" + error + ")");
                activity.onDownloadStatusChanged(DownloadStatus.INCOMPLETE, url, title);
            }
        });
    }
}
