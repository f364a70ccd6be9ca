package com.belrozo.videobox.conference.module;

import androidx.annotation.NonNull;

import us.zoom.bridge.template.BridgeMessage;
import us.zoom.bridge.template.IZmService;
import us.zoom.libtools.services.ServiceRegistry;
import us.zoom.module.ZmModules;

/**
 * Passes the meeting's status changes on to every module service registered in the app, as bridge
 * messages of the meeting module.
 */
public class ModuleDispatcher {

    /** Message types of the bridge messages sent here; the data is the new status (or null). */
    public static final int MSG_CONF_STATUS_CHANGED = 1;
    public static final int MSG_CONF_CMD_STATUS = 2;

    @NonNull
    private static final ModuleDispatcher instance = new ModuleDispatcher();

    private ModuleDispatcher() {
    }

    @NonNull
    public static ModuleDispatcher getInstance() {
        return instance;
    }

    public void onConfStatusChanged(int status) {
        dispatch(new BridgeMessage<>(ZmModules.MODULE_MEETING.ordinal(), MSG_CONF_STATUS_CHANGED, status));
    }

    public void onConfCmdStatus() {
        dispatch(new BridgeMessage<Integer>(ZmModules.MODULE_MEETING.ordinal(), MSG_CONF_CMD_STATUS, null));
    }

    private <T> void dispatch(@NonNull BridgeMessage<T> message) {
        for (Object service : ServiceRegistry.getInstance().getAll()) {
            if (service instanceof IZmService) {
                ((IZmService) service).onMessageReceived(message);
            }
        }
    }
}
