/*
 * Drives the immersive-mode UI of a meeting activity, with shared state in the ImmersiveStatusMgr
 * singleton. notifyUIAttached stores the activity and its view pager, then applies the immersive
 * view if the mode is active and not suspended. applyImmersiveView sets the suspended flag once it
 * finishes, so the flag marks the view as already applied. destroyImmersiveView and
 * notifyUIDetached clear that flag, which lets a later attach apply the view again. The download
 * bar is created at most once and kept until destroyDownloadBar.
 */
package com.belrozo.videobox.confapp.meeting.immersive;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.gr.GRMgr;

import us.zoom.core.helper.ZMLog;
import com.belrozo.videobox.conference.module.ImmersiveStatusMgr;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.view.tips.NormalMessageTip;
import com.belrozo.videobox.common.DeviceCapabilityUtils;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import us.zoom.proguard.ImmersiveUI;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmImmersiveUIProxy implements ImmersiveUI {

    private static final String TAG = "ZmImmersiveUIProxy";
    @Nullable
    private ZmImmersiveViewPager mImmersiveViewPager;

    @Nullable
    private ZmImmersiveDownloadBar mDownloadBar;

    @Nullable
    private ZMActivity mActivity;

    @Override
    public void applyImmersiveView(boolean isShowTip) {
        ZMLog.d(TAG, "applyImmersiveView: start");
        // Each guard returns without logging the end, and without setting the suspended flag.
        if (!ImmersiveStatusMgr.getInstance().isImmersiveModeActive()) {
            return;
        }

        if (ImmersiveStatusMgr.getInstance().isImmersiveSuspended()) {
            return;
        }

        if (mImmersiveViewPager == null || mActivity == null) {
            return;
        }
        // This only ever locks the gallery; nothing here unlocks it.
        if (ImmersiveStatusMgr.getInstance().isGalleryViewLocked() || GRMgr.getInstance().isInGR()) {
            mImmersiveViewPager.lockImmersiveGalleryView(true);
        }

        mImmersiveViewPager.applyView(mActivity);
        View switchScenePanel = mActivity.findViewById(R.id.panelSwitchSceneButtons);
        if (switchScenePanel != null) {
            switchScenePanel.setVisibility(View.GONE);
        }
        if (isShowTip) {
            // The tip text depends on whether the device counts as high performance.
            if (DeviceCapabilityUtils.isHighPerformanceDevice()) {
                checkShowImmersiveTip(R.string.zm_msg_immersive_scene_started_by_host_258863);
            } else {
                checkShowImmersiveTip(R.string.zm_msg_immersive_scene_weak_processing_power_258863);
            }
        }

        ImmersiveStatusMgr.getInstance().setImmersiveSuspended(true);
        ZMLog.d(TAG, "applyImmersiveView: end");
    }

    @Override
    public void checkShowDownloadBar() {
        // An existing bar blocks creation, so at most one bar is shown until destroyDownloadBar
        // clears the field.
        if (mDownloadBar != null) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        if (!MeetingUtils2.canShowImmersiveUI()) {
            return;
        }

        Window window = mActivity.getWindow();
        if (window == null) {
            return;
        }


        //显示bar
        mDownloadBar = new ZmImmersiveDownloadBar(mActivity, ConfInstMgr.getInstance().getCurrentConfInst().getConfInstType());
        // The bar is attached to the window's decor view.
        mDownloadBar.show(window.getDecorView());
    }

    /**
     * 检测是否显示消息弹窗
     */
    @Override
    public void checkShowImmersiveTip(@StringRes int messageId) {
        // Every tip uses the host-started tip type name as its identifier, whatever message is
        // passed.
        if (mActivity == null) {
            return;
        }

        if (!MeetingUtils2.canShowImmersiveUI()) {
            return;
        }


        TipParams tipParams = new TipParams.TipParamsBuilder(TipMessageType.TIP_HOST_START_IMMERSEIVE_SCENE.name())
                .setMessage(mActivity.getString(messageId))
                .build();

        NormalMessageTip.show(mActivity.getSupportFragmentManager(), tipParams);
    }

    @Override
    public void destroyDownloadBar() {
        if (mDownloadBar == null) {
            return;
        }
        mDownloadBar.dismiss();
        // Clearing the field lets checkShowDownloadBar build a new bar later.
        mDownloadBar = null;
    }

    @Override
    public void destroyImmersiveView(boolean isShowTip) {
        ZMLog.d(TAG, "destroyImmersiveView: start");
        // The suspended flag is cleared even when no pager is held.
        if (mImmersiveViewPager != null) {
            mImmersiveViewPager.destroyView();
        }

        if (isShowTip) {
            checkShowImmersiveTip(R.string.zm_msg_immersive_scene_stopped_by_host_258863);
        }

        //状态管理
        ImmersiveStatusMgr.getInstance().setImmersiveSuspended(false);

        ZMLog.d(TAG, "destroyImmersiveView: end");
    }

    @Override
    public void lockImmersiveGalleryView(boolean isOpen) {
        if (mImmersiveViewPager != null) {
            mImmersiveViewPager.lockImmersiveGalleryView(isOpen);
        }
    }

    public void notifyUIAttached(@NonNull ZMActivity activity) {
        // The first activity and pager are kept until notifyUIDetached nulls them.
        if (mActivity == null) {
            mActivity = activity;
        }
        if (mImmersiveViewPager == null) {
            mImmersiveViewPager = activity.findViewById(R.id.videoViewPager);
        }

        if (ImmersiveStatusMgr.getInstance().isImmersiveModeActive() && !ImmersiveStatusMgr.getInstance().isImmersiveSuspended()) {
            applyImmersiveView(true);
        }

    }

    public void notifyUIDetached() {
        // This does not destroy the pager's view; it drops the references and the download bar.
        ImmersiveStatusMgr.getInstance().setImmersiveSuspended(false);
        destroyDownloadBar();
        mActivity = null;
        mImmersiveViewPager = null;
    }

}
