package us.zoom.zmsg.deeplink

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.IMProtos.PrevewGroupInfo
import kotlinx.coroutines.launch
import us.zoom.zmsg.msgapp.listener.ChatProtUrlLaunchListener
import us.zoom.zmsg.msgapp.model.ChatProtEventType
import us.zoom.zmsg.msgapp.model.UrlLaunchErrorCode

/**
 * Follows the deep links tapped in one messenger's chats. A link being followed is not followed
 * again until the screen reports that it navigated. While attached it also hears the engine's link
 * launches: a failed launch is reported as an error, and a launch into another organisation's
 * channel as an external link with the channel's preview.
 */
class DeepLinkViewModel(private val container: DeepLinkContainer) : ViewModel() {

    private var pendingLink: String? = null

    private val repository: DeepLinkRepository by lazy { DeepLinkRepositoryImpl(container.messengerInst) }

    private val externalLinkEvent = MutableLiveData<Pair<ExternalLinkTarget, PrevewGroupInfo>>()

    private val errorEvent = MutableLiveData<UrlLaunchErrorCode>()

    private val sessionOpenedEvent = MutableLiveData<String>()

    private var attached = false

    private val launchListener = object : ChatProtUrlLaunchListener {
        override fun onChatProtUrlLaunch(
            event: ChatProtEventType?,
            deepLinkModel: DeepLinkModel?,
            errorCode: UrlLaunchErrorCode?
        ): Boolean {
            if (errorCode != null && errorCode != UrlLaunchErrorCode.UrlLaunchError_OK) {
                errorEvent.postValue(errorCode)
                return true
            }
            if (event == ChatProtEventType.PT_CHATPROTOCOL_URLLAUNCHFAILED) {
                errorEvent.postValue(UrlLaunchErrorCode.UrlLaunchError_Unknown)
                return true
            }
            val link = deepLinkModel?.link
            val sessionId = deepLinkModel?.sessionId
            if (deepLinkModel == null || event != ChatProtEventType.PT_CHATPROTOCOL_ACTIVATESESSION || link.isNullOrEmpty()
                || sessionId.isNullOrEmpty()) {
                return false
            }
            if (!repository.isExternalInviteLink(link)) {
                // The chat opens elsewhere; the listener leaves the launch to the others.
                sessionOpenedEvent.postValue(sessionId)
                return false
            }
            viewModelScope.launch {
                val preview = repository.fetchPreviewGroupInfoWithInvitation(sessionId, deepLinkModel.requestId)
                if (preview != null) {
                    externalLinkEvent.postValue(Pair(ExternalLinkTarget(link, sessionId), preview))
                }
            }
            return true
        }
    }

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

    /** The launches into another organisation's channel: the link and channel, and the channel's preview. */
    fun getExternalLinkEvent(): LiveData<Pair<ExternalLinkTarget, PrevewGroupInfo>> = externalLinkEvent

    /** Why a link launch failed. */
    fun getErrorEvent(): LiveData<UrlLaunchErrorCode> = errorEvent

    /** The sessions a link launch opened. */
    fun getSessionOpenedEvent(): LiveData<String> = sessionOpenedEvent

    /** Starts hearing link launches while the screen of [lifecycleOwner] shows. */
    fun attach(lifecycleOwner: LifecycleOwner) {
        if (attached) {
            return
        }
        attached = true
        repository.addChatProtListener(launchListener)
    }

    fun detach() {
        if (!attached) {
            return
        }
        attached = false
        repository.removeChatProtListener(launchListener)
    }

    override fun onCleared() {
        detach()
    }
}
