package com.belrozo.cnthirdparty.cnlogin.model;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Sign-in through the China third-party accounts: set up for an activity (init), the app then registers
 * with the providers, and everything is dropped again on unInit. One shared instance.
 */
public final class CnLoginProxy {

    private static final CnLoginProxy INSTANCE = new CnLoginProxy();

    @Nullable
    private WeakReference<Activity> activityRef;
    private boolean initialized;
    private boolean appRegistered;

    private CnLoginProxy() {
    }

    @NonNull
    public static CnLoginProxy getInstance() {
        return INSTANCE;
    }

    /** Sets up for this activity; {@code force} sets up again even when already set up. */
    public void init(boolean force, @NonNull Activity activity) {
        if (initialized && !force) {
            return;
        }
        activityRef = new WeakReference<>(activity);
        initialized = true;
    }

    /** Registers the app with the providers; only once set up. */
    public void registerApp() {
        if (initialized) {
            appRegistered = true;
        }
    }

    public void unInit() {
        activityRef = null;
        initialized = false;
        appRegistered = false;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isAppRegistered() {
        return appRegistered;
    }
}
