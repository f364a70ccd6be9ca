/*
 * Wraps a native ringtone store reached through a handle: each public member first checks that the
 * handle is nonzero and otherwise returns null or false without calling native code. Per-number
 * lookups reject empty input and convert numbers that are not in E.164 form before passing them
 * on, so the getter and setter normalize a number the same way. Per-extension ringtones and three
 * global ringtones are plain string calls, while the whole per-number table crosses the native
 * boundary as a serialized PhoneRingtoneProtoList.
 */
package com.belrozo.videobox.common

import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.utils.pbx.PbxUtils
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils

/**
 * A handle of zero means no native object is bound; every method then returns null or false.
 */
class IPhoneRingtoneService(val nativeHandle: Long) {

    companion object {
        private const val TAG = "IPhoneRingtoneService"
    }

    fun getPhoneRingtone(phoneNumber: String?): String? {
        if (nativeHandle == 0L) {
            return null
        }
        if (StringUtils.isEmptyOrNull(phoneNumber)) {
            return null
        }
        // safeString yields a non-null String after the empty check; numbers already in E.164 are
        // passed through unchanged, others go through the formatter first.
        var num = StringUtils.safeString(phoneNumber)
        if (!PbxUtils.isE164Format(num)) {
            num = PbxUtils.formatPhoneNumberAsE164(num)
        }
        return getPhoneRingtoneImpl(nativeHandle, num)
    }

    /**
     * Returns false for a zero handle or an empty number; a null ringtone id is not rejected but
     * passed on through safeString.
     */
    fun setPhoneRingtone(
        phoneNumber: String?,
        ringtoneId: String?
    ): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        if (StringUtils.isEmptyOrNull(phoneNumber)) {
            return false
        }
        var num = StringUtils.safeString(phoneNumber)
        if (!PbxUtils.isE164Format(num)) {
            num = PbxUtils.formatPhoneNumberAsE164(num)
        }
        return setPhoneRingtoneImpl(nativeHandle, num, StringUtils.safeString(ringtoneId))
    }

    val cqGlobalRingtone: String?
        get() {
            if (nativeHandle == 0L) {
                return null
            }
            return getCQGlobalRingtoneImpl(nativeHandle)
        }

    /**
     * Unlike the per-number setter, only a null id is rejected here; an empty id still reaches
     * native code, and the SLG and SLA setters follow the same rule.
     */
    fun setCQGlobalRingtone(ringtoneId: String?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return if (ringtoneId != null) {
            setCQGlobalRingtoneImpl(nativeHandle, ringtoneId)
        } else false
    }

    val slgGlobalRingtone: String?
        get() {
            if (nativeHandle == 0L) {
                return null
            }
            return getSLGGlobalRingtoneImpl(nativeHandle)
        }

    fun setSLGGlobalRingtone(ringtoneId: String?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return if (ringtoneId != null) {
            setSLGGlobalRingtoneImpl(nativeHandle, ringtoneId)
        } else false
    }

    /**
     * Empty or null extension ids return null before native code is called.
     */
    fun getRingtoneByExtensionId(extensionId: String?): String? {
        if (nativeHandle == 0L) {
            return null
        }
        if (StringUtils.isEmptyOrNull(extensionId)) {
            return null
        }
        return getRingtoneByExtensionIDImpl(nativeHandle, StringUtils.safeString(extensionId))
    }

    val slaGlobalRingtone: String?
        get() {
            if (nativeHandle == 0L) {
                return null
            }
            return getSLAGlobalRingtoneImpl(nativeHandle)
        }

    fun setSLAGlobalRingtone(ringtoneId: String?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return if (ringtoneId != null) {
            setSLAGlobalRingtoneImpl(nativeHandle, ringtoneId)
        } else false
    }

    /**
     * Both arguments are non-null by type, but empty strings still make this return false without
     * a native call.
     */
    fun setRingtoneByExtensionId(extensionId: String, ringtoneId: String): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        if (StringUtils.isEmptyOrNull(extensionId)) {
            return false
        }
        return if (StringUtils.isEmptyOrNull(ringtoneId)) {
            false
        } else setRingtoneByExtensionIDImpl(
            nativeHandle,
            StringUtils.safeString(extensionId),
            StringUtils.safeString(ringtoneId)
        )
    }

    /**
     * Returns null for a zero handle, missing or zero-length native bytes, or bytes that fail to
     * parse; a parse error is also logged under TAG.
     */
    fun getAllPhoneRingtones(): List<PTAppProtos.PhoneRingtoneProto>? {
        if (nativeHandle == 0L) {
            return null
        }
        val binaryData = getAllPhoneRingtoneImpl(nativeHandle)
        if (binaryData == null || binaryData.size == 0) {
            return null
        }
        try {
            // A valid but empty list parses to an empty result, not null.
            val ringtoneList = PTAppProtos.PhoneRingtoneProtoList.parseFrom(binaryData)
            return ringtoneList.phoneListList
        } catch (e: InvalidProtocolBufferException) {
            LogHelper.logException(TAG, e, "getAllPhoneRingtone")
        }
        return null
    }

    /**
     * A null list or one with no entries returns false, so this cannot be used to send an empty
     * table to native code.
     */
    fun setAllPhoneRingtones(phoneRingtoneList: PTAppProtos.PhoneRingtoneProtoList?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        if (phoneRingtoneList == null) {
            return false
        }
        return if (phoneRingtoneList.phoneListCount <= 0) {
            false
        } else setAllPhoneRingtoneImpl(nativeHandle, phoneRingtoneList.toByteArray())
    }

    /**
     * Native bindings take the handle explicitly on each call; only the public wrappers above
     * check it for zero.
     */
    private external fun getPhoneRingtoneImpl(
        nativeHandler: Long,
        phoneNumber: String
    ): String

    private external fun setPhoneRingtoneImpl(
        nativeHandler: Long,
        number: String,
        ringtoneId: String
    ): Boolean

    private external fun getCQGlobalRingtoneImpl(nativeHandler: Long): String
    private external fun setCQGlobalRingtoneImpl(
        nativeHandler: Long,
        ringtone: String
    ): Boolean

    private external fun getSLGGlobalRingtoneImpl(nativeHandler: Long): String
    private external fun setSLGGlobalRingtoneImpl(
        nativeHandler: Long,
        ringtone: String
    ): Boolean

    private external fun getRingtoneByExtensionIDImpl(
        nativeHandler: Long,
        extensionId: String
    ): String

    private external fun setRingtoneByExtensionIDImpl(
        nativeHandler: Long,
        extensionId: String,
        ringtoneId: String
    ): Boolean

    private external fun getSLAGlobalRingtoneImpl(nativeHandler: Long): String

    private external fun setSLAGlobalRingtoneImpl(
        nativeHandler: Long,
        ringtone: String
    ): Boolean

    private external fun getAllPhoneRingtoneImpl(nativeHandler: Long): ByteArray?
    private external fun setAllPhoneRingtoneImpl(nativeHandler: Long, data: ByteArray): Boolean

}
