/*
 * Loads starred-message keys from the messenger module, resolves a page of those keys into message
 * items, and tests whether an item is starred. loadStarMessages builds the flat key list and also
 * the per-session map of server times that isStarredMessage later reads. buildMessageItems walks a
 * slice of that list and queues the keys it cannot resolve locally for syncing.
 */
package us.zoom.zimmsg.chats

import android.content.Context
import android.text.TextUtils
import us.zoom.zimmsg.MessageKey
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.fragment.comm.business.MessageEventListener
import us.zoom.zmsg.msgapp.ErrorMessages
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage
import us.zoom.zmsg.view.mm.MessageItem

object ChatMessageHelper {

    /**
     * Collects the starred messages of one session, or of all sessions when [sessionId] is empty,
     * skipping messages older than the session's local erase time. [starMessages] is refilled as a side effect.
     */
    fun loadStarMessages(
        sessionId: String?,
        starMessages: HashMap<String, Set<Long>>,
        trackPage: () -> Unit
    ): List<MessageKey> {
        var sessionId = sessionId
        // trackPage runs first, even when no messenger is available and the result is empty.
        trackPage.invoke()
        val arrayList = ArrayList<MessageKey>()
        val zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger()
        if (zoomMessenger != null) {
            if (TextUtils.isEmpty(sessionId)) {
                val mapStarMessageGetAll = zoomMessenger.starMessageGetAll()
                if (mapStarMessageGetAll != null) {
                    // The map is cleared only when the messenger returns a non-null result, so a
                    // null result keeps the previous contents.
                    starMessages.clear()
                    for (entry in mapStarMessageGetAll.entries) {
                        val key = entry.key
                        val value = entry.value
                        if (value != null) {
                            val sessionLocalStorageEraseTime = zoomMessenger.getSessionLocalStorageEraseTime(key)
                            val arrayList2 = ArrayList<Long>()
                            for (time in value) {
                                // Only times strictly after the session's erase time survive: with
                                // erase time 1000 and times 900, 1000 and 1200, only 1200 is kept.
                                if (sessionLocalStorageEraseTime < time!!) {
                                    arrayList2.add(time)
                                }
                            }
                            for (time in arrayList2) {
                                arrayList.add(MessageKey(key, time))
                            }
                            starMessages[key!!] = HashSet(arrayList2)
                        }
                    }
                }
            } else {
                val allStarredMessages = zoomMessenger.getAllStarredMessages(sessionId)
                starMessages.clear()
                val hashSet = HashSet<Long>()
                // The set is registered before it is filled, so the session always has an entry,
                // empty if nothing qualifies, and the adds below appear in the map.
                starMessages[sessionId!!] = hashSet
                if (allStarredMessages != null && !allStarredMessages.isEmpty()) {
                    val sessionLocalStorageEraseTime2 = zoomMessenger.getSessionLocalStorageEraseTime(sessionId)
                    for (messageTime in allStarredMessages) {
                        try {
                            // A null or non-numeric entry throws inside the try and is skipped.
                            val time = messageTime!!.toLong()
                            if (sessionLocalStorageEraseTime2 >= time) {
                                continue
                            }
                            hashSet.add(time)
                            arrayList.add(MessageKey(sessionId, time))
                        } catch (e: Exception) {
                            // entries that are not valid times are skipped
                        }
                    }
                }
            }
        }
        return arrayList
    }

    /**
     * Resolves the message items for srcList[start, end); keys whose message is not available locally
     * are added to [syncList].
     */
    fun buildMessageItems(
        srcList: List<MessageKey>?,
        syncList: MutableList<MessageKey>?,
        start: Int,
        end: Int,
        context: Context?,
        sessionId: String?,
        messageUICallback: MessageEventListener
    ): List<MessageItem>? {
        // Null or empty input yields null, while a missing messenger or an out-of-range start
        // yields an empty list, so callers can tell these cases apart.
        if (srcList == null || srcList.isEmpty()) {
            return null
        }
        val zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger()
        if (zoomMessenger == null) {
            return emptyList()
        }
        val arrayList = ArrayList<MessageItem>()
        val size = srcList.size
        if (start >= size) {
            return emptyList()
        }
        // end is clamped to the list size: with size 5, start 2 and end 10, indexes 2, 3 and 4 are
        // read, and an end at or below start reads nothing.
        val iMin = Math.min(end, size)
        for (i in start until iMin) {
            val messageKey = srcList[i]
            val sessionById: ZoomChatSession? = zoomMessenger.getSessionById(messageKey.sessionId)
            val messageByServerTime: ZoomMessage? =
                sessionById?.getMessageByServerTime(messageKey.serverTime, true)
            // A key whose session or message is not in local storage goes to syncList, if one was
            // given, and produces no item.
            if (messageByServerTime == null) {
                syncList?.add(messageKey)
            } else {
                val messageID = messageByServerTime.getMessageID()
                // This reads the item cached on the key by an earlier pass, so the first time a
                // key is seen isComment is false and threadId is null.
                ErrorMessages.checkMessage(
                    context,
                    ZmMessengerModule.getInstance(),
                    messageKey.sessionId,
                    messageID,
                    messageKey.messageItem?.isComment == true,
                    messageKey.messageItem?.threadId
                )
                val sessionId2 = messageKey.sessionId
                // A found message with an empty id, or one the callback cannot find, is added to
                // neither list.
                if (sessionId2 != null && sessionId2.length != 0 && messageID != null && messageID.length != 0) {
                    val messageItemFindMessage = messageUICallback.findMessage(sessionId2, messageID)
                    if (messageItemFindMessage != null) {
                        messageKey.messageItem = messageItemFindMessage
                        arrayList.add(messageItemFindMessage)
                    }
                }
            }
        }
        return arrayList
    }

    fun isStarredMessage(messageItem: MessageItem?, starMessages: HashMap<String, Set<Long>>): Boolean {
        // A null item or a session with no set yields false.
        val set = starMessages.get(messageItem?.sessionId)
        return set != null && set.contains(messageItem?.serverSideTime)
    }
}
