/*
 * Fills in missing image sizes and moves oversized images into the file list before sending. A
 * request with an empty sessionId is logged and answered with MessageResponse.create("") without
 * calling the chain. Images not marked for compression and without a positive size are measured
 * with FileUtils.getFileSize.
 */
package us.zoom.zmsg.message.send.internal

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.FileUtils
import us.zoom.zmsg.message.send.listeners.ChainInterceptor
import us.zoom.zmsg.message.send.model.MessageResponse

@StabilityInferred(parameters = 1)
class ImagesAndFilesConversionInterceptor : ChainInterceptor {

    companion object {
        private const val TAG = "ImagesAndFilesConversionInterceptor"
    }

    override fun isRetryable(): Boolean {
        return true
    }

    override fun intercept(chain: ChainInterceptor.SendChain): MessageResponse {
        val message = chain.request
        if (message.sessionId.isEmpty()) {
            LogHelper.error(TAG, "sessionId is null.")
            return MessageResponse.create("")
        }

        val images = message.images
        val files = message.files

        images.forEach { item ->
            if (!item.shouldCompress() && item.fileSize <= 0L) {
                item.fileSize = FileUtils.getFileSize(item.path)
            }
        }

        // Items over 8 MB are moved to the file list.
        val filesToConvert = images.filter { it.fileSize > 8388608L }
        // Each image over 8388608 bytes is copied into files with mimeType 5 and removed from
        // images. For example, a 9 MB image moves and a 7 MB one stays. An image marked for
        // compression and never measured keeps its zero size, so it stays in images.
        val imagesAsFiles = filesToConvert.map { it.copy(mimeType = 5) }
        files.addAll(imagesAsFiles)
        images.removeAll { it.fileSize > 8388608L }

        return chain.executeWithRequest(message)
    }
}
