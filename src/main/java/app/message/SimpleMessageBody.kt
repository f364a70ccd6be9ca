/*
 * Body that holds plain text and always reports itself valid.
 */
package app.message

data class SimpleMessageBody(val bodyText: String): MessageBody2 {
    override fun isValid(): Boolean = true
}
