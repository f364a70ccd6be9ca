/*
 * Supplies the pre-meeting module to the mainboard under the name of the MODULE_PREMEETING entry.
 * It keeps the last module it created so callers can reach it through getPreMeetingModule. Bridge
 * messages are only logged at debug level.
 */
package us.zoom.premeeting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.bridge.template.BridgeMessage;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.ZmModules;
import us.zoom.module.api.premeeting.IZmPreMeetingService;

public class ZmPreMeetingServiceImpl implements IZmPreMeetingService {
    private static final String TAG = "ZmPreMeetingServiceImpl";

    @Nullable
    private PreMeetingModule preMeetingModule;

    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        // Each call builds a new module and replaces the kept one, and getPreMeetingModule returns
        // null until the first call.
        PreMeetingModule module = new PreMeetingModule(getModuleName(), type);
        this.preMeetingModule = module;
        return module;
    }

    @Nullable
    public PreMeetingModule getPreMeetingModule() {
        return preMeetingModule;
    }

    @NonNull
    @Override
    public String getModuleName() {
        return ZmModules.MODULE_PREMEETING.name();
    }

    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> msg) {
        LogHelper.debug(TAG, "onMessageReceived() called with: msg = [" + msg + "]");
    }
}
