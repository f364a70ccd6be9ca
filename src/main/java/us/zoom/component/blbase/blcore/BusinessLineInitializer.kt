/*
 * Prepares a freshly started process by initializing preferences, the context holders, a
 * vendor-specific crash handler, proxy settings, Firebase, the voice engine's meeting flag, audio
 * routing and the bitmap cache. initializeForNewProcess runs these steps in a fixed order. The
 * business line ordinal from BusinessLineUtils sets the voice engine flag. The device's telephony
 * voice capability feeds the audio route state, which then picks between two router kinds.
 */
package us.zoom.component.blbase.blcore

import android.content.Context
import android.telephony.TelephonyManager

import com.google.firebase.FirebaseApp
import com.belrozo.cmmlib.AppContext
import com.belrozo.cmmlib.CmmProxySettings
import com.belrozo.cmmlib.crash.ZmJavaCrashHandler
import com.belrozo.videobox.utils.VendorUtils

import org.webrtc.voiceengine.VoiceEngineCompat

import audioroute.helper.AudioRouteManagerFactory
import audioroute.helper.NewAudioRouteHelper

import us.zoom.component.blbase.blcore.interfaces.ProcessInitializer
import us.zoom.component.blbase.blcore.utils.BusinessLineUtils
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.helper.BitmapCache
import us.zoom.libtools.image.ImageManager
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.sundries.utils.ContextUtils
import us.zoom.util.AndroidContext

internal class BusinessLineInitializer(private val utils: BusinessLineUtils) : ProcessInitializer {

    companion object {
        private const val TAG = "ZmBusinessLineInitializer"
    }

    override fun initializeForNewProcess(appCtx: Context, ptServiceName: String) {
        // Ordinal of the business line this process runs, as reported by utils; it is used for the
        // log name and the in-meeting flag below.
        val currentBusinessLine = utils.getProcessBusinessLine(appCtx)
        LogHelper.debug(TAG, "initializeForNewProcess called, BL=${IZmBusinessLine.nameForOrdinal(currentBusinessLine)}")
        PreferenceUtil.initialize(appCtx)
        ContextUtils.init(appCtx)
        setupCrashHandler()
        ContextUtils.setAppContext(appCtx)
        AndroidContext.init(appCtx)

        AppContext.initialize(appCtx)
        CmmProxySettings.initialize(appCtx)

        // Firebase is skipped only for the vendor named "meta"; every other vendor, including
        // "intune", initializes it.
        if (!VendorUtils.isVendorName("meta")) {
            FirebaseApp.initializeApp(appCtx)
        }

        // True only when the ordinal equals Meeting's ordinal; any other or unknown ordinal sets
        // false.
        VoiceEngineCompat.setIsInMeeting(currentBusinessLine == IZmBusinessLine.Meeting.ordinal)
        setupAudioRouter(appCtx)
        // Registers the BitmapCache singleton for the app context's component callbacks
        // (configuration and low-memory events) for the life of the process.
        appCtx.registerComponentCallbacks(BitmapCache.getInstance())
        ImageManager.getInstance().clearCache()
    }

    private fun setupCrashHandler() {
        val crashHandler = ZmJavaCrashHandler()
        // The vendor checks run in order, so "meta" wins if both checks were true; any other
        // vendor gets the plain name.
        val crashFileName: String = when {
            VendorUtils.isVendorName("meta") -> {
                "zVideoApp-meta"
            }
            VendorUtils.isVendorName("intune") -> {
                "zVideoApp-intune"
            }
            else -> {
                "zVideoApp"
            }
        }
        crashHandler.setCrashFileName(crashFileName)
        // Replaces the default uncaught-exception handler for all threads of the process; nothing
        // here keeps or chains a previously set handler.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }

    /**
     * Returns false when no TelephonyManager is available or the query throws, and logs the value
     * only when it was actually read.
     */
    @Suppress("WeakerAccess")
    fun isVoiceCapable(appCtx: Context) : Boolean {
        return try {
            // The as? cast yields null instead of throwing when the service is missing or of
            // another type, which leads to the false branch.
            val telephonyManager : TelephonyManager? = appCtx.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            if (telephonyManager != null) {
                val isVoiceCapable = telephonyManager.isVoiceCapable
                LogHelper.info(TAG, "isVoiceCapable = %b", isVoiceCapable)
                isVoiceCapable
            }
            else {
                false
            }
        } catch (e: Exception) {
            LogHelper.error(TAG,"get TelephonyManager:isVoiceCapable failed");
            false
        }
    }

    private fun setupAudioRouter(appCtx: Context) {
        var isGoogleVoiceEnabled = true
        var isCTIEnabled = true
        var isMicrosoftVoiceEnabled = true
        // Only the Android TAPI flag depends on the device; the other three flags are always
        // passed as true.
        var isAndroidTAPIEnabled = isVoiceCapable(appCtx)

        NewAudioRouteHelper.getInstance()
            .setState(isGoogleVoiceEnabled, isCTIEnabled, isMicrosoftVoiceEnabled, isAndroidTAPIEnabled)
        // The router kind is chosen after setState, so the check runs with the flags just set:
        // true picks the connection-service router, false the normal one.
        if (NewAudioRouteHelper.getInstance().canUseConnectionService2()) {
            LogHelper.info(TAG, "initialize connectionService newAudioRouter")
            AudioRouteManagerFactory.getInstance().initCsRouter(appCtx)
        } else {
            LogHelper.info(TAG, "initialize normal newAudioRouter")
            AudioRouteManagerFactory.getInstance().initNormalRouter(appCtx)
        }
    }
}
