/*
 * Works like the injected factory: it caches one encrypted SharedPreferences per Store entry, and
 * it is built from a Context passed in directly. Most entries name different files than
 * EncryptedSharedPrefsFactory.Store. EC_CONFIG and CUSTOM_AUTH_PREFS name the same files, with the
 * same keyset aliases and master key, so both factories read and write those two stores alike. A
 * failure while opening a store wipes its file and retries.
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

@KeepAnnotation
class PreFrameworkESPFactory(private val applicationContext: Context) {
    /**
     * Filled lazily by getSharedPreferences; a Store is created at most once per instance.
     */
    private val sharedPrefs = mutableMapOf<Store, SharedPreferences>()

    /**
     * fileName is used both for the SharedPreferences file and as the place where its keysets are
     * stored.
     */
    enum class Store(val fileName: String) {
        COOKIE_STORE("com.velmeria.myveeva.shared.cookieStore"),
        KEYS("com.velmeria.myveeva.shared.keys"),
        AUTHSTATE("com.velmeria.myveeva.shared.authState"),
        DOMAINSTATE("com.velmeria.myveeva.shared.domainState"),
        COUNTRYSTATE("com.velmeria.myveeva.shared.countryState"),
        FAKE_AUTHSTATE("com.velmeria.myveeva.shared.fakeAuthState"),
        DEVICE_ID("com.velmeria.myveeva.shared.deviceID"),
        EC_CONFIG("com.velmeria.engageconnect.config"),
        CUSTOM_AUTH_PREFS("com.velmeria.engageconnect.customAuthPrefs"),

        ENVIRONMENTS("com.velmeria.myveeva.shared.environments"),
        PERMISSIONS("com.velmeria.myveeva.shared.permissions")
    }

    /**
     * commit is used so the wipe is written before the retry reopens the file.
     */
    @SuppressLint("ApplySharedPref", "deprecated")
    private fun createSharedPreferences (fileName: String, retries: Int = 0): SharedPreferences {
        try {
            var keysetAlias = KEY_KEYSET_ALIAS
            var valueAlias = VALUE_KEYSET_ALIAS
            // Registering on every creation keeps this factory usable even when it is the first to
            // touch Tink.
            TinkConfig.register()

            // Deterministic SIV keeps encrypted entry names stable for lookups; GCM protects
            // values with a new nonce each time.
            val prefKeyEncryptionScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
            val prefValueEncryptionScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            // Both keysets are stored inside the data file itself, encrypted with the master key
            // held in the Android keystore, so wiping the file also discards the keys.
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

            // The entry-name and value primitives come from separate keysets, so each store keeps
            // two keys.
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
            // Allows two wipe-and-retry rounds: a failure at retries 0 or 1 clears the file and
            // recurses, and a failure at 2 is rethrown to the caller.
            if (retries > 1) throw e
            LoggingService.error("Problem with encryptedSP, clearing [$fileName]", e)
            // when something is wrong with the encryptedSP, clear it out and try again.
            applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().commit()
            // Both keysets are regenerated here, and every earlier entry in this file is gone.
            return createSharedPreferences(fileName, retries + 1)
        }
    }

    /**
     * getOrPut runs createSharedPreferences only when the store is not yet cached.
     */
    fun getSharedPreferences(store: Store): SharedPreferences = sharedPrefs.getOrPut(store) {
        createSharedPreferences(store.fileName)
    }

    companion object {
        private const val KEY_KEYSET_ALIAS = "__androidx_security_crypto_encrypted_prefs_key_keyset__"
        private const val VALUE_KEYSET_ALIAS = "__androidx_security_crypto_encrypted_prefs_value_keyset__"
        /**
         * All stores share the single default keystore key; the keysets saved in each file are
         * encrypted with it.
         */
        private const val MASTER_KEY_URI = "android-keystore://" + MasterKey.DEFAULT_MASTER_KEY_ALIAS
    }
}
