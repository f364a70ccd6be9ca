/*
 * Builds the header maps sent with requests, from the framework config, static device info and the
 * stored auth token. allHeaders joins every group into one map, while the public group methods
 * also let callers take single groups. Country code and auth headers are left out entirely when
 * their value is missing. The protocol version header always appears, falling back to "-1".
 * deviceModel builds the model string from the manufacturer and model, and decides
 * case-insensitively whether the prefix is needed.
 */
package app.chat3

import android.os.Build
import app.datetime.DeviceInfo
import app.di.KeyStore2
import app.prefs.ConfigState
import javax.inject.Inject

class RequestHeaders @Inject constructor(
    private val configState: ConfigState,
    private val keyStore: KeyStore2,
) {
    fun allHeaders(): Map<String, String> =
        clientHeaders() + deviceModelHeaders() + languageHeaders() + userAgentHeaders() +
                screenSizeHeaders() + osHeaders() + deviceIdHeaders() + timezoneHeaders() +
                countryCodeHeaders() + authHeaders() + protocolVersionHeaders()

    fun userAgentHeaders(): Map<String, String> =
        mapOf(
            USER_AGENT to "Android " + configState.frameworkConfig.getFullVersion(),
        )

    fun screenSizeHeaders(): Map<String, String> =
        mapOf(
            SCREEN_SIZE_HEADER to "${DeviceInfo.screenHeight} x ${DeviceInfo.screenWidth}",
        )

    fun osHeaders(): Map<String, String> =
        mapOf(
            OS_HEADER to "Android ${DeviceInfo.osRelease} API ${Build.VERSION.SDK_INT}",
        )

    fun deviceModelHeaders(): Map<String, String> =
        mapOf(
            DEVICE_MODEL_HEADER to deviceModel(),
        )

    fun timezoneHeaders(): Map<String, String> =
        mapOf(
            TIMEZONE_HEADER to DeviceInfo.timeZoneId,
        )

    fun countryCodeHeaders(): Map<String, String> =
        configState.countryState?.let {
            mapOf(
                COUNTRY_CODE_HEADER to it,
            )
        } ?: emptyMap()

    fun authHeaders(): Map<String, String> =
        keyStore.getKey("API_AUTH_TOKEN")?.let {
            mapOf(
                AUTH_HEADER to it,
            )
        } ?: emptyMap()

    fun deviceIdHeaders(): Map<String, String> =
        mapOf(
            DEVICE_ID_HEADER to DeviceInfo.androidId,
        )

    private fun languageHeaders(): Map<String, String> =
        mapOf(
            ACCEPT_LANGUAGE to configState.frameworkConfig.getEffectiveLocale().toLanguageTag(),
        )

    private fun protocolVersionHeaders(): Map<String, String> =
        mapOf(
            PROTOCOL_VERSION_HEADER to (configState.frameworkConfig.messageProtocolVersion?.version
                ?: "-1"),
        )

    private fun clientHeaders(): Map<String, String> {
        val config = configState.frameworkConfig
        // The header name comes from config, so it can differ from the fixed names in the
        // companion object.
        return mapOf(config.versionHeaderName.headerName to config.getFullVersion(),)
    }

    // Prefixes the model with the capitalized manufacturer unless the model already starts with it
    private fun deviceModel(): String {
        val deviceInfo = DeviceInfo
        val manufacturer = deviceInfo.manufacturer
        val model = deviceInfo.model
        val manufacturerLower = manufacturer.lowercase()
        val modelLower = model.lowercase()
        // Example: manufacturer "samsung" and model "SM-G991B" give "Samsung SM-G991B", while
        // "Google" and "google Pixel" keep "google Pixel". An empty manufacturer matches every
        // model, so the model is returned unchanged.
        return if (modelLower.startsWith(manufacturerLower))
            model
        else {
            // Only a lowercase first letter is changed, title-cased in the effective locale; "HTC"
            // stays as it is.
            val capitalized = if (manufacturer.isNotEmpty() && manufacturer[0].isLowerCase())
                manufacturer[0].titlecase(configState.frameworkConfig.getEffectiveLocale()) +
                        manufacturer.substring(1)
            else
                manufacturer
            "$capitalized $model"
        }
    }

    companion object {
        const val USER_AGENT = "User-Agent"
        const val DEVICE_MODEL_HEADER = "X-MyVelmeria-Device-Model"
        const val SCREEN_SIZE_HEADER = "X-MyVelmeria-Screen-Size"
        const val OS_HEADER = "X-MyVelmeria-OS"
        const val DEVICE_ID_HEADER = "X-MyVelmeria-Device-Id"
        const val TIMEZONE_HEADER = "X-MyVelmeria-Timezone"
        const val COUNTRY_CODE_HEADER = "X-MyVelmeria-Country-Code"
        const val AUTH_HEADER = "X-MyVelmeria-Auth"
        const val PROTOCOL_VERSION_HEADER = "X-MyVelmeria-Message-Protocol-Version"
        const val ACCEPT_LANGUAGE = "Accept-Language"
    }
}
