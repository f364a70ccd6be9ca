/*
 * Runs the camera preview shown before the user's video joins a meeting. From it the user can join
 * with or without video, leave, or open the video-effects page. onCreateView binds the layout and
 * fills in the static state: the video-without-preview checkbox, the host-selected background
 * download panel and the webinar name tag. onResume starts the preview and subscribes to render
 * events; onPause unsubscribes and stops the preview, and dismiss and onDestroy release it.
 * Subclasses supply the layout, the log tag and two hooks that run around the preview start. The
 * checkbox is stored inverted into VideoSessionMgr when the user joins.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmUserNameTag;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.confapp.videoeffects.VideoEffectsHelper;
import com.belrozo.videobox.conference.helper.CameraDeviceHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.conference.ui.ZmBaseConfPermissionActivity;
import com.belrozo.videobox.monitorlog.MonitorLog;
import com.belrozo.videobox.utils.meeting.MeetingUtils3;
import us.zoom.feature.video.views.ZmPreviewVideoView;

import us.zoom.common.render.CustomEventNotifier;
import us.zoom.core.helper.LogHelper;
import us.zoom.feature.videoeffects.VideoEffectsManager;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.PermissionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public abstract class VideoPreviewDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * The radius is in dp and is converted to pixels in startPreview before it reaches the preview
     * view.
     */
    public static final float ROUND_RADIUS = 10.0f;


    /**
     * Makes camera permission be requested at most once per instance. After a denial, later
     * startPreview calls just return without a preview.
     */
    protected boolean permissionRequested = false;
    @Nullable
    protected ZmPreviewVideoView previewVideoView;

    @Nullable
    private View vbButton;

    @Nullable
    private View videoContainerPanel;

    @Nullable
    private View hostSelectDownloadPanel;
    @Nullable
    private View downloadProgressBar;
    @Nullable
    private ImageView downloadStatusImage;

    @Nullable
    private TextView downloadStatusText;

    /**
     * This field has no null guard; refreshPreviewState, joinMeeting and onClick use it directly,
     * so the layout must contain chkTurnOnVideoWithoutPreview.
     */
    private ZMCheckedTextView videoWithoutPreviewCheck;

    @Nullable
    private View webinarNameTagPanel;

    @Nullable
    private View vbContainer;

    @Nullable
    private View vbTipView;

    @Nullable
    private ZMCommonTextView previewDescText;


    @Nullable
    private View videoWithoutPreviewOption;

    public abstract void onBeforePreviewStart();

    public abstract void onPreviewStart();

    /**
     * Chooses the text by status and prompt type, and the OnZoom prompt wins over the branding
     * prompt. For example, status 2 with only the branding prompt gives the
     * ..._download_fail_branding_... string. Any other status, a missing context or neither prompt
     * falls through to the unknown-error string.
     */
    @StringRes
    private int getVbStatusTextRes(int status) {
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        boolean onzoonPrompt = (confContext != null && confContext.needPromptOnZoomSummitPreview());
        boolean brandingPrompt = (confContext != null && confContext.needPromptBrandingPreview());

        if (status == 1) {
            if (onzoonPrompt) {
                return R.string.zm_lbl_start_preview_host_select_vb_downloading_onzoom_270155;
            } else if (brandingPrompt) {
                return R.string.zm_lbl_start_preview_host_select_vb_downloading_branding_270155;
            }
        } else if (status == 3) {
            if (onzoonPrompt) {
                return R.string.zm_lbl_start_preview_host_select_vb_download_success_onzoom_270155;
            } else if (brandingPrompt) {
                return R.string.zm_lbl_start_preview_host_select_vb_download_success_branding_270155;
            }
        } else if (status == 2) {
            if (onzoonPrompt) {
                return R.string.zm_lbl_start_preview_host_select_vb_download_fail_onzoom_270155;
            } else if (brandingPrompt) {
                return R.string.zm_lbl_start_preview_host_select_vb_download_fail_branding_270155;
            }
        }

        return R.string.zm_alert_unknown_error;
    }

    /**
     * Returns 0 when no preview view is bound.
     */
    private long getPreviewRenderInfo() {
        return previewVideoView == null ? 0 : previewVideoView.getRenderInfo();
    }

    /**
     * Status 1 shows the progress bar, 3 the reaction_yes image and 2 the reaction_no image with
     * destructive text color. Any other value hides the whole panel. The panel is never made
     * visible here, so text shows only after updateVbPanel has shown it.
     */
    private void updateVbDownloadStatus(int status) {
        if (hostSelectDownloadPanel == null || downloadProgressBar == null || downloadStatusImage == null
                || downloadStatusText == null) {
            return;
        }


        boolean shouldIntercept = false;
        if (status == 1) {
            shouldIntercept = true;
            downloadProgressBar.setVisibility(View.VISIBLE);
            downloadStatusImage.setVisibility(View.GONE);
            downloadStatusText.setVisibility(View.VISIBLE);
            downloadStatusText.setText(getVbStatusTextRes(status));
        } else if (status == 3) {
            downloadProgressBar.setVisibility(View.GONE);
            downloadStatusImage.setVisibility(View.VISIBLE);
            downloadStatusImage.setImageResource(R.drawable.reaction_yes);
            downloadStatusText.setVisibility(View.VISIBLE);
            downloadStatusText.setText(getVbStatusTextRes(status));
        } else if (status == 2) {
            downloadProgressBar.setVisibility(View.GONE);
            downloadStatusImage.setVisibility(View.VISIBLE);
            downloadStatusImage.setImageResource(R.drawable.reaction_no);
            downloadStatusText.setVisibility(View.VISIBLE);
            downloadStatusText.setText(getVbStatusTextRes(status));
            downloadStatusText.setTextColor(getResources().getColor(R.color.zm_v2_txt_desctructive));
        } else {
            hostSelectDownloadPanel.setVisibility(View.GONE);
        }

        // Only status 1 turns background interception on, and every other status, including the
        // hide case, turns it off.
        VideoEffectsManager.INSTANCE.setVBIntercept(shouldIntercept);
    }

    private void updateVbPanel() {
        if (hostSelectDownloadPanel == null || downloadProgressBar == null || downloadStatusImage == null
                || downloadStatusText == null) {
            return;
        }

        IDefaultConfContext iDefaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (iDefaultConfContext == null) {
            return;
        }

        // The panel appears only when the context asks for an OnZoom or branding prompt and at
        // least one item still needs downloading. The status shown is the one VideoEffectsManager
        // reports for index 0.
        if ((iDefaultConfContext.needPromptOnZoomSummitPreview()
                || iDefaultConfContext.needPromptBrandingPreview())
                && VideoEffectsManager.INSTANCE.getNeedDownloadVBItemCount2() > 0) {
            hostSelectDownloadPanel.setVisibility(View.VISIBLE);
            updateVbDownloadStatus(VideoEffectsManager.INSTANCE.getNeedDownloadStatus(0));
        } else {
            hostSelectDownloadPanel.setVisibility(View.GONE);
        }
    }

    private void refreshPreviewState() {
        // Checked means "turn on video without preview", the inverse of the stored never-confirm
        // setting. joinMeeting inverts it back when saving.
        videoWithoutPreviewCheck.setChecked(!ZmVideoMultiInstHelper.isNeverConfirmVideoPrivacy());

        if (videoContainerPanel != null) {
            videoContainerPanel.setVisibility(View.VISIBLE);
        }

        updateVbPanel();
        updateNameTag();

        if (previewDescText != null && ConfHelper.isWebinar()) {
            previewDescText.setText(R.string.zm_lbl_turn_on_video_without_preview_webinar_632574);
        }
    }

    private void updateNameTag() {
        // The name tag is hidden when the panel is missing, the feature is off, there is no
        // conference context or the tag is invalid.
        if (webinarNameTagPanel == null) {
            return;
        }
        boolean isNameTagEnabled = ConfHelper.isNameTagEnabled();
        if (!isNameTagEnabled) {
            webinarNameTagPanel.setVisibility(View.GONE);
            return;
        }
        webinarNameTagPanel.setVisibility(View.VISIBLE);
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext == null) {
            webinarNameTagPanel.setVisibility(View.GONE);
            return;
        }
        CmmUserNameTag nameTag = confContext.getMyNameTag();
        if (!nameTag.isValid()) {
            webinarNameTagPanel.setVisibility(View.GONE);
            return;
        }
        View indicator = webinarNameTagPanel.findViewById(R.id.indicator);
        TextView txtName = (TextView) webinarNameTagPanel.findViewById(R.id.txtName);
        TextView txtPronouns = (TextView) webinarNameTagPanel.findViewById(R.id.txtPronouns);
        TextView txtJobTitle = (TextView) webinarNameTagPanel.findViewById(R.id.txtJobTitle);

        Drawable backgroundDrawable = webinarNameTagPanel.getBackground();
        if (backgroundDrawable instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) backgroundDrawable;
            // mutate() gives this view its own drawable state, so recoloring does not affect other
            // views that share the same background resource.
            drawable.mutate();
            drawable.setColor(nameTag.getBGColor());
            webinarNameTagPanel.setBackground(drawable);
        }
        backgroundDrawable = indicator.getBackground();
        if (backgroundDrawable instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) backgroundDrawable;
            drawable.mutate();
            drawable.setColor(nameTag.getAccentColor());
            indicator.setBackground(drawable);
        }

        int textColor = nameTag.getTextColor();
        if (!StringUtils.isEmptyOrNull(nameTag.getName())) {
            txtName.setText(nameTag.getName());
            txtName.setTextColor(textColor);
            txtName.setVisibility(View.VISIBLE);
        } else {
            txtName.setVisibility(View.GONE);
        }
        String pronouns = nameTag.getPronouns();
        if (!StringUtils.isEmptyOrNull(pronouns)) {
            // Pronouns are wrapped in parentheses, so "she/her" is shown as "(she/her)".
            txtPronouns.setText("(" + pronouns + ")");
            txtPronouns.setTextColor(textColor);
            txtPronouns.setVisibility(View.VISIBLE);
        } else {
            txtPronouns.setVisibility(View.GONE);
        }

        String desc = nameTag.getDesc();
        if (!StringUtils.isEmptyOrNull(desc)) {
            txtJobTitle.setText(desc);
            txtJobTitle.setTextColor(textColor);
            txtJobTitle.setVisibility(View.VISIBLE);
        } else {
            txtJobTitle.setVisibility(View.GONE);
        }
    }

    private void updateVbVisibility() {
        if (vbContainer == null || vbButton == null || vbTipView == null) {
            return;
        }

        // The whole entry is hidden when there are no feature tags. Otherwise the tip shows until
        // the preference is cleared, which the VB button click does, and it defaults to shown.
        if (VideoEffectsManager.INSTANCE.getFeatureTags().size() > 0) {
            vbContainer.setVisibility(View.VISIBLE);
            vbButton.setVisibility(View.VISIBLE);
            vbButton.setOnClickListener(this);
            if (PreferenceUtil.readBooleanValue("ZM_VIDEO_PREVIEW_SHOW_VB_TIP", true)) {
                vbTipView.setVisibility(View.VISIBLE);
            } else {
                vbTipView.setVisibility(View.GONE);
            }
        } else {
            vbContainer.setVisibility(View.GONE);
        }
    }

    /**
     * These static accessors let renderListener reach private members.
     */
    public static View getVbButton(VideoPreviewDialog dialog) {
        return dialog.vbButton;
    }

    public static void refreshVbEntry(VideoPreviewDialog dialog) {
        dialog.updateVbVisibility();
    }

    public void onVideoRotationChanged(int rotation) {
        if (previewVideoView != null) {
            previewVideoView.onMyVideoRotationChanged(rotation);
        }
    }


    @LayoutRes
    public abstract int getLayoutResId();

    @NonNull
    public abstract String getLogTag();

    public void releasePreview() {
        // Interception is cleared first, so no download state keeps intercepting once the preview
        // is gone.
        VideoEffectsManager.INSTANCE.setVBIntercept(false);

        if (previewVideoView != null) {
            // On API 21 and 22 the two-argument stopRunning is used; every other level uses the
            // no-argument form.
            if (ZmOsUtils.isAtLeastL() && !ZmOsUtils.isAtLeastM()) {
                previewVideoView.stopRunning(true, true);
            } else {
                previewVideoView.stopRunning();
            }
            previewVideoView.release();
        }
    }

    public void startPreview() {
        LogHelper.e(getLogTag(), "startPreview");

        FragmentActivity activity = getActivity();
        // The preview runs only inside a ZmBaseConfPermissionActivity, which owns the permission
        // request.
        if (!(activity instanceof ZmBaseConfPermissionActivity)) {
            return;
        }

        ZmBaseConfPermissionActivity permissionActivity = (ZmBaseConfPermissionActivity) activity;
        // Without camera permission this returns without a preview after the one request (code
        // 2001). A later call, such as the next onResume, has to start it.
        if (!PermissionUtils.hasPermission(permissionActivity, Manifest.permission.CAMERA)) {
            if (!permissionRequested) {
                permissionRequested = true;
                permissionActivity.requestPermission(Manifest.permission.CAMERA,
                        2001, 0L);
            }
            return;
        }

        // A true "camera_is_freezed" preference or a missing preview view skips the preview
        // entirely.
        if (PreferenceUtil.readBooleanValue("camera_is_freezed", false)
                || previewVideoView == null) {
            return;
        }
        String previewCamId = CameraDeviceHelper.getCurrentCameraId();
        // The camera id is recorded through MeetingUtils3 before onBeforePreviewStart runs, and
        // onPreviewStart runs only after the view has started the preview.
        MeetingUtils3.setPreviewCameraId(previewCamId);
        onBeforePreviewStart();
        previewVideoView.setRoundRadius(UiUtils.dpToPx(VideoBoxApplication.getNonNullInstance(), ROUND_RADIUS));
        previewVideoView.startPreview(previewCamId);

        onPreviewStart();
    }

    public void joinMeeting(boolean videoOn, boolean audioOn, boolean showMask) {
        VideoSessionMgr videoObj = ZmVideoMultiInstHelper.getVideoSessionMgr();
        if (videoObj != null) {
            // Stores the inverse of the checkbox. The privacy confirmation is sent only when a
            // VideoSessionMgr exists, but orientation is reset and the dialog is dismissed either
            // way.
            videoObj.setNeverConfirmVideoPrivacyWhenJoinMeeting(!videoWithoutPreviewCheck.isChecked());

            LogHelper.e(getLogTag(),
                    "joinMeeting videoOn==" + videoOn + " audioOn==" + audioOn + " isOld==" + showMask);
            ConfInstMgr.getInstance().getDefaultConfInst().userConfirmVideoPrivacy(videoOn, audioOn, showMask);
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        // dismiss() also releases the preview.
        dismiss();
    }

    /**
     * Stops the camera but keeps the view, so onResume can start it again; releasePreview is what
     * also releases the view.
     */
    public void stopPreview() {
        LogHelper.e(getLogTag(), "stopPreview");
        if (previewVideoView == null) {
            return;
        }

        if (ZmOsUtils.isAtLeastL() && !ZmOsUtils.isAtLeastM()) {
            previewVideoView.stopRunning(true, true);
        } else {
            previewVideoView.stopRunning();
        }
    }

    @Override
    public void dismiss() {
        // The preview is released before the fragment is dismissed.
        releasePreview();
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.optionTurnOnVideoWithoutPreview) {
            // The whole option row toggles the checkbox.
            videoWithoutPreviewCheck.setChecked(!videoWithoutPreviewCheck.isChecked());
        } else if (id == R.id.btnLeave) {
            FragmentActivity activity = getActivity();
            MonitorLog.reportEvent(63, 29);
            releasePreview();
            // The null check covers only the case where no activity is attached.
            ConfActivity confActivity = (ConfActivity) activity;
            if (confActivity != null) {
                MeetingCallHelper.leaveConfAndExit(confActivity);
            }
        } else if (id == R.id.btnJoinWithoutVideo) {
            // Both join buttons pass false for audio and true for the last argument and differ
            // only in videoOn.
            joinMeeting(false, false, true);
        } else if (id == R.id.btnJoinWithVideo) {
            joinMeeting(true, false, true);
        } else if (id == R.id.btnVB) {
            //上报打开VB主页面
            MonitorLog.reportEvent(4, 29);
            // Clearing the preference hides the tip the next time updateVbVisibility runs.
            PreferenceUtil.saveBooleanValue("ZM_VIDEO_PREVIEW_SHOW_VB_TIP", false);
            VideoEffectsHelper.INSTANCE.launchVEPage(getActivity());

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogHelper.e(getLogTag(), "onCreate");

        setStyle(STYLE_NORMAL, R.style.ZMDialog_NoTitle);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogHelper.e(getLogTag(), "onCreateView");
        // Not cancelable, so the dialog can be closed only through the leave or join buttons,
        // which dismiss or leave.
        setCancelable(false);

        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        // The layout comes from the subclass and is inflated without a parent. btnLeave and
        // optionTurnOnVideoWithoutPreview are dereferenced without checks, so the layout must
        // contain them.
        View v = mInflater.inflate(getLayoutResId(), null, false);
        previewVideoView = v.findViewById(R.id.previewVideoView);
        vbButton = v.findViewById(R.id.btnVB);
        vbContainer = v.findViewById(R.id.containerVB);
        vbTipView = v.findViewById(R.id.tipVB);
        videoContainerPanel = v.findViewById(R.id.panelVideoContainer);
        hostSelectDownloadPanel = v.findViewById(R.id.hostSelectVBDownloadPanel);
        downloadStatusImage = v.findViewById(R.id.imgDownloadStatus);
        downloadProgressBar = v.findViewById(R.id.downloadProgressBar);
        downloadStatusText = v.findViewById(R.id.txtDownloadStatus);
        videoWithoutPreviewCheck = v.findViewById(R.id.chkTurnOnVideoWithoutPreview);
        webinarNameTagPanel = v.findViewById(R.id.panelWebinarNameTag);

        videoWithoutPreviewOption = v.findViewById(R.id.optionTurnOnVideoWithoutPreview);
        videoWithoutPreviewOption.setOnClickListener(this);
        previewDescText = v.findViewById(R.id.txtPreVideoDes);

        v.findViewById(R.id.btnLeave).setOnClickListener(this);
        // Runs only after all views are bound, since it fills the checkbox, panels and name tag.
        refreshPreviewState();
        return v;
    }

    @Override
    public void onDestroy() {
        LogHelper.e(getLogTag(), "onDestroy");
        // Releases the preview again in case the fragment is destroyed without going through
        // dismiss().
        releasePreview();
        super.onDestroy();

    }

    /**
     * Callback for background download progress; it updates the panel with the status as received.
     */
    public void onDownLoadTempVBStatus(int status) {
        LogHelper.e(getLogTag(), "onDownLoadTempVBStatus() called with: status = [" + status + "]");
        updateVbDownloadStatus(status);
    }

    @NonNull
    private CustomEventNotifier.CustomEventAdapter renderListener = new CustomEventNotifier.CustomEventAdapter() {

        @Override
        public void onRenderStop() {
            if (getVbButton(VideoPreviewDialog.this) != null) {
                refreshVbEntry(VideoPreviewDialog.this);
            }
        }
    };

    @Override
    public void onPause() {
        // The listener is unsubscribed before the preview stops, and onResume subscribes again
        // after restarting it.
        CustomEventNotifier.getInstance().unsubscribeCustomEventListener(renderListener);
        stopPreview();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Preview starts before the render subscription, then the VB entry is refreshed for the
        // current tags.
        startPreview();
        CustomEventNotifier.getInstance().subscribeCustomEventListener(renderListener);
        updateVbVisibility();
    }

    public void onSettingStatusChanged() {
        LogHelper.e(getLogTag(), "onSettingStatusChanged() called");
        // Sends the current render info (0 when there is no preview view) to MeetingUtils3 with
        // true.
        MeetingUtils3.setPreviewRenderInfo(getPreviewRenderInfo(), true);
    }

}
