package us.zoom.zmsg.navigation;

import androidx.annotation.NonNull;

import us.zoom.libtools.model.NotificationSettings;

/** The chat's user settings the message lists read. */
public interface SettingsProvider {
    /** The user's keyword notification settings (empty when none are set). */
    @NonNull
    NotificationSettings getNotificationSettings();
}
