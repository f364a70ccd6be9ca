package us.zoom.zmsg.photopicker

import android.view.View

/**
 * What a picked-photo preview list reports to its host: whether an item may be selected, a tap on
 * an item, and an item removed from the selection.
 */
interface PhotoPickerCallback {

    fun canSelect(path: String?, index: Int): Boolean

    fun onPhotoClick(view: View?, path: String?, index: Int)

    fun onPhotoRemoved(path: String?, index: Int)
}
