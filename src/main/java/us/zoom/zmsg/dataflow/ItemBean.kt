package us.zoom.zmsg.dataflow

import android.view.View
import us.zoom.uicommon.widget.recyclerview.AdapterItem
import us.zoom.zmsg.dataflow.viewbean.MMViewBean

/**
 * The view state of one list row built from an item ([data]). Its view values (sub-beans) each
 * own a flag bit; the change mask holds the bits of the values not yet shown, so a bind only
 * redraws those.
 */
abstract class ItemBean<Key, Raw : ChangeTrackedBase<Key>>(data: Raw) : AdapterItem {
    var data: Raw = data
        private set

    /** The item's sort hash as of the last [refresh]. */
    var hash: Long = data.contentHash
        private set

    private var changeMask: Long = ALL_CHANGED

    /** The item this bean shows. */
    val item: Raw
        get() = data

    val dirtyBits: Long
        get() = changeMask

    /** Points the bean at a newer instance of its item; every view value is redrawn. */
    fun bind(data: Raw) {
        this.data = data
        changeMask = ALL_CHANGED
    }

    /** Takes the item's current sort hash and marks every view value for redraw. */
    fun refresh() {
        hash = data.contentHash
        changeMask = ALL_CHANGED
    }

    fun isChanged(): Boolean = changeMask != 0L

    fun getChangeMask(): Long = changeMask

    fun markChanged(flags: Long) {
        changeMask = changeMask or flags
    }

    fun resetChanges() {
        changeMask = 0L
    }

    /** Shows [bean]'s value on [view]; a missing view is skipped. */
    fun <V : View> bindBean(bean: MMViewBean<V>, view: V?) {
        if (view != null) {
            bean.bindView(view)
        }
    }

    override fun itemId(): Long = data.key?.hashCode()?.toLong() ?: 0L

    override fun showSectionHeader(): Boolean = false

    override fun areItemsTheSame(other: AdapterItem?): Boolean =
        other is ItemBean<*, *> && other.data.key == data.key

    override fun areContentsTheSame(other: AdapterItem?): Boolean =
        other === this && changeMask == 0L

    override fun getChangePayload(other: AdapterItem?): Any? =
        if (changeMask == 0L || changeMask == ALL_CHANGED) null else changeMask

    companion object {
        const val ALL_CHANGED: Long = -1L
    }
}
