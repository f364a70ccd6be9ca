package us.zoom.uicommon.widget.recyclerview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import us.zoom.uicommon.widget.recyclerview.SectionHolders.SectionViewHolder

/**
 * A section adapter used as a plain list: only data rows, no section headers, with list-style
 * names for setting, adding, removing and finding rows.
 */
abstract class BaseListAdapter<T : AdapterItem>(context: Context) :
    ZMSectionAdapter<AdapterItem, T, AdapterItem>(context) {

    abstract fun bindItem(holder: SectionViewHolder, position: Int, item: T)

    open fun bindItemWithPayloads(holder: SectionViewHolder, position: Int, item: T, payloads: MutableList<Any>) {
        bindItem(holder, position, item)
    }

    override fun bindDataViewHolder(holder: SectionViewHolder, position: Int, item: T) {
        bindItem(holder, position, item)
    }

    override fun bindDataViewHolderWithPayloads(holder: SectionViewHolder, position: Int, item: T, payloads: List<Any?>) {
        bindItemWithPayloads(holder, position, item, payloads.filterNotNull().toMutableList())
    }

    override fun bindSectionHeaderViewHolder(holder: SectionViewHolder, position: Int, section: SectionKey?) {
        // A plain list shows no section header rows, so there is nothing to bind.
    }

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return SectionViewHolder(View(parent.context))
    }

    fun setItems(list: List<T>, commitCallback: Runnable?) {
        setDataList(list, commitCallback)
    }

    fun clearItems() {
        clearData()
    }

    fun addItem(item: T) {
        addData(item)
    }

    fun removeItem(item: T) {
        removeData(item)
    }

    fun findFirst(condition: (T) -> Boolean): FindResult<T>? = findDataItem(condition)
}
