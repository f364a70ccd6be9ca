/*
 * Turns the messenger's callback-based draft and thread-data requests into suspending calls. Each
 * waiting method sends a request and keeps its request ID. It then registers a listener that
 * handles only that ID, stores the result and sets a local countdown to zero. Meanwhile the method
 * polls that countdown with delays until it reaches zero or runs out. sendDraft and getDraftCount
 * build on getDraftItem and getDraftList, and both of those use toDraftItem to convert the
 * protocol drafts.
 */
package com.belrozo.videobox.repository

import com.google.gson.Gson
import com.belrozo.videobox.ptapp.DraftMessageMgrUI
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.zmsg.ptapp.callback.ThreadDataUI
import us.zoom.zimmsg.single.ThreadDataUISingleton
import com.belrozo.videobox.ptapp.ZMsgProtos
import com.belrozo.videobox.util.MeetingTab
import kotlinx.coroutines.delay
import us.zoom.proguard.DeepLinkSettings
import us.zoom.proguard.DraftCacheManager
import us.zoom.proguard.DraftItem
import us.zoom.proguard.DraftsRepository
import us.zoom.proguard.MessengerProvider
import us.zoom.libtools.utils.StringUtils

class DraftsRepositoryImpl : DraftsRepository {
    /**
     * Returns null when sessionId is null, when a messenger component or the request ID is
     * missing, when the callback carries no usable draft, or when no callback arrives before the
     * wait ends.
     */
    override suspend fun getDraftItem(sessionId: String?, threadId: String?): DraftItem? {
        if (sessionId == null) return null
        var draftItem: DraftItem? = null
        // 1. 获取草稿请求 ID
        val messenger = MessengerProvider.getZoomMessenger() ?: return null
        val draftMgr = messenger.draftMessageMgr ?: return null
        val draftUI = DraftMessageMgrUI.getInstance() ?: return null
        
        val reqId = draftMgr.getMessageDraft(sessionId, threadId) ?: return null
        
        // 2. 注册回调，回调到达后结束等待
        var waitCount = MAX_WAIT_LOOPS
        val listener = object : DraftMessageMgrUI.DraftMessageMgrUIListener() {
            override fun onGetMessageDraft(requestId: String, draftItemInfo: ZMsgProtos.DraftItemInfo?) {
                // All listeners on the draft UI hear every reply, so only the reply matching this
                // call's request ID is handled.
                if (!StringUtils.isSameString(reqId, requestId)) return
                
                DraftMessageMgrUI.getInstance()?.removeListener(this)
                
                if (draftItemInfo != null) {
                    draftItem = draftItemInfo.toDraftItem()
                }
                // Zeroing the countdown lets the polling loop stop at its next check instead of
                // running all its rounds.
                waitCount = 0
            }
        }.also { draftUI.addListener(it) }
        
        // 3. 轮询等待回调，最多 MAX_WAIT_LOOPS 次
        while (waitCount > 0) {
            // Each round waits WAIT_INTERVAL_MS, so with no callback the loop ends after 50 rounds
            // of 100 ms, about five seconds.
            waitCount--
            delay(WAIT_INTERVAL_MS)
        }
        // This removal covers a timeout where no callback came; after a matching callback the
        // listener has already removed itself.
        draftUI.removeListener(listener)
        return draftItem
    }

    /**
     * Returns null only when a messenger component or the request ID is missing; a timeout returns
     * an empty list instead.
     */
    override suspend fun getDraftList(): List<DraftItem>? {
        val draftItemList = mutableListOf<DraftItem>()

        // 1. 获取 Messenger 和 DraftMessageMgr
        val messenger = MessengerProvider.getZoomMessenger() ?: return null
        val draftMgr = messenger.draftMessageMgr ?: return null
        val draftUI = DraftMessageMgrUI.getInstance() ?: return null
        
        // 2. 调用异步方法，获取请求 ID
        val reqId = draftMgr.getSessionMessageDrafts(null) ?: return null
        
        // 3. 注册回调，回调到达后结束等待
        var waitCount = MAX_WAIT_LOOPS
        val listener = object : DraftMessageMgrUI.DraftMessageMgrUIListener() {
            override fun onGetSessionMessageDrafts(requestId: String, sessionId: String?, drafts: ZMsgProtos.DraftItemInfoList?) {
                if (!StringUtils.isSameString(reqId, requestId)) return
                
                DraftMessageMgrUI.getInstance()?.removeListener(this)
                
                drafts?.let { draftList ->
                    draftList.draftItemList?.forEach { draftItemInfo ->
                        if (DeepLinkSettings.shouldSkipSession(draftItemInfo.sessionId)) {
                            // Sessions that DeepLinkSettings says to skip are left out of the
                            // list, and their entries are dropped from DraftCacheManager.
                            DraftCacheManager.getInstance().removeSession(draftItemInfo.sessionId)
                        } else {
                            // Drafts that toDraftItem rejects, those with neither text nor offset
                            // items, are left out.
                            draftItemInfo.toDraftItem()?.let { draftItem ->
                                draftItemList.add(draftItem)
                            }
                        }
                    }
                }
                
                // 按排序时间倒序排序
                if (draftItemList.size > 1) {
                    // Newest first: items with sortTime 300, 100 and 200 end up ordered 300, 200,
                    // 100.
                    draftItemList.sortWith(compareByDescending { it.sortTime() })
                }
                
                waitCount = 0
            }
        }.also { draftUI.addListener(it) }

        // 4. 轮询等待回调，最多 MAX_WAIT_LOOPS 次
        while (waitCount > 0) {
            waitCount--
            delay(WAIT_INTERVAL_MS)
        }

        draftUI.removeListener(listener)
        return draftItemList
    }

    override suspend fun isDraftAvailable(sessionId: String?, threadId: String?): Boolean {
        return true
    }

    override suspend fun getDraftCount(): Int {
        // Gives zero both for a null list and for an empty one, so the count cannot tell a failed
        // fetch from having no drafts.
        return getDraftList()?.size ?: 0
    }

    /**
     * Returns true at once when the message is already available locally. Otherwise it requests
     * the thread data and reports whether the message exists once that data arrives, or false on
     * timeout.
     */
    override suspend fun fetchThreadIfNeeded(sessionId: String?, threadId: String?, serverTime: Long): Boolean {
        var isAvailable = false
        val messenger = MessengerProvider.getZoomMessenger() ?: return false
        val threadDataProvider = messenger.threadDataProvider ?: return false
        if(threadDataProvider.getMessagePtr(sessionId, threadId) != null) {
            return true
        }
        // The xmsReqId of the returned object is the key the listener matches. A null result means
        // no request was made.
        val threadData = threadDataProvider.getThreadData(sessionId, 1, threadId, serverTime, 1) ?: return false

        var waitCount = MAX_WAIT_LOOPS
        val listener = object : ThreadDataUI.SimpleThreadDataUIListener() {
            override fun OnGetThreadData(threadDataRst: IMProtos.ThreadDataResult?) {
                super.OnGetThreadData(threadDataRst)
                if (!StringUtils.isSameString(threadData.xmsReqId, threadDataRst?.xmsReqId)) return
                
                // 线程数据返回后再次检查消息是否存在
                isAvailable = MessengerProvider.getZoomMessenger()?.threadDataProvider?.let {
                    it.getMessagePtr(sessionId, threadId) != null
                } ?: false
                
                waitCount = 0
            }
        }.also { ThreadDataUISingleton.getInstance().addListener(it) }

        while (waitCount > 0) {
            waitCount--
            delay(WAIT_INTERVAL_MS)
        }
        ThreadDataUISingleton.getInstance().removeListener(listener)
        return isAvailable
    }

    override suspend fun cacheThreadTime(sessionId: String?, threadId: String?, createdTime: Long): Boolean {
        // With no session there is nothing to cache against, so the method returns false without
        // touching the cache.
        val safeSessionId = sessionId ?: return false
        DraftCacheManager.getInstance().cacheThreadTime(safeSessionId, threadId, createdTime)
        return true
    }

    override suspend fun hasSession(sessionId: String?): Boolean {
        val messenger = MessengerProvider.getZoomMessenger() ?: return false
        return messenger.getSessionById(sessionId) != null
    }

    override suspend fun sendDraft(sessionId: String?, threadId: String?): Boolean {
        // The draft is read through getDraftItem, so sending can wait up to the same five-second
        // timeout first.
        val draftItem = getDraftItem(sessionId, threadId) ?: return false
        if (StringUtils.isEmptyOrNull(draftItem.text)) return false
        val messenger = MessengerProvider.getZoomMessenger() ?: return false
        val session = messenger.getSessionById(sessionId) ?: return false
        val isGroup = session.isGroup
        val isReply = !StringUtils.isEmptyOrNull(threadId)
        // Group sessions pass sessionId as the first target argument and others as the second. A
        // non-empty threadId marks the text as a reply. A null result returns false and keeps the
        // draft.
        messenger.sendText(if (isGroup) sessionId else null, if (isGroup) null else sessionId, draftItem.text,
            false, null, null, false, draftItem.offset?.itemList, threadId, isReply, null, false) ?: return false
        // A sent draft is erased, so it leaves the drafts list.
        messenger.draftMessageMgr?.eraseMessageDrafts(sessionId, threadId, draftItem.lastEditTime)
        return true
    }

    override suspend fun deleteDraft(sessionId: String?, threadId: String?, createdTime: Long): Boolean {
        val draftMgr = MessengerProvider.getZoomMessenger()?.draftMessageMgr ?: return false
        // Returns true once the erase is requested; the call itself gives back nothing to check.
        draftMgr.eraseMessageDrafts(sessionId, threadId, createdTime)
        return true
    }

    private fun ZMsgProtos.DraftItemInfo.toDraftItem(): DraftItem? {
        // The draft field is parsed as JSON into MeetingTab, and its text becomes the DraftItem
        // text.
        val meetingTab: MeetingTab? = Gson().fromJson(draft, MeetingTab::class.java)
        var offsetShareCount = 0
        var offsetFileCount = 0
        
        if (hasOffset()) {
            offset.itemList?.forEach { item ->
                val type = item.type
                when (type) {
                    // Items of the first three listed types add to the file count and the last to
                    // the share count; other types add to neither.
                    0x1000000L, 0x800000L, 0x100000L -> offsetFileCount++
                    0x2000000L -> offsetShareCount++
                }
            }
        }

        // A draft is kept when it has non-empty text or at least one offset item; for example,
        // empty text with two offset items still yields a DraftItem.
        if (meetingTab != null && (!StringUtils.isEmptyOrNull(meetingTab.text) ||
                    (offset != null && offset.itemCount != 0))) {
            return DraftItem(sessionId, threadId, threadServerTime, lastEditingTime, createdTime,
                meetingTab.text, offset, offsetFileCount, offsetShareCount)
        }
        return null
    }
    
    companion object {
        /**
         * Together with WAIT_INTERVAL_MS, this caps each wait at 50 × 100 ms, about five seconds.
         */
        private const val MAX_WAIT_LOOPS = 50
        private const val WAIT_INTERVAL_MS = 100L
    }
}
