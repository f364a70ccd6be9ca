/*
 * Image record holding a path with optional file info and GIPHY id.
 */
package us.zoom.zmsg.view.adapter

import us.zoom.zmsg.message.send.model.MessageFileInfo

data class ImageBean @JvmOverloads constructor(
    val path: String,
    val fileInfo: MessageFileInfo? = null,
    val giphyId: String? = null
)
