/*
 * Forwards link checks, link decoding, join and invite requests from the messenger instance to its
 * deep link manager. Answers come back asynchronously on shared UI singletons. Each request
 * returns an id, and a listener registered on DeepLinkV2ManagerUI or on the group invitation UI
 * waits for a notification carrying that id, then passes the result on. The suspend methods turn
 * those notifications into return values by polling a captured variable every 100 ms until it is
 * set or a counter runs out, and they remove their listener afterwards. Methods that need the
 * messenger do nothing, or report false, null or -1, when the messenger or its deep link manager
 * is absent.
 */
package us.zoom.zmsg.deeplink

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.IMProtos.PrevewGroupInfo
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import us.zoom.business.common.BusinessAppManager
import us.zoom.libtools.utils.StringUtils
import us.zoom.zmsg.listener.BlockResultCallback
import us.zoom.zmsg.listener.CallbackResult
import us.zoom.zmsg.listener.ResultCallback
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.msgapp.listener.ChatProtUrlLaunchListener
import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI
import us.zoom.zmsg.ptapp.callback.ZoomGroupInvitationUI.SimpleZoomGroupInvitationUIListener
import us.zoom.zmsg.ptapp.callback.ZoomMessengerGroupUI

@StabilityInferred(parameters = 0)
internal class DeepLinkRepositoryImpl(
    private val inst: MessengerInstance
) : DeepLinkRepository {

    override fun isDeepLink(link: String): Boolean = inst.isDeepLink(link)

    /**
     * Decodes the link to get a request id, then waits for the matching decode answer and passes
     * its session id and action type to the callback.
     */
    override fun resolveSessionId(link: String, callback: (sessionId: String?, result: Int) -> Unit) {
        val manager = inst.zoomMessenger?.deepLinkManager
        val requestId = manager?.decodeLink(link)
        // When there is no manager or the request id is empty, the callback gets null and -1 at
        // once and no listener is registered.
        if (manager == null || StringUtils.isEmptyOrNull(requestId)) {
            callback(null, -1)
            return
        }
        DeepLinkV2ManagerUI.getInstance().addDecodeListener(object : DeepLinkV2ManagerUI.IDeepLinkV2ManagerUIDecodeListener {
            override fun onDecodeCallback(
                token: String?, fragment: String?, rid: String?, action: String?, sdkHandle: Long, action_type: Int
            ) {
                // Answers are matched by request id: the first value is the request, the third the session.
                if (!StringUtils.isSameString(token, requestId)) {
                    return
                }
                // The listener is unregistered before the callback runs, so a later answer with
                // the same id cannot reach this callback a second time.
                DeepLinkV2ManagerUI.getInstance().removeDecodeListener(this)
                callback(rid, action_type)
            }
        })
    }

    override fun isExternalInviteLink(link: String): Boolean {
        return inst.zoomMessenger?.deepLinkManager?.isExternalInviteLink(link) ?: false
    }

    override fun isZoomLink2(link: String): Boolean {
        return inst.zoomMessenger?.deepLinkManager?.isZoomLink(link) ?: false
    }

    /**
     * Both messenger flags must be true. With no messenger the result is false.
     */
    override fun isDeepLinkEnabled(): Boolean {
        val zoomMessenger = inst.zoomMessenger ?: return false
        return zoomMessenger.isEnableDeepLinkPhase3 && zoomMessenger.isEnableDeepLink
    }

    /**
     * Same check as isDeepLinkEnabled.
     */
    override fun isDeepLinkEnabled2(): Boolean {
        val zoomMessenger = inst.zoomMessenger ?: return false
        return zoomMessenger.isEnableDeepLinkPhase3 && zoomMessenger.isEnableDeepLink
    }

    override fun isConnected() = inst.zoomMessenger?.isConnectionGood ?: false

    /**
     * Sends the fetch request, then polls for up to about 5.1 seconds for a preview whose reqID
     * matches. It returns null on timeout or when there is no messenger.
     */
    override suspend fun fetchPreviewGroupInfo(groupId: String?): PrevewGroupInfo? {
        var groupInfo: PrevewGroupInfo? = null
        val zoomMessenger = inst.zoomMessenger ?: return null
        val requestId = zoomMessenger.fetchPreviewGroupInfo(groupId)
        val uiListener = PreviewGroupInfoListener(requestId) {
            groupInfo = it
        }

        inst.getZoomGroupInvitationUI().addListener(uiListener)

        // Waiting for getting group info
        var leftChance = 50
        // The counter starts at 50 and the test is >= 0, so the loop runs at most 51 times (values
        // 50 down to 0) with 100 ms each.
        while (leftChance >= 0 && groupInfo == null) {
            leftChance--
            delay(100)
        }
        // The listener is removed whether or not a result arrived, so a late notification cannot
        // write groupInfo after the method returns.
        inst.getZoomGroupInvitationUI().removeListener(uiListener)
        return groupInfo
    }

    override suspend fun fetchPreviewGroupInfoWithInvitation(
        groupId: String?,
        linkId: String?
    ): PrevewGroupInfo? {
        var groupInfo: PrevewGroupInfo? = null
        // When there is no messenger the method returns null before any listener is added.
        val requestId = inst.zoomMessenger?.fetchPreviewGroupInfoWithGroupInvitation(
            groupId,
            9, linkId
        ) ?: return null
        val uiListener = PreviewGroupInfoWithInvitationListener(requestId) {
            groupInfo = it
        }

        inst.getZoomGroupInvitationUI().addListener(uiListener)

        // Waiting for getting group info
        var leftChance = 50
        // Same bound as fetchPreviewGroupInfo: at most 51 waits of 100 ms.
        while (leftChance >= 0 && groupInfo == null) {
            leftChance--
            delay(100)
        }
        inst.getZoomGroupInvitationUI().removeListener(uiListener)
        return groupInfo
    }

    override fun sendExternalInviteJoin(
        uuid: String,
        sessionId: String,
        linkId: String,
        callback: ResultCallback<Int>
    ) {
        // The listener is registered before the request is sent and holds the callback weakly.
        // With no deep link manager, nothing is sent and the callback is never invoked.
        inst.zoomMessenger?.deepLinkManager?.let {
            DeepLinkV2ManagerUI.getInstance().addListener(ExternalInviteJoinRequestListener(WeakReference(callback)))
            it.sendExternalInviteJoinRequest(uuid, sessionId, linkId)
        }
    }

    /**
     * Returns true at once if the user is already in the group. Otherwise it waits for a group
     * action on this group or for the timeout, and returns the membership it finds then.
     */
    override suspend fun waitForGroupJoining(groupId: String, timeout: Long): Boolean {
        var joined = inst.zoomMessenger?.getGroupById(groupId)?.amIInGroup() == true
        if (joined) {
            return true
        }
        // For example, a timeout of 3000 gives 30 waits of 100 ms. Any timeout below 100 gives 0,
        // so there is no wait and membership is read again immediately.
        var leftChance = timeout / 100
        var joiningResult = false
        val uiListener = ZoomMessengerGroupUI.IZoomMessengerGroupUIListener { action, _ ->
            // Only an action on this group ends the wait; actions on other groups keep waiting
            if (StringUtils.isSameString(action.groupId, groupId)) {
                // An action on this group stops the wait, but it only ends polling early. Membership
                // is read again after the loop.
                joiningResult = true
            }
        }

        inst.getZoomMessengerGroupUI().addListener(uiListener)

        // Waiting group joining
        while (leftChance > 0 && !joiningResult) {
            leftChance--
            delay(100)
        }

        inst.getZoomMessengerGroupUI().removeListener(uiListener)
        joined = inst.zoomMessenger?.getGroupById(groupId)?.amIInGroup() == true
        return joined
    }

    /**
     * Returns the value decodeLink produces, which the other methods treat as a request id. A null
     * link or a missing manager gives null.
     */
    override fun decodeLink2(link: String?): String? {
        return link?.let { inst.zoomMessenger?.deepLinkManager?.decodeLink(it) }
    }

    override fun decodeLinkWithCallback(deeplink: String, callback: ResultCallback<String>) {
        inst.zoomMessenger?.deepLinkManager?.let {
            val requestId = it.decodeLink(deeplink)
            // No listener is added for an empty request id, so the callback is not called in that
            // case.
            if (!StringUtils.isEmptyOrNull(requestId)) {
                DeepLinkV2ManagerUI.getInstance().addDecodeListener(DeepLinkDecodeListener(requestId, callback))
            }
        }
    }

    override fun resetInviteLink2(sessionId: String, ttl: Long) {
        inst.zoomMessenger?.deepLinkManager?.sendResetInviteLinkRequest(sessionId, ttl)
    }

    /**
     * Identical to resetInviteLink2: the reset request is sent with no result reported back.
     */
    override fun resetInviteLink(sessionId: String, ttl: Long) {
        inst.zoomMessenger?.deepLinkManager?.sendResetInviteLinkRequest(sessionId, ttl)
    }

    override fun requestJoin(sessionId: String, callback: ResultCallback<Int>) {
        inst.zoomMessenger?.deepLinkManager?.let {
            // The callback is held only through a WeakReference, so the caller must keep its own
            // reference for the result to arrive.
            DeepLinkV2ManagerUI.getInstance().addListener(DeepLinkJoinRequestListener(WeakReference(callback)))
            it.sendJoinRequest(sessionId)
        }
    }

    override fun requestJoinV2(
        sessionId: String,
        linkId: String?,
        privilegeType: Int,
        accountTrusted: Boolean,
        callback: BlockResultCallback<Int, Int>
    ) {
        inst.zoomMessenger?.deepLinkManager?.let {
            // The listener is given an empty reference cell, so it can be registered before the
            // request id exists.
            val reqID = Ref.ObjectRef<String>()
            DeepLinkV2ManagerUI.getInstance()
                .addListener(DeepLinkJoinRequestV2Listener(reqID, callback))
            // The id returned by the send is stored in the shared cell after registration, where
            // the listener can read it.
            reqID.element = it.sendJoinRequestV2(sessionId, linkId, privilegeType, accountTrusted)
        }
    }

    override fun joinMeeting(link: String?) {
        // A null or empty link does nothing, and so does a missing main business module.
        if (StringUtils.isEmptyOrNull(link)) {
            return
        }

        val hostService = BusinessAppManager.getInstance().getMainBaseBusinessModule() ?: return
        hostService.joinByURL(null, link, true)
    }

    override fun approveJoinRequest2(
        sessionId: String,
        userJid: String,
        serverTime: Long,
        callback: ResultCallback<Int>
    ) {
        inst.zoomMessenger?.deepLinkManager?.let {
            val resultCallback = WeakReference(callback)
            // The request is sent first because the listener needs the id it returns.
            val requestId = it.approveJoinRequest(sessionId, userJid, serverTime)
            DeepLinkV2ManagerUI.getInstance().addListener(JoinRequestResultListener(requestId, resultCallback))
        }
    }

    override fun addChatProtListener(listener: ChatProtUrlLaunchListener?) {
        // When no base message UI is available, the listener is silently not added. Removal
        // behaves the same way.
        val zmBaseMsgUI = inst.getZmBaseMsgUI() ?: return
        zmBaseMsgUI.addSinkChatProtListener(listener)
    }

    override fun removeChatProtListener(listener: ChatProtUrlLaunchListener?) {
        val zmBaseMsgUI = inst.getZmBaseMsgUI() ?: return
        zmBaseMsgUI.removeSinkChatProtListener(listener)
    }

    /**
     * Forwards only preview notifications whose reqID matches the id given at construction. It
     * never unregisters itself; the fetching method does that.
     */
    class PreviewGroupInfoListener(
        private val reqId: String?,
        private val onReceived: (PrevewGroupInfo?) -> Unit
    ) :
        SimpleZoomGroupInvitationUIListener() {
        override fun Notify_PreviewGroupInfoReceived(groupInfo: PrevewGroupInfo) {
            if (!StringUtils.isSameString(reqId, groupInfo.reqID)) {
                return
            }

            onReceived(groupInfo)
        }
    }

    /**
     * Same matching as PreviewGroupInfoListener, used for previews requested with an invitation
     * link id.
     */
    class PreviewGroupInfoWithInvitationListener(
        private val reqId: String?,
        private val onReceived: (PrevewGroupInfo?) -> Unit
    ) :
        SimpleZoomGroupInvitationUIListener() {
        override fun Notify_PreviewGroupInfoReceived(groupInfo: PrevewGroupInfo) {
            if (!StringUtils.isSameString(reqId, groupInfo.reqID)) {
                return
            }

            onReceived(groupInfo)
        }
    }

    class JoinRequestResultListener(
        private val requestId: String,
        private val callbackRef: WeakReference<ResultCallback<Int>>
    ) :
        DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {
        /**
         * Notifications for other request ids are ignored, and the listener stays registered.
         */
        override fun onJoinRequestCallback(reqId: String?, result: Int) {
            if (!StringUtils.isSameString(requestId, reqId)) {
                return
            }

            DeepLinkV2ManagerUI.getInstance().removeListener(this)
            // The listener is removed even if the callback has been collected. The callback gets
            // the server result paired with CallbackResult.SUCCESS, whatever the result value is.
            callbackRef.get()?.onResult(result, CallbackResult.SUCCESS)
        }
    }
}
