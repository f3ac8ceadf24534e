package com.zenledex.iptv.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenledex.iptv.AppHost;
import com.zenledex.iptv.R;

import app.adapter.ChannelAdapter;
import app.fragments.BaseListFragment;
import app.fragments.CategoryFragment;
import app.model.PlayListFile;
import app.model.TvChannel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.List;

public class MainActivityTest extends AppHost {

    static final String PLAYLIST = "#EXTM3U\n"
            + "#EXTINF:-1 tvg-logo=\"http://localhost:9/n.png\" group-title=\"News\",News One\n"
            + "http://localhost:9/news1.m3u8\n"
            + "#EXTINF:10 group-title=\"Sport\" type=\"stream\" dlna_extras=\"x,y\" plugin=\"p\",Sport, Live\n"
            + "#EXTVLCOPT:http-user-agent=test\n"
            + "\n"
            + "http://localhost:9/sport.mpd\n"
            + "#EXTINF:-1,Plain\n"
            + "http://localhost:9/plain.mp4\n"
            + "#EXTINF:-1 group-title=\"News\",News Two\n"
            + "http://localhost:9/news2.m3u8\n";

    static File writeFile(String name, String text) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (Writer writer = new FileWriter(file)) {
            writer.write(text);
        }
        return file;
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The menu opens PeekFileActivity for a result, which comes back with data. */
    static void pick(MainActivity activity, Intent data) {
        shadowOf(activity).clickMenuItem(R.id.action_playlists);
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(PeekFileActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        idle();
    }

    static String rows(Fragment fragment) {
        return names(((ChannelAdapter) ((BaseListFragment) fragment).getAdapter()).channels).toString();
    }

    static String message(Fragment fragment) {
        return ((TextView) fragment.requireView().findViewById(R.id.error_message)).getText().toString();
    }

    @Test
    public void startsOnAnEmptyDatabaseWithBothEmptyMessages() {
        MainActivity activity = start();
        assertEquals("IPTV", activity.getSupportActionBar().getTitle());
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        assertEquals("Favorites", activity.viewPager.getAdapter().getPageTitle(0));
        assertEquals("All Channels", activity.viewPager.getAdapter().getPageTitle(1));
        assertEquals("No favorite channels!", message(tabs.get(0)));
        assertEquals("No Channels yet Add select 'IPTV' file !", message(tabs.get(1)));
        assertTrue(activity.getMenu().findItem(R.id.app_bar_search).getActionView() instanceof SearchView);

        activity.viewPager.setCurrentItem(1);
        idle();
        ((SearchView) activity.getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery("news", false);
        assertEquals("No Channels yet Add select 'IPTV' file !", message(tabs.get(1)));
    }

    @Test
    public void importsAFileAndShowsItsChannelsAndCategories() throws IOException {
        MainActivity activity = start();
        File file = writeFile("tv.m3u", PLAYLIST);
        pick(activity, new Intent().putExtra("file_path", file.getPath()));

        PlayListFile current = dao().getCurrentPlaylist(true);
        assertEquals("tv.m3u", current.name);
        assertEquals(current.fileTag, activity.channelsFragment.fileTag);
        assertEquals("[News One, Sport, Live, Plain, News Two]", rows(activity.channelsFragment));
        RecyclerView list = activity.channelsFragment.requireView().findViewById(R.id.channel_recycler);
        assertEquals("News One", ((TextView) list.getChildAt(0).findViewById(R.id.tv_channel_name)).getText());

        List<TvChannel> stored = dao().getChannelsByFileTag(current.fileTag);
        assertEquals("http://localhost:9/n.png", stored.get(0).mLogoURL);
        TvChannel sport = stored.get(1);
        assertEquals(10, sport.mDuration);
        assertEquals("Sport|stream|x,y|p|http://localhost:9/sport.mpd", sport.mGroupTitle + "|" + sport.mType + "|"
                + sport.mDLNAExtras + "|" + sport.mPlugin + "|" + sport.mStreamURL);
        assertNull(stored.get(2).mGroupTitle);
        assertEquals(-1, stored.get(2).mDuration);

        shadowOf(activity).clickMenuItem(R.id.action_categories);
        ListView categories = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, categories.getAdapter().getCount());
        assertEquals("News", categories.getAdapter().getItem(0));
        categories.performItemClick(null, 0, 0);
        idle();
        CategoryFragment category = (CategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("[News One, News Two]", rows(category));

        activity.onBackPressed();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    @Test
    public void opensAndDeletesSavedPlaylistsAndKeepsTheCurrentOneOnRestart() throws IOException {
        MainActivity activity = start();
        pick(activity, new Intent().putExtra("file_path", writeFile("a.m3u", "#EXTINF:-1,A1\nhttp://a/1\n").getPath()));
        int tagA = activity.channelsFragment.fileTag;
        pick(activity, new Intent().putExtra("file_path", writeFile("b.m3u", "#EXTINF:-1,B1\nhttp://b/1\n").getPath()));
        PlayListFile b = dao().getCurrentPlaylist(true);
        assertEquals("[B1]", rows(activity.channelsFragment));

        pick(activity, new Intent().putExtra("file_obj", dao().getPlaylistByFileTag(tagA)).putExtra("option", "open_file"));
        assertEquals("[A1]", rows(activity.channelsFragment));
        assertEquals(tagA, dao().getCurrentPlaylist(true).fileTag);

        pick(activity, new Intent().putExtra("file_obj", b).putExtra("option", "delete_file"));
        assertNull(dao().getPlaylistByFileTag(b.fileTag));
        assertEquals("[A1]", names(dao().getChannels()).toString());

        MainActivity restarted = start();
        assertEquals(tagA, restarted.channelsFragment.fileTag);
        assertEquals("[A1]", rows(restarted.channelsFragment));

        pick(restarted, new Intent().putExtra("file_obj", dao().getPlaylistByFileTag(tagA)).putExtra("option", "delete_file"));
        assertEquals(-1, restarted.channelsFragment.fileTag);
        assertEquals("No Channels yet Add select 'IPTV' file !", message(restarted.channelsFragment));
    }

    @Test
    public void tapPlaysAndSearchViewSortAndRefreshWorkOnTheList() throws Exception {
        MainActivity activity = start();
        pick(activity, new Intent().putExtra("file_path", writeFile("tv.m3u", PLAYLIST).getPath()));
        RecyclerView list = activity.channelsFragment.requireView().findViewById(R.id.channel_recycler);

        list.getChildAt(1).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://localhost:9/sport.mpd", play.getStringExtra("ch_stream_url"));

        ((SearchView) activity.getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery("news", false);
        waitFor(() -> rows(activity.channelsFragment).equals("[News One, News Two]"));
        ((SearchView) activity.getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery("", false);
        waitFor(() -> rows(activity.channelsFragment).startsWith("[News One, Sport"));

        shadowOf(activity).clickMenuItem(R.id.order_by_name);
        assertEquals("[News One, News Two, Plain, Sport, Live]", rows(activity.channelsFragment));

        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        shadowOf(activity).clickMenuItem(R.id.action_view_list);
        idle();
        assertTrue(activity.getMenu().findItem(R.id.action_view_list).isChecked());
        assertTrue(!(list.getLayoutManager() instanceof GridLayoutManager) && list.getLayoutManager() instanceof LinearLayoutManager);
        assertEquals(1, list.getAdapter().getItemViewType(0));

        dao().insertChannel(channel("Late", "News", "http://localhost:9/late", activity.channelsFragment.fileTag));
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        idle();
        assertTrue(rows(activity.channelsFragment), rows(activity.channelsFragment).endsWith("News Two, Late]"));
        assertEquals(1, list.getAdapter().getItemViewType(0));
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
