/*
 * Draws the waiting room's join preview and keeps its audio and video toggles in step with the
 * meeting SDK. On attach, the toggles load the preset status that the meeting control returns as
 * protobuf bytes, unless the user has already changed one; on detach, the camera preview stops. A
 * click flips a toggle, sets isPresetOn and reports the choice back to the meeting control. The
 * video toggle alone decides, through refreshSettings, whether the camera preview runs or the
 * placeholder picture shows.
 */
package com.belrozo.videobox.newjoinflow.waitingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ConfAppProvider;
import com.belrozo.videobox.conference.helper.CameraDeviceHelper;
import com.belrozo.videobox.utils.meeting.MeetingUtils3;
import com.belrozo.videobox.view.video.VideoRenderer;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingControl;
import us.zoom.core.helper.LogHelper;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.SmartPreviewBinding;

/**
 * The waiting room's smart preview: my camera (or my picture while video is off) with the audio
 * and video toggles I will join with. The toggles follow the preset the waiting room offers until
 * I change one myself (isPresetOn).
 */
public abstract class ZmBaseSmartPreviewVideo extends FrameLayout implements View.OnClickListener {
    private static final String TAG = "ZmBaseSmartPreviewVideo";

    /** I set the audio or video toggle myself, so the waiting room's preset no longer changes it. */
    protected boolean isPresetOn = false;

    /**
     * Set by initView in every constructor, so it is non-null for the view's whole life;
     * subclasses reach the toggles and the preview through it.
     */
    protected SmartPreviewBinding binding;

    /**
     * Records whether previewVideoView.init has run, so the renderer is set up once, before its
     * first startPreview, and not again on later restarts.
     */
    private boolean previewInited = false;

    public ZmBaseSmartPreviewVideo(Context context) {
        super(context);
        initView(context);
    }

    public ZmBaseSmartPreviewVideo(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ZmBaseSmartPreviewVideo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ZmBaseSmartPreviewVideo(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout a child of this view; the lip-sync avatar
     * view starts hidden.
     */
    private void initView(@NonNull Context context) {
        binding = SmartPreviewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.btnSmartAudio.setOnClickListener(this);
        binding.btnSmartVideo.setOnClickListener(this);
        binding.previewLipsyncAvatarView.setVisibility(View.GONE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Once the user has chosen, the preset is not applied again; only the preview is brought
        // back in line with the video toggle, since detaching stopped it.
        if (isPresetOn) {
            refreshSettings();
        } else {
            refreshPresetAudio();
            refreshPresetVideo();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The preview stops before super so the camera is released as the view leaves the window;
        // the next attach starts it again if video is on.
        stopPreview();
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnSmartAudio) {
            CheckedTextView audio = binding.btnSmartAudio;
            audio.setChecked(!audio.isChecked());
            // Set before the report so that a later attach keeps the user's choice instead of
            // reloading the preset.
            isPresetOn = true;
            MeetingControl control = getMeetingControl();
            if (control != null) {
                // getMeetingControl returns null until the meeting SDK is initialized; the flipped
                // toggle then stays local and is not reported.
                control.userConfirmPresetAudioOnWaitingRoom(getConfInstInfo(), audio.isChecked());
            }
            updateAudioDescription();
        } else if (v == binding.btnSmartVideo) {
            CheckedTextView video = binding.btnSmartVideo;
            video.setChecked(!video.isChecked());
            isPresetOn = true;
            MeetingControl control = getMeetingControl();
            if (control != null) {
                control.userConfirmPresetVideoOnWaitingRoom(getConfInstInfo(), video.isChecked());
            }
            // Unlike audio, a video change must also start or stop the camera preview, which
            // refreshSettings does.
            refreshSettings();
        }
    }

    /** Shows the audio toggle as the waiting room's preset has it; hidden when there is no preset. */
    public void refreshPresetAudio() {
        MeetingControl control = getMeetingControl();
        ConfAppProtos.ConfJoinerVideoAudioStatus status =
                control == null ? null : parseStatus(control.isPresetAudioAvailableOnWaitingRoom(getConfInstInfo()));
        applyStatus(binding.btnSmartAudio, status);
        updateAudioDescription();
    }

    /** Shows the video toggle as the waiting room's preset has it, and the preview to match. */
    public void refreshPresetVideo() {
        MeetingControl control = getMeetingControl();
        ConfAppProtos.ConfJoinerVideoAudioStatus status =
                control == null ? null : parseStatus(control.isPresetVideoAvailableOnWaitingRoom(getConfInstInfo()));
        applyStatus(binding.btnSmartVideo, status);
        refreshSettings();
    }

    /** Shows my camera while the video toggle is on, my picture otherwise. */
    public void refreshSettings() {
        CheckedTextView video = binding.btnSmartVideo;
        // A hidden toggle counts as off even if it is still checked; e.g. with no video preset the
        // button is GONE and the picture shows.
        boolean videoOn = video.getVisibility() == View.VISIBLE && video.isChecked();
        video.setContentDescription(getResources().getString(video.isChecked()
                ? R.string.zm_description_plist_status_video_on : R.string.zm_description_plist_status_video_off));
        if (videoOn) {
            binding.userSmartPic.setVisibility(View.GONE);
            binding.previewVideoView.setVisibility(View.VISIBLE);
            startPreview();
        } else {
            stopPreview();
            // INVISIBLE keeps the video view's space in the layout, while the picture takes its
            // place.
            binding.previewVideoView.setVisibility(View.INVISIBLE);
            binding.userSmartPic.setVisibility(View.VISIBLE);
            binding.userSmartPic.setImageResource(R.drawable.zm_conf_no_avatar);
        }
    }

    public void updateVideoRotation(int rotation) {
        binding.previewVideoView.onMyVideoRotationChanged(rotation);
    }

    private void startPreview() {
        if (!previewInited) {
            binding.previewVideoView.init(getContext(), VideoRenderer.Type.JBHPreview, true);
            previewInited = true;
        }
        String cameraId = CameraDeviceHelper.getCurrentCameraId();
        MeetingUtils3.setPreviewCameraId(cameraId);
        binding.previewVideoView.startPreview(cameraId);
    }

    private void stopPreview() {
        binding.previewVideoView.stopRunning();
    }

    private void updateAudioDescription() {
        CheckedTextView audio = binding.btnSmartAudio;
        audio.setContentDescription(getResources().getString(audio.isChecked()
                ? R.string.zm_description_plist_status_audio_on : R.string.zm_description_plist_status_audio_off));
    }

    private static void applyStatus(@NonNull CheckedTextView button, @Nullable ConfAppProtos.ConfJoinerVideoAudioStatus status) {
        if (status == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setChecked(status.getAudioOn());
        // A disabled toggle keeps its checked state but gets no clicks, so the user cannot turn it
        // on.
        button.setEnabled(status.getCanTurnOn());
    }

    @Nullable
    private static ConfAppProtos.ConfJoinerVideoAudioStatus parseStatus(@Nullable byte[] data) {
        // No bytes means the waiting room offers no preset.
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return ConfAppProtos.ConfJoinerVideoAudioStatus.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            LogHelper.error(TAG, e, "[parseStatus] exception");
            return null;
        }
    }

    @Nullable
    private static MeetingControl getMeetingControl() {
        // The gate is checked before MeetingSdkManager.INSTANCE is touched.
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }
        return ConfAppProvider.getMeetingControl(MeetingSdkManager.INSTANCE);
    }

    @NonNull
    private static ConfInstInfo getConfInstInfo() {
        // Reaches the active conference without an init check; every caller here asks for it only
        // after getMeetingControl returned non-null.
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst().getActiveConfInstInfo();
    }
}
