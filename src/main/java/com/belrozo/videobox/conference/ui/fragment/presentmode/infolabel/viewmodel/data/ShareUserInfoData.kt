/*
 * Holds the sharing-user label text, which may be null.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.data

data class ShareUserInfoData(
    val content: String?
)
