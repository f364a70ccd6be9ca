package com.belrozo.videobox.fragment.tablet.settings

import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.fragment.MessagesComponent

/**
 * Opens an About legal page (see MessagesComponent's types) as a tablet dialog.
 */
object EngageButton {

    @JvmStatic
    fun show(fragmentManager: FragmentManager?, type: Int) {
        val title = VideoBoxApplication.getNonNullInstance().getString(MessagesComponent.getTitleRes(type))
        MessagesComponent.showAsDialog(fragmentManager, type, title)
    }
}
