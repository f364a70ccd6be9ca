package us.zoom.zimmsg.viewmodel

import android.content.ClipboardManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import java.util.concurrent.ConcurrentHashMap
import us.zoom.libtools.utils.StringUtils
import us.zoom.zmsg.deeplink.ChatInfoRepository
import us.zoom.zmsg.deeplink.DeepLinkRepository

/**
 * Watches the clipboard for deep links and remembers the session each one resolves to.
 */
@StabilityInferred(parameters = 0)
class DeepLinkClipboardViewModel(
    private val deepLinkRepository: DeepLinkRepository,
    private val chatInfoRepository: ChatInfoRepository,
    private var listener: DeepLinkClipboardViewModelListener?
) : ViewModel() {
    companion object {
        const val STABILITY_BITS = 8
    }

    private val clipListener = ClipboardManager.OnPrimaryClipChangedListener {
        checkClipboard()
    }

    // key: deep link
    // value: session id
    private val resolvedSessions: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    init {
        listener?.clipboardManager?.addPrimaryClipChangedListener(clipListener)
    }

    /**
     * Checks the clipboard for a deep link and resolves its session
     */
    fun checkClipboard() {
        val clipboardManager = listener?.clipboardManager ?: return
        val data = clipboardManager.primaryClip
        if (data == null || data.itemCount == 0) {
            return
        }
        val item = data.getItemAt(0)
        val textLink = if (item.text != null && deepLinkRepository.isDeepLink(
                item.text.toString()
            )
        ) item.text.toString() else null
        var link: String? = textLink
        if (StringUtils.isEmptyOrNull(textLink) && item.uri != null) {
            if (deepLinkRepository.isDeepLink(item.uri.toString())) {
                link = item.uri.toString()
            }
        }
        link?.let { url ->
            deepLinkRepository.resolveSessionId(url) { sessionId, _ ->
                if (null != sessionId) {
                    resolvedSessions[url] = sessionId
                }
            }
        }
    }


    /**
     * Returns `true` if the given deep link has no resolved session, its session is a group,
     * or its session is the given target session.
     */
    fun isDeepLinkAllowed(targetDeepLink: String, targetSessionId: String): Boolean {
        if (!resolvedSessions.containsKey(targetDeepLink)) {
            return true
        }
        val sessionId = resolvedSessions[targetDeepLink] ?: return true

        // check session type
        val sessionBean = chatInfoRepository.getSessionById(sessionId) ?: return true
        return sessionBean.isGroup || StringUtils.isSameString(sessionId, targetSessionId)
    }

    override fun onCleared() {
        super.onCleared()
        // Remove clipboard listener if the listener is present
        listener?.clipboardManager?.removePrimaryClipChangedListener(clipListener)
        listener = null
    }
}
