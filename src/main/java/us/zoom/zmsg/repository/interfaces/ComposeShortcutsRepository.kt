package us.zoom.zmsg.repository.interfaces

import android.content.Context

import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos

import kotlinx.coroutines.flow.Flow

import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.proguard.ComposeShortcutData
import us.zoom.zmsg.view.mm.MessageItem

/**
 * Shortcut lists are exposed as flows; isGroup may be null, leaving group detection to the
 * implementation.
 */
interface ComposeShortcutsRepository {
    // Flow to collect fixed customized compose shortcuts
    fun getFixedCustomizedComposeShortcuts(
        sessionId: String,
        isGroup: Boolean? = null
    ): Flow<List<ComposeShortcutData>>

    // Flow to collect scrollable customized compose shortcuts
    fun getScrollableCustomizedComposeShortcuts(
        sessionId: String,
        isGroup: Boolean? = null
    ): Flow<List<ComposeShortcutData>>

    // Gets all customized compose shortcuts for a session
    fun getAllCustomizedComposeShortcuts(
        sessionId: String,
        isGroup: Boolean? = null
    ): Flow<List<ComposeShortcutData>>

    // Returns true if chat apps are enabled
    fun isChatAppsEnabled(): Boolean

    // Returns true if shortcuts are enabled
    fun isShortcutsEnabled(): Boolean

    // Whether a phone call can be made from the session
    fun canMakePhoneCall(
        sessionId: String,
        isGroup: Boolean? = null
    ): Boolean

    /**
     * The id returned here is meant to be passed to saveScrollableShortcuts so that a save can be
     * matched with its result.
     */
    fun getRequestId(): String

    // update, add ChatAppsCustomizedComposeShortcuts
    fun saveScrollableShortcuts(scrollableShortcuts: IMProtos.ChatAppsCustomizedComposeShortcuts, requestId: String,): Flow<Result<Boolean>>

    /**
     * Emits save results as they arrive, separately from the flow returned by
     * saveScrollableShortcuts.
     */
    val shortcutsUpdateResult: Flow<Result<Boolean>>

    // get robot shortcuts
    fun getRobotShortcuts(robotJid: String): ZMsgProtos.OneChatAppShortcuts?

    // get robot name
    fun getRobotName(roboJid: String): String?

    val repositoryKey: String
    fun isAnnouncement(sessionId: String): Boolean
    fun getBuddyMetaInfo(sessionId: String, isGroup: Boolean): ZmBuddyMetaInfo?
    fun isSessionSupported(sessionId: String): Boolean
    /**
     * Returns null when the thread's message item cannot be built.
     */
    fun getThreadMetaInfo(sessionId: String, threadId: String, isGroup: Boolean, buddyMetaInfo: ZmBuddyMetaInfo?, context: Context): MessageItem?

}
