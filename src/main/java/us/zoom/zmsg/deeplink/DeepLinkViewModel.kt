package us.zoom.zmsg.deeplink

import androidx.lifecycle.ViewModel

/**
 * Follows the deep links tapped in one messenger's chats. A link being followed is not followed
 * again until the screen reports that it navigated.
 */
class DeepLinkViewModel(private val container: DeepLinkContainer) : ViewModel() {

    private var pendingLink: String? = null

    fun handleDeepLink(link: String?) {
        if (link.isNullOrEmpty() || link == pendingLink) {
            return
        }
        val manager = container.messengerInst.zoomMessenger?.deepLinkManager ?: return
        pendingLink = link
        manager.followLink(link)
    }

    fun onNavigated() {
        pendingLink = null
    }
}
