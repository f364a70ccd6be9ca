/*
 * Turns home configuration and license query results, given as protobuf bytes, into PhoneProtos
 * messages and passes each one to every registered ConfigListener. A single lazily created
 * singleton, synchronized on first access, holds the native listener handle. nativeInit creates
 * that handle, and nativeUninit releases it and clears it to 0. The public OnQuery methods wrap
 * the private Impl versions. Any Throwable from parsing or from a listener goes to the thread's
 * default uncaught exception handler instead of reaching the caller.
 */
package com.belrozo.videobox.sip.mitel

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.server.CallServiceBase
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker

@StabilityInferred(parameters = 1)
class IMitelConfigurationServiceListenerUI : CallServiceBase() {
    /**
     * If the array is null or empty, parsing is skipped. If parsing fails, the error is logged. In
     * both cases every ConfigListener still receives onHomeConfig(null), so listeners must accept
     * null.
     */
    private fun OnQueryHomeConfigImpl(config: ByteArray?) {
        LogHelper.info(TAG, "OnQueryHomeConfigImpl begin")
        var homeConfig: PhoneProtos.MitelHomeConfigProto? = null
        if (config != null && config.size != 0) {
            try {
                homeConfig = PhoneProtos.MitelHomeConfigProto.parseFrom(config)
            } catch (e: InvalidProtocolBufferException) {
                LogHelper.error(TAG, e, "[OnQueryHomeConfigImpl]exception")
            }
        }
        // Entries in mListenerList that are not ConfigListener are skipped.
        for (obj in mListenerList.getAll()) {
            if (obj is ConfigListener) {
                obj.onHomeConfig(homeConfig)
            }
        }
        LogHelper.info(TAG, "OnQueryHomeConfigImpl end")
    }

    /**
     * Same flow as OnQueryHomeConfigImpl, delivering onLicense, with null for missing, empty or
     * unparsable bytes.
     */
    private fun OnQueryLicenseImpl(config: ByteArray?) {
        LogHelper.info(TAG, "OnQueryLicenseImpl begin")
        var license: PhoneProtos.MitelLicenseProto? = null
        if (config != null && config.size != 0) {
            try {
                license = PhoneProtos.MitelLicenseProto.parseFrom(config)
            } catch (e: InvalidProtocolBufferException) {
                LogHelper.error(TAG, e, "[OnQueryLicenseImpl]exception")
            }
        }
        for (obj in mListenerList.getAll()) {
            if (obj is ConfigListener) {
                obj.onLicense(license)
            }
        }
        LogHelper.info(TAG, "OnQueryLicenseImpl end")
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    /**
     * If a listener throws, the listeners after it in the loop are not called for this result.
     */
    fun OnQueryHomeConfig(config: ByteArray?) {
        try {
            OnQueryHomeConfigImpl(config)
        } catch (th: Throwable) {
            // When no default handler is set, the throwable is dropped without any log.
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnQueryLicense(config: ByteArray?) {
        try {
            OnQueryLicenseImpl(config)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * Clears mNativeHandler after the native release so the released handle is not passed on
     * again.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(this.mNativeHandler)
            this.mNativeHandler = 0
        }
    }

    /**
     * Both callbacks have empty default bodies, so an implementer overrides only the ones it
     * needs.
     */
    interface ConfigListener : FeatureMarker {
        fun onHomeConfig(result: PhoneProtos.MitelHomeConfigProto?) {
        }

        fun onLicense(result: PhoneProtos.MitelLicenseProto?) {
        }
    }

    companion object {
        const val TAG = "IMitelConfigurationServiceListenerUI"

        @JvmStatic
        val instance: IMitelConfigurationServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IMitelConfigurationServiceListenerUI()
        }
    }
}
