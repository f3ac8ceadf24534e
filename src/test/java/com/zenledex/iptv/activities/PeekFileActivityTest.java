/*
 * Robolectric tests of PeekFileActivity, the screen that hands back a playlist picked from the
 * saved rows, downloaded from a URL or found by browsing external storage. Each test or loop pass
 * gets a new activity from start(), drives it with clicks, and reads the outcome through result(),
 * which fails unless the activity is finishing with RESULT_OK. Steps that open a dialog fetch it
 * afterwards with latestDialog(), so each menu click has to come before the matching lookup.
 */
package com.zenledex.iptv.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zenledex.iptv.AppHost;
import com.zenledex.iptv.R;

import app.model.PlayListFile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

public class PeekFileActivityTest extends AppHost {

    /**
     * Runs Robolectric's full setup and then the inherited idle() before returning. Every pick
     * finishes the activity, so any further pick in a test needs a new instance from here.
     */
    static PeekFileActivity start() {
        PeekFileActivity activity = Robolectric.buildActivity(PeekFileActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Fails the test on a cancelled or unfinished activity, so callers never go on with a missing
     * result intent.
     */
    static Intent result(Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    /**
     * This is whatever dialog was shown last. If a click opens no dialog, this still returns the
     * older one.
     */
    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsSavedPlaylistsAndReturnsTheOneTappedOpenedOrDeleted() {
        // The last argument is the file tag, and the fourth is the current flag: only b.m3u is
        // current.
        dao().insertPlaylist(new PlayListFile("a.m3u", "/lists/a.m3u", 1L, false, 1));
        dao().insertPlaylist(new PlayListFile("b.m3u", "/lists/b.m3u", 2L, true, 2));

        PeekFileActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.playlist_recycler);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());
        // b.m3u sits in row 1, so the row-0 tap that follows picks a.m3u.
        assertEquals("b.m3u", ((TextView) list.getChildAt(1).findViewById(R.id.tv_file_name)).getText());
        // Tapping a row directly returns option open_file, with the tapped PlayListFile in
        // file_obj.
        list.getChildAt(0).performClick();
        Intent tapped = result(activity);
        assertEquals("open_file", tapped.getStringExtra("option"));
        assertEquals("a.m3u", ((PlayListFile) tapped.getSerializableExtra("file_obj")).name);

        // Pass 0 picks the first popup entry, which must give open_file, and pass 1 picks the
        // second, which must give delete_file. Both act on b.m3u in row 1.
        for (int item = 0; item < 2; item++) {
            activity = start();
            list = activity.findViewById(R.id.playlist_recycler);
            list.getChildAt(1).findViewById(R.id.file_options).performClick();
            // The options button shows a PopupWindow, not a dialog, so it is fetched from the
            // application shadow.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ListView options = find(popup.getContentView(), ListView.class);
            options.performItemClick(null, item, 0);
            Intent chosen = result(activity);
            assertEquals(item == 0 ? "open_file" : "delete_file", chosen.getStringExtra("option"));
            assertEquals("b.m3u", ((PlayListFile) chosen.getSerializableExtra("file_obj")).name);
        }
    }

    @Test
    public void urlDownloadsThePlaylistOrTellsWhyNot() throws Exception {
        // Port 0 lets the system choose a free port. The port actually bound is read back to build
        // base.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] playlist = "#EXTM3U\n#EXTINF:-1,One\nhttp://localhost:9/1\n".getBytes(StandardCharsets.UTF_8);
        // Only this path answers. The test's other path, missing.m3u, matches no context, so the
        // server itself replies 404 Not Found, which the expected toast quotes.
        server.createContext("/lists/tv.m3u", exchange -> {
            exchange.sendResponseHeaders(200, playlist.length);
            exchange.getResponseBody().write(playlist);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/lists/";
        try {
            PeekFileActivity activity = start();
            // No playlist is saved in this test, so the empty-state label shows.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());

            shadowOf(activity).clickMenuItem(R.id.action_url);
            // Confirming with the URL field untouched must start no download: the activity stays
            // open and no toast appears. The sleep gives any background work time to show up
            // before the checks.
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Thread.sleep(200);
            idle();
            assertFalse(activity.isFinishing());
            assertEquals(null, ShadowToast.getLatestToast());

            shadowOf(activity).clickMenuItem(R.id.action_url);
            find(latestDialog().getWindow().getDecorView(), EditText.class).setText(base + "missing.m3u");
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Polls rather than checking once, because the toast is not there right after the
            // click.
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Download failed: HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());

            shadowOf(activity).clickMenuItem(R.id.action_url);
            find(latestDialog().getWindow().getDecorView(), EditText.class).setText(base + "tv.m3u");
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The file name is the URL's last path segment, tv.m3u, saved in the app's files
            // directory with the served bytes unchanged.
            waitFor(activity::isFinishing);
            File file = new File(result(activity).getStringExtra("file_path"));
            assertEquals(new File(activity.getFilesDir(), "tv.m3u"), file);
            assertEquals(new String(playlist, StandardCharsets.UTF_8), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } finally {
            // Runs even when an assertion fails, so the server never stays bound. A delay of 0
            // stops it at once.
            server.stop(0);
        }
    }

    @Test
    public void selectFileAsksForStorageThenBrowsesFoldersAndReturnsThePickedFile() throws Exception {
        PeekFileActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_select_file);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(282, request.requestCode);
        // Two permissions are requested, so two denials answer them, and the activity must explain
        // this with a toast.
        activity.onRequestPermissionsResult(282, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Please accept permission to select iptv file", ShadowToast.getTextOfLatestToast());

        // With both permissions granted, the next menu click opens the browser without another
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        File root = Environment.getExternalStorageDirectory();
        File folder = new File(root, "Lists");
        assertTrue(folder.mkdirs());
        File picked = new File(folder, "tv.m3u");
        Files.write(picked.toPath(), "#EXTM3U\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(root, "notes.txt").toPath(), new byte[0]);
        // notes.txt must be hidden and top.M3U8 listed, which checks that other extensions are
        // filtered out and that the match ignores case.
        Files.write(new File(root, "top.M3U8").toPath(), new byte[0]);

        shadowOf(activity).clickMenuItem(R.id.action_select_file);
        ListView browser = find(latestDialog().getWindow().getDecorView(), ListView.class);
        // The current-path label is the first child of the list's parent.
        TextView path = (TextView) ((ViewGroup) browser.getParent()).getChildAt(0);
        assertEquals("[Lists, top.M3U8]", names(browser));
        assertEquals(R.drawable.ic_folder, ((Map<?, ?>) browser.getAdapter().getItem(0)).get("Icon"));
        assertEquals(R.drawable.ic_file, ((Map<?, ?>) browser.getAdapter().getItem(1)).get("Icon"));

        // Opening Lists shows a ".." row first and updates the path label.
        browser.performItemClick(null, 0, 0);
        assertEquals("[.., tv.m3u]", names(browser));
        assertEquals(folder.getPath(), path.getText().toString());
        // ".." returns to the root. Then Lists is opened again and tv.m3u, now row 1, is picked.
        browser.performItemClick(null, 0, 0);
        assertEquals("[Lists, top.M3U8]", names(browser));
        browser.performItemClick(null, 0, 0);
        browser.performItemClick(null, 1, 0);
        assertEquals(picked.getPath(), result(activity).getStringExtra("file_path"));
        assertFalse(latestDialog().isShowing());
    }

    /**
     * Joins each row's Name value in the "[a, b]" form of List.toString, so the tests can compare
     * plain strings.
     */
    static String names(ListView browser) {
        StringBuilder names = new StringBuilder();
        for (int row = 0; row < browser.getAdapter().getCount(); row++) {
            names.append(row == 0 ? "" : ", ").append(((Map<?, ?>) browser.getAdapter().getItem(row)).get("Name"));
        }
        return "[" + names + "]";
    }
}
