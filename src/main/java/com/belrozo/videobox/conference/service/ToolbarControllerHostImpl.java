package com.belrozo.videobox.conference.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.conference.ui.ZmConfActivity;
import com.belrozo.videobox.sdk.SdkConfManager;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.api.meeting.IToolbarControllerHost;

/**
 * Bridge host of the meeting toolbar's controller. It does not act as a module: createModule
 * returns null and incoming bridge messages are ignored.
 */
@ZmRoute(group = "toolbar", name = "IToolbarControllerHost", path = "/meeting/ToolbarControllerHost")
public class ToolbarControllerHostImpl implements IToolbarControllerHost {
    private static final String TAG = "ToolbarControllerHostImpl";

    /** The meeting activity is the SDK's meeting screen (its impl class) or a conference activity. */
    @Override
    public boolean isConfActivity(@Nullable FragmentActivity activity) {
        if (activity == null) {
            return false;
        }
        return activity instanceof ZmConfActivity
                || SdkConfManager.getInstance().getConfActivityImplClass().isInstance(activity);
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
