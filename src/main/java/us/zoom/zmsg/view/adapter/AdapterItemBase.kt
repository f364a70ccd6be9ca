/*
 * Abstract base for picker list items, holding a path, Glide request manager, placeholder and
 * error resources, a delete flag and an optional callback; subclasses supply the layout, height,
 * display mode and capability checks.
 */
package us.zoom.zmsg.view.adapter

import android.content.Context
import com.bumptech.glide.RequestManager
import us.zoom.zmsg.photopicker.PhotoPickerCallback

abstract class AdapterItemBase(
        val path: String,
        val mGlide: RequestManager,
        val imgPlaceholder: Int,
        val imgError: Int,
        val showDelete: Boolean,
        val callback: PhotoPickerCallback? = null
) : ListItemBase() {

    /** The display mode the item's row is laid out with. */
    abstract val displayMode: Int

    abstract fun getItemHeight(context: Context): Int

    abstract fun hasValidPath(): Boolean

    abstract fun isPhotoItem(): Boolean

    abstract fun getLayoutId(context: Context): Int

    abstract fun isDeletable(): Boolean
}
