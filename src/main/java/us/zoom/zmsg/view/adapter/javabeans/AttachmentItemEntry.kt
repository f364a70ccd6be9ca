/*
 * Describes one attachment row in a picker list. It gives the adapter its height, layout, view
 * type and delete and select flags from constructor values, while identity comes from the path
 * alone.
 */
package us.zoom.zmsg.view.adapter.javabeans

import android.content.Context
import com.bumptech.glide.RequestManager
import us.zoom.libtools.utils.FileUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.photopicker.PhotoPickerCallback
import us.zoom.zmsg.view.adapter.AdapterItemBase

open class AttachmentItemEntry(
    path: String,
    mGlide: RequestManager,
    imgPlaceholder: Int,
    imgError: Int,
    override val displayMode: Int,
    showDelete: Boolean,
    val imageSize: Int? = null,
    callback: PhotoPickerCallback? = null,
) : AdapterItemBase(
    path = path,
    mGlide = mGlide,
    imgPlaceholder = imgPlaceholder,
    imgError = imgError,
    showDelete = showDelete,
    callback = callback
) {
    override val itemClass: Class<*>
        get() = AttachmentItemEntry::class.java

    override fun getItemHeight(context: Context): Int {
        // A non-null imageSize wins; null falls back to the dimension resource, so imageSize 120
        // returns 120.
        return imageSize ?: context.resources.getDimensionPixelSize(R.dimen.zm_picker_attachment_item_height)
    }

    override fun hasValidPath(): Boolean {
        return FileUtils.isValidPath(path)
    }

    override fun equals(other: Any?): Boolean {
        if (other is AttachmentItemEntry) {
            // A PhotoItemEntry with the same path also counts as equal, whatever its other
            // settings.
            return other.path == path
        }

        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Hashes only the path, matching equals.
        return path.hashCode()
    }

    override fun isPhotoItem(): Boolean {
        // True only for the PhotoItemEntry subclass.
        return this is PhotoItemEntry
    }

    /** Display mode 1 is the plain image row; every other mode uses the v2 row. */
    override fun getLayoutId(context: Context): Int {
        return if (displayMode == 1) R.layout.zm_picker_horizental_item_photo else R.layout.zm_picker_horizental_item_photov2
    }

    override fun isDeletable(): Boolean = showDelete

    override fun getViewType(): Int = displayMode

    /**
     * Rows are selectable only when a picker callback was given.
     */
    override fun isSelectable(): Boolean = callback != null
}
