/*
 * Adds CharSequence content to the data item contract; DateDataItem implements it.
 */
package us.zoom.zimmsg.draft.sentmessage.model.base

interface CharSequenceDataItem : BaseDataItem {
    val content: CharSequence
}
