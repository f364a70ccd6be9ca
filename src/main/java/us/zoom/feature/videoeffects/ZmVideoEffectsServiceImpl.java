/*
 * Registers the video effects module under the MODULE_VIDEOEFFECTS name. It only logs incoming
 * bridge messages and supplies no lifecycle object for any mainboard type.
 */
package us.zoom.feature.videoeffects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.ZMLog;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.ZmModules;
import us.zoom.module.api.videoeffects.IZmVideoEffectsService;

public class ZmVideoEffectsServiceImpl implements IZmVideoEffectsService {
    private static final String TAG = "ZmVideoEffectsServiceImpl";

    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> msg) {
        ZMLog.d(TAG, "onMessageReceived() called with: msg = [" + msg + "]");
    }

    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        // Returns null for every mainboard type, so callers get no ModuleLifecycle from this
        // module.
        return null;
    }

    @NonNull
    @Override
    public String getModuleName() {
        return ZmModules.MODULE_VIDEOEFFECTS.name();
    }
}
