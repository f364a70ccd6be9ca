package us.zoom.feature.pbo;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.business.common.BusinessModule;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.api.pbo.IZmPBOService;
import us.zoom.proguard.JoinOrLeaveStateManager;

/**
 * The personal breakout rooms module: the meeting UI started after a move into or out of a personal breakout room
 * is passed on to the join or leave states, which finish the move's UI.
 */
@ZmRoute(group = "pbo", path = "/pbo/ZmPBOService", name = "IZmPBOService")
public class ZmPBOServiceImpl implements IZmPBOService {
    private static final String TAG = "ZmPBOServiceImpl";
    private static final String MODULE_NAME = "pbo";

    @Nullable
    private ModuleLifecycle mModule;

    @Override
    public void onConfUIStarted(@NonNull Activity activity) {
        if (activity instanceof FragmentActivity) {
            JoinOrLeaveStateManager.getJoinOrLeaveState().onConfUIStarted((FragmentActivity) activity);
        }
    }

    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        if (mModule == null) {
            mModule = new BusinessModule(MODULE_NAME, type);
        }
        return mModule;
    }

    @NonNull
    @Override
    public String getModuleName() {
        return MODULE_NAME;
    }

    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> message) {
        ZMLog.d(TAG, "onMessageReceived() called with: message = [" + message + "]");
    }
}
