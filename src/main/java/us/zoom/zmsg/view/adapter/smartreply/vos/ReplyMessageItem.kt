/*
 * Wraps one text reply item with a flag marking reply messages.
 */
package us.zoom.zmsg.view.adapter.smartreply.vos

class ReplyMessageItem(
    private val textDataChoreographer: TextReplyItem,
    val isReplyMessage: Boolean,
) : ItemProvider<TextReplyItem> {

    override fun item() = textDataChoreographer

}
