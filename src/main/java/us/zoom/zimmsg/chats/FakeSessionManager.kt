/*
 * Holds locally created chat entries as HcpEntity objects in a module-wide map keyed by session
 * id. addSession and addCmcSession build an entry against the current messenger and navigation
 * singletons. refreshSession recomputes one entry's preview text. rebuildSessions re-creates every
 * entry against the current singletons while keeping its title, time, icon, unread flag and text.
 */
package us.zoom.zimmsg.chats

import us.zoom.libtools.utils.StringUtils
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zimmsg.navigation.NavigationImpl
import us.zoom.zmsg.util.ChatSessionHelper
import us.zoom.zmsg.view.mm.ChatChannelItem
import us.zoom.zmsg.view.mm.HcpEntity

/**
 * Keeps the locally created sessions that are listed among the chats, keyed by session id.
 */
object FakeSessionManager {
    const val TYPE_CMC = "FAKE_SESSION_TYPE_CMC"
    const val TYPE_EXTERNAL_CONSENT = "FAKE_SESSION_TYPE_EXTERNAL_CONSENT"

    /**
     * LinkedHashMap keeps first-insertion order, so getSessions lists entries in the order they
     * were added, and re-adding an existing id replaces the entry without moving it.
     */
    private val sessions: MutableMap<String, HcpEntity> = LinkedHashMap()

    fun addCmcSession(sessionId: String?, chatName: String?, accName: String?) {
        addSession(TYPE_CMC, sessionId, chatName, accName, System.currentTimeMillis())
    }

    fun getSessionCount(): Int {
        return sessions.size
    }

    fun addSession(type: String?, sessionId: String?, chatName: String?, accName: String?, time: Long) {
        if (sessionId == null) {
            return
        }
        // External-consent entries get one icon, and every other type, including CMC and null,
        // gets the other.
        val i = if (StringUtils.isSameString(type, TYPE_EXTERNAL_CONSENT)) R.drawable.zm_ic_avatar_view_all else R.drawable.zm_ic_pmc
        val hcpEntity = HcpEntity(
            ZmMessengerModule.getInstance(),
            NavigationImpl.getInstance(),
            type,
            chatName,
            sessionId,
            time,
            accName,
            i
        )
        // Only external-consent entries start unread and get their preview text computed at
        // creation.
        if (StringUtils.isSameString(type, TYPE_EXTERNAL_CONSENT)) {
            hcpEntity.setUnread(true)
            hcpEntity.setMessageText(ChatSessionHelper.buildMessageText(ZmMessengerModule.getInstance(), hcpEntity))
        }
        sessions[sessionId] = hcpEntity
    }

    fun refreshSession(sessionId: String?) {
        if (sessions.isEmpty()) {
            return
        }
        // An unknown or null id is ignored.
        val hcpEntity = sessions[sessionId] ?: return
        hcpEntity.setMessageText(ChatSessionHelper.buildMessageText(ZmMessengerModule.getInstance(), hcpEntity))
    }

    fun removeSession(sessionId: String?): Boolean {
        if (StringUtils.isEmptyOrNull(sessionId) || !sessions.containsKey(sessionId)) {
            return false
        }
        sessions.remove(sessionId)
        return true
    }

    fun clearSessions() {
        sessions.clear()
    }

    fun getSessions(): Collection<ChatChannelItem> {
        // This is a live view of the map, so later adds, removes or rebuilds change what a caller
        // holding it sees.
        return sessions.values
    }

    fun isEmpty(): Boolean {
        return sessions.isEmpty()
    }

    /**
     * Recreates every stored session with the current messenger and navigation instances.
     */
    fun rebuildSessions() {
        if (sessions.isEmpty()) {
            return
        }
        // New entries are collected first and reinserted in iteration order, so the listing order
        // survives the rebuild.
        val arrayList = ArrayList<HcpEntity>()
        for (hcpEntity in sessions.values) {
            val hcpEntity2 = HcpEntity(
                ZmMessengerModule.getInstance(),
                NavigationImpl.getInstance(),
                hcpEntity.getSessionType(),
                hcpEntity.getTitle(),
                hcpEntity.getSessionId(),
                hcpEntity.getTimeStamp(),
                hcpEntity.getAccName(),
                hcpEntity.getIconRes()
            )
            hcpEntity2.setUnread(hcpEntity.isUnread())
            hcpEntity2.setMessageText(hcpEntity.getMessageText())
            arrayList.add(hcpEntity2)
        }
        sessions.clear()
        for (hcpEntity3 in arrayList) {
            sessions[hcpEntity3.getSessionId()] = hcpEntity3
        }
    }
}
