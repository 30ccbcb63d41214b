/*
 * Stand-in for the maker's download library (not served by any registry): downloads one URL
 * over HTTP into a folder, reporting progress and the outcome to its DownloadManager.
 */
package com.winjit.dm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class Downloader implements Runnable {

    public enum DownloadStatus {
        IN_PROGRESS, COMPLETE, INCOMPLETE
    }

    private final DownloadManager manager;
    private final URL url;
    private final File target;
    private final String title;

    Downloader(DownloadManager manager, URL url, File target, String title) {
        this.manager = manager;
        this.url = url;
        this.target = target;
        this.title = title;
    }

    @Override
    public void run() {
        String link = url.toString();
        File partial = new File(target.getPath() + ".part");
        try {
            target.getParentFile().mkdirs();
            URLConnection connection = url.openConnection();
            long length = connection.getContentLengthLong();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(partial);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int percent = length > 0 ? (int) (done * 100 / length) : 0;
                    if (percent != lastPercent && percent < 100) {
                        lastPercent = percent;
                        manager.progress(link, percent);
                    }
                }
            } finally {
                in.close();
                out.close();
            }
            if (!partial.renameTo(target)) {
                throw new java.io.IOException("cannot write " + target);
            }
            manager.finished(link, target, title);
        } catch (Exception e) {
            partial.delete();
            manager.failed(link, title, e);
        }
    }
}
