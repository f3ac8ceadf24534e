/*
 * Robolectric tests of PlayerActivity, which gets its stream as the ch_stream_url extra. Streams
 * point at loopback ports: closedPortUrl names a port that was released before the test, while the
 * lifecycle test keeps a socket open that is never read or answered. The tests cover the error
 * dialog's retry and close buttons, leaving with back, pausing and releasing across the lifecycle,
 * and picking a media source from the URL.
 */
package com.zenledex.iptv.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.zenledex.iptv.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;

public class PlayerActivityTest extends AppHost {

    String closedPortUrl;

    @Before
    public void findAClosedPort() throws Exception {
        // Binds a free loopback port and closes it on leaving the block, so nothing from this test
        // listens on the URL's port afterwards.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPortUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/live.mp4";
        }
    }

    /**
     * Returns the controller after setup, so the lifecycle test can drive further steps. start()
     * only unwraps it.
     */
    static ActivityController<PlayerActivity> controller(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("ch_stream_url", url);
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    static PlayerActivity start(String url) {
        return controller(url).get();
    }

    /**
     * Waits for a dialog that is not null and differs from previous. Passing null waits for the
     * first error, and passing the earlier dialog tells a retry's new error apart from the old
     * one.
     */
    static AlertDialog errorDialog(AlertDialog previous) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aFailedStreamOffersRetryAndNoClosesThePlayer() throws Exception {
        PlayerActivity activity = start(closedPortUrl);
        AlertDialog first = errorDialog(null);
        assertTrue(first.isShowing());
        // The positive button retries, and the retry fails again with a new dialog. The negative
        // button then finishes the activity.
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog second = errorDialog(first);
        assertNotSame(first, second);
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backStopsPlaybackAndLeaves() {
        PlayerActivity activity = start(closedPortUrl);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Reads the activity's player field directly: after back it must be idle, not still
        // preparing.
        assertEquals(Player.STATE_IDLE, activity.player.getPlaybackState());
    }

    @Test
    public void theBackgroundPausesTheStreamAndLeavingReleasesThePlayer() throws Exception {
        // Kept open for the whole test, so connections reach this socket's queue but get no reply,
        // and the player stays buffering instead of failing.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ActivityController<PlayerActivity> controller = controller("http://127.0.0.1:" + silent.getLocalPort() + "/live.mp4");
            SimpleExoPlayer player = controller.get().player;
            // Going to the background must clear playWhenReady. Coming back must set it again,
            // with the stream still buffering.
            controller.pause().stop();
            assertFalse(player.getPlayWhenReady());
            controller.restart().start().resume();
            assertTrue(player.getPlayWhenReady());
            assertEquals(Player.STATE_BUFFERING, player.getPlaybackState());
            // The player was captured before destroy, so it can still be checked after release,
            // when it must be idle.
            controller.pause().stop().destroy();
            assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        }
    }

    @Test
    public void theSourceFollowsTheStreamType() {
        PlayerActivity activity = start(closedPortUrl);
        // Building the source contacts no host, so h is never resolved. The path decides the type:
        // .m3u8 gives HLS, .mpd gives DASH, .ism/Manifest gives SmoothStreaming, and anything else
        // gives progressive.
        assertTrue(activity.buildMediaSource(Uri.parse("http://h/live/index.m3u8")) instanceof HlsMediaSource);
        assertTrue(activity.buildMediaSource(Uri.parse("http://h/live/manifest.mpd")) instanceof DashMediaSource);
        assertTrue(activity.buildMediaSource(Uri.parse("http://h/live.ism/Manifest")) instanceof SsMediaSource);
        assertTrue(activity.buildMediaSource(Uri.parse("http://h/movie.mp4")) instanceof ProgressiveMediaSource);
    }
}
