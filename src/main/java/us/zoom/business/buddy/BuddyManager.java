package us.zoom.business.buddy;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.business.buddy.model.BuddyModelListener;
import us.zoom.business.buddy.model.ZmContact;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.StringUtils;

/**
 * The process-wide contacts cache: whether it is set up, and who to tell when it changes.
 */
public final class BuddyManager {

    @NonNull
    private static final BuddyManager INSTANCE = new BuddyManager();

    @NonNull
    private final CopyOnWriteArrayList<BuddyModelListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean initialized;

    private BuddyManager() {
    }

    @NonNull
    public static BuddyManager getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Sets the cache up once; listeners then reload what they show from it. */
    public void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        notifyContactsCacheUpdated();
    }

    public void addListener(@Nullable BuddyModelListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(@Nullable BuddyModelListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /** Tells every listener that the cached contacts changed. */
    public void notifyContactsCacheUpdated() {
        for (BuddyModelListener listener : listeners) {
            listener.onContactsCacheUpdated();
        }
    }

    /**
     * The address-book contact with this phone number, or null for an empty number, without the permission to
     * read contacts, or when none has it.
     */
    @Nullable
    public ZmContact getContactByPhoneNumber(@Nullable String phoneNumber) {
        if (StringUtils.isEmptyOrNull(phoneNumber)) {
            return null;
        }
        Context context = ZmBaseApplication.getAppContext();
        if (context == null || context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        String[] projection = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            ZmContact contact = new ZmContact();
            contact.contactId = cursor.getLong(0);
            contact.displayName = cursor.getString(1);
            contact.number = phoneNumber;
            return contact;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
