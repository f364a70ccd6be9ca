package app.di

import android.content.Context
import android.util.Base64
import androidx.security.crypto.EncryptedSharedPrefsFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.SecureRandom
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Application key store: the database key, the API auth token and the client secret, kept in the
 * encrypted "keys" store.
 */
@Singleton
class KeyStore2 @Inject constructor(@ApplicationContext context: Context) {
    private val prefs = EncryptedSharedPrefsFactory(context)
        .getSharedPreferences(EncryptedSharedPrefsFactory.Store.KEYS)

    fun getKey(name: String): String? = prefs.getString(name, null)

    fun putKey(name: String, value: String) {
        prefs.edit().putString(name, value).apply()
    }

    /** The stored random key [name] of [length] bytes, created on first use. */
    fun getKeyBytes(name: String, length: Int): ByteArray =
        getKey(name)?.let { Base64.decode(it, Base64.NO_WRAP) }
            ?: ByteArray(length).also {
                SecureRandom().nextBytes(it)
                prefs.edit().putString(name, Base64.encodeToString(it, Base64.NO_WRAP)).commit()
            }

    fun clearDbKey() {
        prefs.edit().remove(DB_KEY).commit()
    }

    fun clearApiTokens() {
        prefs.edit().remove(API_AUTH_TOKEN).remove(API_CLIENT_SECRET).apply()
    }

    companion object {
        const val DB_KEY = "DB_KEY"
        const val API_AUTH_TOKEN = "API_AUTH_TOKEN"
        const val API_CLIENT_SECRET = "API_CLIENT_SECRET"
    }
}
