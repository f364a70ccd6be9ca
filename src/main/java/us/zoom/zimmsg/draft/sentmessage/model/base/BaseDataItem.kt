/*
 * Contract for data items: a numeric type code and a description.
 */
package us.zoom.zimmsg.draft.sentmessage.model.base

interface BaseDataItem {
    val itemType: Int

    val description: String
}
