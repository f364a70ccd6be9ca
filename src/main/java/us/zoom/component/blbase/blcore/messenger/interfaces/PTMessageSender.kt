/*
 * Declares the same set of calls to a business line as BLMessageSender, but with no ipcMode
 * parameter, and threadMode is required in every method.
 */
package us.zoom.component.blbase.blcore.messenger.interfaces

interface PTMessageSender {
    /**
     * threadMode comes after parameters that have defaults, so a call that leaves response at null
     * must pass threadMode by name.
     */
    fun responseToBL(
        to: Int,
        requestId: String,
        response: ByteArray? = null,
        threadMode: Int
    )

    fun queryStringResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: String = "",
        param: ByteArray? = null,
        threadMode: Int
    ): String

    fun queryBooleanResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: Boolean = false,
        param: ByteArray? = null,
        threadMode: Int
    ): Boolean

    fun queryResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: ByteArray = ByteArray(0),
        param: ByteArray? = null,
        threadMode: Int
    ): ByteArray

    fun doActionInBL(
        to: Int,
        requestId: String,
        action: Int,
        param: ByteArray? = null,
        threadMode: Int
    ): Boolean

    fun queryLongResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: Long = 0L,
        param: ByteArray? = null,
        threadMode: Int
    ): Long

    /**
     * Together with responseToBL, this is one of the two calls here that return nothing.
     */
    fun sendNativeMessageToBL(
        to: Int,
        message: ByteArray,
        threadMode: Int
    )
}
