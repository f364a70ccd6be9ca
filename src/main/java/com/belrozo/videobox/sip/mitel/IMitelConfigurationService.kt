/*
 * Wraps a native configuration service handle. It reads home configuration and license data as
 * serialized bytes and parses them into PhoneProtos messages. It also asks native code whether a
 * phone number is an emergency number, and it attaches or detaches the
 * IMitelConfigurationServiceListenerUI singleton. With a zero handle every accessor returns null
 * or false and makes no native call. Each property read calls native code and parses again, so
 * nothing is cached between reads.
 */
package com.belrozo.videobox.sip.mitel

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.core.helper.LogHelper

@StabilityInferred(parameters = 1)
class IMitelConfigurationService(private val nativeHandle: Long) {
    private external fun getHomeConfigImpl(nativeHandle: Long): ByteArray?

    private external fun getLicenseImpl(nativeHandle: Long): ByteArray?

    private external fun isEmergencyNumberImpl(nativeHandle: Long, phoneNumber: String): Boolean

    private external fun removeListenerImpl(nativeHandle: Long, listenerHandle: Long)

    private external fun setListenerImpl(nativeHandle: Long, listenerHandle: Long)

    /**
     * Null covers three cases: a zero handle, no bytes from native code, and bytes that fail to
     * parse. Only the parse failure is logged.
     */
    val homeConfig: PhoneProtos.MitelHomeConfigProto?
        get() {
            if (nativeHandle == 0L) {
                return null
            }
            val homeConfigImpl = getHomeConfigImpl(nativeHandle)
            if (homeConfigImpl == null) {
                return null
            }
            return try {
                PhoneProtos.MitelHomeConfigProto.parseFrom(homeConfigImpl)
            } catch (e: InvalidProtocolBufferException) {
                LogHelper.error(TAG, e, "[getHomeConfig] exception")
                null
            }
        }

    /**
     * Follows the same steps as homeConfig but parses into MitelLicenseProto, again returning null
     * on any failure.
     */
    val license: PhoneProtos.MitelLicenseProto?
        get() {
            if (nativeHandle == 0L) {
                return null
            }
            val licenseImpl = getLicenseImpl(nativeHandle)
            if (licenseImpl == null) {
                return null
            }
            return try {
                PhoneProtos.MitelLicenseProto.parseFrom(licenseImpl)
            } catch (e: InvalidProtocolBufferException) {
                LogHelper.error(TAG, e, "[getLicense] exception")
                null
            }
        }

    fun getNativeHandle(): Long {
        return nativeHandle
    }

    /**
     * Calls no init, so nothing is removed when the singleton was never initialized.
     */
    fun removeListener() {
        if (nativeHandle != 0L) {
            val mitelConfigurationServiceListener = IMitelConfigurationServiceListenerUI.instance
            if (mitelConfigurationServiceListener.initialized()) {
                removeListenerImpl(nativeHandle, mitelConfigurationServiceListener.mNativeHandler)
            }
        }
    }

    /**
     * A null or empty number returns false without a native call, as does a zero handle.
     */
    fun isEmergencyNumber(phoneNumber: String?): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else if (phoneNumber == null || phoneNumber.length == 0) {
            false
        } else {
            isEmergencyNumberImpl(this.nativeHandle, phoneNumber)
        }
    }

    /**
     * Creates the singleton's native side through init() when needed. If init returns 0, no
     * listener is registered and the call does nothing further.
     */
    fun setListener() {
        if (nativeHandle != 0L) {
            val mitelConfigurationServiceListener = IMitelConfigurationServiceListenerUI.instance
            if (mitelConfigurationServiceListener.initialized() || mitelConfigurationServiceListener.init() != 0L) {
                setListenerImpl(nativeHandle, mitelConfigurationServiceListener.mNativeHandler)
            }
        }
    }

    companion object {
        private const val TAG = "IMitelConfigurationService"
    }
}
