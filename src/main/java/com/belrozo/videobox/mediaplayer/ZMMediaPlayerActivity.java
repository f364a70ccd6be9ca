/*
 * Plays one video full screen with ExoPlayer, from a path or URI string passed in the launching
 * intent. The static launch helpers put that string into the intent, and onCreate reads it back
 * and wires the back button and the controller visibility listener. The player is built in onStart
 * or onResume and released in onStop or onPause, depending on OS level. releasePlayer saves
 * play-when-ready, window index and position, and the next initializePlayer restores them, so
 * playback resumes where it stopped. The top panel follows the controller's visibility, and
 * PlaybackListener only logs state changes.
 */
package com.belrozo.videobox.mediaplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * A fullscreen activity to play a video.
 */
public class ZMMediaPlayerActivity extends ZMActivity implements PlayerControlView.VisibilityListener,
    View.OnClickListener {
    private static final String TAG = "ZMMediaPlayerActivity";

    /**
     * Key under which both launch helpers store the video path and onCreate reads it.
     */
    public static final String VIDEO_PATH_EXTRA = "args_video_path";

    @Nullable
    private SimpleExoPlayer player;
    @Nullable
    private PlayerView playerView;
    @Nullable
    private PlaybackListener playbackListener;
    @Nullable
    private View topPanel;
    @Nullable
    private ImageButton backButton;

    @Nullable
    private String videoPath;
    private int mediaType;

    /**
     * Resume state: releasePlayer writes these values and initializePlayer applies them. The
     * starting values mean play window 0 from 0 ms as soon as the player is ready.
     */
    private boolean playWhenReady = true;
    private int windowIndex = 0;
    private long playbackPosition = 0;

    /**
     * Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so this
     * overload sets it. A null context or an empty path makes the call do nothing.
     */
    public static void launch(@Nullable Context context, @Nullable String videoPath) {
        if (context == null || StringUtils.isEmptyOrNull(videoPath)) return;

        Intent intent = new Intent(context, ZMMediaPlayerActivity.class);

        intent.putExtra(VIDEO_PATH_EXTRA, videoPath);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        ActivityUtils.startActivityIfAllowed(context, intent);
    }

    /**
     * When the argument's static type is Activity, this overload is chosen. The activity's own
     * task is used, so no new-task flag is set.
     */
    public static void launch(@Nullable Activity activity, @Nullable String videoPath) {
        if (activity == null || StringUtils.isEmptyOrNull(videoPath)) return;

        Intent intent = new Intent(activity, ZMMediaPlayerActivity.class);

        intent.putExtra(VIDEO_PATH_EXTRA, videoPath);

        ActivityUtils.startActivityIfAllowed(activity, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_player);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // setMMediaPath can later replace this value. Whatever path is held when initializePlayer
        // runs is the one that plays.
        videoPath = intent.getStringExtra(VIDEO_PATH_EXTRA);

        topPanel = findViewById(R.id.panelTop);
        backButton = findViewById(R.id.btnBack);

        playerView = findViewById(R.id.playerView);

        if (playerView != null) {
            playerView.setControllerVisibilityListener(this);
        }

        if (backButton != null) {
            backButton.setOnClickListener(this);
        }

        // One listener instance is reused across player instances. initializePlayer adds it to
        // each new player and releasePlayer removes it.
        playbackListener = new PlaybackListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On N and later, the activity can stay visible while paused in multi-window mode, so the
        // player lives from onStart to onStop. On earlier versions it is tied to onResume and
        // onPause instead.
        if (ZmOsUtils.isAtLeastN()) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume because the system bars can come back while the activity is in the
        // background.
        hideSystemUi();
        // Pre-N path; the null check keeps a second player from being built when one already
        // exists.
        if ((!ZmOsUtils.isAtLeastN() && player == null)) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!ZmOsUtils.isAtLeastN()) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (ZmOsUtils.isAtLeastN()) {
            releasePlayer();
        }
    }

    @SuppressLint("InlinedApi")
    private void hideSystemUi() {
        if (playerView == null) {
            return;
        }
        // Hides the status and navigation bars. IMMERSIVE_STICKY lets a swipe show them briefly
        // before they hide again, and the LAYOUT flags keep content laid out as if the bars were
        // hidden, so showing them does not cause a relayout.
        playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Reuses an existing player or builds one whose seek back and forward buttons jump 15000 ms.
     * It then attaches the view, the listener and the media item and applies the saved resume
     * state.
     */
    private void initializePlayer() {
        if (player == null) {
            player = new SimpleExoPlayer.Builder(this)
                .setSeekBackIncrementMs(15000)
                .setSeekForwardIncrementMs(15000)
                .build();
        }
        if (playerView != null) {
            playerView.setPlayer(player);
        }

        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoPath));
        if (playbackListener != null) {
            player.addListener(playbackListener);
        }
        player.setMediaItem(mediaItem);
        player.setPlayWhenReady(playWhenReady);
        // The seek comes before prepare, so loading starts at the saved spot. For example, a stop
        // at 42000 ms in window 0 resumes there instead of at 0.
        player.seekTo(windowIndex, playbackPosition);
        player.prepare();
    }

    /**
     * The state is read before release because the player can't be queried afterwards. Setting the
     * field to null lets the next initializePlayer build a fresh instance.
     */
    private void releasePlayer() {
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            playbackPosition = player.getContentPosition();
            windowIndex = player.getCurrentWindowIndex();
            if (playbackListener != null) {
                player.removeListener(playbackListener);
            }
            player.release();
            player = null;
        }
    }

    @Override
    public void onVisibilityChange(int visibility) {
        if (topPanel != null) {
            // The controller reports a View visibility constant, which is applied as is, so the
            // top panel and its back button show and hide together with the playback controls.
            topPanel.setVisibility(visibility);
        }
    }

    @Override
    public void onClick(View v) {
        // Compared by reference, since the back button is the only view this listener is attached
        // to here.
        if (v == backButton) {
            finish();
        }
    }

    /**
     * The private constructor means only this activity creates it, and it only writes each
     * playback state change to the debug log.
     */
    public static class PlaybackListener implements Player.Listener {

        private PlaybackListener() {
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            String stateString;
            // The labels are padded to the same width so log lines line up, and any code not
            // listed falls to the default label.
            switch (playbackState) {
                case Player.STATE_IDLE:
                    stateString = "ExoPlayer.STATE_IDLE      -";
                    break;
                case Player.STATE_BUFFERING:
                    stateString = "ExoPlayer.STATE_BUFFERING -";
                    break;
                case Player.STATE_READY:
                    stateString = "ExoPlayer.STATE_READY     -";
                    break;
                case Player.STATE_ENDED:
                    stateString = "ExoPlayer.STATE_ENDED     -";
                    break;
                default:
                    stateString = "UNKNOWN_STATE             -";
                    break;
            }
            ZMLog.d(TAG, "changed state to " + stateString);
        }
    }

    /**
     * Overwrites the path read from the intent; it takes effect the next time initializePlayer
     * runs.
     */
    public void setMMediaPath(@Nullable String mediaPath) {
        videoPath = mediaPath;
    }

    public void setMMediaType(int mediaType) {
        this.mediaType = mediaType;
    }
}
