package us.zoom.zmsg.view.mm.message.messageHeader

import us.zoom.zmsg.view.mm.MessageItem

/**
 * Told by the titlebar's data helper when the header it bound changed: the talkback text, the
 * edited label, and the whole header of a message.
 */
interface TitlebarUpdateListener {
    fun onAccessibilityTextUpdated(message: CharSequence?, isTranslated: Boolean)

    fun onEditedLabelUpdated(isHidden: Boolean, editState: Int, label: String)

    fun onMsgInfoViewUpdated(data: MessageItem)
}
