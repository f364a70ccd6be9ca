/*
 * Hands out one encrypted SharedPreferences per Store entry and keeps each in a map, so a file is
 * opened only once per instance. Creation registers Tink and builds two keysets, one for entry
 * names and one for values, both wrapped by the Android keystore master key. These keysets feed an
 * EncryptedSharedPreferences over the plain file. If any step throws, the file is wiped and
 * creation is retried. Wiping destroys whatever that store held.
 */
package androidx.security.crypto

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.auth.LoggingService
import app.datetime.KeepAnnotation
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.config.TinkConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@KeepAnnotation
class EncryptedSharedPrefsFactory @Inject constructor(@ApplicationContext private val applicationContext: Context) {
    /**
     * Unsynchronized cache keyed by Store; entries are never removed.
     */
    private val sharedPrefs = mutableMapOf<Store, SharedPreferences>()
    /**
     * The first call for a store creates it; later calls return the same instance.
     */
    fun getSharedPreferences(store: Store): SharedPreferences = sharedPrefs.getOrPut(store) {
        createSharedPreferences(store.fileName)
    }

    /**
     * Each fileName is the SharedPreferences file that holds both the encrypted entries and the
     * two keysets.
     */
    enum class Store(val fileName: String) {
        COOKIE_STORE("com.velmeria.engage.framework.cookieStore"),
        KEYS("com.velmeria.engage.framework.keys"),
        AUTHSTATE("com.velmeria.engage.framework.authState"),
        DOMAINSTATE("com.velmeria.engage.framework.domainState"),
        COUNTRYSTATE("com.velmeria.engage.framework.countryState"),
        FAKE_AUTHSTATE("com.velmeria.engage.framework.fakeAuthState"),
        DEVICE_ID("com.velmeria.engage.framework.deviceID"),
        EC_CONFIG("com.velmeria.engageconnect.config"),
        CUSTOM_AUTH_PREFS("com.velmeria.engageconnect.customAuthPrefs"),

        ENVIRONMENTS("com.velmeria.engage.framework.environments"),
        PERMISSIONS("com.velmeria.engage.framework.permissions")
    }

    @SuppressLint("ApplySharedPref")
    private fun createSharedPreferences (fileName: String, retries: Int = 0): SharedPreferences {
        try {
            var keysetAlias = KEY_KEYSET_ALIAS
            var valueAlias = VALUE_KEYSET_ALIAS
            TinkConfig.register()

            // SIV is deterministic, so a given entry name always encrypts to the same text and can
            // be looked up; GCM values get a fresh nonce on each write.
            val prefKeyEncryptionScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
            val prefValueEncryptionScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM

            // Both keysets are kept in the same file as the data, under the two reserved aliases,
            // encrypted with the master key held in the Android keystore.
            // Clearing the file therefore drops the keys together with every value they encrypted.
            val keyHandle = AndroidKeysetManager.Builder()
                .withKeyTemplate(prefKeyEncryptionScheme.keyTemplate)
                .withSharedPref(applicationContext, keysetAlias, fileName)
                .withMasterKeyUri(MASTER_KEY_URI)
                .build()
                .keysetHandle
            val valueHandle = AndroidKeysetManager.Builder()
                .withKeyTemplate(prefValueEncryptionScheme.keyTemplate)
                .withSharedPref(applicationContext, valueAlias, fileName)
                .withMasterKeyUri(MASTER_KEY_URI)
                .build()
                .keysetHandle

            // Names use the deterministic primitive and values the randomized one, matching the
            // two schemes chosen above.
            val key = keyHandle.getPrimitive(DeterministicAead::class.java)
            val value = valueHandle.getPrimitive(Aead::class.java)

            return EncryptedSharedPreferences(
                fileName,
                "unusedAlias",
                applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE),
                value,
                key
            )
        } catch (e: Exception) {
            // retries counts earlier failures. A first failure at 0 clears and retries with 1, and
            // a second failure retries with 2. A third failure reaches retries 2 and is rethrown,
            // so at most three attempts are made.
            if (retries > 1) throw e
            LoggingService.error("Problem with encryptedSP, clearing [$fileName]", e)
            // when something is wrong with the encryptedSP, clear it out and try again.
            applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().commit()
            // The retry recreates both keysets from scratch, since the cleared file no longer
            // holds the old ones.
            return createSharedPreferences(fileName, retries + 1)
        }
    }

    companion object {
        private const val KEY_KEYSET_ALIAS = "__androidx_security_crypto_encrypted_prefs_key_keyset__"
        private const val VALUE_KEYSET_ALIAS = "__androidx_security_crypto_encrypted_prefs_value_keyset__"
        /**
         * Points Tink at the keystore key that MasterKey uses by default, so every store is
         * wrapped by the same hardware-backed key.
         */
        private const val MASTER_KEY_URI = "android-keystore://" + MasterKey.DEFAULT_MASTER_KEY_ALIAS
    }
}
