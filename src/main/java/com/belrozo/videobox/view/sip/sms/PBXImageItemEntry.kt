/*
 * A concrete image entry that passes every constructor argument unchanged to
 * AbstractPBXImageItemEntry and adds only itemClass.
 */
package com.belrozo.videobox.view.sip.sms

import com.bumptech.glide.RequestManager
import us.zoom.zmsg.photopicker.PhotoPickerCallback

class PBXImageItemEntry(
    imagePath: String,
    glide: RequestManager,
    imgPlaceholder: Int,
    imgError: Int,
    viewType: Int,
    isEditible: Boolean,
    maxHeight: Int? = null,
    selectedCallBack: PhotoPickerCallback? = null
) : AbstractPBXImageItemEntry(imagePath, glide, imgPlaceholder, imgError, viewType, isEditible, maxHeight, selectedCallBack) {
    /**
     * Returns this class itself, in the same way PBXFileItemEntry reports its own class.
     */
    override val itemClass: Class<*>
        get() = PBXImageItemEntry::class.java
}
