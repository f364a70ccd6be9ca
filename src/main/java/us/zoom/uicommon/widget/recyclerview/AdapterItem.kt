package us.zoom.uicommon.widget.recyclerview

/**
 * An item of a section adapter: which section it goes in and how it sorts, and how DiffUtil
 * tells it from other items. Every member has a default, so a plain marker item needs none.
 */
interface AdapterItem {
    /** The title of the section this item belongs to; null puts it in the default section. */
    val sectionName: String?
        get() = null

    /** The key items of one section are sorted by. */
    val sortKey: String?
        get() = null

    /** How this item is placed inside its section. */
    val sortMode: SortMode
        get() = SortMode.SORT_DEFAULT

    /** How this item's section is placed among the sections. */
    val sectionSortMode: SortMode
        get() = SortMode.SORT_DEFAULT

    /** Whether the section this item opens shows a header row. */
    fun showSectionHeader(): Boolean = true

    /** The stable id of the item's row. */
    fun itemId(): Long = hashCode().toLong()

    fun areItemsTheSame(other: AdapterItem?): Boolean = this == other

    fun areContentsTheSame(other: AdapterItem?): Boolean = this == other

    /** What changed between this item and the new one, for a partial rebind; null rebinds fully. */
    fun getChangePayload(other: AdapterItem?): Any? = null
}
