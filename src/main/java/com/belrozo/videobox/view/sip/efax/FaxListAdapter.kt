package com.belrozo.videobox.view.sip.efax

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.uicommon.widget.recyclerview.multipletype.MultipleTypeAdapter2

@StabilityInferred(parameters = 0)
class FaxListAdapter(
    val context: Context

): MultipleTypeAdapter2() {


    /**
     * Switching selection mode rebinds every row through notifyDataSetChanged; the guard skips
     * that full refresh when the value is unchanged.
     */
    var selectionMode: Boolean = false
        set(value) {
            if(field != value) {
                field = value
                notifyDataSetChanged()
            }

        }

    var onContactClick: ((item: FaxAttachmentItem)-> Unit)? = null
    var onContactLongClick: ((item: FaxAttachmentItem)-> Unit)? = null
    var onActionClick: ((holder: AttachmentAdapter.AttachmentViewHolder)-> Unit)? = null


    /**
     * FaxAttachmentItem entries are the only type registered here, and each is rendered by an
     * AttachmentAdapter.
     */
    init {
        registerRendererForType(FaxAttachmentItem::class.java, AttachmentAdapter())
    }


    /**
     * Returns -1 when the item is absent, per List.indexOf.
     */
    fun indexOfItem(item: Any) = items.indexOf(item)
}
