package app.prefs

import android.content.SharedPreferences

/**
 * The chat framework's push-notification display request store: the encrypted permissions
 * preferences where display requests are kept.
 */
class PermissionsStore(val sharedPreferences: SharedPreferences)
