/*
 * Drives the button that pauses or resumes a shared camera feed. onShareDataChanged stores the
 * current share content and switches the button label, icon and visibility between a camera
 * source, a bitmap source and anything else. Clicks then read that stored content in
 * toggleCameraPauseResume to send the command and announce the new state. A 1500 ms gate in
 * isClickAllowed throttles both user clicks and the long-press test, which
 * ContinueTestClickListener starts by posting a self-rescheduling runnable onto the button. Views
 * come from bindViews, so onShareDataChanged and the toggle do nothing until it has run.
 */
package com.belrozo.videobox.conference.ui.container.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.nydus.camera.ZMCameraCharacteristic;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.ui.ZmConfActivity;
import com.belrozo.videobox.conference.ui.container.BaseContainer;
import com.belrozo.videobox.utils.MeetingCommonUtils;

import us.zoom.core.helper.LogHelper;
import us.zoom.feature.shareout.ShareOutManager;
import us.zoom.feature.shareout.data.ShareOutContentInfo;
import us.zoom.feature.shareout.di.SharePresenterDiContainer;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.share.base.ShareComponent;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

/**
 * 共享绑定视频的按钮
 */
public class ShareCameraBtnContainer extends BaseContainer {

    /**
     * Last content passed to onShareDataChanged; it picks the branch in toggleCameraPauseResume,
     * and with null or any other type a toggle only passes the click gate and does nothing more.
     */
    private ShareOutContentInfo shareData = null;
    @Nullable
    private FrameLayout shareCameraButton;
    @Nullable
    private View switchCameraForTabletButton;
    @Nullable
    private ZMTextButton controlCameraButton;

    /**
     * Elapsed-realtime stamp of the last accepted click; it starts at 0, so the first click passes
     * once the device has been up for at least 1500 ms.
     */
    private long lastClickTime = 0;

    private static final long CLICK_INTERVAL_MS = 1500;

    /**
     * Static accessor used by ContinueTestClickListener in this package; it returns null before
     * bindViews.
     */
    public static FrameLayout getShareCameraButton(ShareCameraBtnContainer container) {
        return container.shareCameraButton;
    }

    @Override
    public void bindViews(@NonNull ViewGroup rootView) {
        super.bindViews(rootView);
        shareCameraButton = rootView.findViewById(R.id.btnShareCamera);
        shareCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCameraPauseResume();
            }
        });
        // Hidden until onShareDataChanged sees a camera or bitmap source.
        shareCameraButton.setVisibility(View.GONE);

        switchCameraForTabletButton = rootView.findViewById(R.id.switchCameraForTabletCameraShare);
        if (switchCameraForTabletButton != null) {
            switchCameraForTabletButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZMActivity activity = getActivity();
                    // Only the conference activity can handle the switch; with other activities
                    // the click has no effect.
                    if (activity instanceof ZmConfActivity) {
                        ((ZmConfActivity) activity).clickSwitchCameraButton(v);
                    }
                }
            });
            switchCameraForTabletButton.setVisibility(View.GONE);
        }

        controlCameraButton = rootView.findViewById(R.id.btnControlCamera);
        // Called after the button lookup, because the press feedback needs shareCameraButton set.
        setPressFeedbackEnabled(true);

        ZMActivity activity = getActivity();
        // Without an activity no dialog can be built, so the long-press test is not installed.
        if (activity == null) {
            return;
        }
        final Runnable runnable = new Runnable() {
            // The counter lives in this runnable and is never reset, so one binding runs at most
            // 60 ticks in total, even if the test is started again.
            int clickCount = 0;

            @Override
            public void run() {
                if (clickCount < 60) {
                    LogHelper.e("ZmShareCameraBtnContainer", "click count = " + clickCount);
                    clickCount++;
                    toggleCameraPauseResume();
                    // Each tick reschedules 1000 ms later, but the 1500 ms gate lets only every
                    // other tick through: ticks at 0, 1000 and 2000 ms pass, drop and pass, so 60
                    // ticks give about 30 toggles.
                    shareCameraButton.postDelayed(this, 1000);
                }
            }
        };
        shareCameraButton.setOnLongClickListener(
                new LongClickTestListener(
                        this,
                        activity, runnable
                )
        );
    }


    /**
     * 根据共享内容刷新按钮状态
     */
    public void onShareDataChanged(@Nullable ShareOutContentInfo shareData) {
        Context context = getActivity();
        // Returns before storing shareData, so while a view or the context is missing, the
        // previous content stays in effect for clicks.
        if (shareCameraButton == null || controlCameraButton == null || context == null) {
            return;
        }

        this.shareData = shareData;
        // A camera source offers pause: pause label and icon, share button shown, and the tablet
        // switch-camera button shown too.
        if (shareData instanceof ShareOutContentInfo.CameraSource) {
            controlCameraButton.setText(R.string.zm_btn_pause_camera_179638);
            if (containerView != null) {
                // The icon is only swapped while the container view exists; the label changes
                // either way.
                controlCameraButton.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.zm_ic_pause), null, null, null);
            }
            shareCameraButton.setVisibility(View.VISIBLE);
            if (switchCameraForTabletButton != null) {
                switchCameraForTabletButton.setVisibility(View.VISIBLE);
                // The facing description is only set while an accessibility service is on; a
                // front-facing result picks the front-camera string.
                if (AccessibilityUtils.isAccessibilityServiceEnabled(context)) {
                    switchCameraForTabletButton.setContentDescription(context.getString(
                            MeetingCommonUtils.getCameraFacing(
                                    true,
                                    ShareComponent
                                            .INSTANCE
                                            .getCommonShareUtil()
                                            .isSharing()
                            ) == ZMCameraCharacteristic.FACING_FRONT ?
                                    R.string.zm_accessibility_current_front_camera_23059
                                    : R.string.zm_accessibility_current_back_camera_23059));
                }
            }
        } else if (shareData instanceof ShareOutContentInfo.BitmapSource) {
            // A bitmap source offers resume, with the play icon, and hides the tablet
            // switch-camera button.
            controlCameraButton.setText(R.string.zm_btn_resume_camera_179638);
            if (containerView != null) {
                controlCameraButton.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.zm_ic_play), null, null, null);
            }
            shareCameraButton.setVisibility(View.VISIBLE);
            if (switchCameraForTabletButton != null) {
                switchCameraForTabletButton.setVisibility(View.GONE);
            }
        } else {
            // Null or any other content hides both buttons.
            shareCameraButton.setVisibility(View.GONE);
            if (switchCameraForTabletButton != null) {
                switchCameraForTabletButton.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setPressFeedbackEnabled(boolean enabled) {
        if (shareCameraButton == null) {
            return;
        }
        if (enabled) {
            shareCameraButton.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            shareCameraButton.setAlpha(0.4f);
                            break;
                        // A cancelled press restores full alpha just like a release.
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            shareCameraButton.setAlpha(1.0f);
                            break;
                    }
                    // Returning false leaves the event to the view, so clicks and long presses
                    // still fire while the button dims to 0.4 alpha during a press.
                    return false;
                }
            });
        } else {
            // Removing the listener leaves whatever alpha the button had at that moment.
            shareCameraButton.setOnTouchListener(null);
        }
    }

    private void toggleCameraPauseResume() {
        // The button check comes first, so the click stamp is only updated when the button exists.
        if (shareCameraButton == null || !isClickAllowed()) {
            LogHelper.e("ZmShareCameraBtnContainer", "click is too fast");
            return;
        }
        // Camera source: sends onPause through the command use case of the share-out DI container,
        // then announces the paused state on the button.
        if (shareData instanceof ShareOutContentInfo.CameraSource) {
            ShareOutManager shareOutManager = ShareOutManager.INSTANCE;
            ((SharePresenterDiContainer)shareOutManager.getDiContainer()).getCommandUseCase().onPause();

            AccessibilityUtils.announceResource(shareCameraButton, R.string.zm_description_toolbar_btn_status_camera_already_paused_179638);
        } else if (shareData instanceof ShareOutContentInfo.BitmapSource) {
            ShareOutManager shareOutManager = ShareOutManager.INSTANCE;
            ((SharePresenterDiContainer)shareOutManager.getDiContainer()).getCommandUseCase().onPause();

            // The bitmap branch also tells AudioStateHelper that camera sharing resumed before
            // announcing the resumed state.
            AudioStateHelper.onCameraShareResumed((Activity) getActivity());
            AccessibilityUtils.announceResource(shareCameraButton, R.string.zm_description_toolbar_btn_status_camera_already_resumed_179638);
        }
    }

    @Override
    public void onContainerHidden() {

    }

    @NonNull
    @Override
    public String getContainerName() {
        return "ZmShareCameraBtnContainer";
    }


    /**
     * 防抖点击
     */
    public boolean isClickAllowed() {
        long l = SystemClock.elapsedRealtime();
        // Example: with the last click accepted at 10,000 ms, a call at 11,200 ms gives 1,200 <
        // 1,500 and is refused without moving the stamp, while a call at 11,600 ms passes and
        // becomes the new stamp.
        if (l - lastClickTime < CLICK_INTERVAL_MS) {
            return false;
        }

        lastClickTime = l;
        return true;
    }
}
