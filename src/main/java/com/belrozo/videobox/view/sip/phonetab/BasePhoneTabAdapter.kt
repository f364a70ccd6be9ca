/*
 * Drives a RecyclerView of call log entries for a phone tab and keeps two lists in step. dataList
 * holds only the typed entries. itemsLocal is what is shown: an optional trash prompt header, then
 * the entries, then an optional load-more footer, or else a lone empty placeholder. Bulk changes
 * rebuild itemsLocal from dataList, while prompt, footer and single-row edits patch itemsLocal in
 * place. An observer registered at construction reacts to each full, insert or remove notification
 * by telling the UI layer, posting a CallLogSelectEvent and adding or dropping the placeholder.
 */
package com.belrozo.videobox.view.sip.phonetab

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.eventbus.CallLogSelectEvent
import com.belrozo.videobox.sip.server.CallLogItem
import com.belrozo.videobox.view.sip.coverview.CoverExpandType
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.eventbus.EventBusManager
import us.zoom.uicommon.widget.recyclerview.multipletype.MultipleTypeAdapter2
import us.zoom.videomeetings.R

abstract class BasePhoneTabAdapter<T : CallLogItem>(
    private val mContext: Context,
    private val uiCallback: UiInterface
) : MultipleTypeAdapter2() {
    /**
     * handleCoverExpand is called by handleItemClick with a null cover type, and onDataSetChanged
     * is called by refreshAll after each structural change.
     */
    interface UiInterface {
        /**
         * 当前 Adapter 正在 multiple select mode
         */
        fun canSelect(): Boolean

        /**
         * Adapter 数据变动，通知 UI 层
         */
        fun onDataSetChanged()

        /**
         * 处理：详情展开|展开详情|合并详情|操作
         */
        fun handleCoverExpand(position: Int, currentCoverType: CoverExpandType?): Boolean
    }

    /**
     * Only stored and reported here; setting it through setSelectMode also drops every selected id
     * without notifying the list.
     */
    private var selectMode = false
    private val dataList = mutableListOf<T>()
    private val itemsLocal = mutableListOf<Any>()
    /**
     * Holds ids, not positions, so it stays valid across rebuilds. selectId can add ids that match
     * no entry, and those still count in getSelectedCount and postSelectionEvent.
     */
    private val selectedIds = HashSet<String>()

    /**
     * Kept even while hidden, so updateEmptyState can put it back once the data and the loading
     * footer are both gone.
     */
    private var emptyItem: PhoneTabEmptyItem = PhoneTabEmptyItem("", "")
    private var onDataItemClickListener: ItemClickListener<T>? = null
    private var promptItem: PhoneTabTrashPromptItem? = null
    /**
     * Decides whether rebuildList keeps the prompt header, but the header is only shown while
     * dataList is non-empty.
     */
    private var promptVisible = false
    private var loadingItem: PhoneTabLoadMoreItem? = null

    private var clearListener: (() -> Unit)? = null
    private var retryListener: (() -> Unit)? = null

    init {
        registerRendererForType(PhoneTabTrashPromptItem::class.java, PhoneTabPromptBinder())
        registerRendererForType(PhoneTabEmptyItem::class.java, PhoneTabItemBinder())
        registerRendererForType(PhoneTabLoadMoreItem::class.java, PhoneTabLoadMoreBinder())

        // Starting with the placeholder means a new adapter shows the empty state before any data
        // arrives.
        replaceItems(listOf(emptyItem))

        // 注册观察者，在数据变化时刷新选择状态和空状态
        super.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // onItemRangeChanged is not overridden, so notifyItemChanged calls from selection,
            // prompt or footer updates do not trigger refreshAll.
            override fun onChanged() {
                refreshAll()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                refreshAll()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                refreshAll()
            }
        })
    }

    /**
     * Final so subclasses cannot override registration; init bypasses it by calling super
     * directly.
     */
    final override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
    }

    /**
     * Rebuilds itemsLocal without the placeholder, and the full-change notification then lets
     * updateEmptyState add it back. Example: with the prompt visible, two entries and loading set,
     * the result is [prompt, a, b, loading]. With no entries the prompt is skipped even if it is
     * visible.
     */
    private fun rebuildList() {
        val list = ArrayList<Any>()
        if (promptVisible && dataList.isNotEmpty() && promptItem != null) {
            list.add(promptItem!!)
        }
        list.addAll(dataList)
        if (loadingItem != null) {
            list.add(loadingItem!!)
        }
        replaceItems(list)
    }

    /**
     * 判断位置是否属于「数据项」区间（不含头部和底部）
     */
    fun isDataPosition(position: Int): Boolean {
        // Example: for [prompt, a, b, loading] the header and footer counts are 1 each, so
        // positions 1 to 2 are data. For the lone placeholder both counts are 0 and position 0
        // passes, which is why getItem still checks dataList.
        val headerCount: Int = headerCount
        val footerCount: Int = footerCount
        return position >= headerCount && position <= itemCount - footerCount - 1
    }

    /**
     * 获取数据项，自动跳过头部
     */
    fun getItem(position: Int): T? {
        if (!isDataPosition(position)) {
            return null
        }
        val headerCount: Int = headerCount
        // Subtracting the header maps a list position to a dataList index, so position 1 with a
        // prompt gives index 0. getOrNull returns null when the row is the placeholder.
        return dataList.getOrNull(position - headerCount)
    }

    /**
     * Only the prompt counts as a header, so this is 0 or 1.
     */
    val headerCount: Int
        /**
         * 获取头部项数
         */
        get() = if (itemsLocal.getOrNull(0) is PhoneTabTrashPromptItem) 1 else 0

    /**
     * Checks the last index, so this is 1 only when the load-more item ends the list.
     */
    val footerCount: Int
        /**
         * 获取底部项数
         */
        get() {
            val i = itemCount - 1
            return if (itemsLocal.getOrNull(i) is PhoneTabLoadMoreItem) 1 else 0
        }

    /**
     * 删除某个位置的项（自动同步到 dataList）
     */
    fun removeItemAt(position: Int) {
        // Out-of-range positions are ignored, including the -1 that removeItem can pass. Only call
        // log entries are also removed from dataList, because prompt, footer and placeholder rows
        // exist only in itemsLocal. The remove notification reaches the observer, which refreshes
        // the UI and the empty state.
        if (position < 0 || position >= itemsLocal.size) {
            return
        }
        val removed = itemsLocal.removeAt(position)
        if (removed is CallLogItem) {
            dataList.remove(removed)
        }
        notifyItemRemoved(position)
    }

    /**
     * 设置完整数据列表（覆盖原数据）
     */
    fun setData(data: List<T>?) {
        // Null or empty input leaves dataList empty, and the rebuild then shows the placeholder
        // unless a loading footer is set. Selected ids are kept.
        dataList.clear()
        if (!data.isNullOrEmpty()) {
            dataList.addAll(data)
        }
        rebuildList()
    }

    /**
     * 缺省数据
     */
    fun setEmptyItem(value: PhoneTabEmptyItem) {
        emptyItem = value
        // Swaps the visible row only when the placeholder is the sole row. Otherwise the new item
        // waits until updateEmptyState next shows it.
        if (itemCount == 1 && itemsLocal.getOrNull(0) is PhoneTabEmptyItem) {
            itemsLocal[0] = value
            notifyItemChanged(0)
        }
    }

    fun getEmptyItem(): PhoneTabEmptyItem {
        return emptyItem
    }

    /**
     * 追加数据
     */
    fun appendData(data: List<T>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        dataList.addAll(data)
        rebuildList()
    }

    /**
     * 清空所有数据
     */
    fun clearAll() {
        // Clears the selection, then the data. The observer restores the placeholder unless a
        // loading footer remains.
        selectedIds.clear()

        dataList.clear()
        rebuildList()
    }

    /**
     * 删除所有可以删除的数据
     */
    fun removeAllDeletable() {
        val iterator = dataList.iterator()
        // onDataCleared runs before the removal loop. Entries whose isAllowDelete is false
        // survive, and the selection is cleared afterwards.
        onDataCleared()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.isAllowDelete) {
                iterator.remove()
            }
        }
        selectedIds.clear()
        rebuildList()
    }

    /**
     * 根据筛选条件删除数据（例如：按 id）
     */
    fun removeByIds(idList: MutableList<String>?): Boolean {
        if (idList.isNullOrEmpty()) {
            return false
        }
        // idList is edited in place: ids that matched nothing are dropped, leaving the caller only
        // the ids actually removed. The list is rebuilt once, and only if at least one entry went
        // away. Example: [x, y] with only x present returns true and leaves [x].
        var removed = false
        val notDeleted = mutableListOf<String>()
        for (id in idList) {
            if (removeDataById(id)) {
                removed = true
            } else {
                notDeleted.add(id)
            }
        }
        if (notDeleted.isNotEmpty()) {
            idList.removeAll(notDeleted)
        }
        if (removed) {
            rebuildList()
        }
        return removed
    }

    /**
     * 根据 ID 删除数据
     */
    fun removeById(id: String?): Boolean {
        val removed = removeDataById(id)
        if (removed) {
            rebuildList()
        }
        return removed
    }

    private fun removeDataById(id: String?): Boolean {
        // Lookup is left to the subclass's findById; remove then drops the first element equal to
        // what that method returned.
        val item: T? = findById(id)
        if (item != null) {
            dataList.remove(item)
            return true
        }
        return false
    }

    /**
     * 清空所有数据
     */
    abstract fun onDataCleared()

    /**
     * 根据 ID 查找元素
     */
    abstract fun findById(id: String?): T?

    /**
     * 获取数据总数量（不含 Header）
     */
    val dataCount: Int
        get() = dataList.size

    /**
     * Counts entries whose isAllowDelete is false. The selection checks add this count so that
     * undeletable rows count as covered.
     */
    fun countNotDeletable(): Int {
        var res = 0
        for (item in dataList) {
            if (!item.isAllowDelete) {
                res += 1
            }
        }
        return res
    }

    /**
     * 获取当前数据列表（不包含 Header），返回拷贝
     */
    fun getDataList(): List<T> {
        // A copy, so callers cannot change dataList through it.
        return ArrayList<T>(dataList)
    }

    /**
     * Always ends in a full-change notification, which re-enters the observer.
     */
    private fun replaceItems(list: List<Any>) {
        itemsLocal.clear()
        itemsLocal.addAll(list)
        notifyDataSetChanged()
    }
    // ==================== 公共 API ====================
    /**
     * 获取当前所有 items（包括 Header + Data）
     */
    override var items: List<Any>
        get() = itemsLocal
        /**
         * 不允许直接修改 items
         */
        set(value) {
            // Assignment is ignored apart from the error log; rows change only through the methods
            // of this adapter.
            LogHelper.error(TAG, "should not change items directly.")
        }

    /**
     * 获取指定位置的 item（可能是 Header 或 Data）
     */
    fun getItemAt(position: Int): Any? {
        return itemsLocal.getOrNull(position)
    }

    fun setOnDataItemClickListener(l: ItemClickListener<T>?) {
        onDataItemClickListener = l
    }

    /**
     * 选中某个位置的数据项
     */
    fun selectItem(position: Int) {
        // The boolean payload lets a binder update only the check state, and posting the event
        // keeps listeners in step.
        val item = getItem(position)
        if (item != null) {
            selectedIds.add(item.id)
            notifyItemChanged(position, true)
            postSelectionEvent()
        }
    }

    /**
     * 通过 ID 选择
     */
    fun selectId(id: String) {
        // Unlike selectItem, neither this method nor deselectId redraws a row or posts an event,
        // so no row or listener hears of the change.
        selectedIds.add(id)
    }

    /**
     * 通过 ID 取消选择
     */
    fun deselectId(id: String) {
        selectedIds.remove(id)
    }

    /**
     * 取消选中某个位置的数据项
     */
    fun deselectItem(position: Int) {
        val item = getItem(position)
        if (item != null) {
            selectedIds.remove(item.id)
            notifyItemChanged(position, false)
            postSelectionEvent()
        }
    }

    fun getSelectedCount(): Int {
        return selectedIds.size
    }

    fun deleteSelected(): Boolean {
        if (selectedIds.size <= 0) {
            return false
        }
        // A copy is passed so that removeByIds prunes the copy rather than the live set. The
        // selection is cleared only when something was deleted, and the clearing then also drops
        // ids that matched nothing.
        val res = removeByIds(ArrayList(selectedIds))
        if (res) {
            selectedIds.clear()
        }
        return res
    }

    /**
     * 获取当前所有选中的 ID 集合
     */
    fun getSelectedIds(): MutableSet<String> {
        // Returns the live set itself, so changes made by the caller alter the selection.
        return selectedIds
    }

    fun clearSelection() {
        selectedIds.clear()
    }

    /**
     * 根据 ID 查找项索引
     */
    fun indexOfId(id: String?): Int {
        // Searches itemsLocal, so the index counts the prompt header and matches the positions
        // refreshItem and replaceItem take. Returns -1 when the id is absent.
        var i = 0
        for (item in itemsLocal) {
            if (item is CallLogItem
                && item.id == id
            ) {
                return i
            }
            i += 1
        }
        return -1
    }

    fun refreshItem(position: Int) {
        if (!isDataPosition(position)) {
            LogHelper.error(
                TAG,
                "this position [" + position + "] is not a data position, please check."
            )
            return
        }
        notifyItemChanged(position)
    }

    fun replaceItem(position: Int, item: T) {
        if (!isDataPosition(position)) {
            LogHelper.error(TAG, "this position is not data position.")
            return
        }
        // Replaces the entry at the same spot in both lists by looking up the old entry's index in
        // dataList.
        val oldItem = itemsLocal.get(position)
        itemsLocal[position] = item
        dataList[dataList.indexOf(oldItem)] = item
        notifyItemChanged(position)
    }

    fun setPrompt(string: CharSequence) {
        // While the prompt is hidden this only stores the text; showPrompt both stores and shows
        // it.
        promptItem = PhoneTabTrashPromptItem(string)
        if (promptVisible) {
            updatePrompt()
        }
    }

    fun showPrompt(string: CharSequence) {
        promptVisible = true
        promptItem = PhoneTabTrashPromptItem(string)
        updatePrompt()
    }

    private fun updatePrompt() {
        if (promptItem == null) {
            return
        }
        // With no entries nothing is inserted, because rebuildList adds the header later when data
        // arrives. Otherwise the header row is changed if present, or inserted at 0.
        if (dataList.isNotEmpty()) {
            if (itemsLocal.getOrNull(0) is PhoneTabTrashPromptItem) {
                itemsLocal[0] = promptItem!!
                notifyItemChanged(0)
            } else {
                itemsLocal.add(0, promptItem!!)
                notifyItemInserted(0)
            }
        }
    }

    fun hidePrompt() {
        promptVisible = false
        promptItem = null
        // Removal goes through removeItemAt so that the observer sees it.
        if (itemsLocal.getOrNull(0) is PhoneTabTrashPromptItem) {
            removeItemAt(0)
        }
    }

    fun setLoading(loading: Boolean) {
        loadingItem = PhoneTabLoadMoreItem(loading)
        // Replaces an existing footer in place, or appends a new one. The insert reaches the
        // observer, which then drops the placeholder because loadingItem is set. Example: [empty]
        // becomes [empty, loading], then [loading].
        if (itemsLocal.getOrNull(itemCount - 1) is PhoneTabLoadMoreItem) {
            itemsLocal[itemCount - 1] = loadingItem!!
            notifyItemChanged(itemCount - 1)
        } else {
            itemsLocal.add(loadingItem!!)
            notifyItemInserted(itemCount - 1)
        }
    }

    fun removeLoading() {
        loadingItem = null
        // Removing the footer triggers the observer, which shows the placeholder again if no
        // entries remain.
        if (itemsLocal.getOrNull(itemCount - 1) is PhoneTabLoadMoreItem) {
            removeItemAt(itemCount - 1)
        }
    }

    /**
     * 改变选择模式
     */
    fun setSelectMode(mode: Boolean) {
        selectMode = mode
        selectedIds.clear()
    }

    fun isSelectMode(): Boolean {
        return selectMode
    }

    fun removeItem(item: Any) {
        // An item that is not in itemsLocal gives -1, which removeItemAt ignores.
        removeItemAt(itemsLocal.indexOf(item))
    }

    /**
     * Click callback
     */
    interface ItemClickListener<T : CallLogItem> {
        fun onItemClick(view: View, position: Int, data: T)
    }

    fun handleItemClick(v: View, position: Int, item: T): Boolean {
        val id: Int = v.getId()
        // Returns true when the click was on the expand control or on the selection checkbox. The
        // checkbox's checked state, not the current set, decides whether the id is added or
        // removed.
        if (id == R.id.showDialog) {
            uiCallback.handleCoverExpand(position, null)
            return true
        } else if (id == R.id.checkSelectItem) {
            if (v is CompoundButton) {
                if (v.isChecked) {
                    selectedIds.add(item.id)
                } else {
                    selectedIds.remove(item.id)
                }
                postSelectionEvent()
            }
            return true
        }
        return false
    }

    val context: Context
        get() = mContext

    val uiInterface: UiInterface
        get() = uiCallback

    private fun postSelectionEvent() {
        // Sets the type to 2 when at least one id is selected and selected plus undeletable
        // entries equal dataCount, to 3 when none is selected, and to 0 otherwise. Example: 5
        // entries, 2 undeletable and 3 selected gives 3 + 2 = 5, so the type is 2. allUndeletable
        // is also true when there are no entries, since 0 equals 0.
        val noSelectCount = countNotDeletable()

        val selectEvent = CallLogSelectEvent()
        selectEvent.setSelectedCount(selectedIds.size)
        selectEvent.setAllUndeletable(noSelectCount == dataCount)

        if (selectedIds.size > 0 && selectedIds.size + noSelectCount == dataCount) {
            selectEvent.setSelectType(2)
        } else if (selectedIds.size == 0) {
            selectEvent.setSelectType(3)
        } else {
            selectEvent.setSelectType(0)
        }
        EventBusManager.getInstance().post(selectEvent)
    }

    fun setOnRetryListener(retryListen: (() -> Unit)?) {
        this.retryListener = retryListen
    }

    fun getOnRetryListener(): (() -> Unit)? {
        return retryListener
    }

    fun setOnClearListener(clearListener: (() -> Unit)?) {
        this.clearListener = clearListener
    }

    fun getOnClearListener(): (() -> Unit)? {
        return clearListener
    }

    fun getOnDataItemClickListener(): ItemClickListener<T>? {
        return onDataItemClickListener
    }

    /**
     * 通知 UI 层并刷新选择状态和空状态
     */
    private fun refreshAll() {
        // Runs in this order for each full, insert or remove notification.
        uiCallback.onDataSetChanged()
        postSelectionEvent()
        updateEmptyState()
    }

    private fun updateEmptyState() {
        // Its own edits notify again and re-enter this method, and the second pass finds the list
        // settled and stops. Example: with no entries and no footer, [] becomes [empty], and the
        // next pass sees the placeholder at 0 and returns.
        if (itemsLocal.getOrNull(0) is PhoneTabEmptyItem) {
            if (dataCount > 0 || loadingItem != null) {
                removeItemAt(0)
            }
            return
        }
        if (dataCount == 0 && loadingItem == null) {
            replaceItems(listOf(emptyItem))
        }
    }

    /**
     * 切换全选|全不选
     */
    fun toggleSelectAll() {
        // Undeletable entries count as already covered. Example: 5 entries with 1 undeletable and
        // 4 selected makes 5, so the selection is cleared; with 2 selected, every deletable id is
        // selected instead.
        val noSelectCount = countNotDeletable().plus(selectedIds.size)
        if (noSelectCount == dataCount) {
            selectedIds.clear()
            postSelectionEvent()
            return
        }

        selectedIds.clear()
        if (dataList.isNotEmpty()) {
            for (item in dataList) {
                if (item.isAllowDelete) {
                    selectedIds.add(item.id)
                }
            }
        }
        postSelectionEvent()
    }

    companion object {
        private const val TAG = "BasePhoneTabHistoryAdapter"
    }
}
