package app.prefs

import androidx.security.crypto.EncryptedSharedPrefsFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The session id sent with logins, meeting joins and PIN sessions: a random id kept in the
 * encrypted device-id store until it is regenerated.
 */
@Singleton
class DeviceIdStore @Inject constructor(prefsFactory: EncryptedSharedPrefsFactory) {
    private val prefs = prefsFactory.getSharedPreferences(EncryptedSharedPrefsFactory.Store.DEVICE_ID)

    val deviceId: String
        @Synchronized get() = prefs.getString(DEVICE_ID_KEY, null) ?: regenerate()

    @Synchronized
    fun regenerate(): String =
        UUID.randomUUID().toString().also { prefs.edit().putString(DEVICE_ID_KEY, it).commit() }

    fun regenerateAsync() {
        Schedulers.io().scheduleDirect { regenerate() }
    }

    companion object {
        const val DEVICE_ID_KEY = "deviceId"
    }
}
