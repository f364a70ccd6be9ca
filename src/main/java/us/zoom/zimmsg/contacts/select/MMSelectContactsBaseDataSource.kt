/*
 * Base for contact-picker data sources: subclasses fill the shared dataSet in loadData, and this
 * class builds list items from address-book entries, deduplicates and sorts them, and hands them
 * to the data-change listener. Loads are posted to the main looper through one runnable, so
 * postLoadData and cancelPendingLoad act on the same callback, and each run clears dataSet before
 * calling loadData. applyFilter normalizes and stores the keyword before notifying the subclass.
 * buildListItem applies the options' filters and derives checked and disabled state from
 * pendingJids, excludedJids and selectedItems.
 */
package us.zoom.zimmsg.contacts.select

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belrozo.videobox.ServiceLocator
import us.zoom.business.buddy.IBuddyExtendInfo
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.CollectionUtils
import us.zoom.libtools.utils.RegionUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.module.api.IMainService
import us.zoom.uicommon.widget.recyclerview.SortMode
import us.zoom.zimmsg.contacts.MMSelectContactsListItem
import us.zoom.zimmsg.contacts.select.comm.ContactSelectionBase
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zimmsg.search.comparator.ContactSearchComparator
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

abstract class MMSelectContactsBaseDataSource(listener: ContactsSelectListener) : ContactSelectionBase(listener) {
    companion object {
        private const val TAG: String = "MMSelectContactsBaseDataSource"

        /**
         * Static entry point used by the posted runnable; it routes to the private loadDataAndLog
         * so the clear-then-load order is always kept.
         */
        @JvmStatic
        fun invokeLoadData(dataSource: MMSelectContactsBaseDataSource) {
            dataSource.loadDataAndLog()
        }
    }

    /**
     * Exposed only as read-only LiveData through getLoadedState and getLoadingState, so observers
     * cannot post values.
     */
    @JvmField
    protected val loadedState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    @JvmField
    protected val loadingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Bound to the main looper, so posted loads and adapter refreshes run on the UI thread
     * whatever thread calls postLoadData.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * A single instance is kept so removeCallbacks in cancelPendingLoad can match it; posting
     * twice before it runs still queues two loads.
     */
    private val loadDataRunnable: Runnable = object : Runnable {
        override fun run() {
            invokeLoadData(this@MMSelectContactsBaseDataSource)
        }
    }

    private var dataReadyListener: KeywordListener? = null

    @JvmField
    protected var selectedJid: String? = null

    /**
     * Read by subclass loadData implementations, by buildListItem for header and sort mode, and by
     * updateAdapterList for sorting; set raw by setSearchKeyword or normalized by applyFilter.
     */
    @JvmField
    protected var searchKeyword: String? = null

    override fun setEnabled(enabled: Boolean): Boolean {
        val result: Boolean = super.setEnabled(enabled)
        // With an empty data set this returns false whatever super returned, and no reload is
        // posted.
        if (dataSet.size() <= 0) {
            return false
        }
        if (result) {
            postLoadData()
            return true
        }
        return true
    }

    /**
     * Returns null whenever the buddy is filtered out; the built-in checks run in order and the
     * subclass isExcluded hook runs last.
     */
    open fun buildListItem(messenger: ZoomMessenger, buddyById: ZoomBuddy?, phone: String?, checkPhone: Boolean, selfBuddy: ZoomBuddy?): MMSelectContactsListItem? {
        if (buddyById == null || buddyById.jid == null) {
            return null
        }

        // The buddy is looked up again in the buddy repository by jid, and an unknown jid or an
        // entry without a jid yields null.
        val mmAddrBookItem = ZmMessengerModule.getInstance().getBuddyRepository().getBuddyByJid(buddyById.jid) ?: return null
        val jid = mmAddrBookItem.jid ?: return null

        val buddyExtendInfo: IBuddyExtendInfo? = mmAddrBookItem.buddyExtendInfo
        val mainService = ServiceLocator.getService(IMainService::class.java)
        // Skips the contact whose extended-info phone equals the given phone; when phone is null,
        // no contact is dropped by phone.
        if (mainService != null && phone != null && StringUtils.equals(phone, mainService.getPhoneNumberFromBuddyExtendInfo(buddyExtendInfo))) {
            return null
        }

        if (!options.allowSelf) {
            // Self is matched by jid ignoring case and is dropped only when allowSelf is off and a
            // self buddy is passed.
            if (selfBuddy != null && StringUtils.equalsIgnoreCase(selfBuddy.jid, jid)) {
                return null
            }
        }

        val screenName = mmAddrBookItem.screenName
        // personalContactsOnly makes the two groups exclusive: true keeps only personal contacts,
        // false drops every personal contact.
        if (options.personalContactsOnly) {
            if (!mmAddrBookItem.isPersonalContact) {
                return null
            }
        } else {
            if (mmAddrBookItem.isPersonalContact) {
                return null
            }
        }

        if (mmAddrBookItem.isRoomDevice || mmAddrBookItem.isAuditRobot) {
            return null
        }

        // Either the entry's own flag or the messenger's check marks a room contact.
        if (options.excludeZoomRooms && (mmAddrBookItem.isZoomRoomContact || messenger.isZoomRoomContact(mmAddrBookItem.jid))) {
            return null
        }

        if (!options.allowRobots && mmAddrBookItem.isRobot) {
            return null
        }

        if (isExcluded(messenger, jid, buddyById, mmAddrBookItem, checkPhone)) {
            return null
        }

        val listItem = MMSelectContactsListItem(mmAddrBookItem)
        // With a keyword, headers and forced sorting are turned off because updateAdapterList
        // orders items with ContactSearchComparator; without one, the forced modes are set to null
        // instead.
        if (!TextUtils.isEmpty(searchKeyword)) {
            listItem.setForceShowHeader(false)
            listItem.setForceSectSortMode(SortMode.SORT_NONE)
            listItem.setForceSortMode(SortMode.SORT_NONE)
        } else {
            listItem.setForceShowHeader(true)
            listItem.setForceSectSortMode(null)
            listItem.setForceSortMode(null)
        }
        listItem.isPendingContact = mmAddrBookItem.getIsChannelPendingMember(sessionId)
        listItem.isContactAlreadyMember = mmAddrBookItem.getIsGroupMember(sessionId)

        // When an item with the same screen name is already in dataSet, notes are shown on both
        // the existing and the new item.
        val duplicateByName = dataSet.getByScreenName(screenName, 0)
        if (duplicateByName != null) {
            duplicateByName.setShowNotes(true)
            listItem.setShowNotes(true)
        }

        val isSelected = isSelected(listItem)
        val shouldDisable = shouldHideBuddy(mmAddrBookItem, listItem.itemId)
        var isChecked = false
        var isEnabled = false

        // Precedence: a pending selection wins, then the hidden check, then selectedItems and
        // excludedJids decide.
        if (isSelected) {
            isChecked = true
        } else if (shouldDisable) {
            listItem.setIncludeExternal(false)
            isChecked = false
        } else {
            // isEnabled here temporarily means the jid is already in selectedItems; below it
            // becomes isChecked and isEnabled is reset to true. Example: jid in selectedItems and
            // not excluded gives checked true, enabled true.
            isEnabled = if (selectedItems.isNotEmpty()) {
                val mself: MMSelectContactsListItem? = selectedItems.find { mmSelectContactsListItem ->
                    StringUtils.equals(mmAddrBookItem.jid, mmSelectContactsListItem?.buddyJid)
                }
                mself != null
            } else {
                false
            }
            if (CollectionUtils.isEmpty(excludedJids)) {
                // With no excluded jids nothing is pre-selected, so an item is checked only when
                // its jid is already in selectedItems.
                isChecked = isEnabled
                isEnabled = true
            } else {
                if (!excludedJids!!.contains(jid)) {
                    isChecked = isEnabled
                    isEnabled = true
                } else {
                    // An excluded jid is always checked and enabled, and its item is added to
                    // selectedItems once if no entry with that jid is there.
                    val mself: MMSelectContactsListItem? = selectedItems.find { mmSelectContactsListItem ->
                        mmSelectContactsListItem != null && StringUtils.equals(mmSelectContactsListItem.buddyJid, jid)
                    }
                    if (mself == null) {
                        selectedItems.add(listItem)
                    }
                    isEnabled = true
                    isChecked = true
                }
            }
        }
        // Disabled state from the branches above is applied only under these options; pending or
        // existing members are disabled regardless.
        if (options.allowExcludedSelection || options.disableUnchecked) {
            listItem.setDisable(!isEnabled)
        }

        if (listItem.isPendingContact || listItem.isContactAlreadyMember) {
            listItem.setDisable(true)
        }
        listItem.setIsChecked(isChecked)

        return listItem
    }

    abstract fun onFilterChanged(filter: String?, oldFilter: String?)

    /**
     * Default selection test is membership of the buddy jid in pendingJids; subclasses may
     * override it.
     */
    open fun isSelected(buddyKey: MMSelectContactsListItem): Boolean {
        return CollectionUtils.contains(pendingJids, buddyKey.buddyJid)
    }

    fun setSearchKeyword(keyword: String?) {
        this.searchKeyword = keyword
    }

    fun setSelectedJid(jid: String?) {
        this.selectedJid = jid
    }

    fun updateBuddyInfoWithJid(jid: String?) {
        // Null or empty jids are dropped here, so onBuddyInfoUpdated always receives a non-null
        // jid.
        if (StringUtils.isEmpty(jid)) {
            return
        }
        LogHelper.e(TAG, "updateBuddyInfoWithJid: $jid")
        onBuddyInfoUpdated(jid!!)
    }

    abstract fun isExcluded(zoomMessenger: ZoomMessenger, jid: String?, buddy: ZoomBuddy, buddyInfo: ZmBuddyMetaInfo, checkPhone: Boolean): Boolean

    abstract fun onBuddyInfoUpdated(jid: String)

    open fun postLoadData() {
        this.mainHandler.post(this.loadDataRunnable)
    }

    abstract fun loadData()

    /**
     * Clearing first makes each load replace the previous items; the log records item count and
     * elapsed milliseconds.
     */
    private fun loadDataAndLog() {
        val startTime = System.currentTimeMillis()
        dataSet.clear()
        loadData()
        LogHelper.e(TAG, "loadData %d, timeUsed=%d", dataSet.size(), System.currentTimeMillis() - startTime)
    }

    open fun updateAdapterList() {
        // The keyword listener is told first, even when no data-change listener is set.
        if (dataReadyListener != null) {
            dataReadyListener!!.onKeywordChanged(searchKeyword)
        }

        val arrayList = ArrayList<MMSelectContactsListItem>()
        // Items are deduplicated by buddyJid keeping the first occurrence; with no data-change
        // listener the list stays empty, so no refresh is posted.
        if (this.dataChangeListener != null) {
            val linkedHashMap: HashMap<String?, MMSelectContactsListItem> = HashMap<String?, MMSelectContactsListItem>()
            for (mmSelectContactsListItem in dataSet.items) {
                if (!linkedHashMap.containsKey(mmSelectContactsListItem.buddyJid)) {
                    linkedHashMap.put(mmSelectContactsListItem.buddyJid, mmSelectContactsListItem)
                    arrayList.add(mmSelectContactsListItem)
                }
            }
            // Sorting happens only with a non-empty keyword; otherwise dataSet order is kept.
            if (!TextUtils.isEmpty(searchKeyword)) {
                Collections.sort(arrayList, ContactSearchComparator(this.searchKeyword!!))
            }
            this.dataChangeListener!!.setContactList(arrayList)
        }
        if (!CollectionUtils.isEmpty(arrayList)) {
            postRefreshIfEnabled()
        }
    }

    private fun postRefreshIfEnabled() {
        // The refresh is posted to run later on the main thread only when refreshOnDataReady is
        // set.
        if (options.refreshOnDataReady) {
            mainHandler.post {
                refreshAdapter()
            }
        }
    }

    fun setOnDataReadyListener(keywordListener: KeywordListener) {
        this.dataReadyListener = keywordListener
    }

    /**
     * Without a data-change listener nothing happens; otherwise the listener is asked to prefetch
     * emails.
     */
    private fun refreshAdapter() {
        if (dataChangeListener == null) {
            return
        }
        dataChangeListener!!.prefetchEmails()
    }

    fun cancelPendingLoad() {
        this.mainHandler.removeCallbacks(this.loadDataRunnable)
    }

    fun getLoadedState(): LiveData<Boolean> {
        return this.loadedState
    }

    fun getLoadingState(): LiveData<Boolean> {
        return this.loadingState
    }

    fun applyFilter(filter: String?) {
        // Normalizes by trimming and lowercasing in the current locale: "  Ann " becomes "ann". A
        // null old keyword counts as "", so changing from null to "" notifies nothing.
        val filterText: String = (filter ?: "").trim().lowercase(RegionUtils.getCurrentLocale())
        val oldFilter: String? = this.searchKeyword
        // Stored before the comparison and before onFilterChanged, so a reload triggered by the
        // subclass reads the new keyword.
        this.searchKeyword = filterText
        val searchKeyword = oldFilter ?: ""
        if (searchKeyword == filterText) {
            return
        }

        onFilterChanged(filterText, searchKeyword)
    }

    /**
     * Filters dataSet by the jid, then passes that jid to the listener as its search text.
     */
    fun removeByJid(jid: String?) {
        dataSet.filterItems(jid)
        if (dataChangeListener != null) {
            dataChangeListener!!.setSearchText(jid)
        }
    }

    fun notifyItemChanged(changedItem: MMSelectContactsListItem) {
        // Each update outcome is mapped to the matching listener call; any other outcome is
        // ignored.
        when (dataSet.updateItem(changedItem)) {
            MMSelectContactsDataSet.UpdateType.REMOVE -> {
                if (dataChangeListener != null) {
                    dataChangeListener!!.removeData(changedItem)
                }
            }
            MMSelectContactsDataSet.UpdateType.ADD -> {
                if (dataChangeListener != null) {
                    dataChangeListener!!.addData(changedItem)
                }
            }
            MMSelectContactsDataSet.UpdateType.UPDATE -> {
                if (dataChangeListener != null) {
                    dataChangeListener!!.updateItem(changedItem, null)
                }
            }
            else -> {}
        }
    }

    fun removeItem(mmSelectContactsListItem: MMSelectContactsListItem) {
        dataSet.addItem(mmSelectContactsListItem)
        if (dataChangeListener != null) {
            dataChangeListener!!.addData(mmSelectContactsListItem)
        }
    }

    fun removeItemByKey(key: String?, isByJId: Boolean) {
        // Empty or null keys are ignored, and the listener is told only when an item was actually
        // removed.
        if (TextUtils.isEmpty(key)) {
            return
        }

        var removeByEmail: MMSelectContactsListItem? = null

        if (isByJId) {
            removeByEmail = dataSet.removeByEmail(key)
        } else {
            removeByEmail = dataSet.removeByItemId(key)
        }

        if (removeByEmail != null && dataChangeListener != null) {
            dataChangeListener!!.removeData(removeByEmail)
        }
    }

    interface FilterListener {
        fun onFilter(filter: String?)
    }

    interface RefreshListener {
        fun onRefresh()
    }

}
