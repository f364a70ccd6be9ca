package us.zoom.zimmsg.chats.session

import android.content.Context
import us.zoom.zimmsg.module.ZmMessengerModule

/** One chat a picker can offer: its session id, its shown name and whether it is a channel. */
class SessionPickItem(val sessionId: String, val name: String, val isGroup: Boolean) {
    override fun toString(): String = name
}

/** Loads the user's chats for the session pickers, filtered as the picker's arguments ask. */
object SessionPickItems {

    @JvmStatic
    fun load(
        context: Context?,
        includeGroups: Boolean,
        includeE2E: Boolean,
        includeMyNotes: Boolean,
        keyword: String?
    ): List<SessionPickItem> {
        val items = ArrayList<SessionPickItem>()
        val messenger = ZmMessengerModule.getInstance().zoomMessenger ?: return items
        val key = keyword?.trim()?.lowercase()
        for (i in 0 until messenger.chatSessionCount) {
            val session = messenger.getChatSessionAt(i) ?: continue
            val sessionId = session.sessionId ?: continue
            val isGroup = session.isGroup
            if (isGroup && !includeGroups) continue
            if (!includeE2E && messenger.isE2EChat(sessionId)) continue
            val name = if (isGroup) {
                session.sessionGroup?.getGroupDisplayName(context)
            } else {
                val buddy = session.sessionBuddy
                if (buddy != null && messenger.isMyself(buddy.jid) && !includeMyNotes) continue
                buddy?.screenName
            } ?: sessionId
            if (!key.isNullOrEmpty() && !name.lowercase().contains(key)) continue
            items.add(SessionPickItem(sessionId, name, isGroup))
        }
        return items
    }
}
