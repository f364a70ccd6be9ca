/*
 * Backs a fax history screen with one mutable list of mixed rows: fax records, draft sessions, a
 * trailing loading row and a per-filter empty placeholder. The list is filled for the current
 * filter from PBXFaxManager's cache, or a server query is started when the cache returns null.
 * Engine events arriving through the fax event sink insert, remove or refetch rows, and per-row
 * and batch actions become PBXFaxManager requests plus one-shot toast, open and share events.
 * Every edit is reported to the single eventCallback as a ListChange after the list has been
 * changed. Properties must be initialised before the init block, and the listeners it registers
 * are removed in onCleared.
 */
package com.belrozo.videobox.view.sip.efax

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ptapp.PhoneProtos
import app.livedata.Event
import com.belrozo.videobox.sip.efax.IPBXFaxEventSinkUI
import com.belrozo.videobox.sip.efax.PBXFaxManager
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.IDataServiceListenerUI
import com.belrozo.videobox.view.sip.SipPickItem
import com.belrozo.videobox.view.sip.efax.listener.FaxBatchActionListener
import com.belrozo.videobox.view.sip.efax.listener.FaxItemActionListener
import com.belrozo.videobox.view.sip.efax.listener.PBXFaxEventAdapter
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.widget.recyclerview.RangeRemoveList
import us.zoom.videomeetings.R

/**
 * Implements both listener interfaces, so every row and batch action arrives here as list
 * positions. Each handler resolves positions against items at call time and ignores positions that
 * are out of range or hold the wrong row type.
 */
class PBXFaxHistoryViewModel : ViewModel(), FaxItemActionListener, FaxBatchActionListener {
    companion object {
        private const val TAG = "PBXFaxHistoryViewModel"
    }

    private var items: RangeRemoveList<Any> = RangeRemoveList()
    /**
     * The LiveData holds the same list object that is edited in place, and its value is never set
     * again in this class, so observers learn about edits only through eventCallback.
     */
    private val itemsState = MutableLiveData(items)
    private val itemsLiveData: LiveData<out List<Any>> = itemsState

    /**
     * Holds at most one receiver, and a new call replaces the old one. It is invoked synchronously
     * from dispatchOperation, right after items has been changed.
     */
    private var eventCallback: ((ListChange) -> Unit)? = null
    fun setEventCallback(callback: ((ListChange) -> Unit)?) {
        eventCallback = callback
    }

    private val emptyVisibility = MutableLiveData<Boolean>()
    private val emptyVisibilityLiveData: LiveData<Boolean> = emptyVisibility

    private val loadingState = MutableLiveData<Boolean>()
    private val loadingStateLiveData: LiveData<Boolean> = loadingState

    private val toastState = MutableLiveData<Event<String>>()
    private val toastLiveData: LiveData<Event<String>> = toastState

    private val openFaxState = MutableLiveData<Event<SipPickItem>>()
    private val openFaxLiveData: LiveData<Event<SipPickItem>> = openFaxState

    private val shareState = MutableLiveData<Event<String>>()
    private val shareLiveData: LiveData<Event<String>> = shareState

    /**
     * Selects which cached history fetchFaxes reads and which empty placeholder is shown; 4 reads
     * drafts instead of history, and 5 makes onBatchMove request permanent deletion.
     */
    private var filterType: Int = 6

    fun getFilterType(): Int {
        return filterType
    }

    /**
     * Setting the current value again does nothing, so the list is not cleared or refetched.
     */
    fun setFilterType(filter: Int) {
        if (filterType == filter) {
            return
        }
        filterType = filter
        resetForFilter(filter)
        // This runs after resetForFilter, so it overrides the true value that fetchFaxes sets when
        // the cache returned null and a query was started.
        loadingState.value = false
    }

    /**
     * The map is built during construction and must stay declared above the init block, because
     * updateEmptyState reads it from there. Lookups go through getValue, which is the only way
     * withDefault supplies the fallback item for keys not listed here.
     */
    private val emptyItemMap = mapOf(
        6 to FaxHistoryEmptyItem(
            title = getAppContext()
                .getString(R.string.zm_pbx_fax_history_inbox_no_fax_title_866916),
            msg = getAppContext()
                .getString(R.string.zm_pbx_fax_history_inbox_no_fax_content_866916),
            img = R.drawable.zm_fax_history_no_faxes_inbox
        ),
        2 to FaxHistoryEmptyItem(
            title = getAppContext()
                .getString(R.string.zm_pbx_fax_history_follow_up_no_fax_title_866916),
            msg = getAppContext()
                .getString(R.string.zm_pbx_fax_history_follow_up_no_fax_content_866916),
            img = R.drawable.zm_fax_history_no_faxes_follow_up
        ),
        3 to FaxHistoryEmptyItem(
            title = getAppContext()
                .getString(R.string.zm_pbx_fax_empty_title_filter_sent_695833),
            msg = getAppContext()
                .getString(R.string.zm_pbx_fax_empty_message_filter_sent_695833),
            img = R.drawable.zm_fax_history_no_faxes_sent
        ),
        4 to FaxHistoryEmptyItem(
            title = getAppContext()
                .getString(R.string.zm_pbx_fax_history_drafts_no_fax_title_866916),
            msg = getAppContext()
                .getString(R.string.zm_pbx_fax_empty_message_filter_sent_695833),
            img = R.drawable.zm_fax_history_no_faxes_drafts
        ),
        5 to FaxHistoryEmptyItem(
            title = getAppContext()
                .getString(R.string.zm_pbx_fax_history_deleted_no_fax_title_866916),
            msg = getAppContext()
                .getString(R.string.zm_pbx_fax_history_deleted_no_fax_content_866916),
            img = R.drawable.zm_fax_history_no_faxes_deleted
        )
    ).withDefault {
        // Default to Inbox emptyItem
        FaxHistoryEmptyItem(
            title = getAppContext()
                .getString(R.string.zm_pbx_fax_history_inbox_no_fax_title_866916),
            msg = getAppContext()
                .getString(R.string.zm_pbx_fax_history_inbox_no_fax_content_866916),
            img = R.drawable.zm_fax_history_no_faxes_inbox
        )
    }

    /**
     * Registered with the fax event sink in init and removed in onCleared. Its callbacks set
     * LiveData values directly, so they must run on the main thread.
     */
    private val faxEventListener: PBXFaxEventAdapter = object : PBXFaxEventAdapter() {
        override fun onFaxHistoryAdded(addedFaxByte: ByteArray?) {
            LogHelper.e(TAG, "OnFaxHistoryAdded")
            // A null or empty payload is skipped before parsing. A payload that fails to parse is
            // only logged, and the list stays as it was.
            if (addedFaxByte == null || addedFaxByte.isEmpty()) return
            try {
                val jsonData = PhoneProtos.CmmFaxHistoryItemListProto.parseFrom(addedFaxByte)
                val faxHistorys = jsonData.faxHistorysList
                val dataList = faxHistorys.map { it.toFaxHistoryItem() }.toMutableList()
                val filteredSrcList = PBXFaxUtils.filterFaxesByType(filterType, dataList)
                // Records that do not match the current filter are dropped. If none are left, the
                // list is not touched at all.
                if (filteredSrcList.isEmpty()) return
                // insertHistoryDataList compares only the first and last entries of this list, so
                // it has to be sorted before the call.
                val dstList = filteredSrcList.sortedWith(CreateTimeComparator()).toMutableList()
                insertHistoryDataList(dstList)
            } catch (e: InvalidProtocolBufferException) {
                LogHelper.error(TAG, e, "[OnFaxHistoryAdded] exception")
            }
        }

        override fun onFaxHistoryDeleted(deleteFaxList: List<String>?) {
            LogHelper.e(TAG, "OnFaxHistoryDeleted")
            // Each id is looked up separately. Ids that are not in the list are ignored by
            // removeItemAt.
            if (deleteFaxList.isNullOrEmpty()) return
            removeItemsById(deleteFaxList.toMutableList())
        }

        override fun onFaxHistoryUpdated(updatedFaxByte: ByteArray?) {
            LogHelper.e(TAG, "OnFaxHistoryUpdated")
            if (updatedFaxByte == null || updatedFaxByte.isEmpty()) return
            // The payload is only checked for emptiness and is not parsed. Any update reloads the
            // whole list for the current filter.
            fetchFaxes(filterType)
        }

        override fun onClearAllLocalHistory() {
            LogHelper.e(TAG, "OnClearAllLocalHistory")
            // Clearing here sends no event. updateEmptyState then appends the placeholder, and a
            // following prependFaxes removes it again. For example, with two drafts:
            // [placeholder], then [d1, d2, placeholder], then [d1, d2], and the event sent is
            // NoChange.
            items.clear()
            updateEmptyState()
            val drafts = PBXFaxManager.getAllDraft()
            if (!drafts.isNullOrEmpty()) {
                prependFaxes(drafts.toMutableList())
            }
        }

        override fun onDeleteFaxDone(result: Boolean, deleteFaxByte: ByteArray?, requestId: String) {
            LogHelper.info(TAG, "OnDeleteFaxDone, result: $result")
            // A failed delete only shows the failure tip. onDeleteAt has already shown its own tip
            // when the request was sent.
            if (!result) {
                EfaxLiveDataHelper.setEvent(
                    getAppContext().getString(R.string.zm_pbx_fax_top_tip_delete_fail_644913),
                    toastState
                )
                return
            }
            if (deleteFaxByte != null && deleteFaxByte.isNotEmpty()) {
                try {
                    val jsonData = PhoneProtos.CmmFaxHistoryItemListProto.parseFrom(deleteFaxByte)
                    val faxHistorys = jsonData.faxHistorysList
                    val dataList = faxHistorys.map { it.toFaxHistoryItem() }
                    // Records without an id are dropped by mapNotNull, and each remaining id is
                    // removed through removeItemsById.
                    removeItemsById(dataList.mapNotNull { it.getId() }.toMutableList())
                } catch (e: InvalidProtocolBufferException) {
                    LogHelper.error(TAG, e, "[OnDeleteFaxDone] exception")
                }
            }
        }

        override fun onSendFaxDone(sendResultByte: ByteArray?) {
            if (sendResultByte != null && sendResultByte.isNotEmpty()) {
                try {
                    val jsonData = PhoneProtos.CmmSendFaxResultProto.parseFrom(sendResultByte)
                    val sendresult = jsonData.toSendFaxResult()
                    LogHelper.info(TAG, "[OnSendFaxDone] sendState: ${sendresult.sendState}")
                    // Any non-zero sendState counts as a failure. The failed recipients are only
                    // logged and never shown in the tip.
                    if (sendresult.sendState != 0) {
                        val failedReceipient = sendresult.failedRecipients?.map { it.toName }
                        LogHelper.info(TAG, "[OnSendFaxDone] failedRecipients: $failedReceipient")
                        EfaxLiveDataHelper.setEvent(
                            getAppContext().getString(R.string.zm_pbx_fax_top_tip_send_failed_694391),
                            toastState
                        )
                    }
                } catch (e: InvalidProtocolBufferException) {
                    LogHelper.error(TAG, e, "[OnSendFaxDone] exception")
                }
            }
        }

        override fun onRecoverFaxDone(
            result: Boolean,
            recoverFaxByte: ByteArray?,
            requestId: String
        ) {
            LogHelper.info(TAG, "OnRecoverFaxDone, result: $result")
            // Recover, follow-up and read-status results are handled the same way: failure is
            // silent, and success reloads the current filter instead of patching single rows.
            if (!result) {
                return
            }
            fetchFaxes(filterType)
        }

        override fun onFollowupFaxDone(
            result: Boolean,
            followupFaxByte: ByteArray?,
            requestId: String
        ) {
            LogHelper.info(TAG, "OnFollowupFaxDone, result: $result")
            if (!result) {
                return
            }
            fetchFaxes(filterType)
        }

        override fun onUpdateFaxReadStatusDone(result: Boolean, requestId: String) {
            LogHelper.info(TAG, "OnUpdateFaxReadStatusDone, result: $result")
            if (!result) {
                return
            }
            fetchFaxes(filterType)
        }

        override fun onQueryFaxHistoryDone(result: Boolean, requestId: String) {
            LogHelper.info(TAG, "OnQueryFaxHistoryDone, result: $result")
            // This runs whatever the result is. It clears the loading flag and drops a trailing
            // loading row left by loadMore; other rows stay as they are.
            loadingState.value = false
            removeLoadingItem()
        }
    }

    private var dataServiceListener = object : IDataServiceListenerUI.DefaultListener() {
        override fun onPBXUserInfoQueried(
            isOk: Boolean,
            pbxWebResponse: PhoneProtos.CmmPBXWebResponseProto?
        ) {
            // A successful user-info query triggers a fresh load for the current filter. Failures
            // are ignored.
            if (isOk) {
                LogHelper.e(TAG, "OnRequestDoneForQueryPBXUserInfo")
                fetchFaxes(filterType)
            }
        }
    }

    init {
        // The order matters. The manager is initialised before the listeners can receive events,
        // and the first fetch reads its cache.
        PBXFaxManager.init()
        IPBXFaxEventSinkUI.getInstance().addListener(faxEventListener)
        IDataServiceListenerUI.instance.addListener(dataServiceListener)
        // fetchFaxes already ends with updateEmptyState. The second call only appends a
        // placeholder if the list is still empty, because a non-empty list makes it return early.
        fetchFaxes(filterType)
        updateEmptyState()
    }

    /**
     * Records are deleted on the server asynchronously, and the row goes away later through
     * onDeleteFaxDone. Drafts are deleted locally and removed here right away, but only when
     * deleteFaxDraft returns true.
     */
    override fun onDeleteAt(pos: Int) {
        when (val item = items.getOrNull(pos)) {
            is FaxRecordItem -> {
                val id = item.getId()
                if (id.isNullOrEmpty()) return
                PBXFaxManager.requestDeleteFax(
                    faxIds = listOf(id),
                    reqId = PBXFaxUtils.newRequestId()
                )
                // The tip is posted as soon as the request is sent, before the result is known.
                EfaxLiveDataHelper.setEvent(
                    getAppContext().getString(R.string.zm_pbx_fax_top_tip_deleted_644913),
                    toastState
                )
            }
            is FaxSessionItem -> {
                val id = item.getId()
                if (id.isNullOrEmpty()) {
                    return
                }
                if (PBXFaxManager.deleteFaxDraft(listOf(id))) {
                    removeItemAt(pos)
                    EfaxLiveDataHelper.setEvent(
                        getAppContext().getString(R.string.zm_pbx_fax_top_tip_deleted_644913),
                        toastState
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * The record's current isUnread value is passed as the status. The row is refreshed only after
     * onUpdateFaxReadStatusDone reports success and refetches.
     */
    override fun onTopAt(pos: Int) {
        val item = items.getOrNull(pos) as? FaxRecordItem ?: return
        val isMark = item.isUnread()
        val id = item.getId()
        if (id != null) {
            PBXFaxManager.requestUpdateFaxReadStatus(
                faxIds = listOf(id),
                status = isMark,
                reqId = PBXFaxUtils.newRequestId()
            )
        }
    }

    override fun onSendAt(pos: Int) {
    }

    override fun onForwardAt(pos: Int) {
        val item = items.getOrNull(pos)
        if (item is FaxRecordItem) {
            val name = item.getPeerNumber()
            val number = item.getDisplayName()
            // Posts a one-shot Event, so each observer handles the pick once. Rows that are not
            // records post nothing.
            openFaxState.value = Event(SipPickItem(0, name, number, null))
        } else return
    }

    override fun onLockAt(pos: Int) {
        val item = items.getOrNull(pos)
        if (item is FaxRecordItem) {
            // Posts the record's peer number as a one-shot share event.
            EfaxLiveDataHelper.setEvent(item.getPeerNumber(), shareState)
        } else {
            return
        }
    }

    override fun onMarkAt(pos: Int) {
        val item = items.getOrNull(pos)
        if (item is FaxRecordItem) {
            val id = item.getId()
            if (id != null) {
                // Requests recovery of the record, and the list reloads in onRecoverFaxDone. A
                // record without an id is skipped.
                PBXFaxManager.requestRecoverFax(
                    faxIds = listOf(id),
                    reqId = PBXFaxUtils.newRequestId()
                )
            }
        } else {
            return
        }
    }

    override fun onMoveAt(pos: Int) {
        val item = items.getOrNull(pos)
        if (item is FaxRecordItem) {
            val id = item.getId()
            if (id != null) {
                // Requests permanent deletion for this one record, whatever the current filter is.
                PBXFaxManager.requestPermanentDeleteFax(
                    faxIds = listOf(id),
                    reqId = PBXFaxUtils.newRequestId()
                )
            }
        } else {
            return
        }
    }

    override fun onHideAt(pos: Int) {
        val item = items.getOrNull(pos)
        if (item is FaxRecordItem) {
            val isStary = item.isFollowUp()
            val id = item.getId()
            if (id != null) {
                // Sends the opposite of the record's current follow-up flag, so repeated taps
                // toggle it.
                PBXFaxManager.reqeustFollowUpFax(
                    faxIds = listOf(id),
                    followup = !isStary,
                    reqId = PBXFaxUtils.newRequestId()
                )
            }
        } else {
            return
        }
    }

    override fun onBatchDelete(posList: List<Int>) {
        // Only draft sessions with a non-null id are collected. Positions holding records or other
        // rows are dropped.
        val idList = posList.mapNotNullTo(mutableListOf()) {
            val item = items.getOrNull(it)
            if (item is FaxSessionItem) {
                return@mapNotNullTo item.getId()
            }
            return@mapNotNullTo null
        }
        // All drafts are deleted in one call. Rows are removed only when that call reports
        // success, one ItemRemoved event per id.
        if (PBXFaxManager.deleteFaxDraft(idList)) {
            removeItemsById(idList)
            EfaxLiveDataHelper.setEvent(
                getAppContext().getString(R.string.zm_pbx_fax_history_drafts_draft_discarded_866916),
                toastState
            )
        }
    }

    fun onItemTapped(pos: Int) {
    }

    override fun onBatchMove(posList: List<Int>) {
        var skipCount = 0
        // Positions are split three ways. Records with an id that pass canDelete3 are collected.
        // Records with an id that fail it are counted in skipCount. Rows without an id, and rows
        // that are not records, are dropped without being counted.
        val itemIds = posList.mapNotNullTo(mutableListOf()) {
            val item = items.getOrNull(it)
            if (item is FaxRecordItem) {
                val id = item.getId()
                if (id != null) {
                    if (item.canDelete3()) {
                        return@mapNotNullTo id
                    }
                    skipCount++
                }
            }
            return@mapNotNullTo null
        }
        // Under filter 5 the batch is deleted permanently; under every other filter the normal
        // delete request is used.
        if (filterType == 5) {
            PBXFaxManager.requestPermanentDeleteFax(
                faxIds = itemIds,
                reqId = PBXFaxUtils.newRequestId()
            )
        } else {
            PBXFaxManager.requestDeleteFax(
                faxIds = itemIds,
                reqId = PBXFaxUtils.newRequestId()
            )
        }
        // Once anything was skipped, only the failure tip is shown, formatted with the count. For
        // example, with 5 positions, 3 deletable and 2 not: 3 ids are sent, the tip says 2, and
        // the deleted tip is not shown.
        if (skipCount > 0) {
            EfaxLiveDataHelper.setEvent(
                getAppContext()
                    .getString(R.string.zm_pbx_fax_history_delete_item_failed_866916, skipCount),
                toastState
            )
            return
        }
        if (itemIds.size > 0) {
            EfaxLiveDataHelper.setEvent(
                getAppContext().getString(R.string.zm_pbx_fax_top_tip_deleted_644913),
                toastState
            )
        }
    }

    override fun onBatchMark(posList: List<Int>) {
        var skipCount = 0
        val itemIds = posList.mapNotNullTo(mutableListOf()) {
            val item = items.getOrNull(it)
            if (item is FaxRecordItem) {
                val id = item.getId()
                // A record is eligible only if it has an id, has not failed and is not already
                // followed up. Eligible records that are shared are counted as skipped instead of
                // sent. Ineligible records are dropped without being counted.
                if (id != null && !item.isFailed() && !item.isFollowUp()) {
                    return@mapNotNullTo if (item.isSharedFrom()) {
                        skipCount++
                        null
                    } else {
                        id
                    }
                }
            }
            return@mapNotNullTo null
        }
        // The request is sent even when no ids were collected, and the list refreshes through
        // onFollowupFaxDone.
        PBXFaxManager.reqeustFollowUpFax(
            faxIds = itemIds,
            followup = true,
            reqId = PBXFaxUtils.newRequestId()
        )
        if (skipCount > 0) {
            EfaxLiveDataHelper.setEvent(
                getAppContext()
                    .getString(R.string.zm_pbx_fax_history_follow_up_lack_permission_907556, skipCount),
                toastState
            )
        }
    }

    override fun onBatchForward(posList: List<Int>) {
        val itemIds = posList.mapNotNullTo(mutableListOf()) {
            // Collects the ids of all records among the positions, with no other condition, and
            // requests recovery for them.
            val item = items.getOrNull(it) as? FaxRecordItem ?: return@mapNotNullTo null
            return@mapNotNullTo item.getId()
        }
        PBXFaxManager.requestRecoverFax(
            faxIds = itemIds,
            reqId = PBXFaxUtils.newRequestId()
        )
    }

    /**
     * Used for resource strings in the placeholders and tips; it is the application context, not
     * an Activity.
     */
    private fun getAppContext(): Context {
        return VideoBoxApplication.getNonNullInstance()
    }

    private fun resetForFilter(filterType: Int) {
        items.clear()
        // The clear is reported as NoChange because the list was emptied without a per-item event.
        // fetchFaxes then refills it.
        dispatchOperation(ListChange.NoChange)
        fetchFaxes(filterType)
    }

    /**
     * Rebuilds the list for the given filter. It clears without sending an event and then inserts
     * either drafts or cached history. When the cache returns null, it starts a server query and
     * raises the loading flag. It always finishes by restoring the placeholder if nothing was
     * added.
     */
    fun fetchFaxes(filterType: Int) {
        LogHelper.e(TAG, "fetch fax data")
        if (items.isNotEmpty()) items.clear()
        // Filter 4 reads only local drafts and never queries the server.
        if (filterType == 4) {
            val drafts = PBXFaxManager.getAllDraft()
            if (!drafts.isNullOrEmpty()) {
                prependFaxes(drafts.toMutableList())
            }
        } else {
            // After the clear, findLastGroupIndex returns -1, so insertAfterLastGroup puts the
            // cached history at index 0.
            val filterHistory = PBXFaxManager.filterHistory(listOf(filterType))
            if (filterHistory != null) {
                insertAfterLastGroup(
                    if (this.filterType == 2) {
                        // This check reads the filterType property, not the parameter. It assumes
                        // every cached element is a FaxRecordItem and drops rows that report
                        // isDeleted.
                        filterHistory.filter { !(it as FaxRecordItem).isDeleted() }.toMutableList()
                    } else filterHistory.toMutableList()
                )
            } else {
                // A null cache means no history has been loaded yet. An empty list is treated as
                // loaded and falls through to the placeholder.
                PBXFaxManager.requestRecentFaxHistory(PBXFaxUtils.newRequestId())
                loadingState.value = true
            }
        }
        // If anything was inserted, this just hides the placeholder. Otherwise it appends the
        // placeholder for the current filter.
        updateEmptyState()
    }

    fun shareFax(context: Context?, pos: Int) {
        val item = items.getOrNull(pos)
        if (item is FaxRecordItem) {
            PBXFaxUtils.showFaxChoices(context, item.getPeerNumber())
        }
    }

    fun exportFax(context: Context?, pos: Int) {
        val item = items.getOrNull(pos)
        if (item is FaxRecordItem) {
            PBXFaxUtils.showSmsChoices(context, item.getPeerNumber())
        }
    }

    /**
     * The end of the list was reached: when the engine holds older faxes, shows the loading row
     * and asks for the history again.
     */
    fun loadMore() {
        // Drafts come entirely from getAllDraft, so filter 4 never pages.
        if (filterType == 4 || !PBXFaxManager.hasMoreOldFaxs()) return
        setLoadingItem(true)
        PBXFaxManager.requestRecentFaxHistory(PBXFaxUtils.newRequestId())
    }

    /** Downloads the fax file at pos to the local fax folder. */
    fun saveFax(pos: Int) {
        val id = (items.getOrNull(pos) as? FaxRecordItem)?.getId() ?: return
        PBXFaxManager.downloadFax(id, PBXFaxUtils.newRequestId())
    }

    /**
     * Returns whether PBXFaxManager accepted the request. The reply is handled through the event
     * listener.
     */
    fun refreshFaxes(): Boolean {
        return PBXFaxManager.requestRecentFaxHistory(PBXFaxUtils.newRequestId())
    }

    /**
     * onNumbersChanged is checked separately for each branch, so one item can be marked read and
     * have its selection cleared in the same pass. No ListChange is sent; the result only tells
     * the caller whether any item was touched.
     */
    fun clearByNumbers(numbers: Set<String>): Boolean {
        var result = false
        items.forEach {
            if (it is BaseFaxItem) {
                if (it.canDelete() && it.onNumbersChanged(numbers)) {
                    it.markRead()
                    result = true
                }
                if (it.hasAttachments() && it.onNumbersChanged(numbers)) {
                    it.clearSelection()
                    result = true
                }
            }
        }
        return result
    }

    /**
     * Marks every item that is still sending as read and reports whether there was at least one.
     * Nothing is removed and no event is sent.
     */
    fun deleteAllGroups(): Boolean {
        var result = false
        items.forEach {
            if (it !is BaseFaxItem) return@forEach
            if (it.isSending()) {
                it.markRead()
                result = true
            }
        }
        return result
    }

    /**
     * Returns the manager's draft count, not the number of rows in the list.
     */
    fun getFaxCount(): Int {
        return PBXFaxManager.getDraftCount()
    }

    /**
     * A null or empty id list returns false with a log. Otherwise every item whose jids changed is
     * marked read and has its selection cleared, and the result is true if any item changed.
     */
    fun clearSearchNameForJids(infoChangeJids: List<String>?): Boolean {
        var hasDisplayChanged = false
        if (infoChangeJids.isNullOrEmpty()) {
            LogHelper.e(TAG, "[clearDisplaySearchNameOnBuddyInfoUpdate] infoChangeJids is empty.")
            return false
        }
        items.forEach {
            if (it is BaseFaxItem) {
                val isJidChanged = it.onJidsChanged(infoChangeJids)
                if (isJidChanged) {
                    it.markRead()
                    it.clearSelection()
                    hasDisplayChanged = true
                }
            }
        }
        return hasDisplayChanged
    }

    /**
     * Counts unread records in the manager's cached history for filter 6, whatever the current
     * filter is. A null cache gives 0.
     */
    fun countStarredFaxes(): Int {
        return PBXFaxManager.filterHistory(listOf(6))
            ?.filter { (it as FaxRecordItem).isUnread() }
            ?.size ?: 0
    }

    /**
     * Like the draft branch of onDeleteAt, but it shows the discarded tip instead of the deleted
     * one.
     */
    fun deleteDraftAt(pos: Int) {
        val item = items.getOrNull(pos)
        if (item !is FaxSessionItem) return
        val id = item.getId() ?: return
        if (PBXFaxManager.deleteFaxDraft(listOf(id))) {
            removeItemAt(pos)
            EfaxLiveDataHelper.setEvent(
                getAppContext().getString(R.string.zm_pbx_fax_history_drafts_draft_discarded_866916),
                toastState
            )
        }
    }

    fun selectAllFaxes() {
        items.forEach {
            if (it !is BaseFaxItem) return@forEach
            it.setEnabled(true)
        }
    }

    /**
     * Items for which PBXFaxUtils.isTerminalFax is true keep their selection state.
     */
    fun setSelectAll(isSelectAll: Boolean) {
        items.forEach {
            if (it !is BaseFaxItem) return@forEach
            if (PBXFaxUtils.isTerminalFax(it)) return@forEach
            it.setSelected(isSelectAll)
        }
    }

    /**
     * Counts exactly the items setSelectAll can change: items that are BaseFaxItem and not
     * terminal.
     */
    fun countFaxItems(): Int {
        return if (items.isNullOrEmpty()) 0 else items.count { it is BaseFaxItem && !PBXFaxUtils.isTerminalFax(it) }
    }

    fun getGroupItemAt(pos: Int): BaseFaxItem? {
        return items.getOrNull(pos) as? BaseFaxItem
    }

    /**
     * Returns -1 for a null or empty id, and also when no item has that id.
     */
    fun getItemIndexById(faxId: String?): Int {
        if (faxId.isNullOrEmpty()) return -1
        return items.indexOfFirst { it is BaseFaxItem && faxId == it.getId() }
    }

    private fun findFirstGroupIndex(): Int {
        return items.indexOfFirst { it is BaseFaxItem }
    }

    /**
     * previous() moves the cursor back past the element it returns, so nextIndex() then equals
     * that element's index. For [record, record, loading], the loading row is passed first, and
     * then the second record gives 1.
     */
    private fun findLastGroupIndex(): Int {
        val iterator = items.listIterator(items.size)
        while (iterator.hasPrevious()) {
            if (iterator.previous() is BaseFaxItem) {
                return iterator.nextIndex()
            }
        }
        return -1
    }

    private fun findFirstFaxIndex(): Int {
        return items.indexOfFirst { it is FaxRecordItem }
    }

    private fun findLastFaxIndex(): Int {
        val iterator = items.listIterator(items.size)
        while (iterator.hasPrevious()) {
            if (iterator.previous() is FaxRecordItem) {
                return iterator.nextIndex()
            }
        }
        return -1
    }

    fun isNotBusy(): Boolean {
        return CmmSIPCallManager.getInstance().getCurrentCallItem() == null
    }

    /**
     * A trailing loading row is replaced in place rather than stacked. On an empty list, lastIndex
     * is -1 and getOrNull returns null, so the row is appended at 0.
     */
    private fun setLoadingItem(isLoading: Boolean) {
        val loadingItem = FaxLoadingState(isLoading)
        val lastIndex = items.size - 1
        val last = items.getOrNull(lastIndex)
        // Appending sends ItemInserted, so dispatchOperation also removes a placeholder.
        // [placeholder] becomes [loading], and the event sent is NoChange.
        val operate = if (last is FaxLoadingState) {
            items[lastIndex] = loadingItem
            ListChange.ItemChanged(lastIndex)
        } else {
            items.add(loadingItem)
            ListChange.ItemInserted(items.size - 1)
        }
        dispatchOperation(operate)
    }

    private fun removeLoadingItem() {
        val lastIndex = items.size - 1
        val last = items.getOrNull(lastIndex)
        // Only a loading row at the very end is removed. Any other last row leaves the list
        // unchanged.
        if (last !is FaxLoadingState) return
        items.removeAt(lastIndex)
        dispatchOperation(ListChange.ItemRemoved(lastIndex))
    }

    /**
     * New records go in front of the first existing record, so rows above it stay on top. With no
     * records in the list, they go just after the last BaseFaxItem, which is index 0 when there is
     * none.
     */
    private fun insertFaxes(dataList: MutableList<out BaseFaxItem>) {
        val insertIndex = findFirstFaxIndex().let { index ->
            if (index < 0) findLastGroupIndex() + 1 else index
        }
        items.addAll(insertIndex, dataList)
        dispatchOperation(ListChange.RangeMoved(insertIndex, dataList.size))
    }

    /**
     * Appends after the last BaseFaxItem, which keeps a trailing loading row or placeholder below
     * the new rows.
     */
    private fun insertAfterLastGroup(dataList: MutableList<out BaseFaxItem>) {
        val insertIndex = findLastGroupIndex() + 1
        items.addAll(insertIndex, dataList)
        dispatchOperation(ListChange.RangeMoved(insertIndex, dataList.size))
    }

    /**
     * Inserts at the very top, ahead of every row, and reports the range starting at 0.
     */
    private fun prependFaxes(dataList: MutableList<out BaseFaxItem>) {
        items.addAll(0, dataList)
        dispatchOperation(ListChange.RangeMoved(0, dataList.size))
    }

    /**
     * Each item goes in front of the first record whose create time is less than or equal to its
     * own, which keeps records in descending time order. For records [500, 300], a new 400 lands
     * at index 1, giving [500, 400, 300]. One ItemInserted is sent per item.
     */
    private fun insertSortedByTime(dataList: MutableList<out FaxRecordItem>) {
        dataList.forEach { item ->
            var insertIndex = items.indexOfFirst { it is FaxRecordItem && it.getCreateTime() <= item.getCreateTime() }
            // No existing record is older or equal, so the item goes after the last BaseFaxItem.
            if (insertIndex == -1) {
                insertIndex = findLastGroupIndex() + 1
            }
            items.add(insertIndex, item)
            dispatchOperation(ListChange.ItemInserted(insertIndex))
        }
    }

    /**
     * Compares the create time of the first and last incoming items with the times of the first
     * and last records already listed; -1 stands in when a side has none. This decides whether the
     * batch can go in as one block or must be merged item by item.
     */
    private fun insertHistoryDataList(dstList: MutableList<FaxRecordItem>) {
        LogHelper.e(TAG, "insertHistoryDataList")
        val firstFaxItemCreateTime = getGroupItemAt(findFirstFaxIndex())?.getCreateTime() ?: -1L
        val lastFaxItemCreateTime = getGroupItemAt(findLastFaxIndex())?.getCreateTime() ?: -1L
        val insertFaxItemFirstCreateTime = dstList.firstOrNull()?.getCreateTime() ?: -1L
        val insertFaxItemLastCreateTime = dstList.lastOrNull()?.getCreateTime() ?: -1L
        when {
            // With listed records [500, 300], incoming [700, 600] has last 600 >= 500 and goes in
            // front of the first record. With no listed records, the first time is -1, so any
            // batch takes this branch.
            insertFaxItemLastCreateTime >= firstFaxItemCreateTime -> {
                insertFaxes(dstList)
            }
            // For listed records [500, 300], incoming [200, 100] has first 200 <= 300, so the
            // whole block is appended after the last group item.
            insertFaxItemFirstCreateTime <= lastFaxItemCreateTime -> {
                insertAfterLastGroup(dstList)
            }
            else -> {
                // Reached only when the batch falls inside the existing time range, for example
                // incoming [400] against [500, 300]. Each item is then placed on its own.
                insertSortedByTime(dstList)
            }
        }
    }

    /**
     * The index must already hold a BaseFaxItem, so a placeholder or loading row is never
     * replaced.
     */
    private fun replaceGroupAt(index: Int, dataItem: BaseFaxItem) {
        if (items.getOrNull(index) !is BaseFaxItem) return
        items[index] = dataItem
        dispatchOperation(ListChange.ItemChanged(index))
    }

    /**
     * Builds an id-to-item map; if ids repeat, the later item wins. Each listed item whose id is
     * in the map is replaced in place with an ItemChanged event.
     */
    private fun updateItemsById(dstList: MutableList<BaseFaxItem>) {
        if (items.isEmpty() || dstList.isNullOrEmpty()) return
        val dstMap = hashMapOf<String, BaseFaxItem>()
        dstList.forEach {
            val id = it.getId()
            // Items with a null or empty id cannot be matched, so they are left out of the map.
            if (id.isNullOrEmpty()) return@forEach
            dstMap[id] = it
        }
        items.forEachIndexed { index, item ->
            if (item !is BaseFaxItem) return@forEachIndexed
            val updatedItem = dstMap[item.getId()] ?: return@forEachIndexed
            replaceGroupAt(index, updatedItem)
        }
    }

    private fun removeItemsById(deleteFaxList: MutableList<String>?) {
        deleteFaxList?.forEach { deleteItemId ->
            val deletePos = items.indexOfFirst { it is BaseFaxItem && it.getId() == deleteItemId }
            removeItemAt(deletePos)
        }
    }

    private fun addItem(item: Any) {
        items.add(item)
        dispatchOperation(ListChange.ItemInserted(items.size - 1))
    }

    private fun removeItem(item: Any) {
        val index = items.indexOf(item)
        if (index < 0) return
        items.removeAt(index)
        dispatchOperation(ListChange.ItemRemoved(index))
    }

    /**
     * Indexes outside 0 until size, including -1 from failed lookups, are ignored without an
     * event.
     */
    private fun removeItemAt(index: Int) {
        if (index in 0..<items.size) {
            items.removeAt(index)
            dispatchOperation(ListChange.ItemRemoved(index))
        }
    }

    /**
     * Returns true only when it appended the placeholder. The placeholder is added straight to
     * items rather than through addItem, because addItem sends ItemInserted, which would remove it
     * again. A list holding only the placeholder is not empty, so a repeat call adds no second
     * copy.
     */
    private fun updateEmptyState(): Boolean {
        if (items.isNotEmpty()) {
            // A list holding only a loading row counts as empty. The row is dropped before the
            // placeholder is added.
            if (items.size == 1 && items[0] is FaxLoadingState) {
                items.clear()
            } else {
                emptyVisibility.value = false
                return false
            }
        }
        // getValue goes through withDefault, so a filter without its own entry gets the fallback
        // item.
        items.add(emptyItemMap.getValue(filterType))
        emptyVisibility.value = true
        return true
    }

    private fun showTip(tip: String) {
        EfaxLiveDataHelper.setEvent(tip, toastState)
    }

    /**
     * Finds the current filter's placeholder by equality and removes it without an event. The
     * caller sends NoChange in its place.
     */
    private fun removeFilterPlaceholder(): Boolean {
        val index = items.indexOf(emptyItemMap.getValue(filterType))
        if (index < 0) return false
        items.removeAt(index)
        return true
    }

    /**
     * Every list mutation reports through here so the empty placeholder stays consistent. A
     * removal (ItemRemoved) may leave the list empty, in which case updateEmptyState appends the
     * placeholder and the event becomes NoChange. An insert first drops any placeholder, and the
     * event is likewise turned into NoChange. Other kinds pass through unchanged.
     */
    private fun dispatchOperation(operate: ListChange) {
        // When the placeholder step changed the list, the original index no longer matches, which
        // is why NoChange replaces it.
        var op: ListChange = operate
        when (operate) {
            is ListChange.ItemRemoved ->
                if (updateEmptyState()) op = ListChange.NoChange
            is ListChange.ItemInserted, is ListChange.RangeMoved ->
                if (removeFilterPlaceholder()) {
                    emptyVisibility.value = false
                    op = ListChange.NoChange
                }
            else -> Unit
        }
        // Nothing is reported when no callback is set. The list has still been changed.
        eventCallback?.invoke(op)
    }

    fun getItemsLiveData(): LiveData<out List<Any>> = itemsLiveData

    fun getEventCallback(): ((ListChange) -> Unit)? = eventCallback

    fun getToastLiveData(): LiveData<Event<String>> = toastLiveData

    fun getOpenFaxLiveData(): LiveData<Event<SipPickItem>> = openFaxLiveData

    fun getShareLiveData(): LiveData<Event<String>> = shareLiveData

    /**
     * Removes both listeners added in init, so sink callbacks no longer reach this ViewModel after
     * it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        IPBXFaxEventSinkUI.getInstance().removeListener(faxEventListener)
        IDataServiceListenerUI.instance.removeListener(dataServiceListener)
    }

    fun getEmptyVisibilityLiveData(): LiveData<Boolean> = emptyVisibilityLiveData

    fun getLoadingStateLiveData(): LiveData<Boolean> = loadingStateLiveData
}
