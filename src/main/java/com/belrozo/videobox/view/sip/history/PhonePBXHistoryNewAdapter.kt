package com.belrozo.videobox.view.sip.history

import android.content.Context
import android.view.View
import com.belrozo.videobox.sip.server.BillingDispatcher
import com.belrozo.videobox.sip.server.history.CallHistoryItem
import us.zoom.uicommon.widget.recyclerview.multipletype.MultipleTypeAdapter2

/**
 * The call-history list: rows drawn by PhonePBXHistoryNewRenderer. In selection mode a row click toggles the row's
 * selection; otherwise it goes to the owner's click listener.
 */
class PhonePBXHistoryNewAdapter(context: Context) : MultipleTypeAdapter2() {

    init {
        registerRendererForType(CallHistoryItem::class.java, PhonePBXHistoryNewRenderer(context))
    }

    /** How many days a trashed call log is kept, as the trash row's days-left count reads it. */
    var lastUpdateTime: Long = BillingDispatcher.getLastUpdateTime()

    /** Whether recordings of type 20 are shown. */
    var isTrashFilterEnabled: Boolean = false

    /** Whether recordings of type 10 are shown. */
    var isEditEnabled: Boolean = false

    var isInSelectionMode: Boolean = false

    private val selectedIds = HashSet<String>()

    var onItemClickListener: ((View, CallHistoryItem) -> Unit)? = null

    fun isItemSelected(id: String?): Boolean {
        return id != null && selectedIds.contains(id)
    }

    fun handleItemClick(v: View, item: CallHistoryItem) {
        val id = item.id
        if (isInSelectionMode && id != null) {
            if (!selectedIds.remove(id)) {
                selectedIds.add(id)
            }
            val position = items.indexOf(item)
            if (position >= 0) {
                notifyItemChanged(position, selectedIds.contains(id))
            }
            return
        }
        onItemClickListener?.invoke(v, item)
    }
}
