/*
 * Declares the session shortcut queries and engine save calls the compose box relies on. The
 * companion invoke lets ComposeShortcutRepository() build a CustomizeComposeShortcutsRepository.
 * The abstract members do the work, and the default methods only forward to them under other
 * names. An implementation therefore overrides just the abstract set, and every alias follows it.
 * Shortcut lists arrive as Flows, and the update and reset calls report their outcome as a Result
 * emitted by a Flow.
 */
package us.zoom.proguard

import android.content.Context
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import com.belrozo.videobox.repository.CustomizeComposeShortcutsRepository
import us.zoom.zmsg.view.mm.MessageItem
import kotlinx.coroutines.flow.Flow
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * The compose box shortcuts of a session (fixed local ones and the user's customized ones) and the
 * engine calls that save them. `ComposeShortcutRepository()` gives the messenger-backed one.
 */
interface ComposeShortcutRepository {

    companion object {
        /**
         * Each call builds a new instance; ComposeRepositoryProvider keeps the shared one.
         */
        operator fun invoke(): ComposeShortcutRepository = CustomizeComposeShortcutsRepository()
    }

    fun getAllCustomizedShortcuts(sessionId: String, isGroup: Boolean?): Flow<List<ComposeShortcutData>>

    /**
     * Unlike the full and fixed lists, this Flow may emit null.
     */
    fun getScrollableCustomizedShortcuts(sessionId: String, isGroup: Boolean?): Flow<List<ComposeShortcutData>?>

    fun getFixedCustomizedShortcuts(sessionId: String, isGroup: Boolean?): Flow<List<ComposeShortcutData>>

    fun getOneChatAppShortcut(robotJid: String): ZMsgProtos.OneChatAppShortcuts?

    val isShowAppsInReplyBox: Boolean

    fun isGroupSession(sessionId: String): Boolean

    fun getBuddyPicturePath(roboJid: String): String?

    val isChatAppsShortcutsEnabled: Boolean

    fun refreshRequestId(): String

    fun loadBuddyMetaInfo(sessionId: String, isGroup: Boolean): ZmBuddyMetaInfo?

    fun loadMessageItem(
        sessionId: String,
        threadId: String,
        isGroup: Boolean,
        buddyMetaInfo: ZmBuddyMetaInfo?,
        context: Context
    ): MessageItem?

    fun canMakePhoneCall(sessionId: String, isGroup: Boolean?): Boolean

    /**
     * The outcome of the save is emitted as a Result in the returned Flow.
     */
    fun updateScrollableShortcutsConfig(
        scrollableShortcuts: IMProtos.ChatAppsCustomizedComposeShortcuts,
        requestId: String
    ): Flow<Result<Boolean>>

    fun resetScrollableShortcutsConfig(): Flow<Result<Boolean>>

    fun getRequestId(): String

    /** Whether the messenger behind the repository is there. */
    fun isReady(): Boolean

    /**
     * Support is the same test as isGroupSession, so a session counts as supported only when it is
     * a group; containsSession below is the same test again.
     */
    fun isSessionSupported(sessionId: String): Boolean = isGroupSession(sessionId)

    fun getBuddyMetaInfo(sessionId: String, isGroup: Boolean): ZmBuddyMetaInfo? = loadBuddyMetaInfo(sessionId, isGroup)

    fun buildMessageItem(
        sessionId: String,
        threadId: String,
        isGroup: Boolean,
        buddyMetaInfo: ZmBuddyMetaInfo?,
        context: Context
    ): MessageItem? = loadMessageItem(sessionId, threadId, isGroup, buddyMetaInfo, context)

    /**
     * Both getComposeShortcuts and loadShortcuts return exactly what getAllCustomizedShortcuts
     * returns for the same arguments.
     */
    fun getComposeShortcuts(sessionId: String, isGroup: Boolean?): Flow<List<ComposeShortcutData>> =
        getAllCustomizedShortcuts(sessionId, isGroup)

    fun loadShortcuts(sessionId: String, isGroup: Boolean?): Flow<List<ComposeShortcutData>> =
        getAllCustomizedShortcuts(sessionId, isGroup)

    /**
     * These lookups pass their argument on as getOneChatAppShortcut's robotJid, so the shortcut id
     * they take is a bot jid.
     */
    fun getChatAppShortcuts(shortcutId: String): ZMsgProtos.OneChatAppShortcuts? = getOneChatAppShortcut(shortcutId)

    fun getShortcuts(shortcutId: String): ZMsgProtos.OneChatAppShortcuts? = getOneChatAppShortcut(shortcutId)

    /** The jid of the chat app bot a shortcut belongs to, null when the bot has no shortcuts. */
    fun getBuddyJid(shortcutId: String): String? = getOneChatAppShortcut(shortcutId)?.robotJid

    /**
     * Returns its argument unchanged.
     */
    fun resolveRobotJid(robotJid: String): String = robotJid

    /**
     * Like the aliases after it, this forwards to its abstract counterpart without changing
     * arguments or result.
     */
    fun generateRequestId(): String = refreshRequestId()

    fun updateCustomizedComposeShortcuts(
        scrollableShortcuts: IMProtos.ChatAppsCustomizedComposeShortcuts,
        requestId: String
    ): Flow<Result<Boolean>> = updateScrollableShortcutsConfig(scrollableShortcuts, requestId)

    fun resetCustomizedComposeShortcuts(): Flow<Result<Boolean>> = resetScrollableShortcutsConfig()

    /** Chat app shortcuts are offered at all. */
    val isChatAppAvailable: Boolean get() = isChatAppsShortcutsEnabled

    /** Chat app shortcuts are offered in a reply box too. */
    val isChatAppAllowed: Boolean get() = isShowAppsInReplyBox

    fun containsSession(sessionId: String): Boolean = isGroupSession(sessionId)
}
