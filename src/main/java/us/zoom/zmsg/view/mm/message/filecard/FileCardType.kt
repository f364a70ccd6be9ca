package us.zoom.zmsg.view.mm.message.filecard

import androidx.annotation.DrawableRes
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.chat.filehandle.FilePreviewHandler
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.view.mm.MessageItem

/**
 * Represents the different types of file cards supported by the file card system.
 */
enum class FileCardType(@DrawableRes val imageResId: Int) {
    PDF(R.drawable.zm_ic_file_card_pdf),
    IMAGE(R.drawable.zm_ic_file_card_image),
    FILE(R.drawable.zm_ic_file_card_film),
    AUDIO(R.drawable.zm_ic_file_card_audio),
    CODE_SNIPPET(R.drawable.zm_ic_file_card_code_snippet);

    companion object {
        /**
         * Returns the icon resource ID for the given MMZoomFile.
         *
         * @param message The message holding the file, if any.
         * @param zoomFile The [MMZoomFile] to get the icon for.
         * @return The drawable resource ID for the file type icon.
         */
        @JvmStatic
        @DrawableRes
        fun getIcon(message: MessageItem? = null, zoomFile: MMZoomFile): Int {
            // Message types 37 and 38 always get the code-snippet icon, checked before any file
            // property.
            if (message?.messageType?.let { it in 37..38 } == true) {
                return CODE_SNIPPET.imageResId
            }

            // Previewable files take the image icon ahead of any name or type check.
            if (FilePreviewHandler.isPreviewable(zoomFile)) {
                return IMAGE.imageResId
            }

            // Only fileType 100 reaches the name checks; a ".pdf" name ends in PDF, else an audio
            // name in AUDIO, else FILE.
            if (zoomFile.fileType == 100) {
                if (zoomFile.fileName?.endsWith(".pdf") == true) return PDF.imageResId
                if (ZmMimeTypeUtils.isAudioByFileName(zoomFile.fileName)) return AUDIO.imageResId
                if (zoomFile.fileType == 6) return CODE_SNIPPET.imageResId
                if (zoomFile.fileType == 100) return FILE.imageResId
            }

            return FILE.imageResId
        }
    }
}
