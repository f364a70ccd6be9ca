package us.zoom.zcontacts.ptapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.core.helper.LogHelper;

/**
 * The engine's contacts-integration (cloud contacts) service: loads and requests the contacts of
 * a cloud contact type (the results come through ContactsIntegrationServiceHelperUI) and queries
 * the ones it holds by keyword.
 */
public class ContactsIntegrationServiceHelper {

    private static final String TAG = "ContactsIntegrationServiceHelper";

    private final long mNativeHandle;

    public ContactsIntegrationServiceHelper(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** Starts loading the contacts of this cloud contact type; true when the engine took the request. */
    public boolean loadCloudContacts(int type) {
        return loadCloudContactsImpl(mNativeHandle, type);
    }

    /** Requests the contacts of this cloud contact type; the request id their answer names, null on failure. */
    @Nullable
    public String requestContacts(int type) {
        return requestContactsImpl(mNativeHandle, type);
    }

    /** The contacts held that match keyword (the engine's query with its flag set). */
    @Nullable
    public IMProtos.CmmIntegrationContactFeedList queryContacts(@NonNull String keyword) {
        return queryContacts(keyword, true);
    }

    /** The contacts held that match keyword, with the engine's query flag given; null when none or on error. */
    @Nullable
    public IMProtos.CmmIntegrationContactFeedList queryContacts(@NonNull String keyword, boolean flag) {
        byte[] data = queryContactsImpl(mNativeHandle, keyword, flag);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return IMProtos.CmmIntegrationContactFeedList.parseFrom(data);
        } catch (Exception e) {
            LogHelper.error(TAG, e, "queryContacts parse failed");
            return null;
        }
    }

    private native boolean loadCloudContactsImpl(long nativeHandle, int type);

    @Nullable
    private native String requestContactsImpl(long nativeHandle, int type);

    @Nullable
    private native byte[] queryContactsImpl(long nativeHandle, @NonNull String keyword, boolean flag);
}
