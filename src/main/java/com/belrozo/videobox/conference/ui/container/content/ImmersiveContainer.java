/*
 * Switches the meeting's main view into and out of the immersive scene, and shows the related tips
 * and the download progress bar. On init it applies the immersive view if immersive mode is
 * available and not suspended. It then registers LiveData observers for six UI command types that
 * enter or leave the scene, show or hide the download bar, or show failure tips. The suspended
 * flag in ImmersiveStatusMgr acts as the guard: applyImmersiveView sets it after switching scenes,
 * and leaving the scene or uninit clears it. The download bar lives in one field and is created at
 * most once until hidden.
 */
package com.belrozo.videobox.conference.ui.container.content;

import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.common.DeviceCapabilityUtils;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.immersive.ZmImmersiveDownloadBar;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.ImmersiveStatusMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.immersive.ImmersiveMultiInstHelper;
import com.belrozo.videobox.conference.ui.container.BaseContainer;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.utils.meeting.MeetingUtils3;
import com.belrozo.videobox.view.tips.NormalMessageTip;

import java.util.HashMap;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.meeting.sharesource.helper.ShareSourceHelper;
import us.zoom.share.base.ShareComponent;
import us.zoom.switchscene.data.RefreshSceneReason;
import us.zoom.switchscene.data.SwitchSceneReason;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.ui.intent.RefreshSceneIntent;
import us.zoom.switchscene.ui.intent.SwitchSceneBatchIntent;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ImmersiveContainer extends BaseContainer {

    /**
     * Non-null only while a bar is shown. showDownloadBar uses it to avoid stacking a second bar,
     * and hideDownloadBar clears it.
     */
    @Nullable
    private ZmImmersiveDownloadBar immersiveDownloadBar;

    @Override
    public void init(@NonNull ViewGroup container) {
        super.init(container);
        // applyImmersiveView repeats these checks and adds the activity, GR-sharing and view-model
        // checks, so this outer test only avoids a call that would return at once.
        if (ImmersiveMultiInstHelper.isImmersiveAvailable() && !ImmersiveStatusMgr.getInstance().isImmersiveSuspended()) {
            applyImmersiveView();
        }
        // Observer registration needs the activity as lifecycle owner. Without it the container
        // gets no command observers, even though the immersive view may already have been applied
        // above.
        ZMActivity activity = getActivity();
        if (activity == null) {
            ErrorReporter.logNullPointer("init");
            return;
        }
        registerImmersiveObservers(activity);
    }

    private void registerImmersiveObservers(@NonNull FragmentActivity activity) {
        HashMap<ZmConfUICmdType, Observer> map = new HashMap<>();
        // Enable and disable both refresh the meeting UI and layout after changing the scene, so
        // the screen follows the new scene.
        map.put(ZmConfUICmdType.IMMERSE_MODE_ENABLE, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean anBoolean) {
                applyImmersiveView();
                MeetingUtils3.refreshMeetingUI();
                MeetingUtils3.refreshMeetingLayout();
            }
        });
        map.put(ZmConfUICmdType.IMMERSE_MODE_DISABLE, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean anBoolean) {
                destroyImmersiveView();
                MeetingUtils3.refreshMeetingUI();
                MeetingUtils3.refreshMeetingLayout();
            }
        });
        // Show and hide rely on the guards inside showDownloadBar and hideDownloadBar, so repeated
        // events do not create or dismiss a bar twice.
        map.put(ZmConfUICmdType.IMMERSE_MODE_SHOW_DOWNLOAD_BAR, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean anBoolean) {
                showDownloadBar();
            }
        });
        map.put(ZmConfUICmdType.IMMERSE_MODE_HIDE_DOWNLOAD_BAR, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean anBoolean) {
                hideDownloadBar();
            }
        });
        map.put(ZmConfUICmdType.IMMERSE_TIP_DOWNLOAD_FAILED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean anBoolean) {
                showTip(R.string.zm_msg_immersive_download_failed_206958);
            }
        });
        map.put(ZmConfUICmdType.IMMERSE_TIP_VERSION_INCOMPATIBLE, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean anBoolean) {
                showTip(R.string.zm_msg_immersive_parser_version_not_compatible_258863);
            }
        });
        //注册
        liveDataHelper.addUICmdObservers(activity, activity, map);
    }

    public void showTip(@StringRes int resId) {
        ZMActivity activity = getActivity();
        // A tip appears only when an activity exists and canShowImmersiveUI allows it. Every tip,
        // failure tips included, uses the TIP_HOST_START_IMMERSEIVE_SCENE name as its tip type.
        if (activity != null && MeetingUtils2.canShowImmersiveUI()) {
            NormalMessageTip.show(activity.getSupportFragmentManager(), new TipParams.TipParamsBuilder(
                    TipMessageType.TIP_HOST_START_IMMERSEIVE_SCENE.name())
                    .setMessage(activity.getString(resId)).build());
        }
    }

    @NonNull
    @Override
    public String getContainerName() {
        return "ZmImmersiveContainer";
    }

    public void start() {

    }

    @Override
    public void uninit() {
        LogHelper.info("ZmImmersiveContainer", "uninit");
        // Resets only if init ran, so a container that was never initialized leaves the shared
        // suspended flag alone. Clearing it lets a later container apply the immersive view again.
        if (isInitialized) {
            ImmersiveStatusMgr.getInstance().setImmersiveSuspended(false);
            hideDownloadBar();
        }
        super.uninit();
    }

    public void applyImmersiveView() {
        LogHelper.info("ZmImmersiveContainer", "applyImmersiveView: start");
        ZMActivity activity = getActivity();
        // Because the suspended flag is set at the end of this method, a second enable while the
        // view is already immersive returns here without sending another scene intent or tip.
        if (activity == null || !ImmersiveMultiInstHelper.isImmersiveAvailable() || ImmersiveStatusMgr.getInstance().isImmersiveSuspended()) {
            return;
        }
        // While in GR and sharing, nothing changes and the flag stays clear, so a later enable can
        // still apply the view.
        if (GRMgr.getInstance().isInGR() && ShareComponent.INSTANCE.getCommonShareUtil().isSharing()) { //GR中且正在共享
            return;
        }
        SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
        if (switchSceneViewModel == null) {
            return;
        }

        MainInsideScene newInsideScene;
        // An active share source selects the immersive share scene; otherwise the plain immersive
        // scene is used, both inside the main scene.
        if (ShareSourceHelper.INSTANCE.getActiveShareSourceState(getActivity()) != null) {
            newInsideScene = MainInsideScene.ImmersiveShareScene;
        } else {
            newInsideScene = MainInsideScene.NormalImmersiveScene;
        }
        switchSceneViewModel.sendUiIntent(new SwitchSceneBatchIntent(PrincipleScene.MainScene, newInsideScene, SwitchSceneReason.ApplyImmersiveView));

        // Device capability decides only which start tip is shown; the scene switch is the same
        // either way.
        if (DeviceCapabilityUtils.isHighPerformanceDevice()) {
            showTip(R.string.zm_msg_immersive_scene_started_by_host_258863);
        } else {
            showTip(R.string.zm_msg_immersive_scene_weak_processing_power_258863);
        }
        // Set only after the scene intent has been sent, so any early return above leaves the flag
        // unchanged.
        ImmersiveStatusMgr.getInstance().setImmersiveSuspended(true);
        LogHelper.info("ZmImmersiveContainer", "applyImmersiveView: end");
    }

    public void showDownloadBar() {
        if (immersiveDownloadBar != null) {
            return;
        }
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (!MeetingUtils2.canShowImmersiveUI()) {
            return;
        }
        int layoutProgress = ImmersiveStatusMgr.getInstance().getLayoutProgress();
        // The bar appears only while progress is strictly between 0 and 100. At 40 a bar is
        // created; at 0 or 100 nothing happens and the field stays null.
        if (layoutProgress > 0 && layoutProgress < 100) {
            Window window = activity.getWindow();
            if (window == null) {
                return;
            }
            ConfViewModel viewModel = (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(activity, ConfViewModel.class.getName());
            // Uses the current conference instance type when the view model exists, and 0
            // otherwise.
            int subInstType = viewModel != null ? ConfInstMgr.getInstance().getCurrentConfInst().getConfInstType() : 0;
            immersiveDownloadBar = new ZmImmersiveDownloadBar(activity, subInstType);
            immersiveDownloadBar.show(window.getDecorView());
        }
    }

    public void hideDownloadBar() {
        if (immersiveDownloadBar == null) {
            return;
        }
        immersiveDownloadBar.dismiss();
        // Cleared after dismissing so a later showDownloadBar can create a fresh bar.
        immersiveDownloadBar = null;
    }

    public void destroyImmersiveView() {
        LogHelper.info("ZmImmersiveContainer", "destroyImmersiveView: start");
        ZMActivity activity = getActivity();
        if (activity != null) {
            SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
            if (switchSceneViewModel != null) {
                // Refreshes the scene with reason ExitImmersive instead of naming a target scene.
                switchSceneViewModel.sendUiIntent(new RefreshSceneIntent(RefreshSceneReason.ExitImmersive));
            }
        }

        // The stopped tip and the flag reset run even without an activity or view model, so
        // leaving always clears the suspended flag.
        showTip(R.string.zm_msg_immersive_scene_stopped_by_host_258863);
        ImmersiveStatusMgr.getInstance().setImmersiveSuspended(false);
        LogHelper.info("ZmImmersiveContainer", "destroyImmersiveView: end");
    }
}
