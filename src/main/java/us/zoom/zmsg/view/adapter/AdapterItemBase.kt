package us.zoom.zmsg.view.adapter

import android.content.Context
import com.bumptech.glide.RequestManager
import us.zoom.zmsg.photopicker.PhotoPickerCallback

/**
 * Base for picker items; isDeletable and the layout id are decided by each subclass.
 */
abstract class AdapterItemBase(
        val path: String,
        val mGlide: RequestManager,
        val imgPlaceholder: Int,
        val imgError: Int,
        val mShowDelete: Boolean,
        val mCallback: PhotoPickerCallback? = null
) : ListItemBase() {

    abstract fun getLayoutId(context: Context): Int

    abstract fun isDeletable(): Boolean
}
