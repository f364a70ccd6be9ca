package com.belrozo.videobox.fragment

import androidx.fragment.app.Fragment

/**
 * Opens the privacy policy page from a phone screen.
 */
object EnableQueryRequest {

    @JvmStatic
    fun show(fragment: Fragment?) {
        MessagesComponent.show(fragment, MessagesComponent.TYPE_PRIVACY_POLICY)
    }
}
