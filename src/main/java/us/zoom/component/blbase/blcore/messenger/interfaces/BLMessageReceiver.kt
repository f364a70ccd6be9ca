/*
 * Declares the calls a business line implements to handle traffic from the PT side: actions, typed
 * queries, responses and plain messages, each addressed by the ordinal in to.
 */
package us.zoom.component.blbase.blcore.messenger.interfaces

interface BLMessageReceiver {

    fun receiveActionFromPT(
        to: Int,
        requestId: String,
        action: Int,
        param: ByteArray? = null
    ): Boolean

    /**
     * The typed query variants return nullable values, while receiveActionFromPT returns a plain
     * Boolean.
     */
    fun receiveBooleanQueryFromPT(
        to: Int,
        requestId: String,
        query: Int,
        param: ByteArray? = null
    ): Boolean?

    fun receiveLongQueryFromPT(
        to: Int,
        requestId: String,
        query: Int,
        param: ByteArray? = null
    ): Long?

    fun receiveMessageFromPT(
        to: Int,
        message: ByteArray
    )

    fun receiveQueryFromPT(
        to: Int,
        requestId: String,
        query: Int,
        param: ByteArray? = null
    ): ByteArray?

    fun receiveResponseFromPT(
        to: Int,
        requestId: String,
        response: ByteArray? = null
    )

    /**
     * Only receiveMessageFromPT takes no requestId and returns nothing.
     */
    fun receiveStringQueryFromPT(
        to: Int,
        requestId: String,
        query: Int,
        param: ByteArray? = null
    ): String?
}
