/*
 * Runs the pre-join preview dialog where the user sets camera and microphone before joining. The
 * two checkable buttons hold the chosen states: clicks go through onClick to toggleVideo or
 * toggleAudio, which flip a button only when its permission is granted, and otherwise ask once and
 * then show an unable-access dialog. A video change feeds updateVideoPreview, which switches
 * between the base class camera preview and a lip-sync avatar, and refreshUserPic, which shows a
 * still avatar only when video and lip-sync are both off. The view fields are set in onCreateView,
 * so the helpers that use them return early while they are null.
 */
package com.belrozo.videobox.newjoinflow.previewdialog.newui;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.helper.AppListHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.ui.dialog.VideoPreviewDialog;
import com.belrozo.videobox.monitorlog.MonitorLog;
import com.belrozo.videobox.video.views.ZmPreviewLipsyncAvatarView;
import com.belrozo.videobox.view.video.VideoRenderer;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.BitmapLoader;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog;
import us.zoom.videomeetings.R;

public class NewPreviewVideoDialog extends PreviewDialogBase {
    private static final String TAG = "ZmLogicNewPreviewVideoDialog";

    /**
     * Stays false until the user flips video with camera permission granted; while false,
     * startPreview always starts the camera preview, and afterwards it follows the video button.
     */
    private boolean videoToggledByUser = false;

    @Nullable
    private CheckedTextView videoCheckBox;

    /**
     * Camera uses the inherited permissionRequested flag; this one tracks the microphone request
     * separately, so the first denied audio attempt requests permission and later ones show the
     * unable-access dialog or, in initAudioState, force audio off.
     */
    private boolean audioPermissionRequested = false;
    @Nullable
    private CheckedTextView audioCheckBox;

    /**
     * Made visible in place of the camera when video is off and the lip-sync avatar setting is on;
     * hidden otherwise.
     */
    @Nullable
    private ZmPreviewLipsyncAvatarView lipsyncAvatarView;

    /**
     * 用户头像
     */
    @Nullable
    private ImageView userPicView;

    /**
     * Replaces any dialog already shown under TAG, so only one is added per fragment manager, and
     * on phones locks the activity to portrait; Android 8.0 gets sensor portrait instead of fixed
     * portrait, and tablets keep their orientation.
     */
    @NonNull
    public static NewPreviewVideoDialog showDialog(@NonNull ZMActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        dismissExisting(fragmentManager);
        if (!ZmDeviceUtils.isTabletNew(activity)) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        NewPreviewVideoDialog newPreviewVideoDialog = new NewPreviewVideoDialog();
        newPreviewVideoDialog.show(fragmentManager, TAG);
        return newPreviewVideoDialog;
    }

    /**
     * Finds the dialog by TAG and dismisses it; does nothing when none is attached.
     */
    public static void dismissExisting(@NonNull FragmentManager fragmentManager) {
        VideoPreviewDialog dialog = (NewPreviewVideoDialog) fragmentManager.findFragmentByTag(TAG);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Sets the audio button from the current conference's joiner status. With microphone
     * permission it mirrors the status's audio flag; without it, the first call requests
     * permission and leaves the button unchanged, and later calls turn it off. A null status hides
     * the button, and nothing happens without a current conference instance.
     */
    private void initAudioState() {
        if (audioCheckBox == null) {
            return;
        }
        if (ConfInstMgr.getInstance().getCurrentConfInst() == null) {
            return;
        }
        ConfAppProtos.ConfJoinerVideoAudioStatus confJoinerAudioStatus = ZmVideoMultiInstHelper.getConfJoinerVideoAudioStatus();
        if (confJoinerAudioStatus != null) {
            LogHelper.error(TAG, "initAudio confJoinerAudioStatus==" + confJoinerAudioStatus.toString());
            FragmentActivity activity = getActivity();
            boolean hasAudioPermission = AppListHelper.hasAudioPermission(activity);
            if (hasAudioPermission) {
                LogHelper.info(TAG, "initAudio hasAudioPermission==");
                audioCheckBox.setChecked(confJoinerAudioStatus.getAudioOn());
            } else {
                if (!audioPermissionRequested) {
                    AppListHelper.requestAudioPermission(activity);
                    audioPermissionRequested = true;
                    LogHelper.info(TAG, "initAudio requestAudioPermission==");
                } else {
                    audioCheckBox.setChecked(false);
                    LogHelper.info(TAG, "initAudio setdefault==");
                }
            }
            audioCheckBox.setVisibility(View.VISIBLE);
            // Enabled only if the status says audio can be turned on, whatever the checked state.
            audioCheckBox.setEnabled(confJoinerAudioStatus.getCanTurnOn());
            // Read after the branches above so the description matches the final checked state.
            audioCheckBox.setContentDescription(getResources().getString(audioCheckBox.isChecked() ? R.string.zm_description_plist_status_audio_on : R.string.zm_description_plist_status_audio_off));
        } else {
            LogHelper.error(TAG, "initMeetingInfo confJoinerAudioStatus==null");
            audioCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Before any user video toggle the camera preview always resumes; after one, the video button
     * decides between camera and lip-sync avatar.
     */
    @Override
    public void startPreview() {
        if (!videoToggledByUser) {
            resumePreview();
        } else {
            updateVideoPreview();
        }
        refreshUserPic();
    }

    /**
     * Stops the base preview and hides the lip-sync avatar.
     */
    @Override
    public void stopPreview() {
        super.stopPreview();
        pausePreview();
        stopLipsync();
    }

    /**
     * Frees the lip-sync avatar's resources after the base release.
     */
    @Override
    public void releasePreview() {
        super.releasePreview();
        if (lipsyncAvatarView != null) {
            lipsyncAvatarView.release();
        }
    }

    @Override
    @LayoutRes
    public int getLayoutResId() {
        // Tablets get a separate layout; any view missing from a layout is left null and its
        // feature skipped.
        if (ZmDeviceUtils.isTabletNew(getContext())) {
            return R.layout.zm_new_preview_video_tablet;
        }
        return R.layout.zm_new_preview_video;
    }

    @Override
    @NonNull
    public String getLogTag() {
        return TAG;
    }

    /**
     * Flips the video button only when camera permission is granted, then matches preview and
     * avatar to it and marks the choice as the user's. Without permission the first click requests
     * it and returns; later clicks show the unable-access dialog, and only when hosted by a
     * ZMActivity.
     */
    private void toggleVideo() {
        if (videoCheckBox == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        boolean hasVideoPermission = AppListHelper.hasCameraPermission(activity);
        if (hasVideoPermission) {
            videoCheckBox.setChecked(!videoCheckBox.isChecked());
            if (videoCheckBox.isChecked()) {
                MonitorLog.logEvent(329, 29);
            } else {
                MonitorLog.logEvent(337, 29);
            }
            updateVideoPreview();
            refreshUserPic();

            videoToggledByUser = true;
            videoCheckBox.setContentDescription(getResources().getString(videoCheckBox.isChecked() ? R.string.zm_description_plist_status_video_on : R.string.zm_description_plist_status_video_off));
        } else {
            if (!permissionRequested) {
                AppListHelper.requestCameraPermission(activity);
                permissionRequested = true;
                return;
            }
            if (activity instanceof ZMActivity) {
                PermissionUnableAccessDialog.showDialog(((ZMActivity) activity).getSupportFragmentManager(), "android.permission.CAMERA");
            }
        }
    }

    /**
     * Checked: hide the lip-sync avatar and resume the camera preview. Unchecked: pause the camera
     * and show the lip-sync avatar if that setting is on, else hide it too.
     */
    private void updateVideoPreview() {
        if (videoCheckBox == null) {
            return;
        }
        if (videoCheckBox.isChecked()) {
            stopLipsync();
            resumePreview();
        } else {
            pausePreview();
            if (ZmVideoMultiInstHelper.isLipsyncAvatarOn()) {
                startLipsync();
            } else {
                stopLipsync();
            }
        }
    }

    /**
     * Hides the still avatar first, then shows it only when video is off, the lip-sync avatar is
     * off and the default conference has a context.
     */
    private void refreshUserPic() {
        if (userPicView == null) {
            return;
        }
        if (videoCheckBox == null) {
            return;
        }
        userPicView.setVisibility(View.GONE);

        if (videoCheckBox.isChecked()) {
            return;
        }

        if (ZmVideoMultiInstHelper.isLipsyncAvatarOn()) {
            return;
        }

        CmmConfContext cmmConfContext = ConfInstMgr.getInstance().getDefaultConfInst().getConfContext();
        if (cmmConfContext == null) {
            return;
        }

        // The account info string is used as the image path; an empty value, a null bitmap or a
        // load exception all fall back to the bundled no-avatar image.
        String accountAvatar = cmmConfContext.getActiveAccountInfo();
        userPicView.setVisibility(View.VISIBLE);

        boolean useDefaultAvatar = true;
        if (!StringUtils.isEmptyOrNull(accountAvatar)) {
            try {
                Bitmap bitmap = BitmapLoader.loadBitmap(accountAvatar, 160000, false, false);
                if (bitmap != null) {
                    userPicView.setImageBitmap(bitmap);
                    useDefaultAvatar = false;
                }
            } catch (Exception e) {
                LogHelper.info(TAG, "refreshUserPic: ZmBitmapUtils.decodeFile failed! exception=" + e);
            }
        }

        if (useDefaultAvatar) {
            userPicView.setImageResource(R.drawable.zm_conf_no_avatar);
        }
    }

    /**
     * Re-initialises the renderer on every start, with rounded corners of 10 dp converted to
     * pixels for the screen density.
     */
    private void startLipsync() {
        if (lipsyncAvatarView == null) {
            return;
        }
        lipsyncAvatarView.setVisibility(View.VISIBLE);
        lipsyncAvatarView.init(VideoBoxApplication.getNonNullInstance(), VideoRenderer.Type.JoinPreviewLipsync, true, true);
        lipsyncAvatarView.setRoundRadius(UiUtils.dpToPx(VideoBoxApplication.getNonNullInstance(), 10f));
        lipsyncAvatarView.startRunning();
    }

    /**
     * Calls the base start directly; calling startPreview here would reach this class's override,
     * which calls resumePreview again without end.
     */
    private void resumePreview() {
        super.startPreview();
    }

    private void stopLipsync() {
        if (lipsyncAvatarView == null) {
            return;
        }
        lipsyncAvatarView.stopRunning();
        lipsyncAvatarView.setVisibility(View.INVISIBLE);
    }

    /**
     * Calls the base stop directly, for the same reason as resumePreview.
     */
    private void pausePreview() {
        super.stopPreview();
    }

    /**
     * Works like toggleVideo but for the microphone, with its own permission flag; the event is
     * logged from the state before the flip, and the preview is not touched.
     */
    private void toggleAudio() {
        if (audioCheckBox == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        boolean hasAudioPermission = AppListHelper.hasAudioPermission(activity);
        if (hasAudioPermission) {
            if (audioCheckBox.isChecked()) {
                MonitorLog.logEvent(361, 29);
            } else {
                MonitorLog.logEvent(198, 29);
            }
            audioCheckBox.setChecked(!audioCheckBox.isChecked());
            audioCheckBox.setContentDescription(getResources().getString(audioCheckBox.isChecked() ? R.string.zm_description_plist_status_audio_on : R.string.zm_description_plist_status_audio_off));
        } else {
            if (!audioPermissionRequested) {
                AppListHelper.requestAudioPermission(activity);
                audioPermissionRequested = true;
            } else {
                if (activity instanceof ZMActivity) {
                    PermissionUnableAccessDialog.showDialog(((ZMActivity) activity).getSupportFragmentManager(), "android.permission.RECORD_AUDIO");
                }
            }
        }
    }

    /**
     * Called when the camera preview has started: video is forced on and enabled, which also makes
     * refreshUserPic keep the still avatar hidden.
     */
    @Override
    public void onPreviewStart() {
        if (videoCheckBox == null) {
            return;
        }
        videoCheckBox.setChecked(true);
        videoCheckBox.setEnabled(true);
        videoCheckBox.setContentDescription(getResources().getString(R.string.zm_description_plist_status_video_on));
        refreshUserPic();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);

        audioCheckBox = contentView.findViewById(R.id.btnNjfPreAudio);
        videoCheckBox = contentView.findViewById(R.id.btnNjfPreVideo);
        lipsyncAvatarView = contentView.findViewById(R.id.previewLipsyncAvatarView);

        // Video starts unchecked until onPreviewStart or a permitted user click turns it on.
        if (videoCheckBox != null) {
            videoCheckBox.setOnClickListener(this);
            videoCheckBox.setChecked(false);
            videoCheckBox.setContentDescription(getResources().getString(R.string.zm_description_plist_status_video_off));
        }

        if (audioCheckBox != null) {
            audioCheckBox.setOnClickListener(this);
        }

        if (contentView.findViewById(R.id.btnJoin) != null) {
            contentView.findViewById(R.id.btnJoin).setOnClickListener(this);
        }

        // Runs after audioCheckBox is found, since it returns early while the field is null.
        initAudioState();

        // Looked up before refreshUserPic, which also needs videoCheckBox set above.
        userPicView = contentView.findViewById(R.id.imgUserPic);
        refreshUserPic();

        return contentView;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Join passes the current checked states of both buttons; the click is ignored if either
        // button is missing from the layout.
        if (v.getId() == R.id.btnJoin) {
            if (videoCheckBox == null || audioCheckBox == null) {
                return;
            }
            MonitorLog.logEvent(3, 29);
            joinMeeting(videoCheckBox.isChecked(), audioCheckBox.isChecked(), false);
        } else if (v.getId() == R.id.btnNjfPreAudio) {
            toggleAudio();
        } else if (v.getId() == R.id.btnNjfPreVideo) {
            toggleVideo();
        }
    }
}
