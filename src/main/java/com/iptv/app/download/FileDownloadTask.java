package com.iptv.app.download;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads a playlist into the app's own files, off the main thread, and tells the listener on
 * the activity's main thread.
 */
public class FileDownloadTask {

    public interface Listener {
        void onFileDownloaded(String path);

        void onError(String message);
    }

    public FileDownloadTask(Context context, Activity activity, String url, Listener listener) {
        new Thread(() -> {
            try {
                String path = download(context.getFilesDir(), url);
                activity.runOnUiThread(() -> listener.onFileDownloaded(path));
            } catch (IOException e) {
                String message = e instanceof MalformedURLException ? "Invalid URL: " + url
                        : "Download failed: " + e.getMessage();
                activity.runOnUiThread(() -> listener.onError(message));
            }
        }).start();
    }

    private static String download(File dir, String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        if (connection instanceof HttpURLConnection) {
            HttpURLConnection http = (HttpURLConnection) connection;
            if (http.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + http.getResponseCode() + " " + http.getResponseMessage());
            }
        }
        String name = new File(connection.getURL().getPath()).getName();
        File file = new File(dir, name.isEmpty() ? "playlist.m3u" : name);
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, count);
            }
        }
        return file.getPath();
    }
}
