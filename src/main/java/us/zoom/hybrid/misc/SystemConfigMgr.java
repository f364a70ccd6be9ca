/*
 * Passes changes to the system 12/24-hour time setting on to registered TimeFormatListener
 * objects. The constructor creates a TimeFormatObserver with this manager as its listener. That
 * observer registers itself with the content resolver at once, so changes can arrive as soon as
 * construction ends. Each change calls onTimeFormatChanged2 here, which forwards the code to every
 * listener in the set. Because listeners are kept in a HashSet, adding the same listener twice
 * keeps one entry, and delivery order is unspecified.
 */
package us.zoom.hybrid.misc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashSet;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.ListenerRegistry;

public final class SystemConfigMgr implements TimeFormatListener, ListenerRegistry {

    private static final String TAG = "SystemConfigMgr";

    /**
     * 系统时间设置变化监听
     */
    @NonNull
    private final TimeFormatObserver timeObserver;

    /**
     * 系统广播Receiver
     */
    @NonNull
    private final SystemConfigBroadcastReceiver broadcastReceiver;

    @NonNull
    private final HashSet<TimeFormatListener> listeners;

    /**
     * These codes match the literals TimeFormatObserver computes: 1 for a stored "12", 2 for "24"
     * and 3 for any other value, including an unset one.
     */
    public static final int TIME_FORMAT_12 = 1;
    public static final int TIME_FORMAT_24 = 2;
    public static final int TIME_FORMAT_UNKNOWN = 3;

    public SystemConfigMgr() {
        this.timeObserver = new TimeFormatObserver(this);
        this.broadcastReceiver = new SystemConfigBroadcastReceiver();
        this.listeners = new HashSet<>();
    }

    @Override
    public void onTimeFormatChanged2(@SystemConfig12_24HourFormat int timeFormat) {
        LogHelper.e(TAG, "onTime12_24StatusChanged, timeFormat12_24: " + timeFormat);
        // Listeners must not add or remove listeners from inside this callback, because the set is
        // iterated directly and a HashSet iterator fails on concurrent modification.
        for (TimeFormatListener item : listeners) {
            item.onTimeFormatChanged2(timeFormat);
        }
    }

    @Override
    public void addListener(@Nullable final TimeFormatListener listener) {
        // Null listeners are dropped instead of being stored.
        if (listener == null) {
            return;
        }
        listeners.add(listener);
    }

    /**
     * Adds the listener at once and attaches a lifecycle observer. On the owner's ON_DESTROY, that
     * observer detaches itself and removes the listener, so the registration ends with the owner.
     * Registering one listener twice keeps a single set entry but adds two observers.
     */
    @Override
    public void addListenerWithLifecycle(@Nullable final TimeFormatListener listener, @NonNull final LifecycleOwner lifecycleOwner) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
        lifecycleOwner.getLifecycle()
                .addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // The check against the captured owner keeps the observer from acting on
                        // events from any other source.
                        if (source == lifecycleOwner) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                lifecycleOwner.getLifecycle().removeObserver(this);
                                if (listener == null) {
                                    return;
                                }
                                listeners.remove(listener);
                            }
                        }
                    }
                });
    }

    @Override
    public void removeListener(@Nullable TimeFormatListener listener) {
        // Null is ignored, and removing a listener that is not registered leaves the set
        // unchanged.
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }
}
