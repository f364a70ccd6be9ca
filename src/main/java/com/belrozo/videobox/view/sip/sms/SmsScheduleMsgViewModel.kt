/*
 * Keeps the scheduled SMS messages shown on a screen, for one session or for all sessions when no
 * session id is set, and publishes the list, a loading flag and an empty flag as LiveData. Pages
 * are read from the local message manager, each one continuing from the oldest item already shown.
 * Server requests for a full sync, an incremental sync or older pages are tracked by request ids,
 * so only the matching completion callback acts on a result. Completion callbacks and create,
 * update and delete callbacks merge changes into one shared list, which is kept newest first by
 * updated time. Callers set the session id before reloading, since every merge and fetch depends
 * on it.
 */
package com.belrozo.videobox.view.sip.sms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.CmmSIPMessageManager
import kotlinx.coroutines.cancel
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.widget.recyclerview.RangeRemoveList

class SmsScheduleMsgViewModel : ViewModel() {

    /**
     * Null or empty means all sessions are shown; otherwise only messages whose session id matches
     * are added or updated.
     */
    private var sessionId: String? = null
    /**
     * Each request id is non-empty only while its request is pending. Completions reset it to an
     * empty string, and a callback whose id does not match is ignored as stale.
     */
    private var pullDownReqId: String? = null
    private var loadNewReqId: String? = null
    private var loadOldReqId: String? = null


    private val _loadingState = MutableLiveData<Boolean>()
    public val loadingStateLive: LiveData<Boolean> = _loadingState

    private val _emptyState = MutableLiveData<Boolean>()
    val emptyStateLive: LiveData<Boolean> = _emptyState

    /**
     * Every path mutates this one list. The LiveData below holds this same instance, so each
     * publish sets it again to make observers see the change.
     */
    val scheduleMessages = RangeRemoveList<SmsScheduleMessageItem>()
    private val _scheduleMessagesLive = MutableLiveData<List<SmsScheduleMessageItem>>(scheduleMessages)
    val scheduleMessagesData: LiveData<List<SmsScheduleMessageItem>> = _scheduleMessagesLive


    /**
     * True only when there is neither an active call nor an incoming call.
     */
    fun isCallIdle(): Boolean {
        return !CmmSIPCallManager.getInstance().hasActiveCall() &&
            !CmmSIPCallManager.getInstance().hasIncomingCall()
    }

    fun pullDownToRefresh() {
        LogHelper.e(TAG, "doPullDownToRefresh mLoadNewReqId: %s", loadNewReqId)
        // Starts a sync only if neither a full sync nor an incremental sync is pending, and shows
        // loading only if the request actually returned an id.
        if (pullDownReqId.isNullOrEmpty() && loadNewReqId.isNullOrEmpty()) {
            requestSyncScheduleMessages(
                false,
                0
            )
            if (!StringUtils.isEmptyOrNull(pullDownReqId)
                || !StringUtils.isEmptyOrNull(loadNewReqId)
            ) {
                _loadingState.postValue(true)
            }
        }
    }

    /**
     * Replaces every entry whose id matches with a fresh item built from the manager's stored
     * message, then resorts and publishes. If the manager has no such message, or no entry
     * matches, nothing changes.
     */
    private fun updateScheduleMessage(scheduleId: String?) {
        val smsMessage = CmmSIPMessageManager.getInstance().getScheduledMessageById(scheduleId)
        if (smsMessage != null) {
            var updated = false
            scheduleMessages.forEachIndexed { index, smsScheduleMessageItem ->
                if (StringUtils.isSameString(
                        smsScheduleMessageItem.scheduleId2,
                        scheduleId
                    )
                ) {
                    val updatedItem =
                        SmsScheduleMessageItem.updateFromMessage(
                            smsMessage, null
                        )
                    scheduleMessages[index] = updatedItem // 更新对象的内容
                    updated = true
                }
            }

            if (updated) {
                sortScheduleMessages(scheduleMessages) // 排序
                _scheduleMessagesLive.value = scheduleMessages // 通知观察者数据变化
            }
        }
    }

    /**
     * Unlike setSessionId, this also clears the list and refetches it for the new scope.
     */
    fun setSessionIdAndReload(sessionId: String?) {
        this.sessionId = sessionId
        reloadScheduleMessages()
    }

    /**
     * Merges a sync result through a map keyed by schedule id. New ids are added only if the
     * session matches or all sessions are shown, updated ids only replace entries already present,
     * and deleted ids are removed. Example: a list A, B with new [C], updated [B, D] and deleted
     * [A] ends as B', C sorted by updated time; D is skipped because it was not shown.
     */
    private fun applyScheduleChanges(
        scheduleIdsNew: List<String>?,
        scheduleIdsUpdated: List<String>?,
        scheduleIdsDeleted: List<String>?
    ) {
        // Returns without touching the list or the empty flag when all three lists are null or
        // empty.
        if (listOf(
                scheduleIdsNew,
                scheduleIdsUpdated,
                scheduleIdsDeleted
            ).all { it.isNullOrEmpty() }
        ) {
            return
        }

        val itemMap = scheduleMessages.associateBy { it.scheduleId2 }.toMutableMap()

        // Without the service no change is applied at all, not even deletions.
        val service = CmmSIPMessageManager.getInstance().getScheduleMessageService() ?: return

        // 处理新增的 scheduleIdsNew
        scheduleIdsNew?.forEach { id ->
            service.getScheduleMessageProtoById(id)?.let { protoMessage ->
                // 如果 sessionId 为空，直接添加；否则，检查 sessionId 是否匹配
                if (sessionId.isNullOrEmpty() || StringUtils.isSameString(
                        sessionId, protoMessage.sessionId
                    )
                ) {
                    val newItem = SmsScheduleMessageItem.updateFromMessage(protoMessage, null)
                    itemMap[id] = newItem // 更新或添加新的 item
                }
            }
        }

        // 处理更新的 scheduleIdsUpdated
        scheduleIdsUpdated?.forEach { id ->
            if (itemMap[id] != null) {
                service.getScheduleMessageProtoById(id)?.let { protoMessage ->
                    val updatedItem = SmsScheduleMessageItem.updateFromMessage(protoMessage, null)
                    itemMap[id] = updatedItem // 用新的 item 替换原来的
                }
            }
        }

        // 处理删除的 scheduleIdsDeleted
        scheduleIdsDeleted?.forEach { id ->
            itemMap.remove(id) // 直接从 map 中删除
        }

        // 重新设置 items 列表并更新 UI
        replaceScheduleMessages(itemMap.values)
        _emptyState.postValue(scheduleMessages.isEmpty())
    }

    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    /**
     * Removes only the first entry with the given id and publishes once; if no entry matches, no
     * LiveData is set.
     */
    fun removeScheduleMessage(scheduleId: String?) {
        val iterator = scheduleMessages.iterator()
        while (iterator.hasNext()) {
            if (StringUtils.isEqualString(
                    iterator.next().scheduleId2,
                    scheduleId
                )
            ) {
                iterator.remove()
                // 重新赋值，触发原子更新
                _scheduleMessagesLive.value = scheduleMessages
                _emptyState.postValue(scheduleMessages.isEmpty())
                break // 找到后直接退出
            }
        }

    }

    /**
     * Newest first: updated times 5, 9, 7 come out as 9, 7, 5. sortedWith is stable, so equal
     * times keep their order.
     */
    private val comparator = compareByDescending<SmsScheduleMessageItem> { it.updatedTime }
    /**
     * Sorts into a copy and refills the same collection, so the list instance held by the LiveData
     * stays the same.
     */
    private fun sortScheduleMessages(items: MutableCollection<SmsScheduleMessageItem>) {

        val sortedData = items.sortedWith(comparator)

        // 清空原列表
        items.clear()

        // 将排序后的数据重新添加到原列表
        items.addAll(sortedData)
    }


    companion object {
        private const val TAG = "SmsScheduleMsgViewModel"
        /**
         * Used both for local page reads and for server requests for older messages.
         */
        private const val PAGE_SIZE = 100
    }


    fun onScheduleMessageUpdated(scheduleId: String?, sessionId: String?) {
        LogHelper.e(
            TAG,
            "OnScheduleMessageUpdated : schedule_id: %s,sessionId:%s",
            scheduleId,
            sessionId
        )

        // When all sessions are shown, an update from any session applies.
        if (isShowAllScheduledMsg()) {
            updateScheduleMessage(scheduleId)
            return
        }

        if (!StringUtils.isSameString(
                sessionId,
                this.sessionId
            )
        ) return

        updateScheduleMessage(scheduleId)

    }

    /**
     * Clears and refills the shared list, sorts it and publishes it; used for a first page and for
     * merged sync results.
     */
    private fun replaceScheduleMessages(data: Collection<SmsScheduleMessageItem>) {
        scheduleMessages.clear()
        scheduleMessages.addAll(data)
        sortScheduleMessages(scheduleMessages)
        _scheduleMessagesLive.value = scheduleMessages
    }


    /**
     * Inserts the message at the top without resorting, and only when no entry has the same id.
     * The list is published and the empty flag posted either way, and a failed lookup is only
     * logged.
     */
    private fun addScheduleMessage(scheduleId: String?) {
        LogHelper.e(TAG, "addNewScheduleMessage item size: %d", scheduleMessages.size)

        val smsMessage = CmmSIPMessageManager.getInstance().getScheduledMessageById(scheduleId)

        val item = smsMessage?.let {
            val addItem = SmsScheduleMessageItem.updateFromMessage(
                it,
                null
            )
            if (scheduleMessages.none { StringUtils.isSameString(it.scheduleId2, scheduleId) }) scheduleMessages.add(
                0,
                addItem
            )
            LogHelper.e(
                TAG,
                "addNewScheduleMessage !items.contains(item)-> after add item size: %d",
                scheduleMessages.size
            )
            _scheduleMessagesLive.value = scheduleMessages
            addItem
        }

        if (item == null) {
            LogHelper.e(TAG, "addNewScheduleMessage: fail")
        }
        _emptyState.postValue(scheduleMessages.isEmpty())
    }

    enum class SoftType(val value: Int) {
        Current(0),
        All(1);

        companion object {
            /**
             * first throws NoSuchElementException when no constant has the given value.
             */
            fun fromValue(value: Int): SoftType {
                return values().first { it.value == value }
            }
        }
    }

    /**
     * Chooses a full sync when the manager has no sync token yet and an incremental sync
     * otherwise. The returned id goes into the matching field, so the completion is handled by
     * onPullDownRequestDone or onSyncRequestDone.
     */
    fun requestSyncScheduleMessages(lazyMode: Boolean, delay: Int) {
        val messageManager = CmmSIPMessageManager.getInstance()
        val reqId = messageManager.getScheduleMessageSyncToken()
        if (reqId.isNullOrEmpty()) {
            pullDownReqId =
                messageManager.requestFullSyncScheduleMessages(lazyMode, delay)
        } else {
            loadNewReqId = messageManager.requestSyncNewScheduleMessages(lazyMode, delay)
            LogHelper.e(TAG, "requestSyncNewScheduleMessages mLoadNewReqId: %s", loadNewReqId)
        }
    }

    /**
     * A result code of 0 counts as success and reloads from the first page; any other code only
     * refreshes the empty flag from what is already shown.
     */
    fun onPullDownRequestDone(resultCode: Int, reqId: String?) {
        if (!StringUtils.isSameString(
                reqId,
                pullDownReqId
            )
        ) return
        // The id has to be cleared before reloading, because reloadScheduleMessages returns early
        // while a full sync is pending.
        pullDownReqId = ""
        _loadingState.postValue(false)
        if (resultCode == 0) {
            reloadScheduleMessages()
        } else {
            _emptyState.postValue(scheduleMessages.isEmpty())
        }
    }


    fun onSyncRequestDone(
        resultCode: Int,
        reqId: String?,
        scheduleIdsNew: List<String>?,
        scheduleIdsUpdated: List<String>?,
        scheduleIdsDeleted: List<String>?
    ) {
        LogHelper.e(
            TAG, "OnRequestDoneForISyncScheduleMessages mLoadNewReqId: %s, req_id:%s",
            loadNewReqId, reqId
        )
        // Ignores completions for any request other than the pending incremental sync.
        if (!StringUtils.isSameString(
                reqId,
                loadNewReqId
            )
        ) return
        loadNewReqId = ""
        _loadingState.postValue(false)
        if (resultCode == 0) {
            applyScheduleChanges(
                scheduleIdsNew,
                scheduleIdsUpdated,
                scheduleIdsDeleted
            )
        } else {
            _emptyState.postValue(scheduleMessages.isEmpty())
        }
    }

    /**
     * After a successful older-page request this calls loadOldScheduleMessages again, which reads
     * a page locally if the manager's count now exceeds the shown count.
     */
    fun onLoadOldRequestDone(resultCode: Int, reqId: String?, oldSchedules: List<String>?) {
        if (!StringUtils.isSameString(
                loadOldReqId,
                reqId
            )
        ) return
        loadOldReqId = ""
        _loadingState.postValue(false)
        if (resultCode == 0) {
            loadOldScheduleMessages()
        } else {
            _emptyState.postValue(scheduleMessages.isEmpty())
        }
    }

    fun onScheduleMessageCreated(scheduleId: String?, sessionId: String?) {
        LogHelper.e(
            TAG,
            "OnScheduleMessageCreated : schedule_id: %s,sessionId:%s",
            scheduleId,
            sessionId
        )
        if (isShowAllScheduledMsg()) {
            addScheduleMessage(scheduleId)
            return
        }
        if (!StringUtils.isSameString(
                sessionId,
                this.sessionId
            )
        ) {
            return
        }
        addScheduleMessage(scheduleId)
    }

    /**
     * Showing all sessions depends only on the session id being null or empty.
     */
    private fun isShowAllScheduledMsg() = StringUtils.isEmptyOrNull(sessionId)
    /**
     * Deletions go through the same merge path as sync results, so they also resort, republish and
     * post the empty flag.
     */
    fun onScheduleMessagesDeleted(deletedScheduleIds: List<String>?) {
        applyScheduleChanges(
            null, null, deletedScheduleIds
        )
    }

    /**
     * Example: a manager count of 250 with 100 items shown returns true, so the next page can come
     * from local data without a server request.
     */
    private fun hasMoreScheduleMessages(): Boolean {
        val countFromSdk = CmmSIPMessageManager.getInstance().getScheduleMessageCount()
        val countFromUI = scheduleMessages.size
        LogHelper.e(TAG, "total count:%d, ui count:%d", countFromSdk, countFromUI)
        return countFromUI < countFromSdk
    }

    /**
     * Skipped while a full sync is pending; otherwise clears the list and reads the first page.
     * The empty flag is set only when nothing was loaded and the server reports no more messages;
     * otherwise the loading flag is cleared.
     */
    fun reloadScheduleMessages() {
        if (!pullDownReqId.isNullOrEmpty()) {
            return
        }
        scheduleMessages.clear()
        _emptyState.postValue(false)
        fetchScheduleMessages()
        if (scheduleMessages.isEmpty() && !CmmSIPMessageManager.getInstance().hasMoreScheduleMessagesOnServer()) {
            _emptyState.postValue(true)
        } else {
            _loadingState.postValue(false)
        }
    }

    /**
     * Does nothing while an older-page or full-sync request is pending. Reads the next page
     * locally when the manager holds more than is shown; otherwise it asks the server for
     * PAGE_SIZE older messages and shows loading only if a request id came back.
     */
    fun loadOldScheduleMessages() {
        if (!StringUtils.isEmptyOrNull(loadOldReqId) || !StringUtils.isEmptyOrNull(
                pullDownReqId
            )
        ) {
            return
        }
        if (hasMoreScheduleMessages()) {
            fetchScheduleMessages()
        } else {
            val messageManager = CmmSIPMessageManager.getInstance()
            if (messageManager.hasMoreScheduleMessagesOnServer()) {
                loadOldReqId =
                    messageManager.requestOldScheduleMessages(
                        PAGE_SIZE, false, 0
                    )
                if (!loadOldReqId.isNullOrEmpty()) {
                    _loadingState.postValue(true)
                }
            }
        }
    }

    /**
     * Reads one page only when the manager count exceeds the shown count, using the item with the
     * smallest updated time as the anchor id, and skips ids already shown. Example: with 100 items
     * shown and a count of 180, it reads up to 100 more messages after the oldest shown one.
     */
    fun fetchScheduleMessages() {
        val messageManager = CmmSIPMessageManager.getInstance()
        val totalCountFromSdk = messageManager.getScheduleMessageCount()
        if (totalCountFromSdk > scheduleMessages.size) {
            val allIds = ArrayList<String?>()
            var oldestId = ""
            var oldestTime = Long.MAX_VALUE
            for (scheduledMsgItem in scheduleMessages) {
                if (!StringUtils.isEmptyOrNull(scheduledMsgItem.scheduleId2)) {
                    allIds.add(scheduledMsgItem.scheduleId2)
                }
                // Strict less-than keeps the first item among several with the same oldest time.
                if (scheduledMsgItem.updatedTime < oldestTime) {
                    oldestTime = scheduledMsgItem.updatedTime
                    oldestId = scheduledMsgItem.scheduleId2
                }
            }
            val pageItems = ArrayList<SmsScheduleMessageItem>()
            val sessionId = this.sessionId
            // A null sessionId skips the per-session query; a null or empty one (all sessions)
            // uses the query across all sessions, and a null per-session result loads nothing.
            var msgList =
                if (sessionId == null)
                    null
                else
                    messageManager.getSessionScheduleMessages(
                        sessionId, oldestId, PAGE_SIZE
                    )
            if (msgList == null && sessionId.isNullOrEmpty()) {
                msgList = messageManager.getScheduleMessages(oldestId, PAGE_SIZE)
            }
            if (msgList != null && msgList.messagesCount > 0) {
                for (protoMsg in msgList.messagesList) {
                    if (allIds.contains(protoMsg.scheduleId)) {
                        continue
                    }
                    val messageItem =
                        SmsScheduleMessageItem.updateFromMessage(protoMsg, null)
                    pageItems.add(messageItem)
                }
            }
            // An empty anchor id, as when the list was empty, makes the page replace and sort the
            // list; otherwise the page is appended after the existing items without resorting.
            if (!pageItems.isEmpty()) {
                if (StringUtils.isEmptyOrNull(oldestId)) {
                    replaceScheduleMessages(pageItems)
                } else {
                    scheduleMessages.addAll(pageItems)
                    _scheduleMessagesLive.value = scheduleMessages
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any coroutines started in viewModelScope when the ViewModel is cleared.
        viewModelScope.cancel()
    }
}
