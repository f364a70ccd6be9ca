package app.inject

import app.auth.LoggingService
import app.config.ConfigManager
import app.config2.HomeConfig
import app.prefs.EnvironmentState

import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.myveeva.shared.utilities.environment.EngageEnvironment

import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the environment choice in EnvironmentState and holds a per-process url override and header
 * map in atomic references, so readers on any thread see whole values.
 */
@Singleton
open class EnvironmentManager @Inject constructor(
    private val mvConfig: HomeConfig,
    private val environmentState: EnvironmentState,
    private val clientConfigRepository: ConfigManager,
) {
    private val urlOverrideRef = AtomicReference<String?>(null)
    private val headersRef = AtomicReference<Map<String, String>>(emptyMap())

    fun reset() {
        environmentState.resetTemporary()
    }

    val defaultEnvironment get() = environmentState.default

    val currentEnvironment get() = environmentState.currentOrDefault

    /**
     * returns the list of available environments
     */
    val environments get() = environmentState.availableEnvironmentList

    /**
     * extract and returns the base environment url from the current environment
     * returns the default environment's url if the result is empty
     */
    val baseUrl get(): String {
        val url = environmentState.currentOrDefault.engageApiHost
        val regex = "https://[a-zA-Z0-9.-]+.com"
        val urlMatcher = Pattern.compile(regex).matcher(url)

        // With no match the full login url is used as is; only an empty login url falls through to
        // the default environment's url.
        val baseEnvUrl = if (urlMatcher.find()) urlMatcher.group(0) ?: "" else url
        return baseEnvUrl.ifEmpty {
            // will use default environment url only if no baseUrl can be extracted
            environmentState.default.engageApiHost
        }
    }

    val headers get() = headersRef.get()

    val urlOverride get() = urlOverrideRef.get()

    fun refreshEnvironments() {
        environmentState.selectEnvironment(null)
    }

    /**
     * Gets if the environment can be used based on the valid patterns we have set
     *
     * @param newEnvironment the new environment to check
     * @return if the environment is valid
     */
    fun isValidEnvironment(newEnvironment: Environment?): Boolean {
        if (newEnvironment == null) return false

        // A base url equal to any known environment is accepted before the host pattern is tried.
        environmentState.availableEnvironmentList.forEach { env ->
            if (newEnvironment.connectHost == env.connectHost) return true
        }

        val matchStrPrefix: String = "[a-zA-Z0-9]+"
        val matchStrSuffix: String = ".meetings.example"
        // otherwise only hosts under the allowed domain are valid
        return Regex(
            "${matchStrPrefix}\\${matchStrSuffix}"
        ).matches(
            newEnvironment.connectHost
        )
    }

    /**
     * A null or unusable environment falls back to the default; the return value reports validity,
     * not whether a swap happened.
     */
    fun setEnvironment(unvalidatedEnvironment: Environment? = null): Boolean {
        val currentEnv = environmentState.currentOrDefault

        val validationResult = validateEnvironment(unvalidatedEnvironment)
        val isValid = validationResult.first
        val newEnvironment = validationResult.second ?: environmentState.default


        // if the environment can be used (based on our patterns)
        if (currentEnv != newEnvironment && isValid) {
            LoggingService.infoImmediate(
                "Swap environment from ${currentEnv.connectHost} to ${newEnvironment.connectHost}"
            )
            environmentState.setAndPersist(newEnvironment)
            LoggingService.info("Swap environment from ${currentEnv.connectHost} to ${newEnvironment.connectHost}")
        }
        // clear any temporary url override
        urlOverrideRef.set(null)
        return isValid
    }

    /**
     * set a temporary environment that is not validated against the patterns.
     */
    fun setTempEnvironment(tempEnvironment: Environment) {
        environmentState.setTemporary(tempEnvironment)
    }

    fun setEnvironmentAndReloadConfig(newEnvironment: Environment) : Boolean {
        val environmentSwapped = setEnvironment(newEnvironment)

        // if we swap environments we should pull client config immediately
        if(environmentSwapped) {
            clientConfigRepository.startConfigLoad()
        }

        return environmentSwapped
    }

    fun setHeaders(headers: Map<String, String>) {
        headersRef.set(headers)
    }

    fun setUrlOverride(url: String?) {
        urlOverrideRef.set(url)
    }

    fun validateEnvironment(newEnvironment : Environment?) : Pair<Boolean, Environment?> {
        var isValid = isValidEnvironment(newEnvironment)
        var newEng = newEnvironment

        if (!isValid) {
            if (newEng != null) {
                val trimmedEnvironment = Environment(
                    connectHost = newEng.connectHost.replace(Regex("https?://"), ""),
                    engageApiHost = newEng.engageApiHost,
                    engageBaseHost = newEng.engageBaseHost,
                    isSandbox = newEng.isSandbox
                )

                newEng = if (newEng is EngageEnvironment) {
                    EngageEnvironment(trimmedEnvironment, newEng.remoteClmHost)
                } else {
                    trimmedEnvironment
                }

                isValid = isValidEnvironment(newEng)
            }
        }

        return Pair(isValid, newEng)
    }
}
