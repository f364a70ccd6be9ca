/*
 * Holds a reply's text and optional colors; TextReplyItem treats a zero color as unset.
 */
package us.zoom.zmsg.view.adapter.smartreply.vos

/**
 * A smart reply view object
 */
data class SmartReplyDVO @JvmOverloads constructor(
    private val PredictionReplyText: String,
    private val textColor: Int = 0,
    private val backgroundColor: Int = 0,
) : ReplyData {

    fun getText() = PredictionReplyText

    fun getTextColorValue() = textColor

    fun getBackgroundColorValue() = backgroundColor

}
