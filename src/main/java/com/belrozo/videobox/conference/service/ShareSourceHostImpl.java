/*
 * Shows share-related tips and answers share-state questions for another module, reaching the
 * conference UI through the activity it is given. The two multi-share methods act only when that
 * activity is a ZmConfActivity with a meeting status container. The other activity methods log and
 * return, or return false, when the activity is null. The annotation check reads the annotation
 * manager singleton.
 */
package com.belrozo.videobox.conference.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.ui.ZmConfActivity;
import com.belrozo.videobox.conference.ui.ZmConfPipActivity;
import com.belrozo.videobox.conference.ui.container.control.MeetingStatusContainer;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.view.tips.NormalMessageTip;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.api.meeting.IShareSourceHost;
import us.zoom.videomeetings.R;

@ZmRoute(group = "share", name = "IShareSourceHost", path = "/meeting/ShareSourceHost")
public class ShareSourceHostImpl implements IShareSourceHost {
    private static final String TAG = "ShareSourceHostImpl";

    @Override
    public void refreshMultiShareLabel(@Nullable FragmentActivity topActivity) {
        // Only a ZmConfActivity whose status container exists gets the call, and other activities
        // are ignored.
        if (topActivity != null && topActivity instanceof ZmConfActivity) {
            MeetingStatusContainer temp =
                    ((ZmConfActivity)topActivity).getMeetingStatusContainer();
            if (temp != null) {
                temp.hasMeetingTips();
            }
        }

    }

    @Override
    public void showNewNoramalShareTip(@Nullable FragmentActivity topActivity, @NonNull String shareSourceName) {
        if (topActivity != null && topActivity instanceof ZmConfActivity) {
            MeetingStatusContainer temp =
                    ((ZmConfActivity)topActivity).getMeetingStatusContainer();
            if (temp != null) {
                // Passes the new source's name to the container, which shows the multi-share tip.
                temp.showMultiShareTip(shareSourceName);
            }
        }

    }

    @Override
    public void showTipForShareDisabledByBarrier(@Nullable FragmentActivity owner) {
        if (owner == null) {
            LogHelper.log(TAG, "[showTipForShareDisabledByBarrier] owner is null");
            return;
        }
        // Builds a tip keyed by the name of TIP_UNABLE_TO_SHARE, with the localized
        // unable-to-share string as both message and Acc text, and shows it through the activity's
        // support fragment manager.
        String tipMsg = owner.getString(R.string.zm_unable_to_share_in_meeting_msg_93170);
        TipParams tipParams = new TipParams.TipParamsBuilder(TipMessageType.TIP_UNABLE_TO_SHARE.name())
                .setMessageAndAccText(tipMsg)
                .build();
        NormalMessageTip.show(owner.getSupportFragmentManager(),tipParams);
    }

    @Override
    public void returnToConfByIntegrationActivity(@Nullable FragmentActivity owner) {
        if (owner == null) {
            LogHelper.log(TAG, "[returnToConfByIntegrationActivity] owner is null");
            return;
        }
        AudioStateHelper.returnToConf(owner, -1);
    }

    @Override
    public boolean isPip(@Nullable FragmentActivity fragmentActivity) {
        if (fragmentActivity != null) {
            // True only for a ZmConfPipActivity or a subclass of it, and null gives false.
            return fragmentActivity instanceof ZmConfPipActivity;
        }
        return false;
    }

    @Override
    public boolean isInAnnotationMode() {
        // Returns false without an annotation instance. Otherwise it returns true when the
        // instance's view manager is in edit mode.
        ZmAnnotationInstance inst = ZmAnnotationMgr.getInstance();
        if (inst != null) {
            return inst.getAnnoViewMgr().isEditModel();
        }
        return false;
    }

    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        // No module lifecycle is provided for any board type, and bridge messages are ignored
        // below.
        return null;
    }

    @NonNull
    @Override
    public String getModuleName() {
        // The module name equals TAG.
        return TAG;
    }

    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> msg) {

    }
}
