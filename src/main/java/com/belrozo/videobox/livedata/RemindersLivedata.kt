/*
 * Builds the reminder list that the UI observes: on each refresh it reads every reminder from
 * ReminderRepository, keeps the ones whose message is ready and whose sender is not blocked,
 * decorates them with highlight, star, dirty and relative-time state, applies the current filter
 * and posts a RemindersData. Reminders that can no longer be shown are closed through the
 * repository after the value is posted. While at least one observer is active, messenger and
 * link-preview callbacks plus a one-minute timer all end in fetchLatestReminders; callbacks that
 * concern one message pass its key so only that row is flagged for redraw. All refresh state
 * (currentMessageItem, highlightTimes, pendingItemsByReqId) lives in this object and is read again
 * on every fetch.
 */
package com.belrozo.videobox.livedata

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import com.belrozo.videobox.livedata.RemindersLivedata.Companion.ReminderFilterType
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import com.belrozo.videobox.ptapp.ZoomMessengerUIListenerMgr
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs
import kotlin.math.ceil
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.Exhaustive
import us.zoom.proguard.MessengerProvider
import us.zoom.proguard.ReminderMessageItem
import us.zoom.proguard.ReminderMessageKey
import us.zoom.proguard.ReminderNotificationHelper
import us.zoom.proguard.ReminderOptions
import us.zoom.proguard.ReminderRepository
import us.zoom.proguard.RemindersData
import us.zoom.videomeetings.R
import app.datetime.LocaleProvider
import us.zoom.libtools.utils.StringUtils
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.ptapp.callback.CrawlerLinkPreviewUI
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.util.LinkPreviewCache

/**
 * Holds no reminder list of its own apart from the last posted value; every change of input reruns
 * a full fetch, and filterType can be replaced later through setFilterType.
 */
class RemindersLivedata(
    private val context: Context,
    private val reminderRepository: ReminderRepository,
    private var filterType: ReminderFilterType = ReminderFilterType.All
) : LiveData<RemindersData>() {

    companion object {
        private const val TAG = "RemindersLivedata"
        /**
         * Period of the self-rescheduling periodicRefreshRunnable; it also controls how often the
         * relative text from buildReminderText ages, e.g. "5 minutes" becomes "4 minutes".
         */
        private const val REFRESH_INTERVAL_MS = 60_000L
        /**
         * Delay used before refreshing after a preview picture download, a chat session update or
         * a group action.
         */
        private const val POST_DELAY_MS = 500L // 0.5 second

        // Filter type for reminder display
        enum class ReminderFilterType {
            All,      // All reminders
            Upcoming, // Only upcoming reminders (timeout > 0)
            Past      // Only past reminders (timeout <= 0)
        }
    }

    /**
     * Data class equality on both fields lets it serve as a HashMap key in highlightTimes and as
     * the element in the contains checks of fetchLatestReminders; a reminder is addressed by its
     * session and server time, not by message id.
     */
    data class ReminderTimeIdentifier(val sessionId: String, val svrTime: Long)

    /**
     * Message item to highlight in the reminder list
     */
    private var currentMessageItem: MessageItem? = null

    /**
     * Reminder items that were clicked and highlighted, with the highlight time as value
     */
    private val highlightTimes = HashMap<ReminderTimeIdentifier, Long>()

    /**
     * A list of item that to be downloaded, with download request id as key
     */
    private val pendingItemsByReqId = HashMap<String, ReminderMessageItem>()

    /**
     * Every delayed refresh and the periodic timer are posted to the main looper; onInactive
     * removes only periodicRefreshRunnable, not the one-shot delayed fetches.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Reschedules itself before doing any work, so the one-minute loop keeps running even on ticks
     * where no observer is active; it stops only when onInactive removes it.
     */
    private val periodicRefreshRunnable = object : Runnable {
        override fun run() {
            mainHandler.postDelayed(this, REFRESH_INTERVAL_MS)
            if (hasActiveObservers()) {
                fetchLatestReminders("Runnable")
            }
        }
    }

    /**
     * Each override narrows the event to something that can affect the list and then calls
     * fetchLatestReminders, passing a dirty key set when one message changed or a close list when
     * a reminder must go away.
     */
    private val zoomMessengerListener: IZoomMessengerUIListener = object : SimpleZoomMessengerUIListener() {
        override fun Notify_ReminderExpire(reminder: IMProtos.ReminderInfo) {
            fetchLatestReminders("Notify_ReminderExpire")
        }

        override fun Notify_ReminderUpdateUnread(unreadCount: Int) {
            // A negative unread count is ignored entirely; registerListeners and RemindersData use
            // the same non-negative test.
            if (unreadCount < 0) {
                return
            }

            // A positive count is cleared before syncing, so the count reported at the next fetch
            // comes from the repository after the reset.
            if (unreadCount > 0) {
                reminderRepository.resetUnreadCount()
            }

            reminderRepository.syncReminders()

            fetchLatestReminders("Notify_ReminderUpdateUnread")
        }

        override fun Notify_SetReminder(reminder: IMProtos.ReminderInfo, event: Int, setByOtherDevice: Boolean) {
            // Logging only; the when maps event codes 0 to 3 to names and any other code to
            // "unknown", and the refresh runs whatever the event.
            ZMLog.d(TAG, "Notify_SetReminder ${
                Exhaustive.check(when(event) {
                    0 -> "ReminderEvent_None"
                    1 -> "ReminderEvent_Set"
                    2 -> "ReminderEvent_Edited"
                    3 -> "ReminderEvent_Rescheduled"
                    else -> "unknown"
                })
            }")

            fetchLatestReminders("Notify_SetReminder")
        }

        override fun Notify_SyncReminderMessages(reqId: String?) {
            // Sync results without a request id are dropped and trigger no refresh.
            if (reqId.isNullOrBlank()) {
                return
            }
            fetchLatestReminders("Notify_SyncReminderMessages")
        }

        override fun Notify_CloseReminder(reminder: IMProtos.ReminderInfo, otherDevice: Boolean) {
            fetchLatestReminders("Notify_CloseReminder")
        }

        override fun onConfirmFileDownloaded(sessionId: String?, messageId: String?, fileIndex: Long, result: Int) {
            // Only a successful download (result 0) that names both a session and a message is
            // acted on.
            if (result != 0 || sessionId.isNullOrBlank() || messageId.isNullOrBlank()) {
                return
            }

            // The single key reaches prepareItem, which sets needsRefresh on the reminder with the
            // same session and message id.
            val dirtySet = HashSet<ReminderMessageKey>()
            dirtySet.add(ReminderMessageKey(sessionId, messageId))
            if (dirtySet.isEmpty()) {
                return
            }
            fetchLatestReminders("onConfirmFileDownloaded", dirtySet)
        }

        override fun onConfirmPreviewPicFileDownloaded(
            sessionId: String?,
            messageId: String?,
            fileIndex: Long,
            result: Int
        ) {
            if (result != 0 || sessionId.isNullOrBlank() || messageId.isNullOrBlank()) {
                return
            }
            val dirtySet = HashSet<ReminderMessageKey>()
            dirtySet.add(ReminderMessageKey(sessionId, messageId))
            if (dirtySet.isEmpty()) {
                return
            }
            // Refresh after a short delay
            mainHandler.postDelayed({
                // Runs POST_DELAY_MS after the callback on the main thread with the same
                // single-key dirty set.
                fetchLatestReminders("onConfirmPreviewPicFileDownloaded", dirtySet)
            }, POST_DELAY_MS)
        }

        override fun notify_StarMessageDataUpdate() {
            fetchLatestReminders("notify_StarMessageDataUpdate")
        }

        override fun Indicate_RevokeMessageResult(
            actionOwner: String?,
            sessionId: String?,
            guid: String?,
            recallMsgId: String?,
            svr: Long,
            threadSvr: Long,
            result: Boolean,
            fileIds: List<String?>?,
            extras: Bundle
        ) {
            // Only a successful revoke with a session is handled; the revoked message's server
            // time identifies the reminder.
            if (!result || sessionId.isNullOrBlank()) {
                return
            }
            val toBeClosedList = ArrayList<ReminderTimeIdentifier>()
            toBeClosedList.add(ReminderTimeIdentifier(sessionId, svr))
            // Passing the identifier as toBeClosedReminders makes the fetch skip that reminder and
            // close it through the repository.
            fetchLatestReminders("Indicate_RevokeMessageResult", toBeClosedReminders = toBeClosedList)
        }

        override fun Indicate_EditMessageResultIml(
            actionOwner: String?, sessionId: String?, guid: String?, msgTime: Long,
            serverTime: Long, result: Boolean
        ) {
            if (!result || sessionId.isNullOrBlank()) {
                return
            }
            // The callback carries only the XMPP guid, so the message id is resolved through
            // messenger, session and message; a miss at any step drops the refresh.
            val messenger = MessengerProvider.getZoomMessenger() ?: return
            val session = messenger.getSessionById(sessionId) ?: return
            val message = session.getMessageByXMPPGuid(guid) ?: return
            val messageId = message.getMessageID() ?: return
            val dirtySet = HashSet<ReminderMessageKey>()
            dirtySet.add(ReminderMessageKey(sessionId, messageId))
            if (dirtySet.isEmpty()) {
                return
            }
            fetchLatestReminders("Indicate_EditMessageResultIml", dirtySet)
        }

        override fun Indicate_DownloadGIFFromGiphyResultIml(
            result: Int, reqID: String?, url: String?, localPath: String?, sessionID: String?, giphyID: String?
        ) {
            if (result != 0 || sessionID.isNullOrBlank() || giphyID.isNullOrBlank()) {
                return
            }

            val dirtySet = HashSet<ReminderMessageKey>()
            // The current value is scanned for reminders in that session whose message shows the
            // downloaded GIF id; only those rows become dirty, e.g. two reminders on the same GIF
            // give two keys.
            this@RemindersLivedata.value?.reminders?.forEach { reminderMessageItem ->
                if (sessionID == reminderMessageItem.messageItem?.sessionId
                    && giphyID == reminderMessageItem.messageItem?.giphyId
                    && !reminderMessageItem.messageItem?.messageId.isNullOrBlank()) {
                    dirtySet.add(ReminderMessageKey(sessionID, reminderMessageItem.messageItem?.messageId!!))
                }
            }

            // No displayed reminder uses the downloaded GIF, so no fetch is needed.
            if (dirtySet.isEmpty()) {
                return
            }

            fetchLatestReminders("Indicate_DownloadGIFFromGiphyResultIml", dirtySet)
        }

        override fun onNotify_ChatSessionUpdate(sessionId: String?) {
            if (sessionId.isNullOrBlank()) {
                return
            }
            // Each session update posts its own delayed fetch; several updates within 500 ms lead
            // to several fetches.
            mainHandler.postDelayed({
                fetchLatestReminders("onNotify_ChatSessionUpdate")
            }, POST_DELAY_MS)
        }

        override fun indicate_BuddyBlockedByIB(jids: MutableList<String?>?) {
            fetchLatestReminders("indicate_BuddyBlockedByIB")
        }

        override fun onIndicateInfoUpdatedWithJID(jid: String?) {
            if (jid.isNullOrBlank()) {
                return
            }
            fetchLatestReminders("onIndicateInfoUpdatedWithJID")
        }

        override fun onGroupAction(result: Int, action: GroupAction?, messageId: String?) {
            // Refreshes only for a successful action of type 4 whose buddy list includes the
            // current user.
            if (result != 0 || action == null || action.getActionType() != 4 ||
                !action.isMeInBuddies) {
                return
            }

            mainHandler.postDelayed({
                fetchLatestReminders("onGroupAction")
            }, POST_DELAY_MS)
        }
    }

    /**
     * Handles link-preview crawl results and the image and favicon downloads that
     * fetchLatestReminders registered in pendingItemsByReqId.
     */
    private val linkPreviewListener: CrawlerLinkPreviewUI.ICrawlerLinkPreviewUIListener =
        object : CrawlerLinkPreviewUI.SimpleCrawlerLinkPreviewUIListener() {
        override fun OnLinkCrawlResult(resp: IMProtos.CrawlLinkResponse?) {
            if (resp == null) {
                return
            }

            val messenger = MessengerProvider.getZoomMessenger() ?: return
            // The response identifies the message by session and guid, which is resolved to a
            // message id for the dirty key.
            val session = messenger.getSessionById(resp.getSessionId()) ?: return
            val message = session.getMessageByXMPPGuid(resp.getMsgGuid()) ?: return
            val messageId = message.getMessageID() ?: return

            val dirtySet = HashSet<ReminderMessageKey>()
            dirtySet.add(ReminderMessageKey(resp.getSessionId(), messageId))
            if (dirtySet.isEmpty()) {
                return
            }
            fetchLatestReminders("OnLinkCrawlResult", dirtySet)
        }

        override fun OnDownloadImage(result: Int, req_id: String?) {
            if (req_id.isNullOrBlank() || result != 0) {
                return
            }

            // Removing the entry means each request id triggers at most one refresh; ids this
            // class never registered return here.
            val item = pendingItemsByReqId.remove(req_id) ?: return

            val dirtySet = HashSet<ReminderMessageKey>()
            // A reminder item without a session or message id returns from the whole callback, so
            // no fetch runs.
            dirtySet.add(ReminderMessageKey(item.messageItem?.sessionId ?: return, item.messageItem?.messageId ?: return))
            if (dirtySet.isEmpty()) {
                return
            }
            fetchLatestReminders("OnDownloadImage", dirtySet)
        }

        override fun OnDownloadFavicon(result: Int, req_id: String?) {
            if (req_id.isNullOrBlank() || result != 0) {
                return
            }

            val item = pendingItemsByReqId.remove(req_id) ?: return

            val dirtySet = HashSet<ReminderMessageKey>()
            dirtySet.add(ReminderMessageKey(item.messageItem?.sessionId ?: return, item.messageItem?.messageId ?: return))
            if (dirtySet.isEmpty()) {
                return
            }
            fetchLatestReminders("OnDownloadFavicon", dirtySet)
        }
    }

    /**
     * Order matters: pending options are applied to the repository first, then registerListeners
     * syncs and fetches, and the periodic refresh starts one interval later.
     */
    override fun onActive() {
        super.onActive()
        processPendingUpdates()
        registerListeners()
        // Start periodic refresh
        mainHandler.postDelayed(periodicRefreshRunnable, REFRESH_INTERVAL_MS)
    }

    override fun onInactive() {
        // Listeners are removed before the timer is stopped; later callbacks reach this object
        // only through already posted delayed fetches.
        unregisterListeners()
        // Stop periodic refresh
        mainHandler.removeCallbacks(periodicRefreshRunnable)
        super.onInactive()
    }

    private fun registerListeners() {
        // Removing first keeps a single registration of each listener even if registerListeners
        // runs more than once.
        unregisterListeners()
        ZoomMessengerUIListenerMgr.getInstance().addListener(zoomMessengerListener)
        CrawlerLinkPreviewUI.getInstance().addListener(linkPreviewListener)
        // Sync and the first fetch happen only when the repository reports a non-negative unread
        // count; otherwise the list stays at its last value until another trigger.
        if (reminderRepository.getUnreadCount() >= 0) {
            reminderRepository.syncReminders()
            fetchLatestReminders("startObserve")
        }
    }

    private fun unregisterListeners() {
        ZoomMessengerUIListenerMgr.getInstance().removeListener(zoomMessengerListener)
        CrawlerLinkPreviewUI.getInstance().removeListener(linkPreviewListener)
    }

    /**
     * Set the filter for reminder display
     * @param filterType The filter type to apply
     */
    fun setFilterType(filterType: ReminderFilterType) {
        // While inactive the new filter is only stored and is applied by the fetch in the next
        // onActive.
        this.filterType = filterType
        if (hasActiveObservers()) {
            fetchLatestReminders("setFilterType")
        }
    }

    private fun processPendingUpdates() {
        // Every option returned by ReminderOptions.all() is pushed into the repository on each
        // activation, before any fetch reads reminders.
        ReminderOptions.Companion.all().forEach { item ->
            reminderRepository.applyOption(item.type, item.value)
        }
    }

    /**
     * Debug output only: logs the count, ids, server time, expiry, timeout and the notification
     * body for each reminder, and changes no state.
     */
    private fun logReminders(reason: String) {
        val messenger = MessengerProvider.getZoomMessenger() ?: return
        val reminderInfoList: List<IMProtos.ReminderInfo> = reminderRepository.getReminders()
        ZMLog.d(TAG, "$reason reminder list size is ${reminderInfoList.size}")

        reminderInfoList.forEach { item ->
            ZMLog.d(TAG, "display reminder session ${item.getSession()}, msg id: ${item.getMsgId()}")
            // Uses the default locale and a 12-hour pattern; server time and expiry are read as
            // epoch milliseconds by Date.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")
            val date = Date(item.getSvrTime())
            val str = dateFormat.format(date)
            ZMLog.d(TAG, "display reminder srv time $str ${item.getSvrTime()}")

            val expiryDate = Date(item.getExpiry())
            val expiryStr = dateFormat.format(expiryDate)
            ZMLog.d(TAG, "display reminder expiry $expiryStr")

            ZMLog.d(TAG, "display reminder timeout ${item.getTimeout()}")

            val session = messenger.getSessionById(item.getSession()) ?: return
            val message = session.getMessageByServerTime(item.getSvrTime(), true) ?: return
            ZMLog.d(TAG, "taylor reminderNotificationBody ${
                ReminderNotificationHelper.buildNotificationBody(
                    reminderRepository.createMessageItem(message),
                    item.getNote(),
                    context
                )
            }")
        }
    }

    /**
     * Does nothing without active observers; a message without an id returns before any fetch.
     */
    fun markMessageItemDirty(messageItem: MessageItem) {
        if (!hasActiveObservers()) {
            return
        }

        val dirtySet = HashSet<ReminderMessageKey>()
        dirtySet.add(ReminderMessageKey(messageItem.sessionId, messageItem.messageId ?: return))
        fetchLatestReminders("updateMessageItemMarkAsDirty", dirtySet)
    }

    /**
     * Single refresh path: collect all reminders, sort each into shown, closed or pending-sync,
     * filter the shown ones, post, then sync and close as needed. dirtySet only sets needsRefresh
     * flags, while toBeClosedReminders removes entries from the result.
     */
    private fun fetchLatestReminders(reason: String, dirtySet: HashSet<ReminderMessageKey>? = null,
                                     toBeClosedReminders: List<ReminderTimeIdentifier>? = null) {
        ZMLog.d("taylor reminder live data", "calling fetchLatestReminders reason: $reason")
        // Every fetch logs the whole reminder list before building it.
        logReminders(reason)

        val allReminderList: MutableList<ReminderMessageItem> = ArrayList()
        // Without a messenger the method ends here: nothing is posted, synced or closed.
        val messenger = MessengerProvider.getZoomMessenger() ?: return

        reminderRepository.getReminders().forEach { reminder ->
            allReminderList.add(ReminderMessageItem(reminder))
        }

        val myList: MutableList<ReminderMessageItem> = ArrayList()
        // Reminders to be closed locally: revoked, sender blocked or no longer loadable
        val toBeClosedList = ArrayList<ReminderTimeIdentifier>()
        // Reminders closed by the caller, such as a revoked message, are closed along with those
        // found below.
        if (toBeClosedReminders?.isNotEmpty() == true) {
            toBeClosedList.addAll(toBeClosedReminders)
        }
        var hasNeedDownloadMessage = false

        for (allReminderItem in allReminderList) {
            // Caller-closed reminders are skipped so they are neither shown nor added to the close
            // list twice; e.g. a revoke of session s1 at server time 1000 skips the reminder with
            // those two values.
            if (toBeClosedReminders != null
                && toBeClosedReminders.contains(ReminderTimeIdentifier(allReminderItem.reminderInfo.getSession(), allReminderItem.reminderInfo.getSvrTime()))) {
                continue
            }
            // Reminders from a sender blocked by the information barrier are closed instead of
            // shown.
            if (isSenderBlocked(allReminderItem)) {
                toBeClosedList.add(ReminderTimeIdentifier(allReminderItem.reminderInfo.getSession(), allReminderItem.reminderInfo.getSvrTime()))
                continue
            }
            // Status 0 (logged as Unknown) requests a sync, status 1 may be shown, statuses 10, 20
            // and 100 are only logged and are neither shown nor closed, and any other status is
            // closed unless the item is still loadable.
            when(allReminderItem.reminderInfo.getMessageStatus()) {
                0 -> {
                    hasNeedDownloadMessage = true
                    ZMLog.d(TAG, "a message has ReminderMessageStatus_Unknown status")
                }
                1 -> {
                    // A message that is not ready for display is closed rather than shown.
                    if (!allReminderItem.isReady(context)) {
                        toBeClosedList.add(ReminderTimeIdentifier(allReminderItem.reminderInfo.getSession(), allReminderItem.reminderInfo.getSvrTime()))
                    } else {
                        // trigger auto play process if it is a GIF
                        allReminderItem.messageItem?.giphyId?.let {
                            // Starts the GIF auto download for the reminder's session, whose
                            // completion arrives in Indicate_DownloadGIFFromGiphyResultIml.
                            messenger.checkGiphyAutoDownload(context, allReminderItem.reminderInfo.getSession(),
                                it, false
                            )
                        }
                        // Force to download current message preview file and image attachment files
                        val zoomChatSession = messenger.getSessionById(
                            allReminderItem.reminderInfo.getSession()
                        ) ?: continue
                        // If the session lookup failed, continue skipped this item, which is then
                        // neither shown nor closed.
                        zoomChatSession.checkAutoDownloadForMessage(allReminderItem.reminderInfo.getMsgId())
                        if (allReminderItem.messageItem?.hasPreviewAttachment == true) {
                            if (!StringUtils.isEmptyOrNull(allReminderItem.messageItem?.previewAttachmentPath)) {
                                // The preview attachment is requested only when the item reports
                                // one and has a non-empty path.
                                zoomChatSession.downloadPreviewAttachmentForMessage(allReminderItem.reminderInfo.getMsgId())
                            }
                        }
                        // Add current message url for download list
                        allReminderItem.messageItem?.messengerInst?.let { LinkPreviewCache.collectPreviewDownloads(allReminderItem.messageItem, it) }?.forEach { reqId ->
                            pendingItemsByReqId[reqId] = allReminderItem
                        }
                        // Only ready status-1 items reach prepareItem, so only they can appear in
                        // the posted list; the request ids collected just above point back to this
                        // item for OnDownloadImage and OnDownloadFavicon.
                        prepareItem(allReminderItem, myList, messenger, dirtySet)
                    }
                }
                10 -> {
                    ZMLog.d(TAG, "a message has ReminderMessageStatus_Fail status")
                }
                20 -> {
                    ZMLog.d(TAG, "a message has ReminderMessageStatus_Fail_Session_Not_Found status")
                }
                100 -> {
                    ZMLog.d(TAG, "a message has ReminderMessageStatus_Probing_In_Progress status")
                }
                else -> {
                    // Any other status: an item that cannot be loaded is closed, and one that can
                    // be loaded triggers a single sync after posting.
                    if (!allReminderItem.isLoadable()) {
                        toBeClosedList.add(ReminderTimeIdentifier(allReminderItem.reminderInfo.getSession(), allReminderItem.reminderInfo.getSvrTime()))
                    } else {
                        hasNeedDownloadMessage = true
                    }
                }
            }
        }

        // Filtering happens after all closing decisions, so the filter hides reminders without
        // closing them; a timeout of 0 counts as Past.
        val filteredList = mutableListOf<ReminderMessageItem>()
        for (item in myList) {
            val shouldInclude = when (filterType) {
                ReminderFilterType.All -> true
                ReminderFilterType.Upcoming -> item.reminderInfo.getTimeout() > 0
                ReminderFilterType.Past -> item.reminderInfo.getTimeout() <= 0
            }

            if (shouldInclude) {
                filteredList.add(item)
            }
        }

        // The posted data carries the filtered list, whether the unread count is non-negative, and
        // how many reminders this fetch is about to close; postValue delivers it later on the main
        // thread.
        val data = RemindersData(filteredList, reminderRepository.getUnreadCount() >= 0, toBeClosedList.size)
        postValue(data)

        // One sync is requested however many reminders needed loading.
        if (hasNeedDownloadMessage) {
            reminderRepository.syncReminders()
        }

        // Close the reminders that can no longer be shown
        for (toBeClosedItem in toBeClosedList) {
            // Closing runs after postValue, so the count in the posted data is taken before any
            // close.
            reminderRepository.closeReminder(toBeClosedItem.sessionId, toBeClosedItem.svrTime)
        }
    }

    /**
     * Decorates one ready reminder in place and appends it to myList; needsRefresh is set only
     * when the dirty set or the highlight state changes the row.
     */
    private fun prepareItem(
        it: ReminderMessageItem,
        myList: MutableList<ReminderMessageItem>,
        messenger: ZoomMessenger,
        dirtySet: HashSet<ReminderMessageKey>?
    ) {
        // Returns the time stored by findPositionAndHighlight, or 0 when this reminder was never
        // highlighted.
        it.highlightTime = getHighlightTime(ReminderTimeIdentifier(it.reminderInfo.getSession(), it.reminderInfo.getSvrTime()))

        // The text is rebuilt on every fetch, so relative wording tracks the shrinking timeout
        // between refreshes.
        val reminderText = buildReminderText(it.reminderInfo.getTimeout(), it.reminderInfo.getExpiry())
        it.reminderText = reminderText

        // A dirty key matches on session and message id, unlike ReminderTimeIdentifier, which uses
        // server time.
        if (dirtySet != null && dirtySet.isNotEmpty() &&
            dirtySet.contains(ReminderMessageKey(it.reminderInfo.getSession(), it.reminderInfo.getMsgId()))) {
            it.needsRefresh = true
        }

        // Highlight the current message item, reset the highlight of all other items
        val currentItem = currentMessageItem
        // With no current item any highlighted row is cleared; otherwise only the row with the
        // same session and message id is highlighted, and each change marks the row for redraw.
        if (currentItem == null) {
            if (it.messageItem?.isHighlighted == true) {
                it.messageItem?.isHighlighted = false
                it.needsRefresh = true
            }
        } else if (currentItem.sessionId == it.messageItem?.sessionId && currentItem.messageId == it.messageItem?.messageId) {
            if (it.messageItem?.isHighlighted != true) {
                it.messageItem?.isHighlighted = true
                it.needsRefresh = true
            }
        } else {
            // a highlighted item that is not the current message item is reset
            if (it.messageItem?.isHighlighted == true) {
                it.messageItem?.isHighlighted = false
                it.needsRefresh = true
            }
        }

        // Both reminder flags are set on every item shown through this list.
        it.messageItem?.isReminderItem = true

        it.messageItem?.isReminderView = true

        // Star state is read from the messenger on each fetch, so starring elsewhere shows after
        // the next refresh, for example one triggered by notify_StarMessageDataUpdate.
        it.messageItem?.isStarred = messenger.isStarMessage(it.reminderInfo.getSession(), it.reminderInfo.getSvrTime())

        myList.add(it)
    }

    /**
     * timeout is seconds until the reminder fires (negative once past). E.g. 90000 gives the
     * absolute date; 3541 gives ceil(0.98) = 1 hour; 3540 gives ceil(59.0) = 59 minutes; 61 gives
     * 2 minutes; -30 gives floor(0.5) = 0, so "now"; -3601 gives ceil(1.0003) = 2 hours; -86401
     * gives the absolute date.
     */
    private fun buildReminderText(timeout: Int, expireTime: Long): String {
        var reminderText: String? = null

        var builder: StringBuilder? = null

        val expireDate = Date(expireTime)
        // Date and time come from the expiry in the current app locale; they are only used by the
        // two absolute-date branches.
        var dateFormat = SimpleDateFormat("MMMM dd, yyyy", LocaleProvider.currentLocale())
        val date = dateFormat.format(expireDate)
        dateFormat = SimpleDateFormat("h:mm aa", LocaleProvider.currentLocale())
        val time = dateFormat.format(expireDate)

        val diff = timeout.toLong() // seconds

        // The 3541 boundary is where rounding minutes up would give 60; from there on hours are
        // shown instead.
        if (diff >= 86400) {
            // more than 24 hours
            builder = StringBuilder()
            builder.append(context.getString(R.string.zm_mm_reminders_will_receive_time_285622, date, time))
        } else if (diff >= 3541) {
            // more than 1 hour
            val hours = ceil(timeout / 3600.0f).toInt()
            builder = StringBuilder()
            val hoursStr: String = context.getResources().getQuantityString(
                R.plurals.zm_mm_reminders_will_receive_hours_285622, hours, hours
            )
            builder.append(hoursStr)
        } else if (timeout > 0) {
            // within an hour
            val minutes = ceil(timeout / 60.0f).toInt()
            builder = StringBuilder()
            val minutesStr: String = context.getResources().getQuantityString(
                R.plurals.zm_mm_reminders_will_receive_minutes_285622, minutes, minutes
            )
            builder.append(minutesStr)
        } else if (timeout == 0) {
            builder = StringBuilder()
            builder.append(context.getString(R.string.zm_mm_reminders_reminded_now_285622))
        } else if (diff >= -3600) {
            // past within 1 hour
            val elapsedTime = abs(timeout)
            val minutes = Math.floor((elapsedTime / 60.0f).toDouble()).toInt()
            if (minutes >= 1) {
                builder = StringBuilder()
                val minutesStr: String = context.getResources().getQuantityString(
                    R.plurals.zm_mm_reminders_reminded_minutes_285622, minutes, minutes
                )
                builder.append(minutesStr)
            } else {
                builder = StringBuilder()
                builder.append(context.getString(R.string.zm_mm_reminders_reminded_now_285622))
            }
        } else if (diff >= -86400) {
            // past within 24 hours
            val elapsedTime = abs(timeout)
            val hours = ceil((elapsedTime / 3600.0f).toDouble()).toInt()
            builder = StringBuilder()
            val hoursStr: String = context.getResources().getQuantityString(
                R.plurals.zm_mm_reminders_reminded_hours_285622, hours, hours
            )
            builder.append(hoursStr)
        } else {
            // age > 24 hours
            builder = StringBuilder()
            builder.append(context.getString(R.string.zm_mm_reminders_reminded_on_time_285622, date, time))
        }

        reminderText = builder?.toString()

        return reminderText ?: ""
    }

    /**
     * Uses the message's sender jid when the message item exists, otherwise the session id; no
     * messenger or an unknown buddy counts as not blocked.
     */
    private fun isSenderBlocked(reminderMessageItem: ReminderMessageItem): Boolean {
        val messenger = MessengerProvider.getZoomMessenger() ?: return false
        val buddyJid = if (reminderMessageItem.messageItem != null) {
            reminderMessageItem.messageItem!!.senderJid
        } else {
            reminderMessageItem.reminderInfo.getSession()
        }
        val buddy = messenger.getBuddyWithJID(buddyJid)
        return buddy?.isIMBlockedByIB ?: false
    }

    /**
     * null clears the highlight on every row at the next fetch; while inactive the value is only
     * stored and applied at the next fetch.
     */
    fun setCurrentMessageItem(messageItem: MessageItem? = null) {
        this.currentMessageItem = messageItem
        if (!hasActiveObservers()) {
            return
        }
        fetchLatestReminders("playSoundAnimation")
    }

    /**
     * Searches the last posted, already filtered list, so the returned index matches what
     * observers currently display; returns null when the reminder is not in it.
     */
    fun findPositionAndHighlight(
        sessionId: String,
        svrTime: Long,
        isAdd: Boolean
    ): Int? {
        val identifier = ReminderTimeIdentifier(sessionId, svrTime)
        value?.let { if (it.reminders.isNotEmpty()) {
            for (i in 0 until it.reminders.size) {
                val item = it.reminders[i]
                if (item.reminderInfo.getSession() == sessionId && item.reminderInfo.getSvrTime() == svrTime) {
                    if (isAdd) {
                        // isAdd records the current time as this reminder's highlight time, and
                        // otherwise removes it; prepareItem copies the value onto the item.
                        highlightTimes[identifier] = System.currentTimeMillis()
                    } else {
                        highlightTimes.remove(identifier)
                    }
                    if (!hasActiveObservers()) {
                        return i
                    }
                    // The index is taken from the list before this fetch, whose new value is
                    // posted asynchronously.
                    fetchLatestReminders("getPositionAndHighLight")
                    return i
                }
            }
        } }

        return null
    }

    private fun getHighlightTime(key: ReminderTimeIdentifier): Long {
        // 0 stands for no highlight recorded.
        return highlightTimes[key] ?: 0
    }

}
