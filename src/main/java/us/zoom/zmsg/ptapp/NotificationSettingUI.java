package us.zoom.zmsg.ptapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.data.ListenerList;
import us.zoom.core.interfaces.IListener;

/**
 * Singleton bridge for the messenger's notification-setting callbacks: raised by the native layer when the snooze
 * or do-not-disturb settings change, and passed on to every registered listener.
 */
public class NotificationSettingUI {

    @Nullable
    private static NotificationSettingUI instance;

    @NonNull
    private final ListenerList mListenerList = new ListenerList();

    private long mNativeHandle;

    public interface INotificationSettingUIListener extends IListener {
        void OnSnoozeSettingsUpdated();

        void OnDNDSettingsUpdated();
    }

    public static class SimpleNotificationSettingUIListener implements INotificationSettingUIListener {
        @Override
        public void OnSnoozeSettingsUpdated() {
        }

        @Override
        public void OnDNDSettingsUpdated() {
        }
    }

    private NotificationSettingUI() {
        mNativeHandle = nativeInit();
    }

    @NonNull
    public static synchronized NotificationSettingUI getInstance() {
        if (instance == null) {
            instance = new NotificationSettingUI();
        }
        return instance;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public void addListener(@Nullable INotificationSettingUIListener listener) {
        if (listener == null) {
            return;
        }
        mListenerList.add(listener);
    }

    public void removeListener(@Nullable INotificationSettingUIListener listener) {
        mListenerList.remove(listener);
    }

    /** Called by the engine when the snooze settings changed. */
    protected void OnSnoozeSettingsUpdated() {
        for (IListener listener : mListenerList.getAll()) {
            ((INotificationSettingUIListener) listener).OnSnoozeSettingsUpdated();
        }
    }

    /** Called by the engine when the do-not-disturb settings changed. */
    protected void OnDNDSettingsUpdated() {
        for (IListener listener : mListenerList.getAll()) {
            ((INotificationSettingUIListener) listener).OnDNDSettingsUpdated();
        }
    }

    private native long nativeInit();
}
