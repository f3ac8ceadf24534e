package com.zenledex.iptv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zenledex.iptv.db.TvDB;

import app.dao.ContentDaoImpl;
import app.model.M3uItem;
import app.model.TvChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the Robolectric tests share: the app's own database, reopened for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {

    @Before
    public void runAsyncTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void forgetDatabase() {
        TvDB.instance = null;
        Glide.tearDown();
    }

    public static ContentDaoImpl dao() {
        return (ContentDaoImpl) TvApp.dao;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until work of other threads has come through, for at most ten seconds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            SystemClock.sleep(20);
            idle();
        }
    }

    /** The first view of the class below root. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static TvChannel channel(String name, String group, String url, int fileTag) {
        M3uItem item = new M3uItem();
        item.mChannelName = name;
        item.mGroupTitle = group;
        item.mStreamURL = url;
        item.mDuration = -1;
        return new TvChannel(item, false, fileTag);
    }

    public static List<String> names(List<TvChannel> channels) {
        List<String> names = new ArrayList<>();
        for (TvChannel channel : channels) {
            names.add(channel.mChannelName);
        }
        return names;
    }
}
