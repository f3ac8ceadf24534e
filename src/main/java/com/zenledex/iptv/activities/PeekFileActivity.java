/*
 * Lets the user pick a playlist source and hands it back to the calling activity through setResult
 * followed by finish. There are three routes: downloading a URL with FileDownloadTask
 * (onFileDownloaded), browsing external storage in a dialog built by FileBrowser and
 * FileBrowserClickListener (onString), or opening or deleting an existing PlayListFile (onOpen,
 * onDelete). Path results use the extra "file_path", while PlayListFile results use "file_obj"
 * plus an "option" of "open_file" or "delete_file". A PeekFileTask is started on creation, and an
 * interstitial ad is shown as soon as it loads.
 */
package com.zenledex.iptv.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import app.adapter.PlaylistAdapter;
import app.callback.StringListener;
import com.iptv.app.download.FileDownloadTask;
import app.model.PlayListFile;
import com.iptv.app.task.PeekFileTask;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenledex.iptv.R;
import com.zenledex.iptv.utils.FileBrowser;
import com.zenledex.iptv.utils.FileBrowserClickListener;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.HashMap;

public class PeekFileActivity extends AppCompatActivity implements StringListener, FileDownloadTask.Listener,
        PlaylistAdapter.PlaylistActionListener {

    /**
     * Holds the file-browser dialog so onString can dismiss it before finishing; it stays null
     * until the user opens the browser.
     */
    public AlertDialog dialog;
    public InterstitialAd interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peek_file);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        MobileAds.initialize(this, getString(R.string.ADMOB_APP_ID));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_ad_id));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
        // The ad is shown the moment it finishes loading, over whatever this screen is doing at
        // that time.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitialAd.show();
            }
        });

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FloatingActionButton fab = findViewById(R.id.fab);
        // The button opens the same options menu as the toolbar, so it offers both URL download
        // and file selection.
        fab.setOnClickListener(view -> {
            openOptionsMenu();
        });

        new PeekFileTask(this).execute();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item == null) return false;

        int id = item.getItemId();
        if (id == R.id.action_url) {
            EditText editText = new EditText(this);
            editText.setHint("https://exmaple.com/file.m3u");
            new AlertDialog.Builder(this).setView(editText).setTitle("Download IPTV files")
                    .setMessage("Input IPTV File Url :")
                    .setPositiveButton("Download", (dialog, i) -> {
                        String url = editText.getText().toString();
                        // With empty input no download task is created.
                        if (!TextUtils.isEmpty(url)) {
                            dialog.dismiss();
                            // This activity fills three of the arguments, and no start call
                            // follows here; results come back through the
                            // FileDownloadTask.Listener callbacks this class implements.
                            new FileDownloadTask(this, this, url, this);
                        }
                    }).setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss()).create().show();
            return true;
        } else if (id == R.id.action_select_file) {

            // Below API 23 storage permission is granted at install time, so only newer versions
            // need the runtime check.
            boolean hasPermission = Build.VERSION.SDK_INT < 23 || checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission) {
                String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                // Request code 282 is matched in onRequestPermissionsResult, which only reports a
                // refusal; after a grant the user has to pick the menu item again.
                ActivityCompat.requestPermissions(PeekFileActivity.this, permission, 282);
            } else {
                // Browsing starts at the root of external storage.
                String curDir = Environment.getExternalStorageDirectory().getPath();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Choice " + "\"" + "IPtv" + "\"" + " file");
                LinearLayout layout = new LinearLayout(this);
                layout.setPadding(8, 8, 8, 8);
                layout.setOrientation(LinearLayout.VERTICAL);
                TextView textView = new TextView(this);
                ListView listView = new ListView(this);
                File curFile = new File(curDir);
                textView.setText(curFile.getPath());
                // The method reference serves as the FileFilter, so FileBrowser.isFolderOrPlaylist
                // decides which entries are listed.
                FileFilter filter = FileBrowser::isFolderOrPlaylist;

                ArrayList<HashMap<String, Object>> data = new ArrayList<>();
                ArrayList<File> files = new ArrayList<>();
                // The listener, showFolder and the adapter all receive these same list instances,
                // so changes made through any of them are visible to the others.
                FileBrowserClickListener listener = new FileBrowserClickListener(files, textView, curFile, filter, data, listView, this);
                // Fills data before the adapter is created, so the list shows entries as soon as
                // the dialog opens.
                FileBrowser.showFolder(curFile, curFile, filter, data, files, null);
                // Each map in data must hold the keys "Icon" and "Name", which are bound to
                // tv_file_icon and tv_file_name.
                SimpleAdapter adapter = new SimpleAdapter(this, data, R.layout.file_item_layout,
                        new String[]{"Icon", "Name"}, new int[]{R.id.tv_file_icon, R.id.tv_file_name});
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(listener);
                layout.addView(textView);
                layout.addView(listView);
                builder.setView(layout);
                // Kept in the field so a later onString call can close it.
                dialog = builder.create();
                dialog.show();
            }
            return true;
        }


        return super.onOptionsItemSelected(item);
    }


    @Override
    @SuppressLint("StaticFieldLeak")
    public void onString(String filePath) {
        // The null and isShowing guard lets onString run even when the browser dialog was never
        // opened or is already closed.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // Uses the same "file_path" key as onFileDownloaded, so the caller can handle a downloaded
        // file and a browsed file the same way.
        setResult(RESULT_OK, new Intent().putExtra("file_path", filePath));
        finish();
    }

    @Override
    public void onError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 282) {
            // an interrupted request delivers empty results
            boolean granted = grantResults.length >= 2
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    && (grantResults[1] == PackageManager.PERMISSION_GRANTED);
            if (!granted) {
                Toast.makeText(this, "Please accept permission to select iptv file", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onOpen(PlayListFile playListFile) {
        // The PlayListFile travels as an intent extra, so it has to be one of the types putExtra
        // accepts, such as Parcelable or Serializable.
        setResult(RESULT_OK, new Intent().putExtra("file_obj", playListFile)
                .putExtra("option", "open_file"));
        finish();
    }

    @Override
    public void onDelete(PlayListFile playListFile) {
        setResult(RESULT_OK, new Intent().putExtra("file_obj", playListFile)
                .putExtra("option", "delete_file"));
        finish();
    }

    @Override
    public void onFileDownloaded(String stringPath) {
        setResult(RESULT_OK, new Intent().putExtra("file_path", stringPath));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies action_url and action_select_file, which
        // onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_peek_file, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
