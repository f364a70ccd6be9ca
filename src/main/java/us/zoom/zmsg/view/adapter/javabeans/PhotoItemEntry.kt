/*
 * Marks an attachment as a photo. It passes every argument unchanged to AttachmentItemEntry and
 * changes only itemClass, which makes the parent's isPhotoItem return true.
 */
package us.zoom.zmsg.view.adapter.javabeans

import com.bumptech.glide.RequestManager
import us.zoom.zmsg.photopicker.PhotoPickerCallback

class PhotoItemEntry(
    path: String,
    mGlide: RequestManager,
    imgPlaceholder: Int,
    imgError: Int,
    displayMode: Int,
    showDelete: Boolean,
    imageSize: Int? = null,
    callback: PhotoPickerCallback? = null,
) : AttachmentItemEntry(
    path = path,
    mGlide = mGlide,
    imgPlaceholder = imgPlaceholder,
    imgError = imgError,
    displayMode = displayMode,
    showDelete = showDelete,
    imageSize = imageSize,
    callback = callback
) {
    /**
     * Lets code keyed on itemClass tell photos from other attachments.
     */
    override val itemClass: Class<*>
        get() = PhotoItemEntry::class.java
}
