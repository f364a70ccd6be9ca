/*
 * Declares the same send, action and typed-query operations as IpcPtRequestBridge, but with no IPC
 * mode and with threadMode required on every call. Typed queries still take a fallback and return
 * a non-null value.
 */
package us.zoom.component.blbase.blcore.messenger.interfaces

interface PtRequestBridge {

    /**
     * threadMode comes after defaulted parameters, so a call that leaves out fallback or param
     * must pass threadMode by name.
     */
    fun queryLongResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: Long = 0L,
        param: ByteArray? = null,
        threadMode: Int
    ): Long

    fun queryStringResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: String = "",
        param: ByteArray? = null,
        threadMode: Int
    ): String

    fun sendResponse(
        from: Int,
        requestId: String,
        response: ByteArray? = null,
        threadMode: Int
    )

    fun sendMessage(
        from: Int,
        message: ByteArray,
        threadMode: Int
    )

    fun queryBooleanResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: Boolean = false,
        param: ByteArray? = null,
        threadMode: Int
    ): Boolean

    fun doAction(
        from: Int,
        requestId: String,
        action: Int,
        param: ByteArray? = null,
        threadMode: Int
    ): Boolean

    fun queryResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: ByteArray = ByteArray(0),
        param: ByteArray? = null,
        threadMode: Int
    ): ByteArray
}
