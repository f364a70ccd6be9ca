package us.zoom.zmsg.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.drawable.StateListDrawable
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.belrozo.videobox.ptapp.ZMsgProtos
import java.text.NumberFormat
import kotlin.math.max
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ImageUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.utils.DialogWindowUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.view.mm.MessageBubbleDrawable
import us.zoom.zmsg.view.mm.MessageBubbleStrokeDrawable
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMultiImageLayout.MultiImageViewBean

/**
 * Utility class for Image and File sharing improvements feature.
 * This class provides helper methods to handle UI elements
 * that need to be different based on the feature flag.
 */
@StabilityInferred(parameters = 1)
class ImageAndFileImprovementsUtil {
    /**
     * Every selector here picks the new or old design from the same
     * isImageFileSharingImprovementsFeatureEnabled flag, so both branches must stay valid
     * resources.
     */
    companion object {
        private const val TAG = "ImageAndFileImprovementsUtil"

        // Constants for file size calculations
        private const val BYTES_PER_KB = 1024
        private const val BYTES_PER_MB = 1024 * 1024

        fun selectStringResource(
            newDesignStrResource: Int,
            oldDesignStrResource: Int,
            inst: MessengerInstance
        ): Int {
            return if (inst.isImageFileSharingImprovementsFeatureEnabled) {
                newDesignStrResource
            } else {
                oldDesignStrResource
            }
        }

        fun selectDesignId(
            newDesignId: Int,
            oldDesignId: Int,
            inst: MessengerInstance
        ): Int {
            return if (inst.isImageFileSharingImprovementsFeatureEnabled) {
                newDesignId
            } else {
                oldDesignId
            }
        }

        /**
         * Helper method to create appropriate message bubble drawable
         * @return StateListDrawable - either MessageBubbleStrokeDrawable or MessageBubbleDrawable
         */
        fun createMessageBackground(
            context: Context,
            msgState: Int,
            noTitle: Boolean,
            isFrom: Boolean,
            bottomCorner: Boolean,
            inst: MessengerInstance
        ): StateListDrawable {
            // The stroke is always false here; use createMessageBackgroundWithStroke to control
            // it.
            return if (inst.isImageFileSharingImprovementsFeatureEnabled) {
                // New design
                MessageBubbleStrokeDrawable(
                    context, msgState, noTitle, isFrom, bottomCorner, false
                )
            } else {
                // Old design
                MessageBubbleDrawable(
                    context, msgState, noTitle, isFrom, bottomCorner, false
                )
            }
        }

        /**
         * Helper method to create appropriate message bubble drawable with or without stroke
         * @return StateListDrawable - either MessageBubbleStrokeDrawable or MessageBubbleDrawable
         */
        fun createMessageBackgroundWithStroke(
            context: Context,
            msgState: Int,
            noTitle: Boolean,
            isFrom: Boolean,
            bottomCorner: Boolean,
            isStroke: Boolean,
            inst: MessengerInstance
        ): StateListDrawable {
            return if (inst.isImageFileSharingImprovementsFeatureEnabled) {
                MessageBubbleStrokeDrawable(
                    context, msgState, noTitle, isFrom, bottomCorner, isStroke
                )
            } else {
                MessageBubbleDrawable(
                    context, msgState, noTitle, isFrom, bottomCorner, isStroke
                )
            }
        }

        /**
         * Helper method to create appropriate message bubble drawable with stroke, empty message flag, and padding
         *
         * @return StateListDrawable - either MessageBubbleStrokeDrawable or MessageBubbleDrawable
         */
        fun createMessageBackgroundWithPadding(
            context: Context,
            msgState: Int,
            noTitle: Boolean,
            isFrom: Boolean,
            bottomCorner: Boolean,
            isStroke: Boolean,
            emptyMessage: Boolean,
            leftPaddingdp: Int,
            bottomPaddingdp: Int,
            inst: MessengerInstance
        ): StateListDrawable {
            return if (inst.isImageFileSharingImprovementsFeatureEnabled) {
                MessageBubbleStrokeDrawable(
                    context,
                    msgState,
                    noTitle,
                    isFrom,
                    bottomCorner,
                    isStroke,
                    emptyMessage,
                    leftPaddingdp,
                    bottomPaddingdp
                )
            } else {
                MessageBubbleDrawable(
                    context,
                    msgState,
                    noTitle,
                    isFrom,
                    bottomCorner,
                    isStroke,
                    emptyMessage,
                    leftPaddingdp,
                    bottomPaddingdp
                )
            }
        }

        /**
         * Check if the image file sharing improvements feature is enabled
         */
        fun isImageFileSharingImprovementsEnabled(inst: MessengerInstance): Boolean {
            return inst.isImageFileSharingImprovementsFeatureEnabled
        }

        /**
         * Creates a rounded rectangle background with the specified corner radii and fill color
         * 
         * @param topLeftCornerRadius Radius for the top-left corner
         * @param topRightCornerRadius Radius for the top-right corner
         * @param bottomLeftCornerRadius Radius for the bottom-left corner
         * @param bottomRightCornerRadius Radius for the bottom-right corner
         * @param fillColor The color to fill the shape with
         * @return A MaterialShapeDrawable configured with the specified corner radii and fill color
         */
        fun createFilledShape(
            topLeftCornerRadius: Float,
            topRightCornerRadius: Float,
            bottomLeftCornerRadius: Float,
            bottomRightCornerRadius: Float,
            fillColor: Int
        ): MaterialShapeDrawable {
            // Create shape with independent corner radii
            val shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, topLeftCornerRadius)
                .setTopRightCorner(CornerFamily.ROUNDED, topRightCornerRadius)
                .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeftCornerRadius)
                .setBottomRightCorner(CornerFamily.ROUNDED, bottomRightCornerRadius)
                .build()

            // Create background drawable with the shape
            val backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel)

            // Set fill color
            backgroundDrawable.fillColor = ColorStateList.valueOf(fillColor)

            return backgroundDrawable
        }

        /**
         * Creates a rounded rectangle background with the specified corner radii, fill color and stroke color
         * 
         * @param topLeftCornerRadius Radius for the top-left corner
         * @param topRightCornerRadius Radius for the top-right corner
         * @param bottomLeftCornerRadius Radius for the bottom-left corner
         * @param bottomRightCornerRadius Radius for the bottom-right corner
         * @param fillColor The color to fill the shape with
         * @param strokeColor The color for the stroke
         * @return A MaterialShapeDrawable configured with the specified corner radii, fill color and stroke color
         */
        fun createStrokedShape(
            topLeftCornerRadius: Float,
            topRightCornerRadius: Float,
            bottomLeftCornerRadius: Float,
            bottomRightCornerRadius: Float,
            fillColor: Int,
            strokeColor: Int
        ): MaterialShapeDrawable {
            // Create shape with independent corner radii
            val shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, topLeftCornerRadius)
                .setTopRightCorner(CornerFamily.ROUNDED, topRightCornerRadius)
                .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeftCornerRadius)
                .setBottomRightCorner(CornerFamily.ROUNDED, bottomRightCornerRadius)
                .build()

            // Create background drawable with the shape
            val backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel)


            // Add a 1dp stroke
            val strokeWidth = UiUtils.dpToPxAppContext(1f)
            // Width is 1dp converted to whole pixels, so on a 3x screen the stroke is 3px.
            backgroundDrawable.setStroke(strokeWidth.toFloat(), ColorStateList.valueOf(strokeColor))

            // Add padding to compensate for the stroke width
            // This ensures the content inside the background doesn't overlap with the stroke
            backgroundDrawable.setPadding(
                strokeWidth, strokeWidth, strokeWidth, strokeWidth
            )

            backgroundDrawable.fillColor = ColorStateList.valueOf(fillColor)

            return backgroundDrawable
        }

        /**
         * Gets the file transfer status text to display based on the transfer state.
         * Returns the appropriate error message if there was a transfer error,
         * or the formatted file size information otherwise.
         */
        fun getFileTransferStatusText(
            fileTransferState: Int,
            context: Context,
            item: MessageItem?
        ): String {
            // The size text is empty when the item is null or has no file info at index 0, and the
            // error strings are then formatted with that empty text.
            val fileSizeText = getItemFileSizeText(item, context)

            // Branch order matters: the explicit fileTransferState wins over the item's own
            // transferState, so a state of 11 reads as a download failure here but as a send
            // failure when it comes from the item.
            return when {
                // Handle file transfer failures
                fileTransferState == 2
                        || fileTransferState == 3 -> {
                    context.getString(R.string.zm_ft_error_fail_to_send_70707, fileSizeText)
                }

                fileTransferState == 11 -> {
                    context.getString(R.string.zm_ft_error_fail_to_download_70707, fileSizeText)
                }

                // Handle item status failures
                item != null && item.transferState == 11 -> {
                    context.getString(R.string.zm_ft_error_fail_to_send_70707, fileSizeText)
                }

                item != null && item.transferState == 10 -> {
                    context.getString(R.string.zm_ft_error_fail_to_download_70707, fileSizeText)
                }

                // Default to just showing the file size
                else -> {
                    fileSizeText
                }
            }
        }

        private fun getItemFileSizeText(item: MessageItem?, context: Context): String {
            var fileSizeText = ""
            if (item != null) {
                val fileInfo = item.getFileInfo(0)
                if (fileInfo != null) {
                    fileSizeText = formatFileSize(fileInfo.size, context)
                }
            }
            return fileSizeText
        }

        /**
         * Formats the file size with appropriate units (bytes, KB, or MB)
         */
        private fun formatFileSize(fileSize: Long, context: Context): String {
            val numberFormat = NumberFormat.getNumberInstance()
            // At most one decimal, so 1,572,864 bytes gives "1.5" with the MB string and 1536
            // bytes gives "1.5" with the KB string.
            numberFormat.maximumFractionDigits = 1
            val sizeResId: Int
            val sizeValue: Double

            // Thresholds are inclusive upward: exactly 1024 bytes is 1 KB, and exactly 1,048,576
            // bytes is 1 MB.
            if (fileSize >= BYTES_PER_MB) {
                // Size in MB
                sizeResId = R.string.zm_file_size_mb
                sizeValue = fileSize.toDouble() / BYTES_PER_MB
            } else if (fileSize < BYTES_PER_KB) {
                // Size in bytes
                sizeResId = R.string.zm_file_size_bytes
                sizeValue = fileSize.toDouble()
            } else {
                // Size in KB
                sizeResId = R.string.zm_file_size_kb
                sizeValue = fileSize.toDouble() / BYTES_PER_KB
            }

            return context.resources.getString(sizeResId, numberFormat.format(sizeValue))
        }

        /**
         * Calculates the optimal size for multiple image layout tiles
         */
        fun calculateMultiImageSize(
            context: Context,
            multiImageViewBean: MultiImageViewBean,
            bubbleWidth: Int,
            originCx: Int,
            originCy: Int
        ): IntArray {
            val imageSize: ZMsgProtos.zImageSize?

            var cx: Int
            var cy: Int

            // Despite the names, maxWidth is a dp value and minWidth is that value in pixels; it
            // is the fixed width given to tiles without metadata and to GIFs.
            val maxWidth = 150.0f
            val minWidth = UiUtils.dpToPx(context, maxWidth)

            // first check meta info for image size
            imageSize = multiImageViewBean.imageSize
            // With no metadata size, only the image bounds are decoded (inJustDecodeBounds), so no
            // pixel data is loaded just to measure.
            if (imageSize == null) {
                // Fall back to decoding image bounds
                val file1 = multiImageViewBean.file
                val pathname = file1?.localPath

                if (!pathname.isNullOrEmpty()) {
                    val file1 = file1

                    if (file1 != null) {
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        options.inSampleSize = 1

                        try {
                            BitmapFactory.decodeFile(file1.localPath, options)

                            // A zero or negative dimension means the bounds could not be read; the
                            // code then falls through to the caller's origin size instead of
                            // dividing by zero.
                            if (options.outHeight > 0 && options.outWidth > 0) {
                                val ratio =
                                    options.outWidth * 1.0f / options.outHeight
                                cx = minWidth
                                // Height keeps the aspect ratio at the fixed width: a 1200x800
                                // image at a 450px width gives a height of 300.
                                cy = (cx / ratio).toInt()

                                return intArrayOf(cx, cy)
                            }
                        } catch (e: Exception) {
                            LogHelper.e(
                                TAG,
                                e,
                                "isValidImageFile, decode image bounds exception. pathName=%s",
                                file1.localPath
                            )
                        }
                    }
                }

                // Used when the path is empty, decoding throws, or the bounds are invalid.
                cx = originCx
                cy = originCy
                return intArrayOf(cx, cy)
            }

            val file1 = multiImageViewBean.file

            val isGif = "image/gif" == ImageUtils.getMimeType(file1?.localPath)

            cx = imageSize.cx
            cy = imageSize.cy

            // GIFs are pinned to the fixed width and center-cropped, and the bean's stored size is
            // overwritten so later passes reuse the scaled size.
            if (isGif) {
                // for gif size, we'll use max width as size
                val ratio = 1.0f * cx * 1.0f / cy
                cx = minWidth
                cy = (cx / ratio).toInt()

                // Update the image size in the bean
                multiImageViewBean.imageSize = ZMsgProtos.zImageSize.newBuilder().setCx(cx).setCy(cy).build()
                multiImageViewBean.scaleType = ImageView.ScaleType.CENTER_CROP
            } else {
                // Get the chat content width
                val fileITEM_WIDTH: Float =
                    (getChatContentWidth(context)
                            - UiUtils.dpToPx(context, 94.0f)) * 4.0f / 3

                // scale down only when the image exceeds the bubble width or the height limit
                val maxRatio =
                    max(cx * 1.0f / bubbleWidth, cy * 1.0f / fileITEM_WIDTH)
                if (maxRatio > 1.0f) {
                    cx = (cx / maxRatio).toInt()
                    cy = (cy / maxRatio).toInt()
                }
            }

            return intArrayOf(cx, cy)
        }

        /**
         * Gets the width available for chat content, accounting for tablet display if applicable
         */
        fun getChatContentWidth(context: Context): Int {
            return if (ZmDeviceUtils.isTabletNew(context)) {
                val isLandscape = UiUtils.isLandscape(context)
                val widthSpec: UiUtils.ViewBounds =
                    DialogWindowUtils.getViewBounds(context, isLandscape)
                // On tablets, landscape subtracts the offset from the spec width, while portrait
                // uses the full spec width.
                val width = widthSpec.width - widthSpec.landscapeOffset
                if (isLandscape) width else widthSpec.width
            } else {
                UiUtils.getScreenWidth(context)
            }
        }
    }
}
