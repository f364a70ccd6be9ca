/*
 * Wraps a native handle for one party of a call-history record, as returned by
 * CmmCallLog.getOperatorInfo, getFrom and getTo. Each call reads the party's name, numbers,
 * identifiers, anonymity, level or location from native code. Every public getter checks the
 * handle first. With a 0 handle, strings come back null, isAnonymous returns false, getNumberType
 * returns -1 and getExtLevel returns 0.
 */
package com.belrozo.videobox.sip.server.history

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class CmmCallLogEntity(private val nativeHandle: Long) {
    companion object {
        const val TAG = "CmmCallLogEntity"
    }

    private external fun getNameImpl(nativeHandle: Long): String?

    private external fun getNumberImpl(nativeHandle: Long): String?

    private external fun getNumberTypeImpl(nativeHandle: Long): Int

    private external fun getPhoneNumberImpl(nativeHandle: Long): String?

    private external fun getExtNumberImpl(nativeHandle: Long): String?

    private external fun getJidImpl(nativeHandle: Long): String?

    private external fun getAidImpl(nativeHandle: Long): String?

    private external fun getEidImpl(nativeHandle: Long): String?

    private external fun isAnonymousImpl(nativeHandle: Long): Boolean

    private external fun getPartnerAccountIdImpl(nativeHandle: Long): String?

    private external fun getExtLevelImpl(nativeHandle: Long): Int

    private external fun getLocationImpl(nativeHandle: Long): String?

    fun getNativeHandler(): Long = nativeHandle

    fun getName(): String? = if (nativeHandle == 0L) null else getNameImpl(nativeHandle)

    /**
     * getNumber, getPhoneNumber and getExtNumber each read through their own native accessor, and
     * none falls back to another when it returns null.
     */
    fun getNumber(): String? = if (nativeHandle == 0L) null else getNumberImpl(nativeHandle)

    /**
     * The default here is -1, while getExtLevel defaults to 0, so a 0 ext level is also what an
     * entity with a 0 handle reports.
     */
    fun getNumberType(): Int = if (nativeHandle == 0L) -1 else getNumberTypeImpl(nativeHandle)

    fun getPhoneNumber(): String? = if (nativeHandle == 0L) null else getPhoneNumberImpl(nativeHandle)

    fun getExtNumber(): String? = if (nativeHandle == 0L) null else getExtNumberImpl(nativeHandle)

    fun getJid(): String? = if (nativeHandle == 0L) null else getJidImpl(nativeHandle)

    fun getAid(): String? = if (nativeHandle == 0L) null else getAidImpl(nativeHandle)

    fun getEid(): String? = if (nativeHandle == 0L) null else getEidImpl(nativeHandle)

    /**
     * With a 0 handle this reports false, so an entity with no native data is not treated as
     * anonymous.
     */
    fun isAnonymous(): Boolean = if (nativeHandle == 0L) false else isAnonymousImpl(nativeHandle)

    fun getPartnerAccountId(): String? = if (nativeHandle == 0L) null else getPartnerAccountIdImpl(nativeHandle)

    fun getExtLevel(): Int = if (nativeHandle == 0L) 0 else getExtLevelImpl(nativeHandle)

    fun getLocation(): String? = if (nativeHandle == 0L) null else getLocationImpl(nativeHandle)
}
