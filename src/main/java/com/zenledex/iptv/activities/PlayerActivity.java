/*
 * Plays one stream, taken from the intent extra "ch_stream_url", full screen with ExoPlayer.
 * onCreate builds a bandwidth meter, an HTTP-backed data source factory and an adaptive player,
 * and buildMediaSource picks a DASH, SmoothStreaming, HLS or progressive source from the URI.
 * Playback pauses in onStop, resumes in onStart, and the player is released in onDestroy. On a
 * player error, playback stops and a dialog offers to retry, which rebuilds the source from
 * streamUrl and prepares the same player again, or to finish.
 */
package com.zenledex.iptv.activities;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.zenledex.iptv.R;

public class PlayerActivity extends AppCompatActivity {

    public SimpleExoPlayer player;
    /**
     * Must be assigned before createDataSourceFactory(true) runs, because that overload reads this
     * field.
     */
    public DefaultBandwidthMeter bandwidthMeter;
    public DataSource.Factory dataSourceFactory;
    public PlayerView playerView;
    /**
     * Read once in onCreate and reused by retryPlayback.
     */
    public String streamUrl;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is first laid out without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_player);
        streamUrl = getIntent().getStringExtra("ch_stream_url");
        progressBar = findViewById(R.id.progressBar);

        bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
        // This order matters: with the meter built first, the shared factory reports every
        // transfer to it, which gives the adaptive track selection a bandwidth estimate.
        dataSourceFactory = createDataSourceFactory(true);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);

        // Adaptive selection switches between variant qualities as the bandwidth estimate changes.
        ExoTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        TrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        LoadControl loadControl = new DefaultLoadControl();
        player = new SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
        playerView = findViewById(R.id.exoPlayerView);
        playerView.setPlayer(player);
        // This only sets which modes the repeat button cycles through; it does not change the
        // player's current repeat mode.
        playerView.setRepeatToggleModes(Player.REPEAT_MODE_ALL);
        playerView.setUseController(true);
        playerView.requestFocus();

        MediaSource mediaSource = buildMediaSource(Uri.parse(streamUrl));

        player.prepare(mediaSource);
        // Playback starts by itself as soon as enough data is buffered.
        player.setPlayWhenReady(true);  //run file/link when ready to play.
        // Most callbacks only log, and only errors and state changes act on the player or the UI.
        player.addListener(new Player.EventListener() {

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                Log.d("PlayerActivity", "onTimelineChanged: ");
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                Log.d("PlayerActivity", "onTracksChanged: " + trackGroups.length);
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Log.d("PlayerActivity", "onLoadingChanged: " + isLoading);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                Log.d("PlayerActivity", "onPositionDiscontinuity: " + true);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Log.e("PlayerActivity", "onPlayerError: ", error);
                // Stopping before the dialog halts loading, so the dialog is the only way forward,
                // through retry or finish.
                player.stop();
                showErrorDialog();
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Log.d("PlayerActivity", "onPlayerStateChanged: " + playWhenReady);
                // The progress bar is only ever hidden here, on the first READY state, and nothing
                // in this class makes it visible again.
                if (playbackState == Player.STATE_READY) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onSeekProcessed() {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Also runs right after onCreate, which has already set this, so in that case it has no
        // effect.
        player.setPlayWhenReady(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses without releasing, so the prepared source and its buffer survive until onStart.
        player.setPlayWhenReady(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release the player cannot be used again, so this must be the last call on it.
        player.release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the back press has already requested finish, and stops playback at once
        // instead of waiting for onStop.
        player.stop();
    }

    public final MediaSource buildMediaSource(Uri uri) {
        // The type comes from the URI path, so a path ending in .m3u8 gives TYPE_HLS, .mpd gives
        // TYPE_DASH, and an unrecognised extension gives TYPE_OTHER.
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                // Media chunks load through the metered factory, while the manifest uses a factory
                // without a meter, so manifest fetches do not affect the bandwidth estimate.
                DashMediaSource.Factory dashFactory =
                        new DashMediaSource.Factory(
                                new DefaultDashChunkSource.Factory(dataSourceFactory),
                                createDataSourceFactory(false));
                return dashFactory.createMediaSource(uri);
            case C.TYPE_SS:
                SsMediaSource.Factory ssFactory =
                        new SsMediaSource.Factory(
                                new DefaultSsChunkSource.Factory(dataSourceFactory),
                                createDataSourceFactory(false));
                return ssFactory.createMediaSource(uri);
            case C.TYPE_HLS:
                HlsMediaSource.Factory hlsFactory = new HlsMediaSource
                        .Factory(dataSourceFactory);
                return hlsFactory.createMediaSource(uri);
            case C.TYPE_OTHER:
                ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.
                        Factory(dataSourceFactory);
                return factory.createMediaSource(uri);
            default:
                // Neither onCreate nor retryPlayback catches this exception.
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    public DataSource.Factory createDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // A null meter is allowed and just means transfers are not measured; non-HTTP schemes such
        // as local files are served by the default source, and HTTP(S) goes to the factory built
        // below.
        return new DefaultDataSourceFactory(this, bandwidthMeter,
                        createHttpDataSourceFactory(bandwidthMeter));
    }

    public final DataSource.Factory createDataSourceFactory(boolean useBandwidthMeter) {
        // Passing true uses the field meter, while false passes null for unmetered manifest
        // loading.
        return createDataSourceFactory(useBandwidthMeter ? bandwidthMeter : null);
    }

    public HttpDataSource.Factory createHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultHttpDataSourceFactory(
                        Util.getUserAgent(this, "ExoPlayerDemo"), bandwidthMeter);
    }

    public void showErrorDialog() {
        // Because the dialog is not cancelable, back or tapping outside cannot dismiss it, so the
        // user must choose retry or finish.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getResources().getString(R.string.msg_oops)).setCancelable(false)
                .setMessage(getResources().getString(R.string.msg_failed))
                .setPositiveButton(getResources().getString(R.string.option_retry), (dialogInterface, i) -> {
                    retryPlayback();
                }).setNegativeButton(getResources().getString(R.string.option_no), (dialogInterface, i) -> {
            finish();
        }).show();
    }

    public void retryPlayback() {
        // Builds a fresh source because the failed one was stopped, then prepares the same player
        // instance again instead of creating a new one.
        MediaSource mediaSource = buildMediaSource(Uri.parse(streamUrl));
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
    }
}
