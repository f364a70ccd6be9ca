/*
 * Shows a waiting-room splash video with a title, download progress, a failure state with retry,
 * and a mute toggle. Splash data pushed into updateWaitingRoom and download-progress UI commands
 * drive what is shown. An ExoPlayer is built lazily in initializePlayer and torn down in
 * releasePlayer, which writes play-when-ready, window index and position into the ConfDataHelper
 * singleton; initView reads them back, so a new view resumes where the last one stopped. Mute flag
 * and volume also live in ConfDataHelper and are shared across instances. Becoming visible
 * rebuilds the player from the last finished path, hiding or detaching releases it, and
 * attach/detach register and unregister the progress-command handler.
 */
package com.belrozo.videobox.newjoinflow.waitingview.oldui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfDataHelper;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import us.zoom.zmsg.ptapp.ZoomLogEventTracking;

import java.util.HashSet;

import us.zoom.core.helper.ZMLog;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import com.belrozo.videobox.ConfEventSender;
import us.zoom.proguard.ConfContextManager;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import us.zoom.libtools.utils.StringUtils;
import org.webrtc.voiceengine.AudioModeController;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public class ZmJoinFlowVideoView extends LinearLayout implements View.OnClickListener, Player.Listener {

    private static final String TAG = "ZmJoinFlowVideoView";
    /**
     * UI command types this view subscribes to; the static block fills it once with only the
     * download-progress type, and the same set is passed on both register and unregister.
     */
    private static final HashSet<ZmConfUICmdType> uiCmdTypes = new HashSet<>();

    @Nullable
    private ViewCommandHandler uiHandler;

    @Nullable
    private ZMCommonTextView titleView;

    @Nullable
    private PlayerView playerView;

    @Nullable
    private ProgressBar loadingProgressBar;

    @Nullable
    private TextView statusTextView;

    @Nullable
    private View reloadButton;

    @Nullable
    private PlayerControlView controllerView;

    @Nullable
    private ImageButton muteButton;

    /**
     * Non-null only between initializePlayer and the next releasePlayer.
     */
    @Nullable
    private SimpleExoPlayer exoPlayer;

    /**
     * Resume state, seeded from ConfDataHelper in initView and written back there by
     * releasePlayer.
     */
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long playbackPosition = 0;
    /**
     * Last path of a finished download; stays empty until updateWaitingRoom sees status 2 with a
     * non-empty path, and initializePlayer returns early on empty, so becoming visible before that
     * builds no player.
     */
    private String videoPath = "";
    /**
     * Last percent applied, used by setDownloadPercent to skip repeats; reloadVideo resets it to 0
     * for the retried download.
     */
    private int downloadPercent = 0;
    private int releaseCount = 0;
    /**
     * currentVolume is what the player gets; savedVolume is the level restored on unmute. Example:
     * at 1.0, muting saves 1.0 and applies 0, and unmuting applies 1.0 again.
     */
    private float currentVolume = 0.0f;
    private float savedVolume = 0.0f;


    static {
        uiCmdTypes.add(ZmConfUICmdType.WAITING_ROOM_VIDEO_DOWNLOADING_PROGRESS);
    }

    public ZmJoinFlowVideoView(Context context) {
        super(context);
        initView();
    }

    public ZmJoinFlowVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ZmJoinFlowVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ZmJoinFlowVideoView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Called with each splash update; only status 2 with a path starts playback, status 3 and
     * status 2 without a path show the retry state, and status 1 shows loading.
     */
    public void updateWaitingRoom(@NonNull ConfAppProtos.CmmWaitingRoomSplashData waitingRoomSplashData) {
        ZMLog.d(TAG, "updateWaitingByPlayVideo waitingRoomSplashData==" + waitingRoomSplashData.toString());
        if (playerView != null) {
            playerView.setVisibility(View.VISIBLE);
        }
        if (titleView != null) {
            titleView.setText(StringUtils.safeString(waitingRoomSplashData.getTitle()));
        }
        String vidoePath =  waitingRoomSplashData.getVideoPath();
        ZMLog.d(TAG, "vidoePath= " + vidoePath, new Object[0]);
        ZMLog.d(TAG, "getVideoDownloadStatus= " + waitingRoomSplashData.getVideoDownloadStatus());

        // download status: 1 = downloading, 2 = done, 3 = failed
        int videoDownloadStatus = waitingRoomSplashData.getVideoDownloadStatus();
        if (videoDownloadStatus == 2
                && !StringUtils.isEmptyOrNull(vidoePath)) {
            // Release first so the old player's position is stored and its listener removed before
            // a player is built for the new path.
            releasePlayer();
            videoPath = vidoePath;
            initializePlayer(videoPath);
        } else if (videoDownloadStatus == 3
                || videoDownloadStatus == 2
                && StringUtils.isEmptyOrNull(vidoePath)) {
            if (loadingProgressBar != null) {
                loadingProgressBar.setVisibility(View.GONE);
            }
            if (statusTextView != null) {
                statusTextView.setVisibility(View.VISIBLE);
            }
            if (statusTextView != null) {
                statusTextView.setTextColor(getResources().getColor(R.color.zm_v1_white));
                statusTextView.setText(getResources().getString(R.string.zm_msg_waiting_meeting_video_failed_297193));
            }
            if (reloadButton != null) {
                reloadButton.setVisibility(View.VISIBLE);
            }
        } else if (videoDownloadStatus == 1) {
            if (loadingProgressBar != null) {
                loadingProgressBar.setVisibility(View.VISIBLE);
            }
            if (statusTextView != null) {
                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setTextColor(getResources().getColor(R.color.zm_text_dim));
                statusTextView.setText(getResources().getString(R.string.zm_msg_waiting_meeting_video_loading_297193));
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        inflate(getContext(), R.layout.zm_new_joinflow_video, this);
        titleView = findViewById(R.id.tvWebTitle);
        playerView = findViewById(R.id.video_view);
        statusTextView = findViewById(R.id.tvVidoeStatus);
        reloadButton = findViewById(R.id.btnReloadVideo);
        if (playerView != null) {
            controllerView = playerView.findViewById(R.id.exo_controller);
        }
        if (controllerView != null) {
            muteButton = controllerView.findViewById(R.id.btnMute);
            // Only reached when controllerView was found, which requires playerView to be
            // non-null.
            DefaultTimeBar progress = playerView.findViewById(R.id.exo_progress);
            // consume touches so the user cannot seek
            progress.setOnTouchListener(new OnTouchListener() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            if (muteButton != null) {
                muteButton.setOnClickListener(this);
                // Sets the icon from the shared muted flag at once, so a fresh view shows the
                // state an earlier one left.
                updateMuteButton();
            }

        }
        loadingProgressBar = findViewById(R.id.pbLoadingVidoe);
        if (reloadButton != null) {
            reloadButton.setOnClickListener(this);
        }
        currentWindow = ConfDataHelper.getInstance().getCurrentWindow();
        playbackPosition = ConfDataHelper.getInstance().getPlaybackPosition();
        playWhenReady = ConfDataHelper.getInstance().isPlayWhenReady();
        ZMLog.d(TAG, "mCurrentWindow ==%d", currentWindow);
        ZMLog.d(TAG, "mPlaybackPosition ==%d", playbackPosition);
    }

    /**
     * Does nothing without a player: the flag is not flipped and the button is not updated, though
     * the tracking event is still sent.
     */
    private void toggleMute() {
        ZMLog.d(TAG, "onClickMute ");
        // The event code is picked from the mute state before it flips.
        ConfEventSender.trackEvent(ConfDataHelper.getInstance().isMuted() ? 561 : 311, 109);
        if (exoPlayer != null) {

            if (ConfDataHelper.getInstance().isMuted()) {
                currentVolume =  savedVolume;
                exoPlayer.setVolume(currentVolume);
                ConfDataHelper.getInstance().setIsMuted(false);
                ConfDataHelper.getInstance().setCurrentVolume(currentVolume);
            } else {
                // Keep the player's level before zeroing so unmute can restore it, e.g. 0.8 saved,
                // 0 applied, 0.8 restored later.
                savedVolume = exoPlayer.getVolume();
                currentVolume =  0;
                exoPlayer.setVolume(currentVolume);
                ConfDataHelper.getInstance().setIsMuted(true);
                ConfDataHelper.getInstance().setCurrentVolume(0);
            }
            updateMuteButton();
        }
    }

    /**
     * Asks the default conference instance to download again and switches the UI back to loading;
     * the outcome arrives later through updateWaitingRoom and progress commands.
     */
    private void reloadVideo() {
        ConfContextManager.getInstance().getDefaultConfInst().requestToDownloadWaitingRoomVideo();
        if (loadingProgressBar != null) {
            loadingProgressBar.setVisibility(View.VISIBLE);
        }
        if (statusTextView != null) {
            statusTextView.setVisibility(View.VISIBLE);
        }
        if (reloadButton != null) {
            reloadButton.setVisibility(View.GONE);
        }
        downloadPercent = 0;
    }

    /**
     * Fed by ViewCommandHandler. The percent is stored even outside the waiting room, so a later
     * repeat is still skipped; the bar only moves while it is visible.
     */
    public void setDownloadPercent(int percent) {
        if (percent == downloadPercent) {
            return;
        }
        downloadPercent = percent;
        ZMLog.d(TAG, "percent ==%d", percent);
        if (!ConfDataHelper.getInstance().isWaingRoom()) {
            return;
        }
        if (loadingProgressBar != null && loadingProgressBar.getVisibility() == VISIBLE) {
            loadingProgressBar.setProgress(downloadPercent);
        }
    }

    /**
     * Reuses an existing player and only builds one when none exists; handleAudioFocus false keeps
     * ExoPlayer from requesting audio focus itself.
     */
    private void initializePlayer(String url) {
        ZMLog.d(TAG, "initializePlayer");
        if (StringUtils.isEmptyOrNull(url)) {
            return;
        }
        if (exoPlayer == null) {
            exoPlayer = new SimpleExoPlayer.Builder(getContext()).build();
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(C.CONTENT_TYPE_MOVIE)
                    .build();
            exoPlayer.setAudioAttributes(audioAttributes, /* handleAudioFocus= */ false);
        }
        if (playerView != null) {
            // Detach before attaching so the view rebinds to the current player.
            playerView.setPlayer(null);
            playerView.setPlayer(exoPlayer);

            Uri uri = Uri.parse(url);
            MediaItem mediaItem = MediaItem.fromUri(uri);
            exoPlayer.addListener(this);
            exoPlayer.setMediaItem(mediaItem);
            exoPlayer.setPlayWhenReady(playWhenReady);
            // Seeking to the stored window and position before prepare resumes playback from where
            // the last release left it instead of from the start.
            exoPlayer.seekTo(currentWindow, playbackPosition);

            exoPlayer.prepare();
            // REPEAT_MODE_ONE loops the single video.
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            if (loadingProgressBar != null) {
                loadingProgressBar.setVisibility(View.GONE);
            }
            if (statusTextView != null) {
                statusTextView.setVisibility(View.GONE);
            }
            // Only a non-zero level is taken as the restore target, so a player starting at 0
            // cannot overwrite a useful savedVolume.
            if (exoPlayer.getVolume() != 0) {
                savedVolume = exoPlayer.getVolume();
            }

            // The shared volume is applied last, so if an earlier view muted, the new player
            // starts silent.
            currentVolume = ConfDataHelper.getInstance().getCurrentVolume();
            exoPlayer.setVolume(currentVolume);
            playerView.showController();
            if (ConfDataHelper.getInstance().isWaingRoom()) {
                resetAudioRoute();
            }
        }
    }

    /**
     * No-op apart from resetting releaseCount when no player exists, so repeated calls from hide
     * and detach are harmless. State is saved before release because the player's getters are not
     * used after it.
     */
    public void releasePlayer() {
        ZMLog.d(TAG, "releasePlayer");
        releaseCount = 0;
        if (exoPlayer != null) {
            playWhenReady = exoPlayer.getPlayWhenReady();
            ConfDataHelper.getInstance().setIsPlayWhenReady(playWhenReady);
            ZMLog.d(TAG, "releasePlayer mPlayWhenReady= " + playWhenReady);
            playbackPosition = exoPlayer.getContentPosition();
            currentWindow = exoPlayer.getCurrentWindowIndex();
            ZMLog.d(TAG, "releasePlayer mPlaybackPosition= " + playbackPosition);
            ConfDataHelper.getInstance().setCurrentWindow(currentWindow);
            ConfDataHelper.getInstance().setPlaybackPosition(playbackPosition);

            exoPlayer.removeListener(this);
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    /**
     * Stops capture and playout on the current audio session, sets the system mode to MODE_NORMAL,
     * then hands MODE_IN_COMMUNICATION to AudioModeController; exceptions are only logged.
     */
    private void resetAudioRoute() {
        try {
            AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
            if (audioObj != null) {
                audioObj.stopAudio();
                audioObj.stopPlayout();
            }

            AudioManager amanager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (amanager == null) {
                ZMLog.d(TAG, "Could not set audio mode - no audio manager");
                return;
            }
            amanager.setMode(AudioManager.MODE_NORMAL);
            AudioModeController.setAudioMode2(AudioManager.MODE_IN_COMMUNICATION);
        } catch (Exception e) {
            ZMLog.d(TAG, "AudioManager - exception");
        }
        // Runs after the try, so the loudspeaker is still turned on when an exception was caught,
        // but not when AudioManager was null, since that path returns early.
        AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        if (audioObj != null) {
            audioObj.setLoudSpeakerStatus(true);
        }
    }

    /**
     * Returns without touching the icon when there is no conference context. Each call also logs a
     * mute or unmute tracking event, including the call from initView.
     */
    private void updateMuteButton() {
        if (muteButton == null) {
            return;
        }
        IDefaultConfContext confContext = ConfContextManager.getInstance().getDefaultConfContext();

        if (confContext == null) {
            return;
        }
        if (ConfDataHelper.getInstance().isMuted()) {
            muteButton.setImageResource(R.drawable.zm_icon_mute);
            // The content description names the action a tap will perform, so the muted state
            // reads as unmute.
            muteButton.setContentDescription(getResources().getString(R.string.zm_mi_unmute));
            ZoomLogEventTracking.eventTrackWaitingRoomMute(confContext.getMeetingId());


        } else {
            muteButton.setImageResource(R.drawable.zm_icon_unmute);
            muteButton.setContentDescription(getResources().getString(R.string.zm_mi_mute));
            ZoomLogEventTracking.eventTrackWaitingRoomUnmute(confContext.getMeetingId());

        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (uiHandler == null) {
            uiHandler =  new ViewCommandHandler(this);
        } else {
            uiHandler.setTarget(this);
        }

        if (uiHandler != null) {
            ConfUIListenerRegistry.addConfUIListener(this, ZmUISessionType.View, uiHandler, uiCmdTypes);
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        ZMLog.d(TAG, "onClick state to ");
        int id = view.getId();
        if (id == R.id.btnMute) {
            toggleMute();
        } else if (id == R.id.btnReloadVideo) {
            reloadVideo();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        releasePlayer();
        ZMLog.d(TAG, "onDetachedFromWindow ==%d");
        if (uiHandler != null) {
            ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.View, uiHandler, uiCmdTypes, true);
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        IDefaultConfContext confContext = ConfContextManager.getInstance().getDefaultConfContext();
        if (confContext == null) {
            return;
        }
        if (isPlaying) {
            ZoomLogEventTracking.eventTrackWaitingRoomPlay(confContext.getMeetingId());
        } else {
            ZoomLogEventTracking.eventTrackWaitingRoomPause(confContext.getMeetingId());
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playerView == null) {
            return;
        }
        String stateString;
        switch (playbackState) {
            case Player.STATE_IDLE:
                stateString = "ExoPlayer.STATE_IDLE      -";
                break;
            case Player.STATE_BUFFERING:
                playerView.setVisibility(View.GONE);
                playerView.setVisibility(View.VISIBLE);
                stateString = "ExoPlayer.STATE_BUFFERING -";
                break;
            case Player.STATE_READY:
                playerView.setVisibility(View.GONE);
                playerView.setVisibility(View.VISIBLE);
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

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        ZMLog.d(TAG, "onVisibilityChanged ==%d", visibility);
        if (visibility == View.VISIBLE) {
            if (playerView != null) {
                // A timeout of 0 keeps the controller from hiding on its own.
                playerView.setControllerShowTimeoutMs(0);
                initializePlayer(videoPath);
                // The controller is only shown again when it was already showing, so a hidden one
                // stays hidden.
                if (playerView.isControllerVisible()) {
                    playerView.showController();
                }
            }
        } else {
            releasePlayer();
        }

    }




    /**
     * Reaches the view through mRef and gives up with false when the reference or the view is
     * gone.
     */
    public static class ViewCommandHandler extends WeakTargetUIHandler<ZmJoinFlowVideoView> {

        public ViewCommandHandler(@NonNull ZmJoinFlowVideoView view) {
            super(view);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> cmd) {
            ZMLog.d(getClass().getName(), "handleUICommand cmd=%s", cmd.toString());
            if (mRef == null) {
                return false;
            }

            ZmJoinFlowVideoView view = mRef.get();
            if (view == null) {
                return false;
            }

            ZmConfUICmdType type = cmd.getCmdInfo().getType();
            T data = cmd.getData();
            if (type == ZmConfUICmdType.WAITING_ROOM_VIDEO_DOWNLOADING_PROGRESS && data instanceof Integer) {
                view.setDownloadPercent(((Integer) data).intValue());
            }
            return false;
        }
    }
}
