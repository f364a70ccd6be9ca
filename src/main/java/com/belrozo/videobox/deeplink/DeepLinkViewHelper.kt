/*
 * Provides static helpers for the deep-link feature: deciding whether a chat message may show a
 * "linking" action, building that action's link text with an optional new-feature icon, creating a
 * message or channel link and copying it to the clipboard, and routing channel join-request and
 * join-approval events into chat. Every member sits on the companion object, so callers use the
 * class without an instance. makeAndCopyLink sends its request to the deep-link manager and gets
 * the result through a one-shot DeepLinkV2ManagerUI listener. initializeDeepLinkEvent stores a
 * CallBackRepository and starts four collectors; release clears that repository so initialization
 * can run again.
 */
package com.belrozo.videobox.deeplink

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.CallBackRepository
import us.zoom.proguard.DeepLinkPreviewRepository
import us.zoom.proguard.DeepLinkSettings
import us.zoom.proguard.LinkIconSpan
import us.zoom.proguard.MessengerProvider
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.proguard.ZmLinkText
import us.zoom.proguard.ZmLinkTextWithTag
import us.zoom.videomeetings.R
import us.zoom.zmsg.deeplink.ChatInfoRepository
import us.zoom.zmsg.eventbus.ChannelRequestEvent
import us.zoom.zmsg.view.mm.MessageItem

class DeepLinkViewHelper {

    companion object {

        /**
         * channelSource and messageSource serve as the clipboard labels in makeAndCopyLink.
         */
        const val channelSource = "DeepLink_Channel"
        const val chatSource = "DeepLink_Chat"
        const val messageSource = "DeepLink_Message"

        /**
         * Placeholder text appended to the tip string; LinkIconSpan is keyed to this same text to
         * attach the new-feature icon.
         */
        private const val newFeatureTag = ",[new-feature]"

        /**
         * Non-null only between initializeDeepLinkEvent and release, and acts as the guard that
         * keeps initialization from running twice.
         */
        private var repository: CallBackRepository? = null
        /**
         * Each scope runs on the main dispatcher with a SupervisorJob, so one failing collector
         * does not cancel others in the same scope.
         */
        private val approveScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        private val requestScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        private val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        private val backgroundScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

        /**
         * Checks run from cheapest to most costly, and any failed check returns false, including a
         * missing messenger or deep-link manager; hideTxtAnnouncement must be exactly true, so
         * null counts as false.
         */
        fun canShowLinking(message: MessageItem?, groupId: String?, buddyId: String?, isRobot: Boolean?, hideTxtAnnouncement: Boolean?): Boolean {
            if (message == null) return false
            if (isRobot == true) return false
            if (!DeepLinkSettings.isDeepLinkEnabled()) return false
            if (message.isLinkingDisabled()) return false
            val messenger = MessengerProvider.getZoomMessenger() ?: return false
            val blocked = messenger.blockUserIsBlocked(buddyId)
            if (blocked) return false
            if (hideTxtAnnouncement != true) return false
            return messenger.getDeepLinkManager()?.isLinkingEnable(message.sessionId, message.messageId, message.serverSideTime) ?: return false
        }

        /**
         * When a hint is due, "Copy link" becomes "Copy link ,[new-feature]", and the icon span
         * replaces the appended tag; otherwise the plain tip is used.
         */
        fun createLinkText(@StringRes stringRes: Int?, activity: Activity?, deepLinkViewModel: DeepLinkViewModel?): ZmLinkText? {
            if (stringRes == null) return null
            val tips = activity?.getString(stringRes)
            // If tips is non-null, activity is also non-null, which lets the else branch use
            // activity.resources without a null check.
            if (tips == null || deepLinkViewModel == null) return null
            return if (!deepLinkViewModel.shouldShowNewUserHint()) {
                ZmLinkText(tips, 3)
            } else {
                val icons = ArrayList<LinkIconSpan>()
                val resId = R.drawable.zm_ic_new_feature
                val iconWidth = activity.resources.getDimensionPixelSize(R.dimen.zm_new_feature_icon_witdh)
                val iconHeight = activity.resources.getDimensionPixelSize(R.dimen.zm_new_feature_icon_height)
                icons.add(LinkIconSpan(newFeatureTag, resId, iconWidth, iconHeight))
                val modifiedTips = String.format("%s %s", tips, newFeatureTag)
                ZmLinkText(modifiedTips, 3, icons)
            }
        }

        fun isPreviewSupported(repository: DeepLinkPreviewRepository): Boolean {
            return repository.isSupportDeepLinkPreview()
        }

        /**
         * Returns false when the link is null or no messenger or deep-link manager exists;
         * otherwise the manager decides.
         */
        fun isZoomLink(deepLink: String?): Boolean {
            if (deepLink == null) return false
            val deepLinkManager = MessengerProvider.getZoomMessenger()?.deepLinkManager ?: return false
            return deepLinkManager.isZoomLink(deepLink)
        }

        /**
         * Builds the text the same way as createLinkText but returns a ZmLinkTextWithTag with its
         * own type value.
         */
        fun createLinkTextWithTag(@StringRes stringRes: Int?, activity: Activity?, deepLinkViewModel: DeepLinkViewModel?): ZmLinkTextWithTag? {
            if (stringRes == null) return null
            val tips = activity?.getString(stringRes)
            if (tips == null || deepLinkViewModel == null) return null
            return if (!deepLinkViewModel.shouldShowNewUserHint()) {
                ZmLinkTextWithTag(tips, 9)
            } else {
                val icons = ArrayList<LinkIconSpan>()
                val resId = R.drawable.zm_ic_new_feature
                val iconWidth = activity.resources.getDimensionPixelSize(R.dimen.zm_new_feature_icon_witdh)
                val iconHeight = activity.resources.getDimensionPixelSize(R.dimen.zm_new_feature_icon_height)
                icons.add(LinkIconSpan(newFeatureTag, resId, iconWidth, iconHeight))
                val modifiedTips = String.format("%s %s", tips, newFeatureTag)
                ZmLinkTextWithTag(modifiedTips, 9, icons)
            }
        }

        /**
         * Returns without doing anything if context, sessionId or the deep-link manager is
         * missing. The result arrives later through the listener, not as a return value.
         */
        fun makeAndCopyLink(context: Context?, sessionId: String?, messageId: String?, serverTime: Long) {
            context ?: return
            // A weak reference keeps the registered listener from holding the context alive until
            // the callback fires.
            val contextRef = WeakReference(context)
            sessionId ?: return
            val deepLinkManager = MessengerProvider.getZoomMessenger()?.deepLinkManager ?: return
            val requestSessionId: String = sessionId
            val requestMessageId: String? = messageId
            // The listener is registered before makeLink is called, so a reply cannot arrive
            // before anyone is listening.
            DeepLinkV2ManagerUI.getInstance().addListener(object : DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {
                override fun onMakeLinkCallback(sessionId: String?, messageId: String?, link: String?, result: Int) {
                    // The listener removes itself on the first callback for its own session and
                    // message, so it is a one-shot for the makeLink call below and never stays
                    // registered after its reply.
                    if (sessionId != requestSessionId || messageId.orEmpty() != requestMessageId.orEmpty()) return
                    DeepLinkV2ManagerUI.getInstance().removeListener(this)
                    val ctx = contextRef.get() ?: return
                    // Any nonzero result shows a retry toast and copies nothing.
                    if (result != 0) {
                        ToastUtils.showToast(ctx.getString(R.string.zm_msg_please_try_again_314715), Toast.LENGTH_LONG)
                        return
                    }
                    // An exception from the clipboard service or from parsing the link is dropped,
                    // so neither the clip nor the success toast appears.
                    try {
                        val cm = ctx.getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager
                        // A null or empty messageId labels the clip with channelSource; otherwise
                        // it uses messageSource.
                        cm.setPrimaryClip(ClipData.newRawUri(if (StringUtils.isEmptyOrNull(messageId)) channelSource else messageSource, Uri.parse(link)))
                        ToastUtils.showToast(ctx.getString(R.string.zm_msg_link_copied_314715), Toast.LENGTH_LONG)
                    } catch (e : Exception) {
                        //ignore
                    }
                }
            })
            deepLinkManager.makeLink(sessionId, messageId, serverTime)
        }

        /**
         * Only the first call after startup or after release takes effect. Later calls return at
         * once and keep the first repository and its collectors.
         */
        fun initializeDeepLinkEvent(
            applicationContext: Context?,
            repository: CallBackRepository,
            chatInfoRepository: ChatInfoRepository
        ) {
            if (this.repository != null) return
            this.repository = repository
            val contextReference = WeakReference<Context>(applicationContext)
            // The chat repository and context are held weakly; once either is collected, events
            // still arrive but are not recorded, or the fallback text is used.
            val chatInfoRef = WeakReference(chatInfoRepository)
            // init runs before the collectors start reading the repository's flows.
            this.repository?.init()
            requestScope.launch {
                repository.getJoinRequestFlow().collect {
                    // it.tm is multiplied by 1000 before it is passed on, so 1700 becomes 1700000;
                    // the other time fields are passed through unchanged.
                    val success = chatInfoRef.get()?.handleRequestCallBack(29,
                        it.groupID,
                        it.msgID,
                        it.actionOwner.jid,
                        it.tm * 1000L,
                        it.tmServerside,
                        it.prevMsgtime,
                        contextReference.get()?.getString(R.string.zm_deeplink_private_channel_request_message_380105) ?: "You received a request from this user to join this channel"
                    )
                    // A ChannelRequestEvent is posted only when the chat repository reports
                    // success; a null result, meaning the repository is gone, posts nothing.
                    if (success == true) {
                        EventBus.getDefault().post(ChannelRequestEvent(it.groupID, it.msgID))
                    }
                }
            }
            approveScope.launch {
                repository.getJoinAcceptedFlow().collect {
                    // Mirrors the join-request collector above, but for accepted joins, using the
                    // approval handler and approval text.
                    val success = chatInfoRef.get()?.handleApproveCallBack(30,
                        it.groupID,
                        it.msgID,
                        it.actionOwner.jid,
                        it.tm * 1000L,
                        it.tmServerside,
                        it.prevMsgtime,
                        contextReference.get()?.getString(R.string.zm_deeplink_private_channel_approve_message_380105) ?:    "You approved this user\\'s request to join channel"
                    )
                    if (success == true) {
                        EventBus.getDefault().post(ChannelRequestEvent(it.groupID, it.msgID))
                    }
                }
            }
            // Two more collectors start on the same repository, with the same weak references, in
            // their own scopes.
            mainScope.launch(block = DeepLinkViewHelperCompanionInitializeDeepLinkEventClosure3(repository, chatInfoRef, contextReference))
            backgroundScope.launch(block = DeepLinkViewHelperCompanionInitializeDeepLinkEventClosure4(repository, chatInfoRef, contextReference))
        }

        /**
         * Releases the repository and clears it so that initializeDeepLinkEvent can run again; the
         * four scopes are left as they are.
         */
        fun release() {
            repository?.release()
            repository = null
        }
    }
}
