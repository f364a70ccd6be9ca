/*
 * Turns a lone draft font-style attachment into a video before sending. The message must have no
 * files, images or videos, and fontStyles.size < 2 together with isNotEmpty means exactly one
 * font-style item. If that item's file exists and is a video, its path is added to videos with
 * code 4 and the item is removed from draftFontStyle, changing the request in place. The chain
 * then continues with the request either way.
 */
package us.zoom.zmsg.message.send.internal

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.libtools.utils.FileUtils
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.zmsg.message.send.listeners.ChainInterceptor
import us.zoom.zmsg.message.send.model.MessageFileInfo
import us.zoom.zmsg.message.send.model.MessageResponse

@StabilityInferred(parameters = 1)
open class DraftFileConversionInterceptor : ChainInterceptor {

    override fun isRetryable(): Boolean {
        return true
    }

    override fun intercept(chain: ChainInterceptor.SendChain): MessageResponse {
        val message = chain.request
        val videos = message.videos
        val fontStyles = message.draftFontStyle

        if (message.files.isEmpty() && message.images.isEmpty() && videos.isEmpty() && fontStyles != null && fontStyles.isNotEmpty() && fontStyles.size < 2) {
            val fontStyleItem = fontStyles.first()
            if (FileUtils.isFileExist(fontStyleItem.filePath) && ZmMimeTypeUtils.isVideoFile(fontStyleItem.filePath, message.activity)) {
                videos.add(MessageFileInfo(fontStyleItem.filePath, 4))
                fontStyles.remove(fontStyleItem)
            }
        }

        return chain.executeWithRequest(message)
    }
}
