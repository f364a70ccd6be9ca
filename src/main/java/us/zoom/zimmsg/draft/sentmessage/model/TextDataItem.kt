/*
 * Type-4 data item holding mutable text, which getRawText returns unchanged.
 */
package us.zoom.zimmsg.draft.sentmessage.model

import us.zoom.zimmsg.draft.sentmessage.model.base.BaseDataItem

class TextDataItem(var text: String) : BaseDataItem {
    override val itemType: Int
        get() = 4

    /**
     * The description is toString, not the text itself.
     */
    override val description: String
        get() = toString()

    fun getRawText(): String {
        return text
    }
}
