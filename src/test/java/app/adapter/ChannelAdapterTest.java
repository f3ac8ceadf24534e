package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenledex.iptv.AppHost;
import com.zenledex.iptv.R;
import com.zenledex.iptv.activities.MainActivity;
import com.zenledex.iptv.activities.PlayerActivity;

import app.fragments.BaseListFragment;

import org.junit.Test;

import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class ChannelAdapterTest extends AppHost {

    /** Long-presses the row by touch and picks the item of the channel menu; returns the menu's items. */
    static String menu(RecyclerView list, int row, int item) {
        View view = list.getChildAt(row);
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 200, TimeUnit.MILLISECONDS);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        assertNull("the release played the channel", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        String items = menu.getAdapter().getItem(0) + "/" + menu.getAdapter().getItem(1);
        menu.performItemClick(null, item, 0);
        idle();
        return items;
    }

    @Test
    public void rowsShowTilesAndTheMenuPlaysAndKeepsFavorites() {
        dao().insertChannel(channel("Alpha", "G", "http://localhost:9/a", 5));
        dao().insertChannel(channel("Beta", "G", "http://localhost:9/b", 5));
        dao().insertChannel(channel("Gamma", "G", "http://localhost:9/c", 5));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView all = activity.channelsFragment.requireView().findViewById(R.id.channel_recycler);
        ImageView thumb = all.getChildAt(0).findViewById(R.id.tv_thumb);
        assertEquals("A", ((c.a.a.a_2) thumb.getDrawable()).text);

        assertEquals("Play/Add to favorite", menu(all, 0, 1));
        assertEquals("Added to favorite", ShadowToast.getTextOfLatestToast());
        menu(all, 1, 1);
        assertEquals("[Alpha, Beta]", names(dao().getFavoriteChannels(true)).toString());

        menu(all, 2, 0);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://localhost:9/c", play.getStringExtra("ch_stream_url"));

        BaseListFragment favorites = (BaseListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        idle();
        RecyclerView list = favorites.requireView().findViewById(R.id.channel_recycler);
        assertEquals("[Alpha, Beta]", names(((ChannelAdapter) list.getAdapter()).channels).toString());

        assertEquals("Play/Remove from favorite", menu(list, 0, 1));
        assertEquals("[Beta]", names(((ChannelAdapter) list.getAdapter()).channels).toString());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, favorites.errorView.getVisibility());
        assertEquals("[Beta]", names(dao().getFavoriteChannels(true)).toString());

        menu(list, 0, 1);
        assertEquals(View.VISIBLE, favorites.errorView.getVisibility());
        assertEquals("No favorite channels!", ((TextView) favorites.errorMessage).getText().toString());
        assertTrue(dao().getFavoriteChannels(true).isEmpty());
    }
}
