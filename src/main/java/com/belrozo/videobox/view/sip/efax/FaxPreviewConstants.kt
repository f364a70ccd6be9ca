/*
 * Shares one accepted document extension set and two argument key strings.
 */
package com.belrozo.videobox.view.sip.efax

object FaxPreviewConstants {
    @JvmStatic
    val pdfExtensions = setOf(".pdf")

    const val selectCoverIdKey = "arg_select_cover_id"

    const val refreshListKey = "arg_refresh_list"
}
