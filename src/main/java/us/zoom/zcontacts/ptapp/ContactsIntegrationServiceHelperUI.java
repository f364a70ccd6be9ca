/*
 * Single process-wide sink for the engine's contacts-integration callbacks. Each callback parses
 * the protobuf bytes once and passes the same parsed list, or null, to every registered listener.
 * Listeners register and unregister through getInstance. The registry returns them as
 * FeatureMarker, and they are cast back to ContactsIntegrationListener.
 */
package us.zoom.zcontacts.ptapp;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * The engine's contacts-integration (cloud contacts) event sink: the contacts it created or updated on a request
 * reach the added listeners.
 */
public class ContactsIntegrationServiceHelperUI {

    private static final String TAG = "ContactsIntegrationServiceHelperUI";

    /**
     * The instance is created eagerly when the class loads, so the engine and the listeners always
     * reach the same object.
     */
    private static final ContactsIntegrationServiceHelperUI instance = new ContactsIntegrationServiceHelperUI();

    private final ListenerRegistry listeners = new ListenerRegistry();

    public interface ContactsIntegrationListener extends FeatureMarker {
        void onContactsCreated(int resType, @Nullable String reqID, @Nullable IMProtos.CmmIntegrationContactFeedList info);

        /**
         * The default is empty, so a listener that only cares about creations overrides
         * onContactsCreated alone.
         */
        default void onContactsUpdated(int resType, @Nullable String reqID,
                @Nullable IMProtos.CmmIntegrationContactFeedList info) {
        }
    }

    public static ContactsIntegrationServiceHelperUI getInstance() {
        return instance;
    }

    public void addListener(@Nullable ContactsIntegrationListener listener) {
        listeners.add(listener);
    }

    public void removeListener(@Nullable ContactsIntegrationListener listener) {
        listeners.remove(listener);
    }

    /** From the engine: the contacts a create request made (the list as protobuf bytes). */
    protected void OnContactsCreated(int resType, @Nullable String reqID, @Nullable byte[] data) {
        // Listeners are still called when the data is missing or fails to parse, so they receive a
        // null list and must handle it.
        IMProtos.CmmIntegrationContactFeedList info = parse(data);
        // The cast holds for entries added here, because addListener only accepts
        // ContactsIntegrationListener.
        for (FeatureMarker listener : listeners.getAll()) {
            ((ContactsIntegrationListener) listener).onContactsCreated(resType, reqID, info);
        }
    }

    /** From the engine: the contacts an update request changed (the list as protobuf bytes). */
    protected void OnContactsUpdated(int resType, @Nullable String reqID, @Nullable byte[] data) {
        IMProtos.CmmIntegrationContactFeedList info = parse(data);
        for (FeatureMarker listener : listeners.getAll()) {
            ((ContactsIntegrationListener) listener).onContactsUpdated(resType, reqID, info);
        }
    }

    @Nullable
    private static IMProtos.CmmIntegrationContactFeedList parse(@Nullable byte[] data) {
        // Empty bytes return null instead of reaching parseFrom, which would give back an empty
        // default list rather than null.
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return IMProtos.CmmIntegrationContactFeedList.parseFrom(data);
        } catch (Exception e) {
            LogHelper.error(TAG, e, "parse contact feed list");
            return null;
        }
    }
}
