/*
 * Keeps at most one FakeUser as KGson JSON text under a single key in the encrypted fake-auth
 * preferences. Reads parse that text back, updateUser replaces it and clearUser removes the key.
 */
package app.prefs

import androidx.security.crypto.EncryptedSharedPrefsFactory
import app.core.enums.FakeUser
import com.velmeria.engage.framework.core.utilities.json.KGson
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The name a signed-out user gave (to join meetings), kept in the encrypted fake-auth store.
 */
@Singleton
class FakeAuthStore @Inject constructor(sharedPrefsFactory: EncryptedSharedPrefsFactory) {
    private val prefs = sharedPrefsFactory.getSharedPreferences(EncryptedSharedPrefsFactory.Store.FAKE_AUTHSTATE)

    /**
     * Null when nothing is stored, for example before any updateUser or after clearUser.
     */
    fun getCurrentUser(): FakeUser? =
        prefs.getString(FAKE_USER_KEY, null)?.let { KGson().gson.fromJson(it, FakeUser::class.java) }

    fun updateUser(user: FakeUser) {
        // apply changes the in-memory preferences at once and writes to disk later, so a following
        // getCurrentUser already sees the new user.
        prefs.edit().putString(FAKE_USER_KEY, KGson().gson.toJson(user, FakeUser::class.java)).apply()
    }

    fun clearUser() {
        prefs.edit().remove(FAKE_USER_KEY).apply()
    }

    companion object {
        const val FAKE_USER_KEY = "fakeUser"
    }
}
