package com.zenledex.iptv.utils;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import app.callback.StringListener;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.HashMap;

/** A tap in the playlist file browser: a folder opens in place, a file is handed to the listener. */
public final class FileBrowserClickListener implements AdapterView.OnItemClickListener {
    private final ArrayList<File> files;
    private final TextView pathView;
    private final File root;
    private final FileFilter filter;
    private final ArrayList<HashMap<String, Object>> data;
    private final ListView listView;
    private final StringListener listener;

    public FileBrowserClickListener(ArrayList<File> files, TextView pathView, File root, FileFilter filter,
                                    ArrayList<HashMap<String, Object>> data, ListView listView, StringListener listener) {
        this.files = files;
        this.pathView = pathView;
        this.root = root;
        this.filter = filter;
        this.data = data;
        this.listView = listView;
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        File file = files.get(position);
        if (file.isDirectory()) {
            pathView.setText(file.getPath());
            FileBrowser.showFolder(root, file, filter, data, files, (SimpleAdapter) listView.getAdapter());
        } else {
            listener.onString(file.getPath());
        }
    }
}
