package com.belrozo.videobox.view.sip.sms

import com.bumptech.glide.RequestManager
import us.zoom.zmsg.photopicker.PhotoPickerCallback
import us.zoom.zmsg.view.adapter.BaseImageItemEntry

/**
 * A picked image of the SMS input: its path, the Glide manager it loads with, placeholder and error art,
 * whether it can be removed, its maximum height (px; null: the row's default) and the picker callback.
 */
abstract class AbstractPBXImageItemEntry(
    val imagePath: String,
    val glide: RequestManager,
    val imgPlaceholder: Int,
    val imgError: Int,
    viewType: Int,
    val isEditible: Boolean,
    val maxHeight: Int? = null,
    val selectedCallBack: PhotoPickerCallback? = null
) : BaseImageItemEntry(viewType)
