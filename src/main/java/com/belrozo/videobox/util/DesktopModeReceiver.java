/*
 * Passes two desktop-mode broadcasts to one listener. A caller sets the listener, registers the
 * receiver on a context, and each matching broadcast becomes a call with true for enter or false
 * for exit. unregister detaches the receiver again.
 */
package com.belrozo.videobox.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;

/**
 * Tells its listener when the device enters or leaves desktop mode (Samsung DeX broadcasts).
 */
public class DesktopModeReceiver extends BroadcastReceiver {
    private static final String TAG = "DesktopModeReceiver";
    private static final String ACTION_ENTER_DESKTOP_MODE = "android.app.action.ENTER_KNOX_DESKTOP_MODE";
    private static final String ACTION_EXIT_DESKTOP_MODE = "android.app.action.EXIT_KNOX_DESKTOP_MODE";

    /**
     * The listener can be replaced or cleared at any time. onReceive reads it on each broadcast,
     * so while it is null, broadcasts are dropped quietly.
     */
    @Nullable
    private DesktopModeChangeListener listener;

    public void setListener(@Nullable DesktopModeChangeListener listener) {
        this.listener = listener;
    }

    public void register(@Nullable Context context) {
        if (context == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_ENTER_DESKTOP_MODE);
        filter.addAction(ACTION_EXIT_DESKTOP_MODE);
        context.registerReceiver(this, filter);
    }

    public void unregister(@Nullable Context context) {
        if (context == null) {
            return;
        }
        // Unregistering a receiver that is not registered throws IllegalArgumentException. It is
        // caught and logged here, so callers may call unregister whatever the current state.
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            LogHelper.error(TAG, "[unregister] not registered");
        }
    }

    @Override
    public void onReceive(Context context, @Nullable Intent intent) {
        if (intent == null || listener == null) {
            return;
        }
        String action = intent.getAction();
        // Any other action is ignored, and the listener is not called.
        if (ACTION_ENTER_DESKTOP_MODE.equals(action)) {
            listener.onDesktopModeChanged(true);
        } else if (ACTION_EXIT_DESKTOP_MODE.equals(action)) {
            listener.onDesktopModeChanged(false);
        }
    }

    public interface DesktopModeChangeListener {
        void onDesktopModeChanged(boolean isDesktopModeEnabled);
    }
}
