/*
 * Holds the paused-share label text, which may be null.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.data

data class PausedInfoData(
    val content: String?
)
