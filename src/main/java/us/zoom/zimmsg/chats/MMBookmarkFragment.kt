/*
 * Shows the starred messages of one session, given by the "sessionID" argument, as a list. When
 * the activity is created, the starred message keys are loaded into dataList and sessionMsgIds,
 * and PageLoader runnables are posted in pages of 50 to a main-thread handler. Each page builds
 * message items and delivers them as MSG_SET_DATA; the last page then sends MSG_SYNC_STATUS, which
 * asks the messenger to sync the keys gathered in syncList. The answer to that sync arrives in
 * notify_StarMessagesData, which adds any messages it can find. The messenger listener reloads the
 * list when stars, pins, group membership or sessions change, and onDestroyView unregisters it and
 * empties the handler queue.
 */
package us.zoom.zimmsg.chats

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.ptapp.ZoomPerfTelemetry
import com.belrozo.videobox.BundleFactory
import us.zoom.libtools.utils.StringUtils
import us.zoom.zimmsg.model.IMPage
import us.zoom.zmsg.fragment.comm.MMCommMsgListFragment
import us.zoom.zmsg.fragment.comm.business.LinkPreviewHandler
import us.zoom.zmsg.fragment.comm.business.MessageEventListener
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.model.MessageActionListener
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.view.mm.MessageItemAction
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.MessageItem2
import us.zoom.zmsg.msgapp.ErrorMessages
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.msgapp.model.ChatOption
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.message.handler.itf.base.DisposableMessageHandler
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.track.TrackConfig
import us.zoom.uicommon.widget.recyclerview.SectionHolders
import us.zoom.videomeetings.R
import us.zoom.zimmsg.MessageKey
import us.zoom.zimmsg.model.BookmarkTrackConfig
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zimmsg.module.ChatOptionHolder
import us.zoom.zimmsg.navigation.NavigationImpl
import java.util.UUID

/**
 * A screen to show the starred messages of the session.
 */
open class MMBookmarkFragment : MMCommMsgListFragment(), MessageActionListener {

    /**
     * Created lazily on first use, and also serves as the business layer through getBusiness and
     * as the preview map owner for bizPreviewDownloader.
     */
    private val adapter: ChatMessageAdapter by lazy { ChatMessageAdapter(context) }
    /**
     * Keys from the most recent star load; isNotStarred tests adapter rows against this list to
     * decide which ones to drop.
     */
    private var dataList: List<MessageKey> = ArrayList()
    /**
     * Shared by every PageLoader of one paging run and read by MSG_SYNC_STATUS. Each reload
     * replaces it with a new list, so loaders still queued from an earlier run keep their own
     * list.
     */
    private var syncList: MutableList<MessageKey> = ArrayList()
    /**
     * Filled by loadStarMessages and handed to the adapter as its highlighted ids, so the adapter
     * and isBookmarkedMessage see the same set.
     */
    private val sessionMsgIds: HashMap<String, Set<Long>> = HashMap()
    /**
     * Set by onDataStart and passed again by onDataLoaded, so the start and end of telemetry event
     * 11 share one id.
     */
    private var requestId: String? = ""

    /**
     * Runs on the main looper, so posted PageLoaders and their messages run on the UI thread in
     * the order they were queued. Because the last loader sends MSG_SET_DATA before
     * MSG_SYNC_STATUS, the sync starts only after every page has reached the adapter.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_SET_DATA -> {
                    val list: List<MessageItem> = msg.obj as List<MessageItem>
                    // readyState is set from this page alone, so each later page overwrites the
                    // value set by the one before it.
                    readyState.value = list.isEmpty()
                    adapter.addMessages(list, false)
                    scrollListToLastItem()
                }
                MSG_SYNC_STATUS -> {
                    val zoomMessenger: ZoomMessenger? = messengerInst.zoomMessenger
                    if (zoomMessenger == null) {
                        return
                    }
                    // When no keys are waiting for sync, loading ends here and onDataLoaded closes
                    // the telemetry span as successful.
                    if (syncList.isEmpty()) {
                        loadingState.value = false
                        this@MMBookmarkFragment.onDataLoaded(true)
                        return
                    }
                    // Groups server times by session, e.g. keys (A,10), (A,20), (B,5) become
                    // {A:[10,20], B:[5]}, which is one map for a single sync request.
                    val sb = HashMap<String?, MutableList<Long>>()
                    syncList.forEach {
                        if (sb.containsKey(it.sessionId)) {
                            sb[it.sessionId]?.add(it.serverTime)
                        } else {
                            sb.put(it.sessionId, mutableListOf(it.serverTime))
                        }
                    }
                    val requestId = zoomMessenger.starMessageSyncMessages(sb)
                    LogHelper.log(TAG, "starMessageSyncMessages, reqId" + requestId);
                    // The loading indicator is shown only when a request was issued and no rows
                    // are shown yet.
                    if (requestId != null && adapter.itemCount <= 0) {
                        loadingState.value = true
                    }
                }
                MSG_CLEAR -> {
                    adapter.clear()
                    readyState.value = true
                    loadingState.value = false
                }
                else -> {}
            }
        }
    }

    /**
     * Callers remove this runnable before posting it again with a 500 ms delay, so several
     * triggers within that time lead to one refresh.
     */
    private val refreshRunnable = Runnable { this.refreshAdapter() }

    private val messengerUIListener: SimpleZoomMessengerUIListener =
        object : SimpleZoomMessengerUIListener() {

            override fun Indicate_RemovePinMessage(
                pinMessageItemCallBakcInfo: IMProtos.PinMessageCallBackInfo?,
                messageID: String?
            ) {
                handlePinMessageInfo(pinMessageItemCallBakcInfo)
            }

            override fun Indicate_TopPinMessage(
                pinMessageItemCallBakcInfo: IMProtos.PinMessageCallBackInfo?,
                messageID: String?
            ) {
                handlePinMessageInfo(pinMessageItemCallBakcInfo)
            }

            override fun Indicate_UnTopPinMessage(
                pinMessageItemCallBakcInfo: IMProtos.PinMessageCallBackInfo?,
                messageID: String?
            ) {
                handlePinMessageInfo(pinMessageItemCallBakcInfo)
            }

            override fun Notify_RemovedSessionForOutdatedMsgCheck(
                sessionID: String?,
                type: Int
            ) {
                // Type 1 matches the type registered in onCreate and removed in onDestroyView.
                if (type == 1) { // refresh message bookmark
                    ChatMessageHelper.loadStarMessages(
                        currentSessionId,
                        sessionMsgIds,
                        MMBookmarkFragmentMessengerUIListenerNotifyRemovedSessionForOutdatedMsgCheckClosure1x1(this@MMBookmarkFragment)
                    )
                    handler.removeCallbacks(refreshRunnable)
                    handler.postDelayed(refreshRunnable, 500)
                }
            }

            override fun notify_StarMessageDataUpdate() {
                // This reload rebuilds dataList and sessionMsgIds before the adapter is trimmed,
                // so isNotStarred checks against the new keys.
                dataList = ChatMessageHelper.loadStarMessages(
                    currentSessionId,
                    sessionMsgIds,
                    MMBookmarkFragmentMessengerUIListenerNotifyStarMessageDataUpdateClosure1x1(this@MMBookmarkFragment)
                )
                if (dataList.isEmpty()) {
                    // The clear goes through the handler queue, so it runs after any page messages
                    // that are already queued.
                    handler.sendEmptyMessage(MSG_CLEAR)
                    return
                }
                // If removeMessages reports a removal, the trimmed list is kept and no pages are
                // posted. Otherwise the whole key list is paged again into a new syncList.
                val removed = adapter.removeMessages { isNotStarred(it) }
                syncList = mutableListOf()
                if (!removed) {
                    postSyncBatches(dataList, syncList)
                }
            }

            private fun isNotStarred(it: MessageItem?) =
                !dataList.contains(MessageKey(it?.sessionId, it?.serverSideTime ?: 0))

            override fun notify_StarMessagesData(reqID: String?, result: Int, content: ByteArray?) {
                LogHelper.log(TAG, "notify_StarMessagesData: reqID = [$reqID], result = [$result]");
                // Only a result of 0 parses the payload; any other result just ends loading and
                // still records telemetry.
                if (result == 0) {
                    try {
                        val starredGuidList: IMProtos.StarredGuidList =
                            IMProtos.StarredGuidList.parseFrom(content) ?: return
                        val starItemList = mutableListOf<MessageItem>()
                        for (sessionGuid in starredGuidList.starredGuidInfoList) {
                            for (id in sessionGuid.valueList) {
                                // Messages are looked up by session key and id, and ids with no
                                // message found are skipped.
                                val item = getBusiness().findMessage(
                                    sessionGuid.key,
                                    id
                                ) ?: continue
                                // Each found message has its error code checked against the
                                // messenger before it is listed.
                                ErrorMessages.checkMessage(
                                    context,
                                    messengerInst,
                                    item.sessionId,
                                    item.messageId,
                                    item.errorCode,
                                    ErrorMessages.getErrorMessage(item.errorCode, item.sendErrorCode)
                                )
                                starItemList.add(item)
                            }
                        }
                        // The empty state is kept only when the adapter has no rows and the sync
                        // found nothing.
                        readyState.value =
                            adapter.itemCount == 0 && starItemList.isNullOrEmpty()
                        adapter.addMessages(starItemList, false)
                    } catch (e: Exception) {
                        // If parsing or a lookup throws, the messages found so far are dropped,
                        // and the empty state follows only the current adapter count.
                        readyState.value = adapter.itemCount == 0
                    }
                }
                loadingState.value = false
                scrollListToLastItem()
                // Platform event 12 is recorded after every callback, whatever the result.
                ZoomPerfTelemetry.addPerfTelemetry(
                    PTAppProtos.PerfMetricsEvents
                        .newBuilder()
                        .setPlatformEvent(12)
                        .build()
                )
            }

            override fun onNotify_ChatSessionUpdate(sessionId: String?) {
                // Null or empty session ids are ignored; any other id schedules the debounced
                // refresh.
                if (sessionId?.isNotEmpty() == true) {
                    handler.removeCallbacks(refreshRunnable)
                    handler.postDelayed(refreshRunnable, 500)
                }
            }
        }


    /**
     * Posts one loader per page. For example, 120 keys give loaders at 0, 50 and 100 with end
     * bounds 50, 100 and 150, and only the last one meets the end condition. An empty list posts
     * nothing, so MSG_SYNC_STATUS is never sent.
     */
    private fun postSyncBatches(dataList: List<MessageKey>, syncList: MutableList<MessageKey>) {
        var i = 0
        while (i < dataList.size) {
            handler.post(
                PageLoader(
                    dataList,
                    syncList,
                    i,
                    PAGE_SIZE
                )
            )
            i += PAGE_SIZE
        }
    }

    fun isBookmarkedMessage(messageItem: MessageItem): Boolean {
        // Checks against the same sessionMsgIds that the adapter highlights.
        return ChatMessageHelper.isStarredMessage(messageItem, sessionMsgIds)
    }

    private fun handlePinMessageInfo(pinMessageItemCallBakcInfo: IMProtos.PinMessageCallBackInfo?) {
        // Pin events for other sessions are ignored.
        if (pinMessageItemCallBakcInfo != null && StringUtils.isSameString(currentSessionId, pinMessageItemCallBakcInfo.sessionID)) {
            updateTopPin()
        }
    }

    override fun onGroupAction2(action: GroupAction) {
        LogHelper.logFormat(
            TAG,
            "onGroupAction: %s, isMeInBuddies: %s",
            action.actionType,
            action.isMeInBuddies
        )
        // Only action type 4 with the current user among the buddies reloads the star data and
        // schedules the debounced refresh.
        if (action.actionType == 4 && action.isMeInBuddies) {
            ChatMessageHelper.loadStarMessages(
                currentSessionId,
                sessionMsgIds,
                MMBookmarkFragmentOnGroupActionClosure(this)
            )
            handler.removeCallbacks(refreshRunnable)
            handler.postDelayed(refreshRunnable, 500)
        }
    }

    private fun refreshAdapter() {
        // A refresh skipped while the fragment is paused is made up for in onResume, which does
        // the same two calls.
        if (isResumed) {
            adapter.refreshData()
            adapter.notifyDataSetChanged()
        }
    }

    private fun initListView() {
        // Needs the binding, so it is called from onCreateView after super.onCreateView.
        binding.messageList.also {
            it.adapter = adapter
            it.setHasFixedSize(true)
            it.layoutManager = MMBookmarkFragmentInitListViewClosure1x1(it.context)
        }
    }

    private fun scrollListToLastItem() {
        // Called after each page and each sync answer so the list moves to its final row.
        binding.messageList.scrollToPosition(adapter.itemCount - 1)
    }

    private fun updateTopPin() {
        runWithTopPinMessage { adapter.setPinMessageInfo(it) }
    }

    fun onDataStart() {
        // Starts telemetry event 11 under a new random id; the span ends only when MSG_SYNC_STATUS
        // finds nothing left to sync.
        this.requestId = UUID.randomUUID().toString()
        ZoomPerfTelemetry.addPerfTelemetryStartWStack(
            PTAppProtos.PerfMetricsEvents.newBuilder().setPlatformEvent(11).build(),
            requestId
        )
    }

    private fun onDataLoaded(success: Boolean) {
        if (success) {
            ZoomPerfTelemetry.addPerfTelemetryEndWStack(
                PTAppProtos.PerfMetricsEvents.newBuilder().setPlatformEvent(11).build(),
                requestId
            )
        }
    }

    override val bizPreviewDownloader: LinkPreviewHandler by lazy {
        // Shares the adapter's previewItemMap, so downloaded previews go to the rows the adapter
        // holds.
        BookmarkPreviewDownloader(adapter.previewItemMap, messengerInst)
    }

    override fun getEmptyTextRes(): Int {
        return R.string.zm_mm_starred_message_empty_owp40_283018
    }

    override fun getMessageList(): List<MessageItem> {
        return adapter.data
    }

    override fun getBusiness(): MessageEventListener {
        return adapter
    }

    override fun getTitleRes(): Int {
        return R.string.zm_mme_starred_message_title_name_274700
    }

    override fun isGroupModeEnabled(): Boolean {
        return true
    }

    override fun getChatOption(): ChatOption {
        return ChatOptionHolder.getInstance()
    }

    override fun getMessengerInst(): MessengerInstance {
        return ZmMessengerModule.getInstance()
    }

    override fun getNavContext(): NavigationComponent {
        return NavigationImpl.getInstance()
    }

    fun getTrackConfig(): TrackConfig {
        return BookmarkTrackConfig(IMPage.BOOKMARK, true)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Reads the same "sessionID" key that launch puts in the bundle.
        val args = arguments
        currentSessionId = args?.getString("sessionID")

        dataList = ChatMessageHelper.loadStarMessages(
            currentSessionId,
            sessionMsgIds,
            MMBookmarkFragmentOnActivityCreatedClosure(this)
        )
        // A new sync list is created before the first paging run, so MSG_SYNC_STATUS starts from
        // an empty list.
        syncList = mutableListOf()

        adapter.setMessageActionListener(this);
        adapter.setSessionId(currentSessionId);
        adapter.setNavigation(navContext)
        adapter.setMessengerInstance(messengerInst)
        adapter.setHighlightedMessageIds(sessionMsgIds)
        // A tap opens the more-options action for the row; a position with no item does nothing.
        adapter.setOnRecyclerViewListener(object : SectionHolders.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                onMessageAction(
                    MessageItemAction.MessageItemClickMoreOptions,
                    MessageItem2(adapter.getItem(position) ?: return)
                )
            }

            override fun onItemLongClick(view: View?, position: Int): Boolean {
                return false
            }
        })

        // Sets the initial states before any page arrives: the empty state when no keys exist,
        // otherwise loading.
        readyState.value = dataList.isEmpty()
        loadingState.value = dataList.isNotEmpty()
        postSyncBatches(dataList, syncList)

        val zoomMessenger = ZmMessengerModule.getInstance().zoomMessenger
        // The top pin is shown only when the messenger has pin messages enabled.
        if (zoomMessenger != null && zoomMessenger.isPinMessageEnabled) {
            updateTopPin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers this session for outdated-message checks of type 1;
        // Notify_RemovedSessionForOutdatedMsgCheck reacts to that type, and onDestroyView removes
        // the registration.
        ZmMessengerModule.getInstance().zoomMessenger?.addSessionForOutdatedMsgCheck(arguments?.getString("sessionID"), 1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // Added here and removed in onDestroyView, so callbacks reach the binding only while the
        // view exists.
        messengerInst.messengerUIListenerMgr.addListener(messengerUIListener)
        // Pull-to-refresh is turned off, because reloads come from messenger callbacks.
        binding.refreshLayout.isEnabled = false
        initListView()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any disposable message handler is disposed of along with the view.
        val messageHandler = findHandler(DisposableMessageHandler::class.java)
        if (messageHandler is DisposableMessageHandler) {
            messageHandler.dispose()
        }
        ZmMessengerModule.getInstance().zoomMessenger?.removeSessionForOutdatedMsgCheck(arguments?.getString("sessionID"), 1)
        messengerInst.messengerUIListenerMgr.removeListener(messengerUIListener)
        // Drops queued PageLoaders, pending messages and delayed refreshes, so none of them
        // reaches the binding after the view is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        adapter.refreshData()
        adapter.notifyDataSetChanged()
    }

    override fun getLogTag(): String {
        return TAG
    }

    override fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    // The bookmark list has no unread mark, scroll anchor or search keyword, and adds its rows
    // itself, so these list callbacks need nothing here.
    override fun setMarkMessageId(messageId: String?) {
    }

    override fun setScrollAnchor(messageId: String?) {
    }

    override fun onAnchorReached(messageId: String?) {
    }

    override fun onMessageItemAdded(item: MessageItem) {
    }

    override fun onKeywordMatched(senderJid: String?) {
    }

    /**
     * Builds one page of rows covering [startIndex, startIndex + step) of srcList, with
     * syncListCopy passed along to buildMessageItems.
     */
    inner class PageLoader(
        private val srcList: List<MessageKey>?,
        private val syncListCopy: MutableList<MessageKey>?,
        private val startIndex: Int,
        private val step: Int
    ) : Runnable {
        override fun run() {
            handler.obtainMessage(
                MSG_SET_DATA, ChatMessageHelper.buildMessageItems(
                    srcList,
                    syncListCopy,
                    startIndex,
                    startIndex + step,
                    context,
                    currentSessionId,
                    getBusiness()
                )
            ).sendToTarget()
            // Only the loader whose range reaches the end of the list triggers the sync step; a
            // null or empty list never does.
            if (!srcList.isNullOrEmpty() && startIndex + step >= srcList.size) {
                handler.obtainMessage(MSG_SYNC_STATUS).sendToTarget()
            }
        }
    }

    companion object {
        private const val TAG = "MMBookmarkFragment"
        private const val MSG_SET_DATA = 1
        private const val MSG_SYNC_STATUS = 2
        private const val MSG_CLEAR = 3

        /**
         * Number of keys built per handler turn.
         */
        private const val PAGE_SIZE = 50

        @JvmStatic
        fun launch(fragment: Fragment?, sessionId: String?) {
            val bundle = BundleFactory.create("sessionID", sessionId)
            SimpleActivity.show(fragment ?: return, MMBookmarkFragment::class.java.name, bundle, 0, 0, false, 1)
        }
    }
}
