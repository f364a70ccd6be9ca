package com.belrozo.videobox.conference.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.meeting.advisory.data.message.AdvisoryMessage;
import us.zoom.meeting.advisory.helper.AdvisoryMessageCenterHelper;
import us.zoom.meeting.advisory.intent.AdvisoryIntent;
import us.zoom.module.api.meeting.IAdvisoryMessageCenterHost;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * Bridge host of the meeting's advisory message center. It does not act as a module:
 * createModule returns null and incoming bridge messages are ignored.
 */
@ZmRoute(group = "advisory", name = "IAdvisoryMessageCenterHost", path = "/meeting/AdvisoryMessageCenterHost")
public class AdvisoryMessageCenterHostImpl implements IAdvisoryMessageCenterHost {
    private static final String TAG = "AdvisoryMessageCenterHostImpl";

    /**
     * The captions notice goes to the activity's advisory message center; false when there is no
     * activity or the center does not take it (simplified consent notice off, or already shown).
     */
    @Override
    public boolean tryShowCCTurnOnTips(@Nullable ZMActivity activity) {
        if (activity == null) {
            return false;
        }
        return AdvisoryMessageCenterHelper.INSTANCE.dispatchMessage(activity,
                AdvisoryMessage.ClosedCaptionMessage.INSTANCE, viewModel -> {
                    viewModel.dispatch(AdvisoryIntent.CaptionsIntent.INSTANCE);
                    return Unit.INSTANCE;
                });
    }

    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        return null;
    }

    @NonNull
    @Override
    public String getModuleName() {
        return TAG;
    }

    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> msg) {

    }
}
