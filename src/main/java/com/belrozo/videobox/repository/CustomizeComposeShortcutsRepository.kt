/*
 * Supplies the shortcut lists and chat data for the compose box by calling the messenger service,
 * which is fetched lazily from MessengerProvider. Fixed shortcuts come from
 * LocalFixedComposeShortcuts and are wrapped as internal protobuf items. Customized shortcuts come
 * from the messenger and are filtered by isChatAppsShortcutsEnabled. Shortcut lists and config
 * changes are returned as cold flows, so the work runs only when the flow is collected.
 * canMakePhoneCall and loadBuddyMetaInfo share cachedBuddyMetaInfo, and that value decides whether
 * the phone-call shortcut is offered.
 */
package com.belrozo.videobox.repository

import android.content.Context
import android.text.TextUtils
import us.zoom.reflection.utils.CommonReflection
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import com.belrozo.videobox.repository.bos.LocalFixedComposeShortcuts
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zimmsg.module.ZmMessengerModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import us.zoom.proguard.ComposeShortcutData
import us.zoom.proguard.ComposeShortcutRepository
import us.zoom.proguard.MessengerProvider

class CustomizeComposeShortcutsRepository : ComposeShortcutRepository {

    /**
     * Written by loadBuddyMetaInfo and read by canMakePhoneCall. canMakePhoneCall loads it only
     * while it is null, so a value left by one session is reused for later sessions until
     * loadBuddyMetaInfo runs again.
     */
    private var cachedBuddyMetaInfo: ZmBuddyMetaInfo? = null

    /**
     * Kotlin lazy runs the provider once, on the first getService call, and keeps the result for
     * the life of this repository, null included.
     */
    private val mService by lazy {
        MessengerProvider.getZoomMessenger()
    }
    /**
     * Starts as a new GUID and changes only through refreshRequestId.
     */
    private var requestId: String = CommonReflection.getGUID()

    private fun getService(): ZoomMessenger? {
        return mService
    }

    private fun loadCustomizedShortcuts(): List<ComposeShortcutData>? {
        val messenger = getService() ?: return null
        val customizedComposeShortcuts = messenger.customizedComposeShortcuts ?: return null
        val customizedComposeShortcutsItems = customizedComposeShortcuts.customizedComposeShortcutsList
        // Internal items are always kept, while non-internal items are dropped when chat-app
        // shortcuts are disabled. Every kept item is flagged false, which marks it as coming from
        // the messenger and not from the local fixed set.
        return customizedComposeShortcutsItems.mapNotNull { item -> 
            if (!item.isInternal && !isChatAppsShortcutsEnabled) {
                null
            } else {
                ComposeShortcutData(item, false)
            }
        }
    }

    override fun getAllCustomizedShortcuts(sessionId: String, isGroup: Boolean?): Flow<List<ComposeShortcutData>> {
        return flow<List<ComposeShortcutData>> {
            // Fixed shortcuts come first and customized ones follow. For example, 2 fixed and 3
            // customized give 5 items, with the 2 fixed at the front. When no service or config is
            // available, only the fixed list is emitted.
            val combineShortcupts = loadCustomizedShortcuts()?.let { getLocalFixedShortcuts(sessionId, isGroup).plus(it) }
                ?: getLocalFixedShortcuts(sessionId, isGroup)
            emit(combineShortcupts)
        }
    }

    override fun getScrollableCustomizedShortcuts(sessionId: String, isGroup: Boolean?): Flow<List<ComposeShortcutData>?> {
        return flow<List<ComposeShortcutData>?> {
            // Unlike getAllCustomizedShortcuts, this emits null when the service or its customized
            // config is missing.
            val shortcupts = loadCustomizedShortcuts()
            emit(shortcupts)
        }
    }

    private fun getLocalFixedShortcuts(sessionId: String, isGroup: Boolean?): List<ComposeShortcutData> {
        // The phone-call check can trigger loadBuddyMetaInfo, so building this list may overwrite
        // cachedBuddyMetaInfo.
        return LocalFixedComposeShortcuts.getAvailableShortcuts(canMakePhoneCall(sessionId, isGroup)).map {
            // 前端固定数据通过构造数据类假装是跟从后台拿的数据
            val item = IMProtos.CustomizedComposeShortcutItem.newBuilder()
                .setIsHide(false)
                .setShortcutId(it.key)
                .setIsInternal(true).build()
            // True marks this item as locally fixed.
            ComposeShortcutData(item, true)
        }
    }

    override fun getFixedCustomizedShortcuts(sessionId: String, isGroup: Boolean?): Flow<List<ComposeShortcutData>> {
        return flow<List<ComposeShortcutData>> {
            emit(getLocalFixedShortcuts(sessionId, isGroup))
        }
    }

    override fun getOneChatAppShortcut(robotJid: String): ZMsgProtos.OneChatAppShortcuts? {
        val messenger = getService() ?: return null
        return messenger.getOneChatAppShortcutFromJID(robotJid)
    }

    override val isShowAppsInReplyBox: Boolean
        get() {
            val messenger = getService() ?: return false
            return messenger.isShowAppsInReplyBox
        }

    override fun isGroupSession(sessionId: String): Boolean {
        val messenger = getService() ?: return false
        val session = messenger.getSessionById(sessionId) ?: return false
        return session.isGroup
    }

    override fun getBuddyPicturePath(roboJid: String): String? {
        val messenger = getService() ?: return null
        val buddy  = messenger.getBuddyWithJID(roboJid) ?: return null
        return buddy.localPicturePath
    }

    override val isChatAppsShortcutsEnabled: Boolean
        get() {
            val messenger = getService() ?: return false
            return messenger.isChatAppsShortcutsEnabled;
        }

    override fun refreshRequestId(): String {
        requestId = CommonReflection.getGUID()
        return requestId
    }

    override fun loadBuddyMetaInfo(sessionId: String, isGroup: Boolean): ZmBuddyMetaInfo? {
        // The cache is cleared first, so a missing service, an empty session id or a group chat
        // all leave it null and drop any earlier session's buddy.
        cachedBuddyMetaInfo = null
        if (getService() == null) {
            return cachedBuddyMetaInfo
        }
        // Buddy meta info is looked up only for a one-to-one chat, where the session id is used as
        // the buddy JID.
        if (!TextUtils.isEmpty(sessionId) && !isGroup) {
            val myself = getService()!!.getBuddyWithJID(sessionId)
            if (myself != null) {
                cachedBuddyMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(myself, ZmMessengerModule.getInstance())
            }
        }
        return cachedBuddyMetaInfo
    }

    override fun loadMessageItem(
        sessionId: String,
        threadId: String,
        isGroup: Boolean,
        buddyMetaInfo: ZmBuddyMetaInfo?,
        context: Context
    ): MessageItem? {
        if (getService() == null) {
            return null
        }
        val session = getService()?.getSessionById(sessionId) ?: return null
        // A MessageItem is returned only when threadId is non-empty, the current user is known and
        // the session holds a message with that id; every other case returns null.
        if (!TextUtils.isEmpty(threadId)) {
            val myself = getService()!!.myself ?: return null
            val message = session.getMessageById(threadId)
            if (message != null) {
                val isMessageSentBySelf = TextUtils.equals(message.senderID, myself.jid)
                return MessageItem.create(ZmMessengerModule.getInstance(), null, message, sessionId, getService(), isGroup, false, context, buddyMetaInfo, null, false)
            }
        }
        return null
    }

    override fun canMakePhoneCall(sessionId: String, isGroup: Boolean?): Boolean {
        // When isGroup is null, the session lookup decides, and an unknown session or missing
        // service counts as not a group.
        val isGroupSession = isGroup ?: isGroupSession(sessionId)
        if (isGroupSession) {
            return false
        }
        if (cachedBuddyMetaInfo == null) {
            cachedBuddyMetaInfo = loadBuddyMetaInfo(sessionId, false)
        }
        // Without buddy meta info or extended info, calling is reported as not allowed.
        cachedBuddyMetaInfo?.let { buddyInfo ->
            val extendsInfo = buddyInfo.buddyExtendInfo
            if (extendsInfo != null) {
                return extendsInfo.canMakePhoneCall()
            }
        }
        return false
    }

    override fun updateScrollableShortcutsConfig(
        scrollableShortcuts: IMProtos.ChatAppsCustomizedComposeShortcuts,
        requestId: String
    ): Flow<Result<Boolean>> {
        return flow {
            // A missing service is treated as failure, and failure is emitted as Result.failure
            // instead of being thrown, so collectors must inspect the Result.
            val isSuccess = getService()?.updateCustomizedComposeShortcutsConfig(scrollableShortcuts, requestId) ?: false
            if (isSuccess) {
                emit(Result.success(true))
            } else {
                emit(Result.failure(RuntimeException("false")))
            }
        }
    }

    override fun resetScrollableShortcutsConfig(): Flow<Result<Boolean>> {
        return flow {
            // Same handling as updateScrollableShortcutsConfig: a null service or a false reply
            // becomes a failure result.
            val isSuccess = getService()?.resetCustomizedComposeShortcutsConfig() ?: false
            if (isSuccess) {
                emit(Result.success(true))
            } else {
                emit(Result.failure(RuntimeException("false")))
            }
        }
    }

    override fun getRequestId(): String {
        return requestId
    }

    /**
     * Because the service is cached lazily, a null result on first access means this keeps
     * returning false.
     */
    override fun isReady(): Boolean {
        return getService() != null
    }
}
