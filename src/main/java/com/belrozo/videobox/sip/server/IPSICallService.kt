/*
 * Kotlin facade over a native call service. Each public method checks that getNativeHandle() is
 * nonzero and converts nullable or protobuf arguments into what the matching external function
 * takes. When the handle is zero it returns a fallback (null, false or 0) or does nothing. The
 * push-call and push-token methods also do nothing when any of their string arguments is null, so
 * callers get no signal that the call was skipped. Registration info travels as serialized
 * SipPhoneIntegration bytes in both directions.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils

@StabilityInferred(parameters = 1)
abstract class IPSICallService(mNativeHandler: Long) : ICallService(mNativeHandler) {

    companion object {
        const val TAG = "IPSICallService"
    }

    private external fun acceptPushCallImpl(
        nativeHandle: Long,
        gsid: String,
        peerName: String,
        peerNumber: String,
        pickAction: Int
    )

    private external fun declinePushCallImpl(nativeHandle: Long, gsid: String)

    private external fun getLastRegistrationImpl(nativeHandle: Long): Long

    private external fun getMeetingStateImpl(nativeHandle: Long): Int

    private external fun getPreviousCalloutPhonenumberImpl(nativeHandle: Long): String

    private external fun getRegisterInfoImpl(nativeHandle: Long): ByteArray?

    private external fun getUrlActionAPIImpl(nativeHandle: Long): Long

    private external fun isToggleAudioForUnHoldPromptReadedImpl(nativeHandle: Long): Boolean

    private external fun notifyMeetingToTurnOnOffAudioImpl(nativeHandle: Long, is_on: Boolean): Boolean

    private external fun notifyReceivedPushCallImpl(nativeHandle: Long, decryptedPayload: String, ignored: Boolean)

    private external fun registerImpl(nativeHandle: Long)

    private external fun removeListenerImpl(nativeHandle: Long, listenerHandle: Long)

    private external fun setListenerImpl(nativeHandle: Long, listenerHandle: Long)

    private external fun setPreviousCalloutPhonenumberImpl(nativeHandle: Long, phone_number: String): Boolean

    private external fun setRegisterInfoImpl(nativeHandle: Long, registerInfo: ByteArray): Boolean

    private external fun setToggleAudioForUnHoldPromptAsReadedImpl(nativeHandle: Long, readed: Boolean): Boolean

    private external fun setupPushTokenImpl(
        nativeHandle: Long,
        packageName: String,
        deviceToke: String,
        accountId: String,
        jid: String
    )

    private external fun stopCurrentMeetImpl(nativeHandle: Long): Boolean

    /**
     * All three strings must be non-null for the native call to happen; pickAction is passed
     * through unchecked.
     */
    fun acceptPushCall(gsid: String?, peerName: String?, peerNumber: String?, pickAction: Int) {
        if (getNativeHandle() != 0L && gsid != null && peerName != null && peerNumber != null) {
            acceptPushCallImpl(getNativeHandle(), gsid, peerName, peerNumber, pickAction)
        }
    }

    fun declinePushCall(gsid: String?) {
        if (getNativeHandle() != 0L && gsid != null) {
            declinePushCallImpl(getNativeHandle(), gsid)
        }
    }

    /**
     * A missing handle and a native result of 0 both come back as 0L, so callers can't tell them
     * apart.
     */
    fun getLastRegistration(): Long {
        return if (getNativeHandle() == 0L) {
            0L
        } else getLastRegistrationImpl(getNativeHandle())
    }

    fun getMeetingState(): Int {
        return if (getNativeHandle() == 0L) {
            0
        } else getMeetingStateImpl(getNativeHandle())
    }

    /**
     * null here means there is no native handle; with a handle, the native string is returned
     * as-is.
     */
    fun getPreviousCalloutPhonenumber(): String? {
        return if (getNativeHandle() == 0L) {
            null
        } else {
            getPreviousCalloutPhonenumberImpl(getNativeHandle())
        }
    }

    /**
     * Returns null in three cases: no handle, a null or zero-length byte array, or bytes that fail
     * to parse (logged). The length check matters because parsing an empty array would succeed and
     * yield a default-valued message instead of null.
     */
    fun getRegisterInfo(): PhoneProtos.SipPhoneIntegration? {
        if (getNativeHandle() == 0L) {
            return null
        }
        return try {
            val info = getRegisterInfoImpl(getNativeHandle())
            if (info == null || info.isEmpty()) null else PhoneProtos.SipPhoneIntegration.parseFrom(info)
        } catch (e: InvalidProtocolBufferException) {
            LogHelper.error(TAG, "getRegsiterInfo", e)
            null
        }
    }

    /**
     * Wraps a nonzero sub-handle in a new ISIPUrlActionAPI object on every call; a zero handle at
     * either level gives null.
     */
    fun getUrlActionAPI(): ISIPUrlActionAPI? {
        if (getNativeHandle() == 0L) {
            return null
        }
        val apiHandle = getUrlActionAPIImpl(getNativeHandle())
        return if (apiHandle == 0L) null else ISIPUrlActionAPI(apiHandle)
    }

    fun isToggleAudioForUnHoldPromptReaded(): Boolean {
        return if (getNativeHandle() == 0L) {
            false
        } else isToggleAudioForUnHoldPromptReadedImpl(getNativeHandle())
    }

    /**
     * false comes back both when there is no handle and when the native call itself reports false.
     */
    fun notifyMeetingToTurnOnOffAudio(is_on: Boolean): Boolean {
        return if (getNativeHandle() == 0L) {
            false
        } else notifyMeetingToTurnOnOffAudioImpl(getNativeHandle(), is_on)
    }

    fun notifyReceivedPushCall(decryptedPayload: String?, ignored: Boolean) {
        if (getNativeHandle() != 0L && decryptedPayload != null) {
            notifyReceivedPushCallImpl(getNativeHandle(), decryptedPayload, ignored)
        }
    }

    /**
     * Subclasses supply this and releaseService; nothing in this class calls either of them.
     */
    abstract fun prepareService()

    fun register() {
        if (getNativeHandle() == 0L) {
            return
        }
        registerImpl(getNativeHandle())
    }

    abstract fun releaseService()

    /**
     * A null phone number goes through StringUtils.safeString so the non-null native parameter
     * receives a String. Unlike the push methods, a null argument does not skip the call.
     */
    fun setPreviousCalloutPhonenumber(phone_number: String?): Boolean {
        return if (getNativeHandle() == 0L) {
            false
        } else setPreviousCalloutPhonenumberImpl(getNativeHandle(), StringUtils.safeString(phone_number))
    }

    /**
     * The message is serialized here, and getRegisterInfo parses the same format back.
     */
    fun setRegisterInfo(integration: PhoneProtos.SipPhoneIntegration): Boolean {
        return if (getNativeHandle() == 0L) {
            false
        } else setRegisterInfoImpl(getNativeHandle(), integration.toByteArray())
    }

    /**
     * readed == true maps null to false, and the Boolean returned by the native call is discarded.
     */
    fun setToggleAudioForUnHoldPromptAsReaded(readed: Boolean?) {
        if (getNativeHandle() == 0L) {
            return
        }
        setToggleAudioForUnHoldPromptAsReadedImpl(getNativeHandle(), readed == true)
    }

    /**
     * All four strings are required; setupPushTokenWithoutAccount is the variant that needs only
     * the first two.
     */
    fun setupPushToken(packageName: String?, deviceToke: String?, accountId: String?, jid: String?) {
        if (getNativeHandle() != 0L && packageName != null && deviceToke != null && accountId != null && jid != null) {
            setupPushTokenImpl(getNativeHandle(), packageName, deviceToke, accountId, jid)
        }
    }

    /**
     * Uses the same native call as setupPushToken, passing empty strings in the accountId and jid
     * positions.
     */
    fun setupPushTokenWithoutAccount(packageName: String?, deviceToke: String?) {
        if (getNativeHandle() != 0L && packageName != null && deviceToke != null) {
            setupPushTokenImpl(getNativeHandle(), packageName, deviceToke, "", "")
        }
    }

    fun stopCurrentMeet(): Boolean {
        return if (getNativeHandle() == 0L) {
            false
        } else stopCurrentMeetImpl(getNativeHandle())
    }
}
