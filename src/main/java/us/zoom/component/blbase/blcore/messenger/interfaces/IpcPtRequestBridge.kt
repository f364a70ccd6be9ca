/*
 * Declares the sending side that mirrors the handler's callbacks: send a response or message,
 * request an action, or run a typed query. Every method also takes an IPC mode and a thread mode
 * as Int ordinals, which default to IZmBusinessLineIPCMode.None and
 * IZmBusinessLineThreadMode.Unspecified, so callers may leave out both. Typed queries take a
 * fallback and return a non-null value.
 */
package us.zoom.component.blbase.blcore.messenger.interfaces

import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineIPCMode
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode

interface IpcPtRequestBridge {

    /**
     * Modes travel as enum ordinals, so reordering the constants of either enum changes what every
     * existing call passes.
     */
    fun queryLongResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: Long = 0L,
        param: ByteArray? = null,
        ipcMode: Int = IZmBusinessLineIPCMode.None.ordinal,
        threadMode: Int = IZmBusinessLineThreadMode.Unspecified.ordinal
    ): Long

    fun queryStringResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: String = "",
        param: ByteArray? = null,
        ipcMode: Int = IZmBusinessLineIPCMode.None.ordinal,
        threadMode: Int = IZmBusinessLineThreadMode.Unspecified.ordinal
    ): String

    fun sendResponse(
        from: Int,
        requestId: String,
        response: ByteArray? = null,
        ipcMode: Int = IZmBusinessLineIPCMode.None.ordinal,
        threadMode: Int = IZmBusinessLineThreadMode.Unspecified.ordinal
    )

    fun sendMessage(
        from: Int,
        message: ByteArray,
        ipcMode: Int = IZmBusinessLineIPCMode.None.ordinal,
        threadMode: Int = IZmBusinessLineThreadMode.Unspecified.ordinal
    )

    fun queryBooleanResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: Boolean = false,
        param: ByteArray? = null,
        ipcMode: Int = IZmBusinessLineIPCMode.None.ordinal,
        threadMode: Int = IZmBusinessLineThreadMode.Unspecified.ordinal
    ): Boolean

    fun doAction(
        from: Int,
        requestId: String,
        action: Int,
        param: ByteArray? = null,
        ipcMode: Int = IZmBusinessLineIPCMode.None.ordinal,
        threadMode: Int = IZmBusinessLineThreadMode.Unspecified.ordinal
    ): Boolean

    /**
     * The default fallback is a fresh empty array on each call, because Kotlin evaluates default
     * arguments per call.
     */
    fun queryResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: ByteArray = ByteArray(0),
        param: ByteArray? = null,
        ipcMode: Int = IZmBusinessLineIPCMode.None.ordinal,
        threadMode: Int = IZmBusinessLineThreadMode.Unspecified.ordinal
    ): ByteArray
}
