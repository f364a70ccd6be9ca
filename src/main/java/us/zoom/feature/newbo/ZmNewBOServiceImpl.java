/*
 * Routed entry point of the new breakout-rooms module. createModule builds one BusinessModule
 * named "newbo" and returns that same module on every later call, whatever mainboard type the
 * later call passes. Its initialize runs the base setup and then enables ZmNewBOMgr. Bridge
 * messages are only logged.
 */
package us.zoom.feature.newbo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.business.common.BusinessModule;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.api.bo.IZmNewBOService;

/**
 * The new breakout rooms module: its business module turns ZmNewBOMgr on while the module is initialized.
 */
@ZmRoute(group = "newbo", path = "/newbo/ZmNewBOService", name = "IZmNewBOService")
public class ZmNewBOServiceImpl implements IZmNewBOService {
    private static final String TAG = "ZmNewBOServiceImpl";
    private static final String MODULE_NAME = "newbo";

    @Nullable
    private ModuleLifecycle mModule;

    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        // Only the type passed on the first call is used, because the module is cached after that
        // call.
        if (mModule == null) {
            mModule = new BusinessModule(MODULE_NAME, type) {
                @Override
                public void initialize() {
                    // The base setup completes before ZmNewBOMgr is enabled.
                    super.initialize();
                    ZmNewBOMgr.getInstance().enable();
                }
            };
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
