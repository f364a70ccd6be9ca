package us.zoom.zmsg.view.mm.message.filecard

import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.view.mm.MessageItem

/**
 * Data class representing the information model for displaying file card content.
 */
data class FileCardInformationModel(
    val message: MessageItem?,
    val zoomFile: MMZoomFile
)
