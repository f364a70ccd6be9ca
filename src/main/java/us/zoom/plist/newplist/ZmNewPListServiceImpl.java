/*
 * Registers the participant list as a routed service that gives the mainboard one business module
 * named "plist". The first call to createModule builds that module for the given mainboard type,
 * and later calls return the same instance. Bridge messages sent to the service are only logged at
 * debug level.
 */
package us.zoom.plist.newplist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.business.common.BusinessModule;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.api.plist.IZmPListService;

/**
 * The participant list module, registered with the business modules of the meeting's mainboard.
 */
@ZmRoute(group = "plist", path = "/plist/ZmNewPListService", name = "IZmPListService")
public class ZmNewPListServiceImpl implements IZmPListService {
    private static final String TAG = "ZmNewPListServiceImpl";
    private static final String MODULE_NAME = "plist";

    @Nullable
    private ModuleLifecycle mModule;

    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        // Later calls return the module built first, even when they pass a different mainboard
        // type.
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
