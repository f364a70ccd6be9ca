/*
 * Content for the empty-history placeholder: a title, a message and a drawable resource ID for its
 * image.
 */
package com.belrozo.videobox.view.sip.efax

import androidx.annotation.DrawableRes

data class FaxHistoryEmptyItem(
    val title: CharSequence,
    val msg: CharSequence,
    @DrawableRes val img: Int
) {

    override fun toString(): String {
        return "PBXFaxHistoryEmptyItem(title=$title, msg=$msg, img=$img)"
    }
}
