/*
 * Answers remote-control questions from another module and forwards remote-control state changes
 * to the toolbar, the switch-scene view model, annotation and the silent conference view model. It
 * is registered as a route, so callers reach it through IRemoteControlHost. Each method looks up
 * what it needs from the given activity or a singleton on every call and keeps no state. Some
 * methods return false or do nothing on a null activity, while others pass it straight to the
 * helper they call.
 */
package com.belrozo.videobox.conference.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.videobox.conference.viewmodel.ConfSilentViewModel;
import com.belrozo.videobox.conference.viewmodel.ConfSilentListener;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import kotlin.Pair;

import us.zoom.annotation.ZmRoute;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.meeting.sharesource.data.ShareSource;
import us.zoom.meeting.sharesource.data.ShareSourceSelection;
import us.zoom.meeting.sharesource.helper.ShareSourceHelper;
import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.meeting.toolbar.controller.intent.HideToolbarIntent;
import us.zoom.meeting.toolbar.controller.intent.ShowAndAutoHideToolbarIntent;
import us.zoom.module.api.meeting.IRemoteControlHost;
import us.zoom.switchscene.data.ExtralState;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.ui.intent.ShareExtraStateIntent;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.bridge.template.BridgeMessage;

@ZmRoute(group = "remotecontrol", name = "IRemoteControlHost", path = "/meeting/remotecontrol")
public class RemoteControlHostImpl implements IRemoteControlHost {
    private static final String TAG = "RemoteControlHostImpl";

    @Override
    public boolean isInControlingStatus(@Nullable FragmentActivity owner) {
        if (owner == null) {
            return false;
        }
        SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(owner);
        if (switchSceneViewModel != null) {
            return switchSceneViewModel.isInShareRemoteControlMode();
        }
        return false;
    }

    @Override
    public void resetAnnotationTool() {
        AnnoUtil.resetTool();
    }

    @Override
    public void notifyControlingStatusChangedForToolbar(@Nullable FragmentActivity ownerActivity, boolean isInControlingStatus) {
        // Taking control hides the toolbar, and giving it up shows the toolbar with auto-hide.
        // These variant instances are distinct from the ones sent on privilege changes below.
        if (isInControlingStatus) {
            ToolbarController.sendIntent(ownerActivity, HideToolbarIntent.HideToolbarIntentVariant14.INSTANCE);
        } else {
            ToolbarController.sendIntent(ownerActivity, ShowAndAutoHideToolbarIntent.ShowAndAutoHideToolbarIntentVariant08.INSTANCE);
        }
    }

    @Override
    public void notifyControlingStatusChangedForSwitchscene(@Nullable FragmentActivity ownerActivity, boolean isInControlingStatus) {
        // Sends the change as the remote-control extra state of the share scene. With no activity
        // or no view model, the update is dropped.
        if (ownerActivity != null) {
            SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(ownerActivity);
            if (switchSceneViewModel != null) {
                switchSceneViewModel.sendUiIntent(new ShareExtraStateIntent(ExtralState.ShareExtralStateForRemoteControl,
                        isInControlingStatus));
            }
        }
    }

    @Override
    public void notifyRemoteControlPrivilegeChangedForToolbar(@Nullable FragmentActivity ownerActivity, boolean isSelfGetPrivilegeNow) {
        // Both branches show the toolbar with auto-hide, using one variant for gaining the
        // privilege and another for losing it.
        if (isSelfGetPrivilegeNow) {
            ToolbarController.sendIntent(ownerActivity, ShowAndAutoHideToolbarIntent.ShowAndAutoHideToolbarIntentVariant10.INSTANCE);
        } else {
            ToolbarController.sendIntent(ownerActivity, ShowAndAutoHideToolbarIntent.ShowAndAutoHideToolbarIntentVariant09.INSTANCE);
        }
    }

    @Override
    public boolean isInTextBoxAnnotation() {
        // Returns false when no annotation instance exists. Otherwise it reports whether the
        // annotation data manager is in text-box mode.
        ZmAnnotationInstance inst = ZmAnnotationMgr.getInstance();
        if (inst == null) {
            return false;
        }
        return inst.getAnnoDataMgr().isTextBox();
    }

    @Override
    public void refreshToolbar(@Nullable FragmentActivity owner) {
        // Finds the silent conference view model for this activity and sets its REFRESH_TOOLBAR
        // live data to true. If the model or the live data is missing, nothing happens.
        @Nullable ConfSilentListener confSilentListener = (ConfSilentListener) ConfViewModelProvider.getInstance().getConfModel(owner, ConfSilentViewModel.class.getName());
        if (confSilentListener != null) {
            @Nullable ZmMutableLiveData<Boolean> liveData = confSilentListener.getMutableLiveData(ZmConfLiveDataType.REFRESH_TOOLBAR);
            if (liveData != null) {
                liveData.setValue(true);
            }
        }
    }

    @Override
    public void closeAnnotationView(@Nullable FragmentActivity owner) {
        // Uses the same lookup as refreshToolbar, then asks the listener to close annotation.
        @Nullable ConfSilentListener confSilentListener = (ConfSilentListener) ConfViewModelProvider.getInstance().getConfModel(owner, ConfSilentViewModel.class.getName());
        if (confSilentListener != null) {
            confSilentListener.closeAnnotation();
        }
    }

    @Nullable
    @Override
    public Pair<Integer, Long> getDisplayNormalShareSource(@Nullable FragmentActivity clientView) {
        // Returns the instance type and share source id only when the displayed subscription's
        // selected source is a normal share. Any other source type, or no subscription, gives
        // null.
        ShareSourceSelection shareSourceSelection = ShareSourceHelper.INSTANCE.getDisplayShareSubscriptionInfo(clientView);
        if (shareSourceSelection == null) {
            return null;
        }
        ShareSource shareSource = shareSourceSelection.getSelectedType();
        if (shareSource instanceof ShareSource.NormalShare) {
            ShareSource.NormalShare normalShare = (ShareSource.NormalShare) shareSource;
            return new Pair<>(normalShare.getInstanceType(), normalShare.getShareSourceId());
        }
        return null;
    }

    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        // No module lifecycle is provided for any board type.
        return null;
    }

    @NonNull
    @Override
    public String getModuleName() {
        // Uses TAG as the module name, so it matches the log tag.
        return TAG;
    }

    /**
     * Bridge messages are ignored.
     */
    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> msg) {

    }
}
