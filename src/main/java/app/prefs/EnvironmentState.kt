/*
 * Tracks the selected backend environment: a current one, an optional temporary override, and an
 * optional manifest list that replaces the built-in defaults. selectEnvironment loads the
 * manifest, then the saved environment, and sets current. Each change to the current environment
 * or the temporary override is pushed to a BehaviorSubject, so a new observer gets the latest
 * value on subscribe. The saved environment and the domain share one encrypted store, and the
 * manifest uses another.
 */
package app.prefs

import androidx.security.crypto.EncryptedSharedPrefsFactory
import app.auth.LoggingService
import com.google.gson.reflect.TypeToken
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.engage.framework.core.utilities.json.KGson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class EnvironmentState @Inject constructor(
    private val prefsFactory: EncryptedSharedPrefsFactory,
    private val configState: ConfigState
) {
    private val currentRef = AtomicReference<Environment>()
    private val temporaryRef = AtomicReference<Environment?>()
    private val manifestRef = AtomicReference<List<Environment>?>(null)
    private val subject = BehaviorSubject.create<Environment>()

    private class EnvironmentListType : TypeToken<List<Environment>>()

    private val domainPrefs inline get() = prefsFactory.getSharedPreferences(EncryptedSharedPrefsFactory.Store.DOMAINSTATE)
    private val environmentPrefs inline get() = prefsFactory.getSharedPreferences(EncryptedSharedPrefsFactory.Store.ENVIRONMENTS)

    /**
     * With no framework config, or a prod one, the primary list is used; only a non-prod config
     * selects the secondary list.
     */
    private val defaultList get() = configState.frameworkConfigOrNull.let { cfg ->
        if (cfg != null && !cfg.isProd) secondaryEnvironments else primaryEnvironments
    }

    val default get() = defaultList.first()

    val currentOrDefault: Environment get() = temporary ?: currentRef.get() ?: default

    fun observe(): Observable<Environment> = subject
    val availableEnvironmentList get() = manifestRef.get() ?: defaultList
    val temporary get() = temporaryRef.get()
    val hasManifest get() = manifestRef.get() != null

    fun selectEnvironment(environmentToSelect: Environment?) {
        // The manifest must load first because findDomainEnvironment searches
        // availableEnvironmentList.
        loadManifest()
        val loadedCurrent = loadSavedEnvironment()
        // An explicit argument wins, then the saved one, then the first default. For example, null
        // with nothing saved gives Environment.prod() when the config is prod or absent.
        val setEnvironment = environmentToSelect ?: loadedCurrent ?: default
        setCurrent(setEnvironment)
    }

    private fun setCurrent(environment: Environment)  {
        currentRef.set(environment)
        subject.onNext(environment)
    }

    private fun loadSavedEnvironment(): Environment? {
        // Saved JSON that fails to parse, or whose environment is not configured, is passed over,
        // and the lookup falls back to the saved domain host.
        domainPrefs.getString(KEY_ENVIRONMENT_STATE, null)?.let { stateJson ->
            runCatching { KGson().gsonWithNulls.fromJson(stateJson, Environment::class.java) }
                .onFailure { exception -> LoggingService.debug("Failed to parse saved environment", exception) }
                .onSuccess { environment ->
                    if (environment?.isConfigured() == true) {
                        // Non-local return out of the inline let and onSuccess lambdas.
                        return environment
                    }
                }
        }
        return findDomainEnvironment()
    }

    private fun loadManifest() {
        val json = KGson()
        environmentPrefs.getString(KEY_ENVIRONMENT_LIST, null)?.let { stateJson ->
            runCatching {
                // The TypeToken subclass keeps the List element type, so Gson builds Environment
                // objects rather than plain maps.
                json.gsonWithNulls.fromJson<List<Environment>?>(stateJson, EnvironmentListType().type)
            }
                .onFailure { exception -> LoggingService.debug("Failed to parse saved environment manifest", exception) }
                .onSuccess { loaded -> this.manifestRef.set(loaded) }
        }
    }

    private fun findDomainEnvironment(): Environment? {
        domainPrefs.getString(KEY_DOMAIN_STATE, null)?.let { savedDomain ->
            return availableEnvironmentList.firstOrNull { it.connectHost == savedDomain }
        }
        return null
    }

    fun restoreEnvironment() {
        // The override becomes current, then resetTemporary clears it and emits currentOrDefault,
        // so observers receive the same value twice.
        temporary?.let { setCurrent(it) }
        resetTemporary()
    }

    fun persistCurrent() {
        val json = KGson()
        // currentOrDefault includes an active temporary override, so the override is what gets
        // stored.
        json.gsonWithNulls.toJson(currentOrDefault, Environment::class.java).let { stateJson ->
            domainPrefs.edit().putString(KEY_ENVIRONMENT_STATE, stateJson).apply()
        }
    }

    fun saveManifest(newList: List<Environment>) {
        val json = KGson()
        json.gsonWithNulls.toJson(newList, List::class.java).let { listJson ->
            environmentPrefs.edit().putString(KEY_ENVIRONMENT_LIST, listJson).apply()
            // The in-memory manifest is set at once, while apply writes it to disk in the
            // background.
            manifestRef.set(newList)
        }
    }

    fun resetTemporary() {
        temporaryRef.set(null)
        subject.onNext(currentOrDefault)
    }

    fun setAndPersist(newEnvironment: Environment) {
        setCurrent(newEnvironment)
        persistCurrent()
    }

    fun setTemporary(tempEnvironment: Environment) {
        temporaryRef.set(tempEnvironment)
        // currentRef is left untouched, so resetTemporary or restoreEnvironment can return to it
        // later.
        subject.onNext(tempEnvironment)
    }

    companion object {
        val primaryEnvironments: List<Environment> = listOf(Environment.prod(), Environment.sandbox())

        val secondaryEnvironments: List<Environment> = listOf(Environment.qa(), Environment.staging())

        const val KEY_DOMAIN_STATE = "domainState"
        const val KEY_ENVIRONMENT_STATE = "environmentState"
        const val KEY_ENVIRONMENT_LIST = "environmentList"
    }
}
