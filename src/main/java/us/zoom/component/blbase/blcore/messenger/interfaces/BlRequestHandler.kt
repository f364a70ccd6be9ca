/*
 * Declares callbacks that receive a response, a one-way message, an action or a typed query, each
 * tagged with the sender id from and, except messages, a request id.
 */
package us.zoom.component.blbase.blcore.messenger.interfaces

interface BlRequestHandler {
    fun onResponse(from: Int, requestId: String, response: ByteArray? = null)
    fun onMessage(from: Int, message: ByteArray)
    fun onAction(from: Int, requestId: String, action: Int, param: ByteArray? = null): Boolean
    /**
     * Query results here are nullable, while the bridges' matching queries return non-null values
     * with a caller-supplied fallback.
     */
    fun onStringQuery(from: Int, requestId: String, query: Int, param: ByteArray? = null): String?
    fun onQuery(from: Int, requestId: String, query: Int, param: ByteArray? = null): ByteArray?
    fun onBooleanQuery(
        from: Int,
        requestId: String,
        query: Int,
        param: ByteArray? = null
    ): Boolean?

    fun onLongQuery(
        from: Int,
        requestId: String,
        query: Int,
        param: ByteArray? = null
    ): Long?
}
