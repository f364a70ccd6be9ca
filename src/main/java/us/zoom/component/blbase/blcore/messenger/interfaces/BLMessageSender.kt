/*
 * Declares the calls used to reach a business line named by the ordinal in to: actions, queries
 * for byte arrays, strings, longs and booleans, responses, and native messages.
 * BusinessLineMessengerImpl stores one sender per ordinal and returns it from getBLSender. Each
 * query takes a fallback of its own type and returns a non-null value. ipcMode and threadMode are
 * passed as enum ordinals and default to IZmBusinessLineIPCMode.None and
 * IZmBusinessLineThreadMode.Unspecified.
 */
package us.zoom.component.blbase.blcore.messenger.interfaces

import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineIPCMode
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode

interface BLMessageSender {

    /**
     * Every parameter after query has a default, so a bare call passes only to, requestId and
     * query.
     */
    fun queryLongResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: Long = 0L,
        param: ByteArray? = null,
        ipcMode: Int = IZmBusinessLineIPCMode.None.ordinal,
        threadMode: Int = IZmBusinessLineThreadMode.Unspecified.ordinal
    ): Long

    fun queryStringResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: String = "",
        param: ByteArray? = null,
        ipcMode: Int = IZmBusinessLineIPCMode.None.ordinal,
        threadMode: Int = IZmBusinessLineThreadMode.Unspecified.ordinal
    ): String

    fun responseToBL(
        to: Int,
        requestId: String,
        response: ByteArray? = null,
        ipcMode: Int = IZmBusinessLineIPCMode.None.ordinal,
        threadMode: Int = IZmBusinessLineThreadMode.Unspecified.ordinal
    )

    /**
     * Unlike the other calls, this one takes no requestId, and message cannot be null.
     */
    fun sendNativeMessageToBL(
        to: Int,
        message: ByteArray,
        ipcMode: Int = IZmBusinessLineIPCMode.None.ordinal,
        threadMode: Int = IZmBusinessLineThreadMode.Unspecified.ordinal
    )

    fun queryBooleanResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: Boolean = false,
        param: ByteArray? = null,
        ipcMode: Int = IZmBusinessLineIPCMode.None.ordinal,
        threadMode: Int = IZmBusinessLineThreadMode.Unspecified.ordinal
    ): Boolean

    /**
     * fallback defaults to a new empty array on each call in which it is not given.
     */
    fun queryResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: ByteArray = ByteArray(0),
        param: ByteArray? = null,
        ipcMode: Int = IZmBusinessLineIPCMode.None.ordinal,
        threadMode: Int = IZmBusinessLineThreadMode.Unspecified.ordinal
    ): ByteArray

    /**
     * Returns a plain Boolean and takes no fallback, unlike queryBooleanResultInBL.
     */
    fun doActionInBL(
        to: Int,
        requestId: String,
        action: Int,
        param: ByteArray? = null,
        ipcMode: Int = IZmBusinessLineIPCMode.None.ordinal,
        threadMode: Int = IZmBusinessLineThreadMode.Unspecified.ordinal
    ): Boolean
}
