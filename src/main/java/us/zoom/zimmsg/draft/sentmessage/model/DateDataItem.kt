/*
 * Wraps date text as a type-2 data item; content returns the same CharSequence and description
 * returns its string form.
 */
package us.zoom.zimmsg.draft.sentmessage.model

import us.zoom.zimmsg.draft.sentmessage.model.base.CharSequenceDataItem

class DateDataItem(private val dateText: CharSequence) : CharSequenceDataItem {

    override val itemType: Int
        get() = 2

    override val content: CharSequence
        get() = dateText

    override val description: String
        get() = dateText.toString()
}
