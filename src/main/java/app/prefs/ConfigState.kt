/*
 * Holds the country code, the config map and a framework config in atomic references, so reads
 * need no lock. The first two are also kept as strings in an encrypted shared-preferences store.
 * Construction reloads the stored country code and config JSON, so values written by saveConfig
 * and saveCountryState survive a restart. The framework config lives only in memory and must be
 * set through setFrameworkConfig before frameworkConfig is read.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPrefsFactory
import app.chat4.FrameworkConfig
import app.datetime.KeepAnnotation
import app.errors.AppException
import com.velmeria.engage.framework.core.utilities.json.KGson
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigState @Inject constructor(
    private val prefsFactory: EncryptedSharedPrefsFactory
) {
    private val countryStateRef = AtomicReference<String?>(null)
    private val configRef = AtomicReference<Map<String, Any?>>(emptyMap())
    private val frameworkConfigRef = AtomicReference<FrameworkConfig?>(null)

    init { loadPersistedState()

    }

    val countryState: String?
        get() { return countryStateRef.get() }

    val configMap: Map<String, Any?>
        get() { return configRef.get() }

    @KeepAnnotation
    val frameworkConfig: FrameworkConfig
        get() {
            // requireNotNull throws when nothing has been set, and that exception is rethrown as
            // AppException with a clearer message.
            return try { requireNotNull(frameworkConfigRef.get()) } catch (e: Exception) {
                throw AppException("Tried to access frameworkConfig before it was initialized")
            }
        }

    @KeepAnnotation
    val frameworkConfigOrNull: FrameworkConfig?
        get() {
            return try { (frameworkConfigRef.get()) } catch (e: Exception) { null }
        }

    private val prefs get() = prefsFactory.getSharedPreferences(EncryptedSharedPrefsFactory.Store.COUNTRYSTATE)

    private fun editPrefs(action: SharedPreferences.Editor.() -> Unit) {
        val editor = prefs.edit()
        editor.action()
        // apply writes to disk in the background, so the in-memory reference set just before is
        // the value other readers see at once.
        editor.apply()
    }

    @KeepAnnotation
    fun hasConfig() = prefs.contains(CONFIG_KEY)

    private fun loadPersistedState() {
        prefs.getString(COUNTRY_STATE_KEY, null)?.let { countryStateRef.set(it) }
        // A missing key gives an empty map rather than null, so configMap is never null.
        prefs.getString(CONFIG_KEY, null).let { value ->
            val cfg = if (value != null) ConfigJsonParser.parseJson(value) else emptyMap()
            configRef.set(cfg)
        }
    }

    fun saveConfig(configMap: Map<String, Any?>) {
        configRef.set(configMap)
        // Numbers are written as given; on the next start parseJson turns whole-number doubles
        // back into Int.
        val json = KGson().gsonWithNulls.toJson(configMap, Map::class.java)
        editPrefs { putString(CONFIG_KEY, json) }
    }

    @KeepAnnotation
    fun setFrameworkConfig(config: FrameworkConfig) { frameworkConfigRef.set(config) }

    /** The stored country code, else the device's region. */
    fun getDefaultCountryCode(): String = countryState ?: Locale.getDefault().country

    fun saveCountryState(countryCode: String) {
        countryStateRef.set(countryCode)
        editPrefs { putString(COUNTRY_STATE_KEY, countryCode) }
    }

    companion object {
        const val CONFIG_KEY = "config"
        const val COUNTRY_STATE_KEY = "countryState"
    }
}
