/*
 * Gives one messenger instance its compose shortcuts. The lists, flags, request ids and saves all
 * go to one shared ComposeShortcutRepository, which is built lazily. Bot names and announcement
 * checks come from the instance's messenger instead. Each save result is also re-emitted into a
 * shared flow, so shortcutsUpdateResult collectors see results of saves that other callers
 * started.
 */
package us.zoom.zmsg.repository

import android.content.Context
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import us.zoom.proguard.ComposeShortcutData
import us.zoom.proguard.ComposeShortcutRepository
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.repository.interfaces.ComposeShortcutsRepository
import us.zoom.zmsg.view.mm.MessageItem

/**
 * The compose shortcuts of a messenger instance: the shortcut lists and their saving come from the
 * shared compose shortcut repository, names and sessions from the instance's messenger.
 */
class CustomizeComposeShortcutsRepository(
    private val inst: MessengerInstance,
    private val navContext: NavigationComponent,
) : ComposeShortcutsRepository {

    /**
     * The shared repository is built on the first delegated call, and that one object then serves
     * every later call of this instance.
     */
    private val shortcuts: ComposeShortcutRepository by lazy { ComposeShortcutRepository() }

    /**
     * With no replay and one extra slot, a result emitted while nobody collects is dropped, and a
     * late collector never sees earlier results.
     */
    private val updateResults = MutableSharedFlow<Result<Boolean>>(extraBufferCapacity = 1)

    override fun getFixedCustomizedComposeShortcuts(sessionId: String, isGroup: Boolean?): Flow<List<ComposeShortcutData>> =
        shortcuts.getFixedCustomizedShortcuts(sessionId, isGroup)

    /**
     * The shared repository can emit null here, and that null is mapped to an empty list, so
     * collectors of this method never get null.
     */
    override fun getScrollableCustomizedComposeShortcuts(sessionId: String, isGroup: Boolean?): Flow<List<ComposeShortcutData>> =
        shortcuts.getScrollableCustomizedShortcuts(sessionId, isGroup).map { it ?: emptyList() }

    override fun getAllCustomizedComposeShortcuts(sessionId: String, isGroup: Boolean?): Flow<List<ComposeShortcutData>> =
        shortcuts.getAllCustomizedShortcuts(sessionId, isGroup)

    override fun isChatAppsEnabled(): Boolean = shortcuts.isShowAppsInReplyBox

    override fun isShortcutsEnabled(): Boolean = shortcuts.isChatAppsShortcutsEnabled

    override fun canMakePhoneCall(sessionId: String, isGroup: Boolean?): Boolean =
        shortcuts.canMakePhoneCall(sessionId, isGroup)

    /**
     * The id comes from refreshRequestId on each call; this class keeps no id of its own.
     */
    override fun getRequestId(): String = shortcuts.refreshRequestId()

    override fun saveScrollableShortcuts(
        scrollableShortcuts: IMProtos.ChatAppsCustomizedComposeShortcuts,
        requestId: String,
    ): Flow<Result<Boolean>> =
        shortcuts.updateScrollableShortcutsConfig(scrollableShortcuts, requestId).onEach { updateResults.emit(it) }

    override val shortcutsUpdateResult: Flow<Result<Boolean>>
        get() = updateResults

    override fun getRobotShortcuts(robotJid: String): ZMsgProtos.OneChatAppShortcuts? =
        shortcuts.getOneChatAppShortcut(robotJid)

    /**
     * The app shortcut's robotName wins. If it is null or empty, the name falls back to the
     * buddy's screen name; the result is null without a messenger or buddy.
     */
    override fun getRobotName(roboJid: String): String? {
        val robotName = shortcuts.getOneChatAppShortcut(roboJid)?.robotName
        if (!robotName.isNullOrEmpty()) {
            return robotName
        }
        return inst.getZoomMessenger()?.getBuddyWithJID(roboJid)?.screenName
    }

    /**
     * The key is the fully qualified class name, so every instance of this class shares it.
     */
    override val repositoryKey: String
        get() = CustomizeComposeShortcutsRepository::class.java.name

    /**
     * Without a messenger the session counts as not an announcement.
     */
    override fun isAnnouncement(sessionId: String): Boolean =
        inst.getZoomMessenger()?.isAnnouncement(sessionId) ?: false

    override fun getBuddyMetaInfo(sessionId: String, isGroup: Boolean): ZmBuddyMetaInfo? =
        shortcuts.loadBuddyMetaInfo(sessionId, isGroup)

    override fun isSessionSupported(sessionId: String): Boolean =
        shortcuts.isSessionSupported(sessionId)

    override fun getThreadMetaInfo(
        sessionId: String,
        threadId: String,
        isGroup: Boolean,
        buddyMetaInfo: ZmBuddyMetaInfo?,
        context: Context,
    ): MessageItem? = shortcuts.loadMessageItem(sessionId, threadId, isGroup, buddyMetaInfo, context)
}
