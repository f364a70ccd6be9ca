package us.zoom.zmsg.view.adapter

import us.zoom.zmsg.model.MMZoomFile

/**
 * A row of a message preview list, by type: 0 a label, 1 a message, 2 the list's load state row
 * (at most one per list), 3 a section title.
 */
class PreviewListItem(
    val type: Int,
    val label: String? = null,
    val message: Message? = null,
    val loadState: Int = 0
) {
    /** The message a type-1 row shows, with the file it carries. */
    class Message(
        val id: String?,
        val content: CharSequence?,
        val serverTime: Long,
        val senderName: String?,
        val editTime: Long,
        val zoomFile: MMZoomFile? = null
    )
}
