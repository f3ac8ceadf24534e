package com.zenledex.iptv.utils;

import android.widget.SimpleAdapter;

import com.zenledex.iptv.R;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/** The rows of the playlist file browser. */
public final class FileBrowser {

    private FileBrowser() {
    }

    /** The browser's filter: folders and playlist files. */
    public static boolean isFolderOrPlaylist(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        return file.isDirectory() || name.endsWith(".m3u") || name.endsWith(".m3u8");
    }

    /**
     * Fills data (the adapter's rows, "Icon" and "Name") and files (the File of each row) with the
     * folder dir: first its parent, unless dir is the browser's root, then its folders and the files
     * that the filter takes. The adapter, where there is one yet, is told of the change.
     */
    public static void showFolder(File root, File dir, FileFilter filter, List<HashMap<String, Object>> data,
                                  List<File> files, SimpleAdapter adapter) {
        data.clear();
        files.clear();
        if (!dir.equals(root) && dir.getParentFile() != null) {
            addRow(dir.getParentFile(), "..", data, files);
        }
        File[] children = dir.listFiles(filter);
        if (children != null) {
            Arrays.sort(children, (x, y) -> x.isDirectory() != y.isDirectory() ? (x.isDirectory() ? -1 : 1)
                    : x.getName().compareToIgnoreCase(y.getName()));
            for (File child : children) {
                addRow(child, child.getName(), data, files);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private static void addRow(File file, String name, List<HashMap<String, Object>> data, List<File> files) {
        HashMap<String, Object> row = new HashMap<>();
        row.put("Icon", file.isDirectory() ? R.drawable.ic_folder : R.drawable.ic_file);
        row.put("Name", name);
        data.add(row);
        files.add(file);
    }
}
