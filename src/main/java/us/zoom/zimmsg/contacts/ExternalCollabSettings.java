package us.zoom.zimmsg.contacts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * The account's external collaboration settings for adding external contacts, as the messenger
 * reads them from the engine; without a messenger: not admin-only, external adding allowed, not
 * same-org-only.
 */
public class ExternalCollabSettings {
    @NonNull
    private final MessengerInstance messengerInst;

    public ExternalCollabSettings(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    public boolean isOnlyAccountAdminCanAddExternal() {
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        return messenger != null && messenger.isOnlyAccountAdminCanAddExternal();
    }

    public boolean isExternalCollabCanAddExternal() {
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        return messenger == null || messenger.isExternalCollabCanAddExternal();
    }

    public boolean isExternalCollabCanOnlySameOrg() {
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        return messenger != null && messenger.isExternalCollabCanOnlySameOrg();
    }

    /** The external collaboration setting of the session's owner's account (0 when unknown). */
    public int getExternalOwnerCollabSetting(@Nullable String sessionId) {
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        return messenger == null ? 0 : messenger.getExternalOwnerCollabSetting(sessionId);
    }
}
