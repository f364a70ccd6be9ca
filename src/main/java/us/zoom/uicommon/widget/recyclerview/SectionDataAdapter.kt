package us.zoom.uicommon.widget.recyclerview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import us.zoom.uicommon.widget.recyclerview.SectionHolders.SectionViewHolder

/**
 * A section adapter whose subclasses work on data rows and section headers by data-row names:
 * a view type per data item, a data-row holder and binder, a section-header holder and binder,
 * and optional holders for the header and footer rows.
 */
abstract class SectionDataAdapter<T : AdapterItem>(context: Context) :
    ZMSectionAdapter<AdapterItem, T, AdapterItem>(context) {

    abstract fun getItemViewType(dataItem: T, dataLocation: Int): Int

    abstract fun onBindViewHolder(holder: SectionViewHolder, dataLocation: Int, dataItem: T)

    abstract fun bindHeader(holder: SectionViewHolder, sectionLocation: Int, sectionKey: SectionKey?)

    abstract fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder

    /** Holder for the rows of the header area. */
    open fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return SectionViewHolder(View(parent.context))
    }

    /** Holder for the rows of the footer area. */
    open fun onCreateHeaderViewHolder2(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return SectionViewHolder(View(parent.context))
    }

    override fun getDataItemType(item: T, position: Int): Int = getItemViewType(item, position)

    override fun bindDataViewHolder(holder: SectionViewHolder, position: Int, item: T) {
        onBindViewHolder(holder, position, item)
    }

    override fun bindSectionHeaderViewHolder(holder: SectionViewHolder, position: Int, section: SectionKey?) {
        bindHeader(holder, position, section)
    }

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return onCreateHeaderViewHolder(parent, viewType)
    }

    override fun createHeaderViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return onCreateItemViewHolder(parent, viewType)
    }

    override fun createFooterViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return onCreateHeaderViewHolder2(parent, viewType)
    }

    /** Rebinds the section header row at the given list position. */
    fun bindSectionHeader(sectionPosition: Int) {
        notifyItemChangedAt(sectionPosition)
    }
}
