/*
 * Keeps a sectioned list for a RecyclerView: a fixed placeholder row at position 0, then a header
 * area, a data area and a footer area laid out one after another in an inner adapter. Each area
 * groups its items into sections by a resolved key; sections whose section sort mode is SORT_NONE
 * stay in insertion order in a list, and the others sit after them in a TreeMap ordered by key. A
 * section may show a header row and may be collapsed. Add, remove and set calls resolve name, key
 * and sort mode, find the section and its row offset, then insert or remove rows either directly
 * on the inner adapter or through a transaction committed later. Each area's count holds how many
 * rows it occupies, and every area start position is derived from those counts, so any row change
 * must update the matching count.
 */
package us.zoom.uicommon.widget.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import us.zoom.libtools.utils.ComposeHelpers
import us.zoom.uicommon.widget.recyclerview.SectionHolders.SectionViewHolder
import java.util.TreeMap

/**
 * Header, Data and Footer are the item types of the three areas; they are kept in separate
 * SectionArea fields and reach the bind and click hooks through unchecked casts of row content.
 */
@SuppressLint("NewApi")
abstract class ZMSectionAdapter<Header: AdapterItem, Data: AdapterItem, Footer: AdapterItem>(context: Context) {

    /**
     * Row kind constants. computeViewType packs one of these into the upper 16 bits of a
     * RecyclerView view type and a subclass sub-type into the lower 16 bits, and
     * createViewHolderForType splits them again.
     */
    companion object {
        /**
         * 数据条目viewType
         */
        const val DATA_VIEW_TYPE = 0x00001

        /**
         * 头部分区条目viewType
         */
        const val SECTION_HEADER_VIEW_TYPE = 0x00002

        /**
         * 头部条目viewType
         */
        const val HEADER_VIEW_TYPE = 0x00003

        /**
         * 尾部条目viewType
         */
        const val FOOTER_VIEW_TYPE = 0x00004

        const val RESERVED_VIEW_TYPE = 0x00005

        /**
         * 占位条目viewType
         */
        const val EMPTY_VIEW_TYPE = 0x00006

        /**
         * createViewHolderForType throws an IllegalStateException when it is asked for this value.
         */
        const val INVALID_VIEW_TYPE = -1

        /**
         * 默认分区显示的字符定义
         */
        const val DEFAULT_SECTION_CHAR = '#'

        /**
         * 默认分区key
         */
        const val DEFAULT_SECTION_KEY = "#"

        private const val TAG = "ZMQuickSearchAdapter"

        /**
         * Position 0 holds the EmptyItem inserted in init, so rows of the header area start at 1.
         */
        private const val INITIAL_INDEX = 1
    }

    /**
     * Row stored in the inner adapter. itemType is one of the row kind constants, never a packed
     * view type. getContent returns the wrapped value with an unchecked cast, so the type the
     * caller asks for is not checked at the call.
     */
    abstract class ListItem(
        val itemType: Int,
        //分区标题
        var sectionName: String?)
    {
        /**
         * Source of getItemId, which RecyclerView reads only after setHasStableIds(true).
         */
        abstract fun getItemId2(): Long
        abstract fun <T> getContent(): T?
        val isSectionHeader get() = itemType == SECTION_HEADER_VIEW_TYPE
    }

    /**
     * Inner RecyclerView adapter that holds the flat row list; as an inner class it forwards view
     * type, holder creation and binding to the enclosing adapter's methods.
     */
    inner class SectionRecyclerAdapter(val context: Context)
        : BaseRecyclerAdapter<ListItem, SectionViewHolder>(ItemDiffCallback()) {

        /**
         * When no row exists at position, the base adapter's id is returned instead.
         */
        override fun getItemId(position: Int): Long {
            val item = getListItemAt(position)
            return if (item != null) {
                item.getItemId2()
            } else super.getItemId(position)
        }

        override fun getItemViewType(position: Int): Int = computeViewType(position)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder
                = createViewHolderForType(parent, viewType)

        override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
            bindItem(holder, position, null)
        }

        /**
         * RecyclerView binds through this overload and passes an empty list for a full bind, so
         * the payload hooks receive those binds; the two-argument overload above passes null,
         * which selects the plain hooks.
         */
        override fun onBindViewHolder(holder: SectionViewHolder, position: Int, payloads: MutableList<Any>) {
            bindItem(holder, position, payloads)
        }
    }

    /**
     * 分区区域类型
     */
    enum class SectionType(val viewType:Int){
        /**
         * Maps each area to the row kind its content rows get. DataItem passes viewType as its
         * itemType, so header area items become HEADER_VIEW_TYPE rows and footer area items
         * FOOTER_VIEW_TYPE rows.
         */
        HEADER(ZMSectionAdapter.HEADER_VIEW_TYPE),
        FOOTER(ZMSectionAdapter.FOOTER_VIEW_TYPE),
        DATA(ZMSectionAdapter.DATA_VIEW_TYPE)
    }


    /**
     * 分区key定义类
     */
    class SectionKey(val type:SectionType, val key:String, val title:String?) {
        /**
         * Equality looks only at key, so two SectionKeys with the same key but different type or
         * title are equal. ItemDiffCallback compares section header rows with this.
         */
        override fun equals(other: Any?): Boolean {
            val d1 = other as? SectionKey ?: return false
            return TextUtils.equals(this.key, d1.key)
        }
    }



    /**
     * 列表数据条目定义
     */
    class DataItem<T: AdapterItem>(
            type: SectionType,
            sectionName: String?,
            private val data: T
    ): ListItem(type.viewType, sectionName) {
        /**
         * Taken from the wrapped item, so two rows wrapping items with the same itemId get the
         * same id.
         */
        override fun getItemId2(): Long {
            return data.itemId()
        }

        @Suppress("UNCHECKED_CAST")
        override fun <D> getContent(): D? {
            return data as D?
        }

        fun getData(): T {
            return data
        }
    }

    /**
     * 分区头部条目定义
     */
    class SectionHeaderItem(sectionName: String?, type: SectionType, val key: String)
        : ListItem(SECTION_HEADER_VIEW_TYPE, sectionName) {

        /**
         * Built once from the constructor arguments. getContent returns it, so the section header
         * bind and click hooks receive this SectionKey.
         */
        private val section: SectionKey

        init {
            section = SectionKey(type, key, sectionName)
        }

        /**
         * Derived from the key string alone, so the id follows the section key, not the row
         * position.
         */
        override fun getItemId2(): Long {
            return key.hashCode().toLong()
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T> getContent(): T? = section as T?
    }



    /**
     * 条目点击事件
     */
    interface OnItemClickListener<T> {
        /**
         * Both callbacks default to no-ops. A long click returns false unless overridden, which
         * Android treats as not consumed.
         */
        fun onItemClick(holder: SectionViewHolder, view: View, position: Int, item: T?) { }
        fun onItemLongClick(holder: SectionViewHolder, view: View, position: Int, item: T?): Boolean {
            return false
        }
    }

    /**
     * 列表条目点击事件定义
     */
    abstract class AbstractClickListener<Header: AdapterItem, Data: AdapterItem, Footer: AdapterItem> {
        /**
         * Hooks per row kind: only onDataClick must be implemented; the other click hooks do
         * nothing and the long click hooks return false by default.
         */
        open fun onHeaderClick(holder: SectionViewHolder, view: View, position: Int, item: Header?) {}
        open fun onHeaderLongClick(holder: SectionViewHolder, view: View, position: Int, item: Header?) : Boolean { return false }
        abstract fun onDataClick(holder: SectionViewHolder, view: View, position: Int, item: Data?)
        open fun onDataLongClick(holder: SectionViewHolder, view: View, position: Int, item: Data?) : Boolean { return false }
        open fun onSectionHeaderClick(holder: SectionViewHolder, view: View, position: Int, section: SectionKey?) {}
        open fun onSectionHeaderLongClick(holder: SectionViewHolder, view: View, position: Int, section: SectionKey?) : Boolean { return false }
        open fun onFooterClick(holder: SectionViewHolder, view: View, position: Int, item: Footer?) {}
        open fun onFooterLongClick(holder: SectionViewHolder, view: View, position: Int, item: Footer?) : Boolean { return false }
    }

    /**
     * 列表条目排序规则
     */
    abstract class AbstractItemComparator<T: AdapterItem> : Comparator<T>

    /**
     * Compares rows for DiffUtil. Content rows defer to the wrapped AdapterItem, section header
     * rows compare their SectionKey by key, and any other kind, such as the placeholder, counts as
     * the same item with the same content.
     */
    class ItemDiffCallback: DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            // Rows of different kinds are never the same item, even when their content is equal.
            if(oldItem.itemType != newItem.itemType) {
                return false
            }

            when(newItem.itemType) {
                HEADER_VIEW_TYPE, FOOTER_VIEW_TYPE, DATA_VIEW_TYPE -> {
                    val oldContent: AdapterItem = oldItem.getContent<AdapterItem>()!!
                    val newContent: AdapterItem? = newItem.getContent()
                    return oldContent.areItemsTheSame(newContent)
                }
                SECTION_HEADER_VIEW_TYPE -> {
                    val oldContent: SectionKey? = oldItem.getContent()
                    val newContent: SectionKey? = newItem.getContent()
                    return oldContent == newContent
                }
            }
            return true
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame accepted, so both rows share a
         * kind here.
         */
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            when(newItem.itemType) {
                HEADER_VIEW_TYPE, FOOTER_VIEW_TYPE, DATA_VIEW_TYPE -> {
                    val oldContent: AdapterItem = oldItem.getContent<AdapterItem>()!!
                    val newContent: AdapterItem? = newItem.getContent()
                    return oldContent.areContentsTheSame(newContent)
                }
                SECTION_HEADER_VIEW_TYPE -> {
                    val oldContent: SectionKey? = oldItem.getContent()
                    val newContent: SectionKey? = newItem.getContent()
                    return oldContent == newContent
                }
            }
            return true
        }

        /**
         * A non-null value from the item reaches bindItem in the payload list; section header rows
         * and the placeholder return null and get no payload.
         */
        override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
            when(newItem.itemType) {
                HEADER_VIEW_TYPE, FOOTER_VIEW_TYPE, DATA_VIEW_TYPE -> {
                    val oldContent: AdapterItem = oldItem.getContent<AdapterItem>()!!
                    val newContent: AdapterItem? = newItem.getContent()
                    return oldContent.getChangePayload(newContent)
                }
            }
            return null
        }
    }

    /**
     * Orders section keys in each area's TreeMap, in searchSectionInArea and in the grouping map
     * of addItems. It is declared before the three areas because Kotlin runs property initializers
     * in declaration order, so their TreeMaps are built with this value.
     */
    private var sectionKeyComparator: Comparator<String> = StringComparator()

    /**
     * Equal strings, including two nulls, give 0; a null sorts before any string; any other pair
     * is ordered by ComposeHelpers.compareString.
     */
    class StringComparator: Comparator<String> {
        override fun compare(o1: String?, o2: String?): Int {
            if(o1 == o2) return 0
            if(o1 == null) return -1
            if(o2 == null) return 1

            return ComposeHelpers.compareString(o1, o2)
        }
    }

    /**
     * Sections of one area: sections keeps SORT_NONE sections in the order they were created,
     * orderedSections keeps the rest by key, and rows of the list come before rows of the map.
     * count is the number of rows the area occupies; it is set by the outer class, not derived
     * from the sections.
     */
    class SectionArea<T: AdapterItem>(val sections: ArrayList<Section<T>>, val orderedSections: TreeMap<String, Section<T>>, val sectionType: SectionType, private var count: Int = 0) {

        /**
         * Drops the section objects but not their item lists, so lists taken earlier by
         * getAllItemLists stay filled; rebuildItems depends on this.
         */
        fun clear() {
            sections.clear()
            orderedSections.clear()
            count = 0
        }

        /**
         * Returns the sections' own item lists, not copies, in row order: unsorted sections first,
         * then ordered sections by key.
         */
        fun getAllItemLists(): List<List<T>> {
            val lists = ArrayList<List<T>>()
            for (item in sections) {
                lists.add(item.items)
            }

            for (item in orderedSections.values) {
                lists.add(item.items)
            }

            return lists
        }

        fun isCountZero(): Boolean {
            return count <= 0
        }

        fun getCount(): Int {
            return count
        }

        fun setCount(newCount: Int) {
            count = newCount
        }

        /**
         * Counts items held, including those of collapsed sections, whereas count is rows shown.
         * Example: a collapsed section with a header row and three items adds 3 here but 1 to
         * count.
         */
        fun getItemTotal(): Int {
            var itemTotal = 0
            for (item in sections) {
                itemTotal += item.items.size
            }

            for (item in orderedSections.values) {
                itemTotal += item.items.size
            }
            return itemTotal
        }
    }

    /**
     * The areas sit in this order in the flat list; each area's start position adds the counts of
     * the areas before it to firstSectionPosition.
     */
    private val headerArea: SectionArea<Header> = SectionArea(ArrayList(), TreeMap(sectionKeyComparator), SectionType.HEADER, 0)

    private val dataArea: SectionArea<Data> = SectionArea(ArrayList(), TreeMap(sectionKeyComparator), SectionType.DATA, 0)

    private val footerArea: SectionArea<Footer> = SectionArea(ArrayList(), TreeMap(sectionKeyComparator), SectionType.FOOTER, 0)

    /**
     * Passed to the transaction commit in setDataList, and only there.
     */
    private var detectMoves: Boolean = true

    private val innerAdapter: SectionRecyclerAdapter = SectionRecyclerAdapter(context)

    /**
     * Used for any area with no comparator set; it orders items by sortKey.
     */
    private val defaultComparator: ItemComparator<AdapterItem> = ItemComparator()


    /**
     * These listeners are read only when a view holder is created, so a listener set later does
     * not reach holders already made, and holders made with no listener get no click handlers.
     */
    private var headerClickListener: OnItemClickListener<Header>? = null


    private var dataClickListener: OnItemClickListener<Data>? = null


    private var footerClickListener: OnItemClickListener<Footer>? = null


    private var sectionHeaderClickListener: OnItemClickListener<SectionKey>? = null


    /**
     * These three order items inside sections of their area when the in-section sort mode is
     * SORT_DEFAULT; null falls back to defaultComparator.
     */
    private var headerComparator: Comparator<AdapterItem>? = null


    private var dataComparator: Comparator<AdapterItem>? = null


    private var footerComparator: Comparator<AdapterItem>? = null


    /**
     * When set, replaces each item's sectionSortMode in every area. That mode decides whether an
     * item's section sits in the insertion-ordered list or in the key-sorted map.
     */
    private var headerSortMode: SortMode? = null


    /**
     * When set, replaces each item's sortMode in every area. That mode decides whether items
     * inside a section are appended or placed by binary search.
     */
    private var footerSortMode: SortMode? = null


    fun setDetectMoves(a1: Boolean) {
        detectMoves = a1
    }

    fun getDetectMoves(): Boolean = detectMoves


    fun getSectionKeyComparator(): Comparator<String> = sectionKeyComparator


    fun getContext(): Context {
        return innerAdapter.context
    }

    /**
     * Display name for data items with no section name; their key is still DEFAULT_SECTION_KEY.
     */
    private var defaultSectionName: String = DEFAULT_SECTION_KEY


    /**
     * Display name for header area items with no section name; empty unless set.
     */
    private var headerSectionName: String = ""

    fun getHeaderSectionName(): String = headerSectionName


    /**
     * Rows and sections keep the name they were created with, so this throws once any row besides
     * the placeholder exists. An equal value returns first and never throws.
     */
    fun setHeaderSectionName(value: String) {
        if (value == headerSectionName) {
            return
        }
        if (hasItems()) {
            throw IllegalStateException("You should always call this before adding any data into the list")
        }
        headerSectionName = value
    }

    fun getFooterSectionName(): String = footerSectionName


    /**
     * Same guard as setHeaderSectionName, for the footer area name.
     */
    fun setFooterSectionName(value: String) {
        if (value == footerSectionName) {
            return
        }
        if (hasItems()) {
            throw IllegalStateException("You should always call this before adding any data into the list")
        }
        footerSectionName = value
    }

    private var footerSectionName: String = ""

    fun getDefaultSectionName(): String = defaultSectionName


    /**
     * Same guard as setHeaderSectionName; the new name only applies to data items added
     * afterwards.
     */
    fun setDefaultSectionName(value: String) {
        if (value == defaultSectionName) {
            return
        }
        if (hasItems()) {
            throw IllegalStateException("You should always call this before adding any data into the list")
        }
        defaultSectionName = value
    }


    /**
     * Start of the header area, right after the placeholder row.
     */
    private val firstSectionPosition: Int = INITIAL_INDEX

    /**
     * Runs after the property initializers above it, so innerAdapter already exists. The
     * placeholder is never removed, because clearAll and removeAllItems start at
     * firstSectionPosition.
     */
    init {
        // 位置0固定为占位条目
        insertItem(0, EmptyItem(), null)
    }

    /**
     * Groups data items: null and empty names share DEFAULT_SECTION_KEY, and so does an item whose
     * name is that same string. Subclasses may override this to group data differently; header and
     * footer keys do not pass through it.
     */
    open fun resolveSectionKey(sectName: String?): String {
        return if(sectName.isNullOrEmpty()) {
            DEFAULT_SECTION_KEY
        }else sectName
    }

    /**
     * Only the display name: a data item with no name is titled defaultSectionName but keyed by
     * resolveSectionKey.
     */
    open fun resolveDataSectionName(sectName: String?): String {
        return if(sectName.isNullOrEmpty()) {
            defaultSectionName
        }else sectName
    }


    /**
     * The name becomes the section title and each row's sectionName, while the key from
     * resolveSectionKeyForType decides grouping. Example: a header item with an empty name gets
     * headerSectionName as title and '#' as key.
     */
    private fun resolveSectionName(sectName: String?, sectType: SectionType): String {
        return when(sectType) {
            SectionType.DATA -> resolveDataSectionName(sectName)
            SectionType.HEADER -> {
                if(sectName.isNullOrEmpty()) {
                    headerSectionName
                }else sectName
            }
            SectionType.FOOTER -> {
                if(sectName.isNullOrEmpty()) {
                    footerSectionName
                }else sectName
            }
        }
    }


    private fun resolveSectionKeyForType(sectName: String?, sectType: SectionType): String {
        return when(sectType){
            SectionType.HEADER -> {
                if(sectName.isNullOrEmpty()){
                    DEFAULT_SECTION_KEY
                }else sectName
            }
            SectionType.FOOTER -> {
                if(sectName.isNullOrEmpty()){
                    DEFAULT_SECTION_KEY
                }else sectName
            }
            SectionType.DATA -> resolveSectionKey(sectName)
        }
    }


    /**
     * Falls back to defaultComparator when the area has no comparator, so the result is never
     * null.
     */
    internal fun getComparatorForType(sectType: SectionType): Comparator<AdapterItem> {
        return when(sectType){
            SectionType.HEADER -> headerComparator
            SectionType.DATA -> dataComparator
            SectionType.FOOTER -> footerComparator
        }?: defaultComparator
    }


    /**
     * Chooses which collection of the area holds the item's section: SORT_NONE the
     * insertion-ordered list, SORT_DEFAULT the key-sorted map. Used for all three areas.
     */
    internal fun resolveHeaderSortMode(item: AdapterItem): SortMode {
        if(headerSortMode == null) {
            return item.sectionSortMode
        }
        return headerSortMode!!
    }


    /**
     * Chooses placement inside a section for all three areas: SORT_NONE appends, SORT_DEFAULT
     * places by binary search with getComparatorForType.
     */
    internal fun resolveFooterSortMode(item: AdapterItem): SortMode {
        if(footerSortMode == null) {
            return item.sortMode
        }
        return footerSortMode!!
    }

    fun getHeaderSortMode(): SortMode? = headerSortMode


    fun setHeaderSortMode(m1: SortMode?) {
        headerSortMode = m1
    }

    fun getFooterSortMode(): SortMode? = footerSortMode


    fun setFooterSortMode(value: SortMode?) {
        footerSortMode = value
    }

    fun getDataComparator(): Comparator<AdapterItem>? = dataComparator


    fun setDataComparator(value: Comparator<AdapterItem>?) {
        if(dataComparator == value) return

        dataComparator = value
    }

    fun getHeaderComparator(): Comparator<AdapterItem>? = headerComparator


    fun setHeaderComparator(value: Comparator<AdapterItem>?) {
        if(headerComparator == value) return

        headerComparator = value
    }

    fun getFooterComparator(): Comparator<AdapterItem>? = footerComparator


    fun setFooterComparator(value: Comparator<AdapterItem>?) {
        if(footerComparator == value) return

        footerComparator = value
    }

    fun getOnDataClickListener(): OnItemClickListener<Data>? = dataClickListener

    fun setOnDataClickListener(f1: OnItemClickListener<Data>?) {
        dataClickListener = f1
    }

    fun getOnFooterClickListener(): OnItemClickListener<Footer>? = footerClickListener

    fun setOnFooterClickListener(g1: OnItemClickListener<Footer>?) {
        footerClickListener = g1
    }

    fun getOnHeaderClickListener(): OnItemClickListener<Header>? = headerClickListener

    fun setOnHeaderClickListener(e1: OnItemClickListener<Header>?) {
        headerClickListener = e1
    }

    fun getOnSectionHeaderClickListener(): OnItemClickListener<SectionKey>? = sectionHeaderClickListener

    fun setOnSectionHeaderClickListener(h1: OnItemClickListener<SectionKey>?) {
        sectionHeaderClickListener = h1
    }

    /**
     * Ids come from each row's getItemId2.
     */
    fun setHasStableIds(hasStableIds: Boolean) {
        innerAdapter.setHasStableIds(hasStableIds)
    }

    fun registerDataObserver(observer: RecyclerView.AdapterDataObserver) {
        innerAdapter.registerAdapterDataObserver(observer)
    }

    fun unregisterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        innerAdapter.unregisterAdapterDataObserver(observer)
    }

    /**
     * A RecyclerView must be given this inner adapter; the outer class is not itself an adapter.
     */
    fun getAdapter(): RecyclerView.Adapter<SectionViewHolder> {
        return innerAdapter
    }

    fun getItemCount(): Int {
        return innerAdapter.itemCount
    }

    /**
     * Gives the Header, Data or Footer item for content rows, the SectionKey for section header
     * rows and null for the placeholder.
     */
    fun getItemAt(position: Int): Any? = getListItemAt(position)?.getContent<Any>()

    /**
     * These three count items held, including those of collapsed sections, not rows.
     */
    fun getHeaderCount(): Int {
        return headerArea.getItemTotal()
    }

    fun getFooterCount(): Int {
        return footerArea.getItemTotal()
    }

    fun getDataCount(): Int {
        return dataArea.getItemTotal()
    }

    /**
     * Rows before the data area: the placeholder plus the header area's rows.
     */
    private fun getDataStartPosition(): Int {
        return firstSectionPosition + headerArea.getCount()
    }

    private fun getFooterStartPosition():Int {
        return firstSectionPosition + headerArea.getCount() + dataArea.getCount()
    }

    /**
     * Binding hooks: bindItem calls the plain ones when it gets null payloads and the WithPayloads
     * ones when it gets a list, even an empty one.
     */
    open fun bindHeaderViewHolder(holder: SectionViewHolder, position: Int, item: Header) {}

    abstract fun bindSectionHeaderViewHolder(holder: SectionViewHolder, position: Int, section: SectionKey?)

    abstract fun bindDataViewHolder(holder: SectionViewHolder, position: Int, item: Data)

    open fun bindFooterViewHolder(holder: SectionViewHolder, position: Int, item: Footer) {}

    open fun bindHeaderViewHolderWithPayloads(holder: SectionViewHolder, position: Int, item: Header, payloads: List<Any?>) {}

    /**
     * Ignores payloads and does a full data bind; the header and footer payload hooks do nothing
     * unless overridden.
     */
    open fun bindDataViewHolderWithPayloads(holder: SectionViewHolder, position: Int, item: Data, payloads: List<Any?>) {
        bindDataViewHolder(holder, position, item)
    }

    open fun bindFooterViewHolderWithPayloads(holder: SectionViewHolder, position: Int, item: Footer, payloads: List<Any?>) {}

    abstract fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder

    /**
     * Header and footer holders default to a bare View built from the adapter's context.
     */
    open fun createHeaderViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return SectionViewHolder(View(innerAdapter.context))
    }

    open fun createFooterViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return SectionViewHolder(View(innerAdapter.context))
    }

    abstract fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder

    /**
     * The item type hooks return a sub-type that computeViewType puts in the low 16 bits and that
     * the create hooks get back as viewType; only values in 0..0xFFFF come back unchanged.
     */
    open fun getSectionHeaderViewType(section: SectionKey?, position: Int): Int = 0

    abstract fun getDataItemType(item: Data, position: Int): Int

    open fun getHeaderItemType(item: Header, position: Int): Int = 0

    open fun getFooterItemType(item: Footer, position: Int): Int = 0

    /**
     * Casts to Any? so one click path serves all four kinds; the placeholder kind and unknown
     * kinds get no listener.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getListenerForItemType(itemType: Int): OnItemClickListener<Any?>? {
        return when (itemType) {
            SECTION_HEADER_VIEW_TYPE -> sectionHeaderClickListener as OnItemClickListener<Any?>?
            HEADER_VIEW_TYPE -> headerClickListener as OnItemClickListener<Any?>?
            DATA_VIEW_TYPE -> dataClickListener as OnItemClickListener<Any?>?
            FOOTER_VIEW_TYPE -> footerClickListener as OnItemClickListener<Any?>?
            else -> null
        }
    }

    /**
     * Calls only onItemClick, and passes a new holder around a new View rather than the bound one.
     */
    fun performItemClick(position: Int) {
        val holder = SectionViewHolder(View(innerAdapter.context))
        val item = getListItemAt(position)
        if(item != null) {
            val listener = getListenerForItemType(item.itemType)
            if(listener != null) {
                listener.onItemClick(holder, holder.itemView, position, item.getContent<Any?>())
            }
        }
    }

    /**
     * Example: a data row with sub-type 3 arrives as 0x10003; shifting right by 16 gives 1,
     * DATA_VIEW_TYPE, and masking gives 3. The placeholder's EMPTY_VIEW_TYPE, 6, is not shifted,
     * so it decodes to kind 0 and takes the bare View branch.
     */
    internal fun createViewHolderForType(parent: ViewGroup, viewType: Int): SectionViewHolder {
        if(viewType == INVALID_VIEW_TYPE) {
            throw IllegalStateException("invalid view type")
        }

        val itemType = viewType shr 16
        val itemSubType = viewType and 0x0000FFFF
        val viewHolder: SectionViewHolder = when (itemType) {
            SECTION_HEADER_VIEW_TYPE -> onCreateSectionHeaderViewHolder(parent, itemSubType)
            DATA_VIEW_TYPE -> onCreateDataViewHolder(parent, itemSubType)
            HEADER_VIEW_TYPE -> createHeaderViewHolder(parent, itemSubType)
            FOOTER_VIEW_TYPE -> createFooterViewHolder(parent, itemSubType)
            else -> SectionViewHolder(View(innerAdapter.context))
        }

        // The listener is chosen once per holder from its row kind; RecyclerView reuses a holder
        // only for the same view type, so the kind stays the same.
        val listener = getListenerForItemType(itemType)
        if(listener != null) {
            // The position is read at click time, not at creation, so it follows moves and inserts
            // made after binding.
            viewHolder.itemView.setOnClickListener { view ->
                val position: Int = viewHolder.bindingAdapterPosition
                val item = getListItemAt(position)
                if(item != null) {
                    listener.onItemClick(viewHolder, view, position, item.getContent<Any?>())
                }
            }

            // Returns false when there is no row at the position, so the long click is not
            // consumed.
            viewHolder.itemView.setOnLongClickListener { view ->
                val position: Int = viewHolder.bindingAdapterPosition
                val item = getListItemAt(position)
                if(item == null) {
                    false
                }else {
                    listener.onItemLongClick(viewHolder, view, position, item.getContent<Any?>())
                }
            }
        }

        return viewHolder
    }

    /**
     * Null payloads come from the two-argument bind; a list, even an empty one, comes from the
     * payload bind.
     */
    private fun bindViewHolderWithPayloads(holder: SectionViewHolder, position: Int, item: Data, payloads: List<Any?>?) {
        if(payloads != null) {
            bindDataViewHolderWithPayloads(holder, position, item, payloads)
        }else {
            bindDataViewHolder(holder, position, item)
        }
    }

    private fun bindHeaderViewHolderInternal(holder: SectionViewHolder, position: Int, item: Header, payloads: List<Any?>?) {
        if(payloads != null) {
            bindHeaderViewHolderWithPayloads(holder, position, item, payloads)
        }else {
            bindHeaderViewHolder(holder, position, item)
        }
    }

    private fun bindFooterViewHolderInternal(holder: SectionViewHolder, position: Int, item: Footer, payloads: List<Any?>?) {
        if(payloads != null) {
            bindFooterViewHolderWithPayloads(holder, position, item, payloads)
        }else {
            bindFooterViewHolder(holder, position, item)
        }
    }

    /**
     * Position 0 is the placeholder and needs no binding. Rows with no row object or with null
     * content are left unbound.
     */
    internal fun bindItem(holder: SectionViewHolder, position: Int, payloads: List<Any?>?) {
        if(position < firstSectionPosition) {
            return
        }

        val item = getListItemAt(position)?:return
        when(item.itemType) {
            SECTION_HEADER_VIEW_TYPE -> {
                bindSectionHeaderViewHolder(holder, position, item.getContent<SectionKey>())
            }

            DATA_VIEW_TYPE -> {
                val dataItem = item.getContent<Data>()
                if(dataItem != null) {
                    bindViewHolderWithPayloads(holder, position, dataItem, payloads)
                }
            }

            HEADER_VIEW_TYPE -> {
                val headerItem = item.getContent<Header>()
                if(headerItem != null) {
                    bindHeaderViewHolderInternal(holder, position, headerItem, payloads)
                }
            }

            FOOTER_VIEW_TYPE -> {
                val footerItem = item.getContent<Footer>()
                if(footerItem != null) {
                    bindFooterViewHolderInternal(holder, position, footerItem, payloads)
                }
            }
        }
    }

    fun getListItemAt(position: Int): ListItem? {
        return innerAdapter.getItemAt(position)
    }

    /**
     * Subclasses that override this must call it so the rows are removed; the placeholder row
     * stays.
     */
    @CallSuper
    open fun clear() {
        clearAll(null)
    }

    /**
     * The placeholder row is always present, so a single row means the list is empty.
     */
    fun isEmptyList(): Boolean {
        return innerAdapter.itemCount <= 1
    }

    fun hasItems(): Boolean {
        return innerAdapter.itemCount > 1
    }

    @Deprecated(message = "Do not call this directly!")
    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataChangedDeprecated() {
        innerAdapter.notifyDataSetChanged()
    }

    fun notifyItem(item: AdapterItem) {
        updateItem(item, null)
    }

    /**
     * Scans from the top and notifies only the first row whose content equals item; nothing
     * happens when no row matches, for example when the item's section is collapsed.
     */
    fun updateItem(item: AdapterItem, payload: Any? = null) {
        for (i in 0 until innerAdapter.itemCount) {
            val match = getListItemAt(i)?.getContent<Any>() as? AdapterItem
            if(match != null && match == item) {
                innerAdapter.notifyItemChanged(i, payload)
                return
            }
        }
    }

    fun notifyDataChanged() {
        innerAdapter.notifyDataSetChanged()
    }

    /**
     * Out-of-range positions are ignored instead of passed on.
     */
    fun notifyItemChangedAt(position: Int) {
        if(position < 0 || position >= innerAdapter.itemCount) {
            return
        }

        innerAdapter.notifyItemChanged(position)
    }

    /**
     * Shows or hides the data rows of the section with head.key; its section header row stays.
     * headerPosition ends at the first data row: area start plus section offset plus one when the
     * section has a header row. Example: data area at 4, offset 2, with a header gives 7. These
     * changes go straight to the inner adapter, not through a transaction.
     */
    fun toggleSectionHeader(head: SectionKey) {
        val area: SectionArea<*> = when(head.type){
            SectionType.HEADER -> headerArea
            SectionType.DATA -> dataArea
            SectionType.FOOTER -> footerArea
        }

        // Default arguments: exact key match, and with no sort mode both the list and the map are
        // searched.
        val result = searchSectionInArea(area, head.key)

        val section = result.first?:return
        var headerPosition = getAreaStartPosition(area) + result.second
        if(section.isHeaderVisible()){
            section.setHeaderVisible(false)
            headerPosition += section.getHeaderSlotCount()
            removeSectionHead(area, section, headerPosition)
        }else{
            section.setHeaderVisible(true)
            headerPosition += section.getHeaderSlotCount()
            insertSectionItems(area, section, headerPosition)
        }
    }

    /**
     * Returns the flat position of the section's first row, its header row when it has one, or -1.
     * With exactMatch false, the first ordered section whose key is not smaller than sectKey is
     * taken when no exact key exists.
     */
    fun getSectionPosition(sectKey: String, sectType: SectionType, exactMatch: Boolean): Int {
        val areaAndStart: Pair<SectionArea<*>, Int> = when(sectType) {
            SectionType.HEADER -> headerArea to firstSectionPosition
            SectionType.DATA -> dataArea to firstSectionPosition + headerArea.getCount()
            SectionType.FOOTER -> footerArea to getFooterStartPosition()
        }

        val result = searchSectionInArea(areaAndStart.first, sectKey, exactMatch)
        if(result.first != null) {
            return areaAndStart.second + result.second
        }
        return -1
    }

    /**
     * The public add, remove and clear calls below change rows immediately, without a transaction.
     */
    fun addHeader(item: Header) {
        addItem(item, headerArea, null)
    }

    fun addHeaders(list: List<Header>) {
        addItemsInArea(list, headerArea, null)
    }

    fun removeHeader(item: Header) {
        removeItem(item, headerArea)
    }

    fun clearHeaders() {
        clearArea(headerArea, null)
    }

    fun addData(item: Data) {
        addItem(item, dataArea, null)
    }

    fun addDataItems(list: List<Data>) {
        addItemsInArea(list, dataArea, null)
    }

    /**
     * Returns -1 when the item cannot be found; see findItemPosition.
     */
    fun getDataPosition(item: Data): Int = findItemPosition(item, dataArea)

    fun removeData(item: Data) {
        removeItem(item, dataArea)
    }

    fun clearData() {
        clearArea(dataArea, null)
    }

    /**
     * Four cases: both old and new empty does nothing; an empty area takes the new items directly;
     * an empty new list clears directly; otherwise the clear and the add are recorded in one
     * transaction and committed with detectMoves. commitCallback is only passed on in that last
     * case.
     */
    fun setDataList(newList: List<Data>, commitCallback: Runnable? = null) {
        val isEmpty = newList.isEmpty()
        if(dataArea.getItemTotal() <= 0){
            if(isEmpty){
                return
            }
            addItemsInArea(newList, dataArea, null)
        }else if(isEmpty){
            clearArea(dataArea, null)
        }else {
            // clearArea runs first, so the data count is zero and addItemsInArea computes
            // positions from an empty area.
            val transaction = innerAdapter.beginTransaction().also {
                clearArea(dataArea, it)
            }
            addItemsInArea(newList, dataArea, transaction)
            transaction.commit(commitCallback, detectMoves)
        }
    }

    fun addFooter(item: Footer) {
        addItem(item, footerArea, null)
    }

    fun addFooters(list: List<Footer>) {
        addItemsInArea(list, footerArea, null)
    }

    fun removeFooter(item: Footer) {
        removeItem(item, footerArea)
    }

    fun clearFooters() {
        clearArea(footerArea, null)
    }

    /**
     * Scans rows from data start to footer start, so only rows shown are seen and items of
     * collapsed sections are not reached; rows with no row object or null content are skipped.
     */
    fun findDataItem(condition: (Data) -> Boolean): FindResult<Data>? {
        val startPosition = getDataStartPosition()
        val endPosition = getFooterStartPosition()
        for(i in startPosition until endPosition) {
            val item = getListItemAt(i)?: continue
            @Suppress("UNCHECKED_CAST")
            val data = item.getContent<Any>() as? Data ?: continue

            if(condition(data)) {
                return FindResult(i, data)
            }
        }
        return null
    }

    /**
     * Stops at the first item for which function returns true.
     */
    fun forEachDataItem(function: (Data) -> Boolean) {
        val startPosition = getDataStartPosition()
        val endPosition = getFooterStartPosition()
        for(i in startPosition until endPosition) {
            val item = getListItemAt(i)?:continue
            @Suppress("UNCHECKED_CAST")
            val data = item.getContent<Any>() as? Data ?: continue

            if(function(data)) {
                break
            }
        }
    }

    /**
     * Never stops early; every row for which function returns true is notified without a payload.
     */
    fun forEachDataItemAndNotify(function: (Data) -> Boolean) {
        val startPosition = getDataStartPosition()
        val endPosition = getFooterStartPosition()
        for(i in startPosition until endPosition) {
            val item = getListItemAt(i)?:continue
            @Suppress("UNCHECKED_CAST")
            val data = item.getContent<Any>() as? Data ?: continue

            if(function(data)) {
                innerAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * Re-adds every item in one transaction, so the current names, comparators, keys and sort
     * modes are applied again. The item lists are taken before clearAll because area.clear drops
     * only the section objects and leaves these lists filled.
     */
    fun rebuildItems() {
        if (innerAdapter.itemCount <= 0) {
            return
        }

        val headerItems = headerArea.getAllItemLists()
        val dataItems = dataArea.getAllItemLists()
        val footerItems = footerArea.getAllItemLists()

        val transaction = innerAdapter.beginTransaction().also {
            clearAll(it)
        }

        for (headerItem in headerItems) {
            addItemsInArea(headerItem, headerArea, transaction)
        }

        for (dataItem in dataItems) {
            addItemsInArea(dataItem, dataArea, transaction)
        }

        for (footerItem in footerItems) {
            addItemsInArea(footerItem, footerArea, transaction)
        }

        transaction.commit()
    }

    /**
     * Returns a packed view type: row kind in the upper 16 bits, hook sub-type in the lower.
     * Example: a header row whose getHeaderItemType returns 2 gives (3 shl 16) xor 2, which is
     * 0x30002. The placeholder returns EMPTY_VIEW_TYPE without packing.
     */
    internal fun computeViewType(position: Int): Int {
        if(position < firstSectionPosition) {
            return EMPTY_VIEW_TYPE
        }

        // A missing row or null content gives 0, which createViewHolderForType decodes to kind 0
        // and the bare View branch.
        val item = getListItemAt(position) ?: return 0
        var viewType = 0
        when(item.itemType) {
            SECTION_HEADER_VIEW_TYPE -> {
                viewType = getSectionHeaderViewType(item.getContent<SectionKey>(), position)
            }
            DATA_VIEW_TYPE -> {
                val dataItem = item.getContent<Data>()?: return 0
                viewType = getDataItemType(dataItem, position)
            }
            HEADER_VIEW_TYPE -> {
                val headerItem = item.getContent<Header>()?:return 0
                viewType = getHeaderItemType(headerItem, position)
            }
            FOOTER_VIEW_TYPE -> {
                val footerItem = item.getContent<Footer>()?: return 0
                viewType = getFooterItemType(footerItem, position)
            }
        }

        // 高16位为条目类型，低16位为子类型
        return (item.itemType shl 16) xor viewType
    }

    /**
     * True for section header rows and for content rows whose item reports showSectionHeader;
     * false for null and for the placeholder.
     */
    fun isHeader(item: ListItem?):Boolean {
        return when(item?.itemType) {
            SECTION_HEADER_VIEW_TYPE -> true
            DATA_VIEW_TYPE, HEADER_VIEW_TYPE, FOOTER_VIEW_TYPE -> {
                val content = item?.getContent<AdapterItem>()
                content?.showSectionHeader()?:false
            }
            else -> false
        }
    }

    /**
     * Position 0 and positions past the end give null. Example: header count 2 and data count 5
     * give header rows 1 to 2, data rows 3 to 7 and footer rows from 8.
     */
    fun getSectionTypeAt(position: Int): SectionType? {
        return when(position) {
            in firstSectionPosition until getDataStartPosition() -> SectionType.HEADER
            in getDataStartPosition() until getFooterStartPosition() -> SectionType.DATA
            in getFooterStartPosition() until innerAdapter.itemCount -> SectionType.FOOTER
            else -> null
        }
    }


    /**
     * This returns how many rows the area count should lose. When the last item leaves, the header
     * row is counted too (2 instead of 1). When the section is collapsed, only the rows that are
     * actually removed are counted.
     */
    private fun <T: AdapterItem> removeItemInternal(item: T, sect: Section<T>?, offset: Int, transaction: BaseRecyclerAdapter.Transaction2<ListItem>?): Int {
        if(sect == null) {
            return 0
        }

        // offset is the section's first row; the index is taken before removal because the item's
        // row is offset plus header slot plus index.
        val index = sect.items.indexOf(item)
        if(index < 0) {
            return 0
        }

        sect.items.remove(item)

        val hasHeader = sect.hasSectionHead
        return if(sect.items.isEmpty()) {
            // Example: a section with a header row and one shown item at offset 5 loses rows 5 and
            // 6 and returns 2.
            val count = if(hasHeader) 2 else 1
            if(sect.isHeaderVisible()) {
                removeRange(offset, count, transaction)
                count
            }else {
                // A collapsed section shows only its header row, so only that row is removed.
                removeRange(offset, sect.getHeaderSlotCount(), transaction)
                sect.getHeaderSlotCount()
            }
        }else {
            if(sect.isHeaderVisible()) {
                removeRange(offset + sect.getHeaderSlotCount() + index, 1, transaction)
                1
            }else {
                // A collapsed section had no row for this item, so no row is removed.
                0
            }
        }
    }

    /**
     * Counts only rows of the data area that are shown; items of collapsed sections are not
     * counted.
     */
    fun countDataItems(condition: (Data) -> Boolean): Int {
        val startPos = getDataStartPosition()
        val endPos = getFooterStartPosition()
        var num = 0
        for (i in startPos until endPos) {
            @Suppress("UNCHECKED_CAST")
            val item = getListItemAt(i)?.getContent<Any>() as? Data
            if (item != null && condition(item)) {
                num++
            }
        }

        return num
    }

    data class FindResult<T: AdapterItem>(val position: Int, val data: T)

    /**
     * Same sums as getDataStartPosition and getFooterStartPosition, chosen by the area's type.
     */
    private fun getAreaStartPosition(area: SectionArea<*>): Int {
        return when(area.sectionType) {
            SectionType.HEADER -> firstSectionPosition
            SectionType.DATA -> firstSectionPosition + headerArea.getCount()
            SectionType.FOOTER -> getFooterStartPosition()
        }
    }

    /**
     * Returns the section for sectKey, or null, paired with its row offset from the area start,
     * which is the sum of visible rows of all sections before it. Unsorted sections are walked
     * first in list order. With SORT_NONE the search ends there, and the offset is the end of the
     * list, where a new unsorted section goes. Ordered sections are then walked by key until one
     * is not smaller than sectKey.
     */
    private fun <T: AdapterItem> searchSectionInArea(area: SectionArea<T>, sectKey: String, exactMatch: Boolean = true, sortMode: SortMode? = null): Pair<Section<T>?, Int> {
        var positionOffset = 0
        for (item in area.sections) {
            if (item.key == sectKey) {
                return item to positionOffset
            }
            positionOffset += item.getVisibleItemCount()
        }

        if(sortMode == SortMode.SORT_NONE) {
           return null to positionOffset
        }

        var found: Section<T>? = null
        for (item in area.orderedSections) {
            val compareResult = sectionKeyComparator.compare(item.value.key, sectKey)
            if(compareResult < 0) {
                positionOffset += item.value.getVisibleItemCount()
                continue
            }

            // Without exactMatch, the first larger key is accepted too. Example: ordered keys A
            // with 3 rows and C with 2 rows; searching B with exactMatch false returns C at offset
            // 3, and with exactMatch true returns null at offset 3.
            if(!exactMatch || compareResult == 0) {
                found = item.value
            }
            break
        }

        return found to positionOffset
    }

    /**
     * Placeholder kept at position 0: no content and a fixed id of Int.MAX_VALUE.
     */
    class EmptyItem: ListItem(EMPTY_VIEW_TYPE, null) {
        override fun getItemId2(): Long {
            return Int.MAX_VALUE.toLong()
        }

        override fun <T> getContent(): T? {
            return null
        }
    }

    /**
     * Equal items give 0, null sorts first, and other pairs are ordered by sortKey with a null
     * sortKey treated as an empty string.
     */
    class ItemComparator<T : AdapterItem>: AbstractItemComparator<T>() {
        override fun compare(d1: T?, d2: T?): Int {
            if (d1 == d2)
                return 0
            if (d1 == null)
                return -1
            if (d2 == null)
                return 1
            return ComposeHelpers.compareString(d1.sortKey ?: "", d2.sortKey ?: "")
        }
    }

    /**
     * One section of an area. hasSectionHead is fixed from the first item at creation;
     * headerVisible false collapses the section so only its header row, if any, stays shown.
     */
    class Section<T: AdapterItem> {
        /**
         * Held in in-section order; while the section is expanded, an item's index plus the header
         * slot is its row offset within the section.
         */
        val items: ArrayList<T> = arrayListOf()

        private var headerVisible: Boolean = true

        val name: String

        val key: String

        val type: SectionType

        val hasSectionHead: Boolean

        constructor(name: String, key: String, type: SectionType, item: T) {
            this.name = name
            this.key = key
            this.type = type
            items.add(item)
            hasSectionHead = item.showSectionHeader()
            headerVisible = true
        }

        constructor(name: String, key: String, type: SectionType, items: List<T>) {
            this.name = name
            this.key = key
            this.type = type
            this.items.addAll(items)
            // An empty list gives a section with no header row.
            if(items.isEmpty()) {
                hasSectionHead = false
                headerVisible = true
            }else {
                hasSectionHead = items[0].showSectionHeader()
                headerVisible = true
            }
        }

        fun getHeaderSlotCount(): Int {
            return if(hasSectionHead) 1 else 0
        }

        fun isHeaderVisible(): Boolean {
            return headerVisible
        }

        fun setHeaderVisible(f1: Boolean) {
            headerVisible = f1
        }

        /**
         * Rows this section occupies. Example: a header row and 3 items give 4 when expanded and 1
         * when collapsed; with no header row, 3 and 0.
         */
        fun getVisibleItemCount(): Int {
            return if(headerVisible) {
                items.size + if(hasSectionHead) 1 else 0
            }else {
                if(hasSectionHead) 1 else 0
            }
        }
    }

    /**
     * startPos is the first data row, so only data rows are removed and the header row stays; the
     * count drops by the item count.
     */
    private fun removeSectionHead(area: SectionArea<*>, head: Section<*>, startPos: Int) {
        val count = head.items.size
        removeRange(startPos, count, null)
        area.setCount(area.getCount() - count)
    }

    /**
     * Rebuilds the data rows of a section being shown again; the count is raised before the empty
     * check, which adds 0 in that case.
     */
    private fun insertSectionItems(area: SectionArea<*>, exist: Section<*>, startPosition: Int) {
        val items = ArrayList<ListItem>()
        for (item in exist.items) {
            items.add(DataItem(exist.type, exist.name, item))
        }

        area.setCount(area.getCount() + items.size)
        if(items.isEmpty()) {
            return
        }

        innerAdapter.addItems(startPosition, items)
    }

    fun setSectionKeyComparator(value: Comparator<String>) {
        if(sectionKeyComparator == value) return

        this.sectionKeyComparator = value
    }

    /**
     * Returns the rows added; offset is the section's first row. With add true the section is new,
     * so its header row and, when expanded, the item's row are inserted, and sect.items is left
     * unchanged here. Otherwise the item goes into sect.items and a row is inserted only while the
     * section is expanded.
     */
    internal fun <T: AdapterItem> insertItemIntoSection(item: T, sect: Section<T>, sectName: String, sectKey: String, type: SectionType, offset: Int, add: Boolean, transaction: BaseRecyclerAdapter.Transaction2<ListItem>?): Int {
        val dataItem = DataItem(type, sectName, item)
        if(add) {
            var position = offset
            if(sect.hasSectionHead) {
                position = offset + 1
                insertItem(offset, SectionHeaderItem(sectName, type, sectKey), transaction)
            }

            if(sect.isHeaderVisible()) {
                insertItem(position, dataItem, transaction)
                position++
            }
            return position - offset
        }

        var index: Int
        // SORT_NONE appends. Otherwise binary search finds the index, and a negative result -(i+1)
        // becomes insertion point i. Example: sorted items [a, c] and b give -2, so index 1.
        if(resolveFooterSortMode(item) == SortMode.SORT_NONE) {
            index = sect.items.size
        }else {
            index = sect.items.binarySearch(item, getComparatorForType(type))
            if(index < 0) {
                index = -index - 1
            }
        }

        sect.items.add(index, item)
        if(sect.isHeaderVisible()) {
            // Row is offset plus header slot plus index. Example: offset 10, a header row and
            // index 1 give 12.
            insertItem(sect.getHeaderSlotCount() + offset + index, dataItem, transaction)
            return 1
        }
        return 0
    }

    /**
     * Batch form of insertItemIntoSection, returning the rows added. With add true the header row
     * and, if expanded, all item rows go in with one add at startPosition, and sect.items is left
     * unchanged. With add false and SORT_NONE the items are appended after the section's rows;
     * with SORT_DEFAULT each item is placed by binary search and gets its own row insert.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun <T: AdapterItem> insertItemsIntoSection(items: List<T>, sect: Section<T>, sectName: String, sectKey: String, type: SectionType, startPosition: Int, add: Boolean, transaction: BaseRecyclerAdapter.Transaction2<ListItem>?): Int {
        val itemList = ArrayList<ListItem>()
        if(add) {
            if(sect.hasSectionHead) {
                val header = SectionHeaderItem(sectName, type, sectKey)
                itemList.add(header)
            }

            if(sect.isHeaderVisible()) {
                for (item in items) {
                    itemList.add(DataItem(type, sectName, item))
                }
            }

            if(itemList.isNotEmpty()) {
                if (transaction == null) {
                    innerAdapter.addItems(startPosition, itemList)
                } else {
                    transaction.addItems(startPosition, itemList)
                }
            }
            return itemList.size
        }else {
            // The first item's in-section mode decides for the whole batch.
            if(resolveFooterSortMode(items[0]) == SortMode.SORT_NONE) {
                // Computed before addAll, so it points just past the section's existing rows.
                val i = startPosition + sect.getVisibleItemCount()
                sect.items.addAll(items)

                if(sect.isHeaderVisible()) {
                    for (item in items) {
                        itemList.add(DataItem(type, sectName, item))
                    }

                    if(itemList.isNotEmpty()) {
                        if(transaction == null) {
                            innerAdapter.addItems(i, itemList)
                        }else {
                            transaction.addItems(i, itemList)
                        }
                    }
                }
                return itemList.size
            }else {
                // First item row of the section. Each binary search runs on the list as grown by
                // earlier items of this batch, so index plus i is the row at that moment.
                val i = startPosition + sect.getHeaderSlotCount()
                var inserted = 0
                for (item in items) {
                    var index = sect.items.binarySearch(item, getComparatorForType(type))
                    if(index < 0) {
                        index = -index - 1
                    }

                    sect.items.add(index, item)
                    if(sect.isHeaderVisible()) {
                        val dataItem = DataItem(type, sectName, item)
                        insertItem(index + i, dataItem, transaction)
                        inserted++
                    }
                }
                return inserted
            }
        }
    }

    /**
     * Same routing as the other helpers: with no transaction the inner adapter changes now;
     * otherwise the change is recorded in the transaction.
     */
    private fun moveItem(fromPosition: Int, toPosition: Int, transaction: BaseRecyclerAdapter.Transaction2<ListItem>?) {
        if(fromPosition == toPosition) {
            return
        }

        if(transaction == null) {
            innerAdapter.moveItems(fromPosition, toPosition)
        }else {
            transaction.moveItems(fromPosition, toPosition)
        }
    }

    private fun insertItems(position: Int, items: List<ListItem>, transaction: BaseRecyclerAdapter.Transaction2<ListItem>?) {
        if(items.isEmpty()) {
            return
        }

        if(transaction == null) {
            innerAdapter.addItems(position, items)
        }else {
            transaction.addItems(position, items)
        }
    }

    private fun insertItem(position: Int, item: ListItem, transaction: BaseRecyclerAdapter.Transaction2<ListItem>?) {
        if(transaction == null) {
            innerAdapter.addItems(position, item)
        }else {
            transaction.addItem(position, item)
        }
    }


    /**
     * Returns the item's row, or -1. The in-section index comes from indexOf for SORT_NONE and
     * from binary search for SORT_DEFAULT, so a sorted section must be in comparator order for the
     * item to be found.
     */
    private fun <T: AdapterItem> findItemPosition(item: T, area: SectionArea<T>): Int {
        val result = searchSectionInArea(area, resolveSectionKeyForType(item.sectionName, area.sectionType), true, resolveHeaderSortMode(item))
        val section = result.first

        if(section != null) {
            var indexOfSection = -1
            when(resolveFooterSortMode(item)) {
                SortMode.SORT_NONE -> {
                    indexOfSection = section.items.indexOf(item)
                }
                SortMode.SORT_DEFAULT -> {
                    indexOfSection = section.items.binarySearch(item, getComparatorForType(area.sectionType))
                }
            }

            if(indexOfSection >= 0) {
                // Example: area start 4, section offset 3, a header row and index 2 give 4 + 3 + 1
                // + 2 = 10.
                return getAreaStartPosition(area) + result.second + section.getHeaderSlotCount() + indexOfSection
            }
        }
        return -1
    }

    /**
     * The rows are removed with counts read before area.clear resets them.
     */
    private fun clearArea(area: SectionArea<*>, transaction: BaseRecyclerAdapter.Transaction2<ListItem>?) {
        if(area.isCountZero()) {
            return
        }

        val startPosition = getAreaStartPosition(area)
        val count = area.getCount()
        removeRange(startPosition, count, transaction)
        area.clear()
    }

    /**
     * The counts are reset first; the removal covers every row after the placeholder, so it does
     * not depend on the counts.
     */
    private fun clearAll(transaction: BaseRecyclerAdapter.Transaction2<ListItem>?) {
        headerArea.clear()
        footerArea.clear()
        dataArea.clear()

        removeAllItems(transaction)
    }
    private fun removeAllItems(transaction: BaseRecyclerAdapter.Transaction2<ListItem>?) {
        val start = firstSectionPosition
        val count = innerAdapter.itemCount - start
        removeRange(start, count, transaction)
    }
    /**
     * Zero or negative counts are ignored.
     */
    private fun removeRange(start: Int, count: Int, transaction: BaseRecyclerAdapter.Transaction2<ListItem>?) {
        if(count <= 0) {
            return
        }

        if(transaction == null) {
            innerAdapter.removeItems(start, count)
        }else {
            transaction.removeItems(start, count)
        }
    }

    /**
     * Finds the section by the item's key and section sort mode, removes the item's rows and
     * subtracts them from the count; a section left empty is dropped from its collection.
     */
    private fun <T: AdapterItem> removeItem(item: T, area: SectionArea<T>, transaction: BaseRecyclerAdapter.Transaction2<ListItem>? = null) {
        val sectKey = resolveSectionKeyForType(item.sectionName, area.sectionType)
        val sortMode = resolveHeaderSortMode(item)
        val result = searchSectionInArea(area, sectKey, true, sortMode)
        val section = result.first ?: return
        val startPosition = getAreaStartPosition(area)
        val count = removeItemInternal(item, section, result.second + startPosition, transaction)
        // A result above 1 means the last item and the header row went together; an empty section
        // is dropped even when it was collapsed and fewer rows were counted.
        if(count > 1 || section.items.isEmpty()) {
            when(sortMode) {
                SortMode.SORT_NONE -> {
                    area.sections.remove(section)
                }
                SortMode.SORT_DEFAULT -> {
                    area.orderedSections.remove(sectKey)
                }
            }
        }
        area.setCount(area.getCount() - count)
    }

    /**
     * The count is read before inserting and raised by the rows the insert reports.
     */
    private fun <T: AdapterItem> addItem(item: T, area: SectionArea<T>, transaction: BaseRecyclerAdapter.Transaction2<ListItem>? = null) {
        val sectName = resolveSectionName(item.sectionName, area.sectionType)
        val sectKey = resolveSectionKeyForType(item.sectionName, area.sectionType)
        val sort = resolveHeaderSortMode(item)
        val sectionCount = area.getCount()
        val count = insertIntoSection(sectKey, sort, area, ZMSectionAdapterAddItemClosure(sectName, sectKey, area, item)) { exist, startPosition, add ->
            insertItemIntoSection(item, exist, sectName, sectKey, area.sectionType, startPosition, add, transaction)
        }

        area.setCount(sectionCount + count)
    }

    /**
     * Puts the section in place, creating it with createSection when its key is absent, then calls
     * addToSection with the section, its first row and whether it is new; returns that callback's
     * row count.
     */
    internal fun <T: AdapterItem> insertIntoSection(sectKey: String, sectSort: SortMode, area: SectionArea<T>, createSection: () -> Section<T>, addToSection: (Section<T>, Int, Boolean) -> Int): Int {
        val startPosition = getAreaStartPosition(area)
        if(sectSort == SortMode.SORT_NONE){
            val result = searchSectionInArea(area, sectKey, sortMode = sectSort)
            var section = result.first
            val sectionPos = result.second
            var addNew = false

            if(section == null) {
                section = createSection()
                // New unsorted sections are appended to the list, which matches the offset the
                // search returned for a missing key.
                area.sections.add(section)
                addNew = true
            }

            return addToSection(section, sectionPos + startPosition, addNew)
        }else {
            // Sorted sections are put into the map before the search, so the search finds the new
            // section at an offset counting only smaller keys, and the !! below holds.
            val addNew = area.orderedSections.get(sectKey) == null
            if (addNew) {
                area.orderedSections.put(sectKey, createSection())
            }

            val result = searchSectionInArea(area, sectKey, sortMode = sectSort)
            val section = result.first
            val sectionPos = result.second

            return addToSection(section!!, sectionPos + startPosition, addNew)
        }
    }

    private fun <T: AdapterItem> addItemsInArea(list: List<T>, area: SectionArea<T>, transaction: BaseRecyclerAdapter.Transaction2<ListItem>?) {
        addItems(list, area, transaction)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun <T: AdapterItem> addItems(list: List<T>, area: SectionArea<T>, transaction: BaseRecyclerAdapter.Transaction2<ListItem>? = null) {
        // An empty list adds nothing and returns before any grouping.
        if(list.isEmpty()) {
            return
        }
        // Items are grouped by key: SORT_NONE groups keep the order of first appearance,
        // SORT_DEFAULT groups are ordered by key. Each group then goes in with one
        // insertIntoSection call, unsorted groups first.
        val orderedSectionItems = LinkedHashMap<String, Pair<String, ArrayList<T>>>()
        val sortedSectionItems = TreeMap<String, Pair<String, ArrayList<T>>>(sectionKeyComparator)

        for (item in list) {
            val sectName = resolveSectionName(item.sectionName, area.sectionType)
            val sectKey = resolveSectionKeyForType(item.sectionName, area.sectionType)
            val sort = resolveHeaderSortMode(item)

            when(sort) {
                SortMode.SORT_NONE -> {
                    var section = orderedSectionItems[sectKey]
                    if(section == null) {
                        section = Pair(sectName, ArrayList())
                        orderedSectionItems.put(sectKey, section)
                    }
                    section.second.add(item)
                }
                SortMode.SORT_DEFAULT -> {
                    var section = sortedSectionItems[sectKey]
                    if(section == null) {
                        section = Pair(sectName, ArrayList())
                        sortedSectionItems.put(sectKey, section)
                    }

                    section.second.add(item)
                }
            }
        }

        // Per group, the first item's modes decide both whether the group is sorted and which
        // collection holds its section. Sorting first means a new section's rows come out in
        // comparator order when added in one block.
        val addAction = {sectKey: String, s: Pair<String, ArrayList<T>> ->
            val sectName = s.first
            val sectItems = s.second
            val firstItem = sectItems[0]

            if(resolveFooterSortMode(firstItem) == SortMode.SORT_DEFAULT) {
                sectItems.sortWith(getComparatorForType(area.sectionType))
            }
            val sect = resolveHeaderSortMode(firstItem)
            insertIntoSection(sectKey, sect, area,
                ZMSectionAdapterAddItemsAddItemsActionClosure1x1(sectName, sectKey, area, sectItems),
                ZMSectionAdapterAddItemsAddItemsActionClosure1x2(this, sectItems, sectName, sectKey, area, transaction))
        }

        for (mutableEntry in orderedSectionItems) {
            // Each group's rows are added to the count as soon as that group is inserted.
            area.setCount(area.getCount() + addAction(mutableEntry.key, mutableEntry.value))
        }

        for (mutableEntry in sortedSectionItems) {
            area.setCount(area.getCount() + addAction(mutableEntry.key, mutableEntry.value))
        }
    }

    /**
     * Whether a row's section may stay pinned at the top of the list: rows of the data area and
     * the section headers of that area, when they have a section name.
     */
    open fun canStick(item: ListItem): Boolean {
        if (item.sectionName == null) {
            return false
        }
        if (item.isSectionHeader) {
            // Section header rows can stick only when their SectionKey belongs to the data area.
            return item.getContent<SectionKey>()?.type == SectionType.DATA
        }
        return item.itemType == DATA_VIEW_TYPE
    }
}
