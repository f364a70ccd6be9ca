package app.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.auth.LoggingService
import app.chat3.RequestQueue2
import app.config2.HomeConfig
import app.datetime.ResourceProvider
import app.di.factories.CountryService
import app.prefs.ConfigJsonParser
import app.prefs.ConfigState
import app.prefs.EnvironmentState
import com.android.volley.TimeoutError
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.utilities.environment.EngageEnvironment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Runtime configuration for the application.
 *
 * Tracks the active country code and the loaded client config values, and gives typed access
 * to config values such as signup support, privacy and terms URLs and search flags. The config
 * is fetched on startup; after 2 seconds without a response the user is allowed to proceed.
 *
 * @param geoLocService           service used to resolve the user's country code from location.
 * @param loggingService          service the client config is fetched from.
 * @param configState             store for the loaded config values and country code.
 * @param authState               source of the stored country code.
 * @param mvConfig                application configuration (app version, session store).
 * @param apiRequestQueue         request queue whose config-request flag is set around config loads.
 * @param environmentState        current environment, updated from the config's Engage hosts.
 */
@Singleton
class ConfigManager @Inject constructor(
    private val geoLocService: CountryService,
    private val loggingService: LoggingService,
    private val configState: ConfigState,
    private val authState: AuthState,
    private val mvConfig: HomeConfig,
    private val apiRequestQueue: RequestQueue2,
    private val environmentState: EnvironmentState,
) {
    /** All loaded config values keyed by name; posted when a config request succeeds. */
    private val configValues = MutableLiveData<Map<String, Any?>>(emptyMap())

    /** The active country code; starts as the stored country code or the default. */
    private val countryCodeState: MutableLiveData<String?> =
        MutableLiveData(resolveCountryCode())

    /** Available Engage environments. */
    val environmentsLive = MutableLiveData<List<Environment>>(emptyList())

    /** LiveData exposing the active country code. */
    val countryCodeLive: LiveData<String?> = countryCodeState

    /** LiveData exposing whether signup is supported. */
    val supportsSignupLive: LiveData<Boolean> =
        configValues.map { values -> (values[supportsSignupKey.key] as? Boolean) ?: supportsSignupKey.defaultValue }

    /** LiveData exposing whether search is enabled. */
    val searchEnabledLive: LiveData<Boolean> =
        configValues.map { values -> (values[searchEnabledKey.key] as? Boolean) ?: searchEnabledKey.defaultValue }

    /** LiveData exposing whether an office postal code is required. */
    val officePostalCodeRequiredLive: LiveData<Boolean> =
        configValues.map { values -> (values[officePostalCodeRequiredKey.key] as? Boolean) ?: officePostalCodeRequiredKey.defaultValue }

    /** LiveData exposing whether office search is enabled. */
    val officeSearchEnabledLive: LiveData<Boolean> =
        configValues.map { values -> (values[officeSearchEnabledKey.key] as? Boolean) ?: officeSearchEnabledKey.defaultValue }

    // Set when the config has loaded or the wait for it timed out.
    @Suppress("MemberVisibilityCanBePrivate")
    val configLoadedLive = MutableLiveData(false)

    // Set when the config request failed.
    @Suppress("MemberVisibilityCanBePrivate")
    val configFailedLive = MutableLiveData(false)

    /** Whether the config state reports the config as available. */
    val isConfigAvailable: Boolean
        get() = configState.hasConfig()

    /** User-agent string: a resource string followed by the app version. */
    val userAgent: String
        get() = ResourceProvider.getString(R.string.userAgentPrefix) + " ${mvConfig.version}"

    /**
     * Kicks off the startup config load. Uses the stored country code; when none is stored and
     * the user is an HCP user, the country code is resolved by geolocation first. Posts
     * [configLoadedLive] after a successful load, or after 2 seconds so the UI can proceed,
     * and [configFailedLive] on error.
     *
     * @return a [Disposable] that may be disposed to cancel the load.
     */
    fun startConfigLoad(): Disposable {
        // The stored HCP id doubles as the country code here; null means none is stored and
        // triggers the geolocation branch below.
        val hcpId = authState.hcpId
        val start = System.currentTimeMillis()

        // The timer runs alongside the request and is disposed in loadConfig once the config
        // arrives, so a response within 2 seconds cancels the timeout post; a slower or failed one
        // lets the UI proceed.
        val timeoutHandle = Completable
            .timer(2, TimeUnit.SECONDS, Schedulers.computation())
            .subscribe(
                { onConfigTimeout() },
                TimerErrorConsumer.instance
            )

        // Only HCP users without a stored code pay for a geolocation lookup; everyone else loads
        // at once with whatever is stored, possibly null.
        return if (hcpId == null && mvConfig.sessionStore.isHCPUser()) {
            // No stored country code: resolve it by geolocation; if that fails, load the
            // config without a country code.
            geoLocService.fetchCountryCodes()
                .onErrorResumeNext { error ->
                    LoggingService.warning("Could not fetch country code", error)
                    // The fallback completes empty after the config load, so flatMapCompletable
                    // below never runs for it and no country code is stored.
                    loadConfig(null, start, timeoutHandle).toObservable()
                }
                .flatMapCompletable { countryCode ->
                    countryCodeState.postValue(countryCode)
                    // The code is stored before the request so later lookups that read the config
                    // state see it even if the config request fails.
                    configState.saveCountryState(countryCode)
                    loadConfig(countryCode, start, timeoutHandle)
                }
                .subscribe({ }, IgnoringErrorConsumer.instance)
        } else {
            // Load with the stored country code
            loadConfig(hcpId, start, timeoutHandle)
                .subscribe({ }, IgnoringErrorConsumer.instance)
        }
    }

    /**
     * Posts `true` to [configLoadedLive] after the 2-second timeout elapses, allowing the
     * user to proceed without waiting for the full config response.
     */
    private fun onConfigTimeout() {
        // Both this and a successful load post true to configLoadedLive, so observers must
        // tolerate a second true.
        LoggingService.warning("Two seconds elapsed and config is not loaded yet. Allowing user to proceed.")
        configLoadedLive.postValue(true)
    }

    /**
     * Fetches the client config for [countryCode], then on success parses it, stores the values,
     * applies any environment overrides and posts [configValues] and [configLoadedLive]. On
     * failure it posts [configFailedLive]; a timeout clears the config-request flag. The
     * [timerComplete] timer is disposed once the config arrives, so a failed request (which
     * [LoggingService.fetchLogConfig] ends empty) still lets the UI proceed after 2 seconds.
     */
    private fun loadConfig(countryCode: String?, start: Long, timerComplete: Disposable): Completable {
        // Set before the fetch so the queue lets this request through; only a TimeoutError clears
        // it again.
        apiRequestQueue.allowConfigRequests = true
        return loggingService.fetchLogConfig(countryCode)
            .doOnNext { configResponse ->
                val configMap = ConfigJsonParser.parseJson(configResponse.toString())
                // Stored before posting so synchronous getters such as getPrivacyUrl already see
                // the new values when LiveData observers fire.
                configState.saveConfig(configMap)
                applyEnvironmentFromConfig(configMap)
                configValues.postValue(configMap)
                configLoadedLive.postValue(true)
                timerComplete.dispose()
                // Elapsed time is measured from startConfigLoad, so it includes any geolocation
                // lookup, e.g. start 1000 and end 3500 logs 2500 ms.
                val end = System.currentTimeMillis()
                LoggingService.info("Config succeeded after ${end - start} milliseconds")
            }
            .doOnError { error ->
                if (error is TimeoutError) {
                    // A TimeoutError turns the config-request flag off and is not logged as an
                    // endpoint failure.
                    apiRequestQueue.allowConfigRequests = false
                } else {
                    val end = System.currentTimeMillis()
                    LoggingService.error("Config endpoint failed after ${end - start} milliseconds", error)
                }
                // Posted for every error, timeouts included; configLoadedLive may still have been
                // set true by the 2-second timer.
                configFailedLive.postValue(true)
            }
            .ignoreElements()
    }

    /** Reads Engage host overrides from the config map and updates [environmentState] when all three hosts are present. */
    private fun applyEnvironmentFromConfig(configMap: Map<String, Any?>) {
        // Name and region are kept from the current environment; only the hosts come from the
        // config.
        val currentEnvironment = environmentState.currentOrDefault
        val apiHost = configMap["engageApiHost"]
        val authHost = configMap["engageBaseHost"]
        val remoteClmHost = configMap["engageRemoteCLMHost"]
        // All three hosts must be strings; a partial set leaves the environment unchanged rather
        // than mixing hosts.
        if (remoteClmHost is String && authHost is String && apiHost is String) {
            val newEngageEnvironment = EngageEnvironment(
                Environment(
                    currentEnvironment.connectHost,
                    apiHost,
                    authHost,
                    currentEnvironment.isSandbox
                ),
                remoteClmHost
            )
            environmentState.setAndPersist(newEngageEnvironment)
            LoggingService.info("Current environment configured from client config api")
        } else {
            LoggingService.info("Could not configure environment from client config api, will not be able to join meetings or remote clm")
        }
    }

    /** The country code to use for config lookups: the stored country code if present, else the default. */
    private fun resolveCountryCode(): String {
        // Evaluated once at construction to seed countryCodeState; later changes to the stored id
        // do not update it.
        return authState.hcpId
            ?: configState.getDefaultCountryCode()
    }

    /** Typed read of a config value, falling back to the key's default if unset. */
    private inline fun <reified T> getConfigValue(configKey: ConfigKey<T>): T {
        val value = configState.configMap[configKey.key]
        // Only a missing entry falls back; a present value of another type fails the unchecked
        // cast at the caller.
        return if (value == null) {
            configKey.defaultValue
        } else {
            value as T
        }
    }

    /** Current country code, or null if not set. */
    fun getCountryCode(): String? = countryCodeState.value

    /** Observes a config value, falling back to the key's default when absent. */
    fun <T> observe(configKey: ConfigKey<T>): LiveData<T> {
        // Unlike the typed Live properties, a present value of the wrong type is not replaced by
        // the default here, because the cast is unchecked.
        return configValues.map { values ->
            val value = values[configKey.key]
            (value ?: configKey.defaultValue) as T
        }
    }

    /** Reads the privacy-policy URL from the active config map, falling back to the key's default. */
    fun getPrivacyUrl(): String {
        val value = configState.configMap[privacyUrlKey.key]
        // The safe cast means a non-string entry also falls back to the default URL.
        return (value as? String) ?: privacyUrlKey.defaultValue
    }

    /** Reads the terms-of-use URL from the active config map, falling back to the key's default. */
    fun getTermsUrl(): String {
        val value = configState.configMap[termsUrlKey.key]
        return (value as? String) ?: termsUrlKey.defaultValue
    }

    /** Whether signup is supported, read from the active config map. */
    fun isSupportsSignup(): Boolean {
        val value = configState.configMap[supportsSignupKey.key]
        // Same rule as supportsSignupLive, but read from the config state rather than the posted
        // LiveData, so it also works before any observer is attached.
        return (value as? Boolean) ?: supportsSignupKey.defaultValue
    }

    /**
     * Defaults apply whenever a key is absent, e.g. before the first successful load.
     */
    private companion object {
        /** Config key definitions. */
        val supportsSignupKey = ConfigKey("supportsSignup", false)
        val privacyUrlKey = ConfigKey("privacyUrl", "https://app.example/legal/privacy")
        val termsUrlKey = ConfigKey("termsUrl", "https://app.example/legal/terms")
        val searchEnabledKey = ConfigKey("searchEnabled", false)
        val officePostalCodeRequiredKey = ConfigKey("officePostalCodeRequired", false)
        val officeSearchEnabledKey = ConfigKey("officeSearchEnabled", false)
    }
}
