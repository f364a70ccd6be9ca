/*
 * Builds and fills a chat file card: a rounded, bordered box with an icon on the left, the file
 * name beside it and a one-line size or status tip below the name. createViewHolder builds a new
 * view tree on each call, giving every child a fixed id that the constraint sets refer to.
 * bindFileCard then fills that holder from a FileCardModel. The tip text comes from
 * buildFileTipText, which picks one of three message families (too large, previewable,
 * unpreviewable) from the encryption flag and the file's error code, and picks a unit string from
 * the byte count.
 */
package us.zoom.zmsg.view.mm.message.filecard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic
import us.zoom.libtools.utils.UiUtils
import us.zoom.prism.drawable.RoundDrawable
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.layout.ZMPrismConstraintLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.videomeetings.R
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.msgapp.ErrorMessages
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.view.mm.MessageItem

@Suppress("VariableNaming", "IdentifierGrammar")
object FileCardMessageFormatter {
    
    /**
     * Pattern "#.0" always prints exactly one fractional digit. The size branches only pass values
     * of 1 or more, so a 1,572,864-byte file divides by MB to 1.5 and prints "1.5".
     */
    private val decimalFormat = DecimalFormat("#.0")
    
    @JvmStatic
    fun bindFileCard(
        context: Context,
        vh: FileCardViewHolder,
        model: FileCardModel,
        inst: MessengerInstance
    ) {
        // The icon is chosen from both the message and the file. The safe calls leave untouched
        // any view the holder does not have.
        vh.icon?.setImageResource(FileCardType.getIcon(model.message, model.zoomFile))
        vh.fileName?.text = model.zoomFile.fileName
        // A null message counts as not end-to-end encrypted, which lets the file's error code
        // decide the tip.
        vh.description?.text = getFileTipText(context, model.message?.isE2E ?: false, model.zoomFile, inst)
    }
    
    @JvmStatic
    fun createViewHolder(context: Context): FileCardViewHolder {
        // No view is cached or reused here; each holder gets its own freshly built root.
        val root = createRootLayout(context)
        return FileCardViewHolder(root)
    }
    
    /**
     * Gives the card 12dp padding on all sides, the parent's full width and its content's height,
     * then adds the icon, the file name and the description in that order. Each child sets its id
     * inside its own create function.
     */
    private fun createRootLayout(context: Context): ViewGroup {
        return ZMPrismConstraintLayout(context).apply {
            background = createBackground(context)
            val p = UiUtils.dpToPxAppContext(12f)
            setPadding(p, p, p, p)
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            val iconCard = createIconView(context)
            iconConstraints().applyTo(this)
            // The width is 32dp and the height is 0. In ConstraintLayout a zero size means
            // match-constraint, so the icon's height is set by its top and bottom links to the
            // parent.
            addView(iconCard, ConstraintLayout.LayoutParams(UiUtils.dpToPxAppContext(32f), 0))

            val fileName = createFileNameView(context)
            fileNameConstraints().applyTo(this)
            addView(fileName, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).also {
                // The 8dp start margin keeps the name clear of the icon's end edge.
                it.setMargins(UiUtils.dpToPxAppContext(8f), 0, 0, 0)
            })

            val description = createDescriptionView(context)
            descriptionConstraints().applyTo(this)
            addView(description, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).also {
                // The 4dp top margin separates the description from the file name above it.
                it.setMargins(0, UiUtils.dpToPxAppContext(4f), 0, 0)
            })
        }
    }
    
    private fun createBackground(context: Context): Drawable {
        // The 12dp radius is applied to all four corners. The card also gets a 1dp border in the
        // chat button border colour and a white fill.
        val radius = UiUtils.dpToPxAppContext(12f).toFloat()
        return RoundDrawable().apply {
            setCornerRadii(radius, radius, radius, radius)
            setStroke(UiUtils.dpToPxAppContext(1f).toFloat(), context.getColor(R.color.zm_v2_chat_btn_border))
            fillColor = ColorStateList.valueOf(context.getColor(R.color.zm_white))
        }
    }
    
    private fun createIconView(context: Context): ImageView {
        return ZMPrismImageView(context).apply {
            id = R.id.fileCardIcon
        }
    }
    
    /**
     * Pins the icon to the parent's start, top and bottom edges, so the icon spans the card's full
     * inner height.
     */
    private fun iconConstraints(): ConstraintSet {
        return ConstraintSet().apply {
            connect(R.id.fileCardIcon, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(R.id.fileCardIcon, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(R.id.fileCardIcon, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }
    }
    
    private fun createFileNameView(context: Context): TextView {
        return ZMPrismTextView(context).apply {
            id = R.id.fileCardFileName
            setTextAppearance(R.style.ZmTextView_Content_Secondary)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
    }
    
    /**
     * Places the name after the icon's end and aligns its top with the icon's top.
     */
    private fun fileNameConstraints(): ConstraintSet {
        return ConstraintSet().apply {
            connect(R.id.fileCardFileName, ConstraintSet.START, R.id.fileCardIcon, ConstraintSet.END)
            connect(R.id.fileCardFileName, ConstraintSet.TOP, R.id.fileCardIcon, ConstraintSet.TOP)
        }
    }
    
    private fun createDescriptionView(context: Context): TextView {
        return ZMPrismTextView(context).apply {
            id = R.id.fileCardDescription
            setTextAppearance(R.style.ZmTextView_Content_Secondary)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            // Replacing the style's text colour with the hint colour is the only visual difference
            // from the file name view.
            setTextColor(context.getColor(R.color.zm_v2_edit_txt_hint_color))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
    }
    
    /**
     * Left-aligns the description under the name and ties its bottom to the icon's bottom, so the
     * two text lines sit within the icon's height.
     */
    private fun descriptionConstraints(): ConstraintSet {
        return ConstraintSet().apply {
            connect(R.id.fileCardDescription, ConstraintSet.START, R.id.fileCardFileName, ConstraintSet.START)
            connect(R.id.fileCardDescription, ConstraintSet.TOP, R.id.fileCardFileName, ConstraintSet.BOTTOM)
            connect(R.id.fileCardDescription, ConstraintSet.BOTTOM, R.id.fileCardIcon, ConstraintSet.BOTTOM)
        }
    }
    
    @JvmStatic
    fun getFileTipText(
        context: Context,
        isE2E: Boolean,
        zoomFile: MMZoomFile?,
        inst: MessengerInstance
    ): CharSequence {
        // A null file or a null size becomes 0 bytes, which sends buildFileTipText to its strings
        // that show no size.
        val fileSize = zoomFile?.fileSize?.toInt() ?: 0
        return buildFileTipText(context, isE2E, zoomFile, fileSize, inst)
    }
    
    @JvmStatic
    fun buildFileTipText(
        context: Context,
        isE2E: Boolean,
        zoomFile: MMZoomFile?,
        fileSize: Int,
        inst: MessengerInstance
    ): CharSequence {
        // With no file there is no error code to look up, so the state defaults to 0. That is the
        // same value that selects the previewable branch.
        val fileState = zoomFile?.let {
            ErrorMessages.getFileErrorCode(
                inst, inst.zoomMessenger,
                it.sessionID, it.messageID, it.fileIndex, it.webID
            )
        } ?: 0
        
        // The branches are checked in order. For a non-encrypted file, state 2 gives the too-large
        // text, and a missing file or state 0 gives the previewable text. Everything else,
        // including every end-to-end encrypted file, falls to the unpreviewable branch.
        return when {
            // 文件过大
            !isE2E && zoomFile != null && fileState == 2 -> {
                when {
                    // Within each branch the units are tried from largest to smallest, so each
                    // size uses the biggest unit it reaches. For example, 1,536 bytes fails the GB
                    // and MB tests and prints "1.5" with the KB string.
                    fileSize >= GB -> context.getString(
                        R.string.zm_mm_file_card_file_too_large_tip_in_zoom_with_gb_unit_859454,
                        decimalFormat.format(fileSize.toFloat() / GB)
                    )
                    fileSize >= MB -> context.getString(
                        R.string.zm_mm_file_card_file_too_large_tip_in_zoom_with_mb_unit_859454,
                        decimalFormat.format(fileSize.toFloat() / MB)
                    )
                    fileSize >= KB -> context.getString(
                        R.string.zm_mm_file_card_file_too_large_tip_in_zoom_with_kb_unit_859454,
                        decimalFormat.format(fileSize.toFloat() / KB)
                    )
                    // Sizes under 1 KB are shown as the raw byte count, with no decimal
                    // formatting.
                    fileSize > 0 -> context.getString(
                        R.string.zm_mm_file_card_file_too_large_tip_in_zoom_with_b_unit_859454,
                        fileSize.toString()
                    )
                    else -> context.getString(R.string.zm_mm_file_card_file_too_large_tip_in_zoom_838697)
                }
            }
            // 可预览
            !isE2E && (zoomFile == null || fileState == 0) -> {
                when {
                    fileSize >= GB -> context.getString(
                        R.string.zm_mm_file_card_previewable_tip_in_zoom_with_gb_unit_859454,
                        decimalFormat.format(fileSize.toFloat() / GB)
                    )
                    fileSize >= MB -> context.getString(
                        R.string.zm_mm_file_card_previewable_tip_in_zoom_with_mb_unit_859454,
                        decimalFormat.format(fileSize.toFloat() / MB)
                    )
                    fileSize >= KB -> context.getString(
                        R.string.zm_mm_file_card_previewable_tip_in_zoom_with_kb_unit_859454,
                        decimalFormat.format(fileSize.toFloat() / KB)
                    )
                    fileSize > 0 -> context.getString(
                        R.string.zm_mm_file_card_previewable_tip_in_zoom_with_b_unit_859454,
                        fileSize.toString()
                    )
                    else -> context.getString(R.string.zm_mm_file_card_unpreviewable_tip_in_zoom_859454)
                }
            }
            // 不可预览
            else -> {
                when {
                    fileSize >= GB -> context.getString(
                        R.string.zm_mm_file_card_unpreviewable_tip_in_zoom_with_gb_unit_859454,
                        decimalFormat.format(fileSize.toFloat() / GB)
                    )
                    fileSize >= MB -> context.getString(
                        R.string.zm_mm_file_card_unpreviewable_tip_in_zoom_with_mb_unit_859454,
                        decimalFormat.format(fileSize.toFloat() / MB)
                    )
                    fileSize >= KB -> context.getString(
                        R.string.zm_mm_file_card_unpreviewable_tip_in_zoom_with_kb_unit_859454,
                        decimalFormat.format(fileSize.toFloat() / KB)
                    )
                    fileSize > 0 -> context.getString(
                        R.string.zm_mm_file_card_unpreviewable_tip_in_zoom_with_b_unit_859454,
                        fileSize.toString()
                    )
                    else -> context.getString(R.string.zm_mm_file_card_unpreviewable_tip_in_zoom_859454)
                }
            }
        }
    }
    
    private const val UNIT_COUNT = 1
    /**
     * The units are binary: KB is 1,024, MB is 1,048,576 and GB is 1,073,741,824 bytes, all within
     * Int range.
     */
    private const val KB = 1024
    private const val MB = 1024 * KB
    private const val GB = 1024 * MB
}
