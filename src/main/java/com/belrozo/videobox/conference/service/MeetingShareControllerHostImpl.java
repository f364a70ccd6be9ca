/*
 * Bridge host that answers share questions for the meeting UI. It tells whether an activity is the
 * picture-in-picture screen, and passes that answer to the share util to pick the active screen
 * share, returned as an (instance type, source id) pair. It does not act as a module: createModule
 * returns null and incoming bridge messages are ignored.
 */
package com.belrozo.videobox.conference.service;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.conference.ui.ZmConfPipActivity;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.api.meeting.IMeetingShareControllerHost;
import us.zoom.share.base.ShareComponent;
import us.zoom.share.base.data.ShareSource;

@ZmRoute(group = "share", name = "IMeetingShareControllerHost", path = "/meeting/MeetingShareControllerHost")
public class MeetingShareControllerHostImpl implements IMeetingShareControllerHost {
    private static final String TAG = "MeetingShareControllerHostImpl";

    @Override
    public boolean isPipMode(@Nullable FragmentActivity activity) {
        // instanceof is false for null, so a null activity counts as the main screen.
        return activity instanceof ZmConfPipActivity;
    }

    /** The active screen share of the meeting, as the PiP screen or the main screen sees it. */
    @Nullable
    @Override
    public Pair<Integer, Long> getProperShareSource(@Nullable FragmentActivity activity) {
        ShareSource source = ShareComponent.INSTANCE.getCommonShareUtil().getActiveASShareSource(isPipMode(activity));
        if (source == null) {
            return null;
        }
        // first is the share's conference instance type and second its share source id; for
        // example, source 42 in instance 1 gives Pair(1, 42).
        return new Pair<>(source.getInstanceType(), source.getShareSourceId());
    }

    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        return null;
    }

    @NonNull
    @Override
    public String getModuleName() {
        // The log tag also serves as the module name the bridge sees.
        return TAG;
    }

    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> msg) {

    }
}
