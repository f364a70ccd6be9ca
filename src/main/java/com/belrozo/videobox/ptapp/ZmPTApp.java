/*
 * Holds the single per-process object that groups the engine's app-level parts. Each part is
 * created once with that object and returned unchanged by its getter. The only state that changes
 * is the cached address book wrapper, which getCloudPBXAddressBookMgr checks against the engine's
 * current native handle on every call, under the instance lock.
 */
package com.belrozo.videobox.ptapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.common.jni.ZmCommonApp;
import com.belrozo.videobox.conference.jni.ZmConfApp;
import com.belrozo.videobox.signin.ZmLoginApp;
import com.belrozo.videobox.user.ZmUserApp;

/**
 * The app-level side of the native engine, one per process; its parts are reached through their
 * getters.
 */
public class ZmPTApp {
    /**
     * Created eagerly when the class loads, so getInstance needs no lock and every caller gets the
     * same object.
     */
    private static final ZmPTApp instance = new ZmPTApp();
    @NonNull
    private final ZmCommonApp commonApp = new ZmCommonApp();
    @NonNull
    private final ZmConfApp confApp = new ZmConfApp();
    @NonNull
    private final ZmLoginApp loginApp = new ZmLoginApp();
    @NonNull
    private final ZmUserApp userApp = new ZmUserApp();
    @NonNull
    private final ZmSdkApp sdkApp = new ZmSdkApp();
    @NonNull
    private final ZmZClipsApp zClipsApp = new ZmZClipsApp();
    @NonNull
    private final ZmRcApp rcApp = new ZmRcApp();

    private ZmPTApp() {
    }

    @NonNull
    public static ZmPTApp getInstance() {
        return instance;
    }

    @NonNull
    public ZmCommonApp getCommonApp() {
        return commonApp;
    }

    @NonNull
    public ZmConfApp getConfApp() {
        return confApp;
    }

    @NonNull
    public ZmLoginApp getLoginApp() {
        return loginApp;
    }

    @NonNull
    public ZmUserApp getUserApp() {
        return userApp;
    }

    @NonNull
    public ZmRcApp getRcApp() {
        return rcApp;
    }

    @NonNull
    public ZmSdkApp getSdkApp() {
        return sdkApp;
    }

    @NonNull
    public ZmZClipsApp getZClipsApp() {
        return zClipsApp;
    }

    /**
     * The last wrapper handed out, kept so that repeat calls with an unchanged native handle
     * return the same object.
     */
    @Nullable
    private CloudPBXAddressBookMgr cloudPBXAddressBookMgr;

    /** The cloud phone system's address book; null while the engine has none (not signed in). */
    @Nullable
    public synchronized CloudPBXAddressBookMgr getCloudPBXAddressBookMgr() {
        // The engine is asked on every call rather than trusting the cache, so a handle that went
        // to zero or changed is noticed. The method is synchronized, so the check and the
        // replacement happen together across threads.
        long handle = getCloudPBXAddressBookMgrImpl();
        // Example: a handle of 0 clears the cache and returns null, whatever was cached before.
        if (handle == 0) {
            cloudPBXAddressBookMgr = null;
        } else if (cloudPBXAddressBookMgr == null || cloudPBXAddressBookMgr.getNativeHandle() != handle) {
            // A nonzero handle equal to the cached wrapper's reuses it. A different nonzero
            // handle, or an empty cache, builds a new wrapper around it.
            cloudPBXAddressBookMgr = new CloudPBXAddressBookMgr(handle);
        }
        return cloudPBXAddressBookMgr;
    }

    private native long getCloudPBXAddressBookMgrImpl();

    @NonNull
    private final ZmSipApp sipApp = new ZmSipApp();

    @NonNull
    public ZmSipApp getSipApp() {
        return sipApp;
    }
}
