package us.zoom.zmsg.view.mm.message.filecard

import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.view.mm.MessageItem

/**
 * What a file card shows: the file, and the message holding it when there is one.
 */
data class FileCardModel(
    val message: MessageItem?,
    val zoomFile: MMZoomFile
)
