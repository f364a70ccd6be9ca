package com.belrozo.videobox.conference.ui.proxy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.gr.CmmGREventSink;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.module.AudioStatusMgr;
import com.belrozo.videobox.conference.module.ConfStatusMgr;
import com.belrozo.videobox.conference.module.VideoStatusMgr;
import com.belrozo.videobox.conference.multiinst.immersive.ImmersiveMultiInstHelper;
import com.belrozo.videobox.conference.ui.dialog.ViewModeDialog;
import com.belrozo.videobox.conference.ui.proxy.pip.ConfPipDialogUIProxy;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ActiveUserModel;
import com.belrozo.videobox.conference.viewmodel.model.scene.ConfSceneModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.dialog.ConfTipDialogHelper;
import com.belrozo.videobox.dialog.ConfMessageDialogHelper;
import com.belrozo.videobox.dialog.ConfGenericDialogHelper;
import com.belrozo.videobox.MeetingFeatureHelper;
import com.belrozo.videobox.TipDisplayHelper;
import com.belrozo.videobox.utils.ZmUtils;
import com.belrozo.videobox.view.tips.NormalMessageTip;
import com.belrozo.videobox.view.tips.TipType;

import java.util.HashMap;

import us.zoom.common.model.ConfUiListener;
import us.zoom.core.helper.LogHelper;
import us.zoom.feature.shareout.ShareOutManager;
import us.zoom.feature.shareout.di.SharePresenterDiContainer;
import us.zoom.feature.shareout.data.ScreenShareExecution;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.meeting.sharesource.helper.ShareSourceHelper;
import us.zoom.module.api.pbo.IZmPBOService;
import us.zoom.switchscene.data.SwitchSceneReason;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.ui.data.GalleryInsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.ui.intent.SwitchSceneBatchIntent;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;

/**
 * Conference UI proxy that plays the pin and unpin video animations, registers the locale receiver
 * and status listeners, and routes tip and dialog requests to their helpers.
 */
public class ConfDialogUIProxy extends ConfPipDialogUIProxy {

    @NonNull
    private final BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            LogHelper.e("ZmConfDialogUIProxy", "onReceive");
            Resources res = context.getResources();
            if (res == null) {
                return;
            }
            Configuration config = res.getConfiguration();
            if (config == null) {
                return;
            }
            ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase()
                    .execute(new ScreenShareExecution.ConfigChange(config));
        }
    };

    @NonNull
    private ConfStatusMgr.ConfStatusListener confListener = new ConfStatusMgr.ConfStatusListener() {
        @Override
        public void onStatusChanged() {
            ActiveUserModel uiModel = (ActiveUserModel) ConfViewModelProvider.getInstance()
                    .getViewModel(getActivity(), ActiveUserModel.class.getName());
            if (uiModel != null) {
                uiModel.refresh();
            }
        }
    };
    /**
     * A null view counts as not ended, and a view with no animation counts as ended.
     * showUnpinVideoAnimation relies on this to treat a missing view as busy.
     */
    private boolean isAnimationEnded(@Nullable View view) {
        if (view == null) {
            return false;
        }
        Animation animation = view.getAnimation();
        if (animation == null) {
            return true;
        }
        return animation.hasEnded();
    }
    /**
     * Scales the fade view up from its center over 200 ms, then switches to the share viewer scene
     * when a share source is active, or otherwise to the speaker scene with a toast.
     */
    private void showPinVideoAnimation(@NonNull final ZMActivity activity) {
        if (MeetingFeatureHelper.isPinVideoAnimationDisabled()) {
            return;
        }
        final ImageView fadeView = (ImageView) activity.findViewById(R.id.fadeview);
        if (fadeView == null) {
            return;
        }
        // Starting a second animation while one is running would restart it and fire the scene
        // switch twice, so the call is dropped.
        if (!isAnimationEnded(fadeView)) {
            LogHelper.e("ZmConfDialogUIProxy", "showPinVideoAnimation: animation started");
            return;
        }
        // Pivot types of 1 make the pivots relative to the view itself, so 0.5f, 0.5f grows the
        // view from its own center in both axes.
        Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {

                if (fadeView != null) {
                    fadeView.setVisibility(View.GONE);
                }

                final ShareSourceHelper shareHelper = ShareSourceHelper.INSTANCE;
                // With a share source active, the scene stays on the share viewer and
                // ConfSceneModel is left untouched.
                if (shareHelper.getActiveShareSourceState(activity) != null) {
                    SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
                    if (switchSceneViewModel != null) {
                        switchSceneViewModel.sendUiIntent(
                                new SwitchSceneBatchIntent(PrincipleScene.MainScene,
                                        MainInsideScene.ShareViewerScene,
                                        SwitchSceneReason.PinVideoAnimationEnd));
                    }
                } else {
                    ConfSceneModel confSenceModel = (ConfSceneModel) ConfViewModelProvider.getInstance().getViewModel(activity, ConfSceneModel.class.getName());
                    if (confSenceModel != null) {
                        // Resets the scene state before switching to the speaker scene.
                        confSenceModel.updateSceneState(false);
                    }
                    SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
                    if (switchSceneViewModel != null) {
                        switchSceneViewModel.sendUiIntent(
                                new SwitchSceneBatchIntent(PrincipleScene.MainScene, MainInsideScene.SpeakerScene, SwitchSceneReason.PinVideoAnimationEnd));
                    }

                    ToastUtils.show(
                            activity.getString(R.string.zm_msg_doubletap_enter_pinvideo), 0, Integer.valueOf(Gravity.CENTER));
                }

            }
        });
        animation.setDuration(200);
        // The view must be visible before startAnimation, or the scale would not be seen.
        // onAnimationEnd hides it again.
        fadeView.setVisibility(View.VISIBLE);
        fadeView.startAnimation(animation);
    }

    @Override
    @NonNull
    public String getProxyName() {
        return "ZmConfDialogUIProxy";
    }

    @Override
    public void addUIListeners() {
        // The superclass listeners are set up first, even when no activity is attached.
        super.addUIListeners();
        Context context = getActivity();
        if (context == null) {
            return;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        // Registered only when an activity exists. removeUIListeners2 unregisters it under the
        // same condition.
        context.registerReceiver(localeReceiver, filter);

        ConfStatusMgr.getInstance().init();
        // init runs before initContext on the same singleton.
        ConfStatusMgr.getInstance().initContext(context);

        AudioStatusMgr.getInstance().init(context);
        VideoStatusMgr.getInstance().init();
    }

    @Override
    public void stopUIListeners() {
        super.stopUIListeners();
        ConfStatusMgr.getInstance().removeListener(confListener);
    }


    @Override
    public void clearTip(@Nullable FragmentManager fragmentManager) {
        ConfGenericDialogHelper.dismiss(fragmentManager);
    }

    /**
     * Plays two horizontal scales from the left and right edges at once, and switches to the
     * gallery scene on the repeat.
     */
    private void showUnpinVideoAnimation(@NonNull final ZMActivity activity) {
        final ImageView fadeView = (ImageView) activity.findViewById(R.id.fadeview);
        final ImageView fadeView1 = (ImageView) activity.findViewById(R.id.fadeview1);
        // Bails out only when neither view has finished. If either view is null, isAnimationEnded
        // returns false for it.
        if (!isAnimationEnded(fadeView) && !isAnimationEnded(fadeView1)) {
            return;
        }
        // The X scale runs from 0 to 1 with Y fixed at 1. Pivot X is 0.0f here, the left edge, and
        // 1.0f in animation1, the right edge, so the two halves open from opposite sides.
        Animation animation = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, 1, 0.0f, 1, 0.5f);
        Animation animation1 = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, 1, 1.0f, 1, 0.5f);

        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation paramAnimation) {

            }

            public void onAnimationRepeat(Animation paramAnimation) {

                // With a repeat count of 1 in REVERSE mode, onAnimationRepeat fires once at the
                // midpoint, after 1000 ms, when both views fully cover the screen. That is when
                // the gallery scene is swapped in underneath.
                SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
                if (switchSceneViewModel != null) {
                    final GalleryInsideScene insideScene =
                            ImmersiveMultiInstHelper.isImmersiveMode() ?
                                    GalleryInsideScene.ImmersiveScene :
                                    GalleryInsideScene.NormalScene;
                    switchSceneViewModel.sendUiIntent(
                            new SwitchSceneBatchIntent(PrincipleScene.GalleryViewScene, insideScene,
                                    SwitchSceneReason.UnpinVideoAnimationRepeat));
                }
            }

            public void onAnimationEnd(Animation paramAnimation) {

                // Only animation carries a listener. Both views are hidden when it ends, after
                // 2000 ms in total; animation1 has the same timing.
                fadeView.setVisibility(View.GONE);
                fadeView1.setVisibility(View.GONE);
            }
        });
        animation.setDuration(1000);
        animation1.setDuration(1000);
        animation.setRepeatCount(1);
        animation1.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        animation1.setRepeatMode(Animation.REVERSE);
        fadeView.setVisibility(View.VISIBLE);
        fadeView1.setVisibility(View.VISIBLE);
        fadeView.startAnimation(animation);
        fadeView1.startAnimation(animation1);

        ToastUtils.show(
                activity.getString(R.string.zm_msg_doubletap_leave_pinvideo), 0, Integer.valueOf(Gravity.CENTER));
    }

    @Override
    public void showTipWithText(@NonNull FragmentManager fm, String text) {
        // The text is passed both as the tip message and as its tag.
        TipDisplayHelper.showTip(TipType.TIP_CHAT, text, fm, text);
    }

    @Override
    public void showTimedTip(@NonNull FragmentManager fm, String key, String msg, String title, long duration) {
        NormalMessageTip.show(fm, new TipParams.TipParamsBuilder(key, duration)
                .setMessage(msg)
                .setTitle(title)
                .build());
    }

    @Override
    public void showTipForState(@Nullable FragmentManager fragmentManager, int state) {
        ConfGenericDialogHelper.show(fragmentManager, state);
    }

    @Override
    public void bindHostChangeObserver(@Nullable ZMActivity activity) {
        super.bindHostChangeObserver(activity);
        HashMap<ZmConfLiveDataType, Observer> hashMap = new HashMap<>();
        // true plays the pin animation and false the unpin animation. A null value is reported and
        // ignored.
        hashMap.put(ZmConfLiveDataType.PIN_VIDEO, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.logNullPointer("HOST_CHANGE");
                    return;
                }
                final ZMActivity mAct = getActivity();
                if (mAct == null) {
                    return;
                }
                if (aBoolean) {
                    startPinVideoAnimation(ConfDialogUIProxy.this, mAct);

                } else {
                    startUnpinVideoAnimation(ConfDialogUIProxy.this, mAct);
                }
            }
        });
        // Hides only the pin fade view. The unpin view, fadeview1, is left as is.
        hashMap.put(ZmConfLiveDataType.REMOVE_FADEVIEW, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.logNullPointer("HOST_CHANGE");
                    return;
                }
                ZMActivity activity = getActivity();
                if (activity != null) {
                    View view = activity.findViewById(R.id.fadeview);
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
            }
        });
        // The observers are bound with the activity as both context and lifecycle owner.
        liveDataGroup.addConfLiveDataObservers(activity, activity, hashMap);
    }

    @Override
    public void handleCommand(@NonNull ZMActivity activity, int commandType) {
        // The focus mode stop announcement is made only when an accessibility service is on.
        // commandType is not used.
        if (!AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
            return;
        }
        AccessibilityUtils.announceResource(activity.getWindow().getDecorView(), R.string.zm_acc_focus_mode_stop_271149);
    }

    @Override
    public void startUIListeners() {
        super.startUIListeners();

        // Refreshes once right away so the model is current before any change arrives.
        confListener.onStatusChanged();
        ConfStatusMgr.getInstance().addListener(confListener);

        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // These notifications run only when an activity is attached. The listener above is
        // registered either way.
        ZmUtils.handleConfUIStarted(activity);
        CmmGREventSink.getInstance().getJoinOrLeaveStateInfo().onConfUIStarted(activity);

        ConfUiListener listener = ConfFeatureHelper.getConfUiListener();
        if (listener != null) {
            listener.onConfUIStarted(activity);
        }
        IZmPBOService pboService = ServiceLocator.getService(IZmPBOService.class);
        if (pboService != null) {
            pboService.onConfUIStarted(activity);
        }
    }

    @Override
    public void showTip(@NonNull FragmentManager fragmentManager) {
        ConfTipDialogHelper.show(fragmentManager);
    }

    @Override
    public void hideTip(FragmentManager fragmentManager) {
        ViewModeDialog.dismiss(fragmentManager);
    }

    @Override
    public void dismissTip(@Nullable FragmentManager fragmentManager) {
        ConfMessageDialogHelper.dismiss(fragmentManager);
    }

    public static void startPinVideoAnimation(ConfDialogUIProxy proxy, ZMActivity mAct) {
        proxy.showPinVideoAnimation(mAct);
    }

    @Override
    public void onActivityEvent(ZMActivity activity) {
        ViewModeDialog.show(activity);
    }

    public static void startUnpinVideoAnimation(ConfDialogUIProxy proxy, ZMActivity mAct) {
        proxy.showUnpinVideoAnimation(mAct);
    }
    @Override
    public void removeUIListeners2() {
        super.removeUIListeners2();
        Context context = getActivity();
        if (context == null) {
            return;
        }
        // Must match the registration in addUIListeners. Unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        context.unregisterReceiver(localeReceiver);
    }
}
