/*
 * List adapter for the fax history screen that picks a renderer by the runtime class of each item.
 * It keeps one optional click listener, and the notify methods forward clicks to it. With no
 * listener set, clicks are silently dropped.
 */
package com.belrozo.videobox.view.sip.efax

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.view.sip.phonetab.PhoneTabEmptyItem
import com.belrozo.videobox.view.sip.phonetab.PhoneTabItemBinder
import us.zoom.uicommon.widget.recyclerview.multipletype.MultipleTypeAdapter2

@StabilityInferred(parameters = 0)
class FaxHistoryAdapter(
    context: Context,
    private val viewModel: PBXFaxHistoryViewModel,
) : MultipleTypeAdapter2() {

    /**
     * Public flag for callers; nothing in this class reads it.
     */
    var isMultiSelectMode: Boolean = false
    private var listener: ItemClickListener? = null

    fun getViewModel(): PBXFaxHistoryViewModel = viewModel

    fun setListener(listener: ItemClickListener) {
        this.listener = listener
    }

    fun notifyItemClick(v: View, item: BaseFaxItem) {
        listener?.onItemClick(v, item)
    }

    fun notifyItemClickWithPosition(v: View, position: Int, item: BaseFaxItem) {
        listener?.onItemClickAt(v, position, item)
    }

    /**
     * Registers one renderer per item class: records, sessions, the phone-tab empty row, the
     * loading-more row and the fax-history empty row. An item of any other class has no renderer
     * here.
     */
    init {

        this.registerRendererForType(FaxRecordItem::class.java, FaxHistoryAdapter2(context))
        this.registerRendererForType(FaxSessionItem::class.java, FaxSessionItemDelegate(context))
        this.registerRendererForType(PhoneTabEmptyItem::class.java, PhoneTabItemBinder())
        this.registerRendererForType(FaxLoadingState::class.java, LoadMoreItemBinder())
        this.registerRendererForType(FaxHistoryEmptyItem::class.java, FaxHistoryEmptyItemBinder())
    }

    /**
     * getOrNull returns null for a negative or out-of-range position instead of throwing.
     */
    fun getItem(position: Int): Any? {
        return this.items.getOrNull(position)
    }

    /**
     * Two click callbacks: the position-aware one is reached through notifyItemClickWithPosition,
     * the other through notifyItemClick.
     */
    interface ItemClickListener {
        fun onItemClickAt(v: View, position: Int, item: BaseFaxItem)
        fun onItemClick(v: View, item: BaseFaxItem)
    }
}
