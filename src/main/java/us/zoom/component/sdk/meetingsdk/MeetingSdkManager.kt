/*
 * Acts as the process-wide entry point of the meeting SDK. It keeps the app context, loads the
 * native libraries once, and hands out the service and sink containers from a replaceable DI
 * container. Callers set the context, call initialize before any native use, and may call release
 * to cancel the main scope's running children and start over with a fresh container.
 */
package us.zoom.component.sdk.meetingsdk

import android.annotation.SuppressLint
import android.content.Context
import com.belrozo.cmmlib.LibraryLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.container.MeetingServiceContainer
import us.zoom.component.sdk.meetingsdk.api.container.SinkContainer
import us.zoom.component.sdk.meetingsdk.di.ZmMeetingSDKDIContainer
import us.zoom.core.helper.LogHelper

/**
 * The lint warning is suppressed because this singleton keeps a Context in a static field.
 */
@SuppressLint("StaticFieldLeak")
object MeetingSdkManager : MeetingSdkApi {

    private const val TAG = "ZmMeetingSDKMgr"

    /**
     * The object itself, as a static field for Java callers.
     */
    @JvmField
    val instance: MeetingSdkManager = this

    /**
     * Guards initialize and release so each runs its body only when the state actually changes.
     */
    private var initialized = false
    lateinit var appCtx: Context
    /**
     * Replaced by release and recreateContainer, so containers and scopes fetched earlier stop
     * being the ones this object returns.
     */
    private var diContainer = ZmMeetingSDKDIContainer()

    /**
     * Libraries load group by group in the listed order, then the ones loaded directly, then one
     * of two variant pairs.
     */
    private fun loadNativeLibraries(isNeonSupported: Boolean) {
        LibraryLoader.loadLibraries("zPSApp"
                , "crypto_sb"
                , "ssl_sb"
                , "cmmlib"
                , "ZoomTask")
        LibraryLoader.loadLibraries("cmmbiz"
                , "zoom_tp", "zReflection", "zNetUtils", "zNet")
        LibraryLoader.loadLibraries("ZoomTelemetry"
                , "zWebService", "zlt", "zAudioSettingJNI", "nydus")
        LibraryLoader.loadLibraries("zoom"
                , "zVideoApp"
                , "zConfUniversalUI"
                , "zVideoUI"
                , "annotate")
        LibraryLoader.loadLibraries("zm2d", "zData", "zUnifyWebView", "ssb_sdk", "sodium")

        System.loadLibrary("zTelemetryBiz")
        System.loadLibrary("zTelemetryJNI")
        System.loadLibrary("zKBCrypto")

        // Picks the NEON-built variants only when the caller reports NEON support.
        if (isNeonSupported)
        {
            System.loadLibrary("viper_neon")
            System.loadLibrary("mcm_neon")
        } else
        {
            System.loadLibrary("viper")
            System.loadLibrary("mcm")
        }
    }

    override fun getConfContainer(): SinkContainer {
        return diContainer.observablesContainer
    }
    override fun getMeetingContainer(): MeetingServiceContainer {
        return diContainer.controlsContainer
    }

    fun setAppContext(context: Context) {
        LogHelper.e(TAG, "setAppContext called")
        appCtx = context
    }

    /**
     * Only the first call loads anything; a later call with a different isNeonSupported value is
     * ignored until release resets the flag.
     */
    fun initialize(isNeonSupported: Boolean) {
        if (!initialized) {
            LogHelper.e(TAG, "initialize called")
            loadNativeLibraries(isNeonSupported)
            initialized = true
        }
    }

    fun isInitialized() = initialized

    /**
     * The initialized check the JNI helpers make before every native call.
     */
    object MeetingSdkGate {
        @JvmStatic
        fun isInitialized(): Boolean = MeetingSdkManager.isInitialized()
    }

    fun getCoroutineScope(): CoroutineScope = diContainer.mainScopeProvider

    /**
     * Cancels the scope's child jobs before swapping the container; the native libraries stay
     * loaded, and System.loadLibrary returns without reloading on a later initialize.
     */
    fun release() {
        if (initialized) {
            LogHelper.e(TAG, "release called")
            diContainer.mainScopeProvider.coroutineContext.cancelChildren()
            diContainer = ZmMeetingSDKDIContainer()
            initialized = false
        }
    }

    /**
     * Swaps in a new container without cancelling jobs or touching the initialized flag.
     */
    fun recreateContainer() {
        diContainer = ZmMeetingSDKDIContainer()
    }
}
