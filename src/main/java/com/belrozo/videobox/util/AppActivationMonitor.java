package com.belrozo.videobox.util;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.business.interfaces.AppActivationListener;
import us.zoom.libtools.helper.ActivityLifecycleMgr;
import us.zoom.libtools.model.UiStateListener;

/**
 * Tells its listeners when the app's UI settles in the foreground or goes to the background, as
 * ActivityLifecycleMgr reports it.
 */
public class AppActivationMonitor implements UiStateListener {

    @NonNull
    private static final AppActivationMonitor instance = new AppActivationMonitor();

    @NonNull
    private final CopyOnWriteArrayList<AppActivationListener> listeners = new CopyOnWriteArrayList<>();

    private AppActivationMonitor() {
    }

    @NonNull
    public static AppActivationMonitor getInstance() {
        return instance;
    }

    /** The first listener hooks this monitor to the lifecycle; the last one removed unhooks it. */
    public void addListener(@NonNull AppActivationListener listener) {
        if (listeners.addIfAbsent(listener) && listeners.size() == 1) {
            ActivityLifecycleMgr.getInstance().addUiStateListener(this);
        }
    }

    public void removeListener(@NonNull AppActivationListener listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            ActivityLifecycleMgr.getInstance().removeUiStateListener(this);
        }
    }

    @Override
    public void onMoveToForeground(@NonNull Activity activity) {
        for (AppActivationListener listener : listeners) {
            listener.onAppActivated();
        }
    }

    @Override
    public void onMoveToBackground() {
        for (AppActivationListener listener : listeners) {
            listener.onAppInactivated();
        }
    }
}
