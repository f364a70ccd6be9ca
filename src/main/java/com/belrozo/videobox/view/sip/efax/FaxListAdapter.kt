/*
 * Shows fax attachments as a list with a selection mode. The init block registers
 * AttachmentRenderer for PBXFaxAttachmentItem, and the renderer builds and binds every row. The
 * rows read selectionMode and the three callbacks when they are bound, so changes to these reach
 * views only on rebind. The setter of selectionMode triggers that rebind itself.
 */
package com.belrozo.videobox.view.sip.efax

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.uicommon.widget.recyclerview.multipletype.ItemRenderer
import us.zoom.uicommon.widget.recyclerview.multipletype.MultipleTypeAdapter2
import us.zoom.videomeetings.databinding.FaxAttachmentItemBinding

@StabilityInferred(parameters = 0)
class FaxListAdapter(
    val context: Context

): MultipleTypeAdapter2() {


    /**
     * Changing the value refreshes the whole list, so every row shows or hides its delete and drag
     * controls.
     */
    var selectionMode: Boolean = false
        set(value) {
            // Assigning the current value again does nothing and skips the refresh.
            if(field != value) {
                field = value
                notifyDataSetChanged()
            }

        }

    var onContactClick: ((item: PBXFaxAttachmentItem)-> Unit)? = null
    var onContactLongClick: ((item: PBXFaxAttachmentItem)-> Unit)? = null
    /**
     * Passes the row's holder, not the item, so the handler can work with the row itself.
     */
    var onActionClick: ((holder: AttachmentAdapter.AttachmentViewHolder)-> Unit)? = null


    /**
     * Items of other classes get no renderer from this adapter.
     */
    init {
        registerRendererForType(PBXFaxAttachmentItem::class.java, AttachmentRenderer())
    }


    /**
     * Finds the item by equality and returns -1 when it is absent.
     */
    fun indexOfItem(item: Any) = items.indexOf(item)

    /**
     * A fax attachment row: name and size; a tap and a long press go to onContactClick and onContactLongClick,
     * and the delete and drag controls, shown in selection mode, to onActionClick.
     */
    inner class AttachmentRenderer : ItemRenderer<PBXFaxAttachmentItem, AttachmentAdapter.AttachmentViewHolder>() {
        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): AttachmentAdapter.AttachmentViewHolder {
            // Inflates the row without attaching it, because RecyclerView attaches row views
            // itself.
            return AttachmentAdapter.AttachmentViewHolder(FaxAttachmentItemBinding.inflate(inflater, parent, false))
        }

        override fun bindItem(holder: AttachmentAdapter.AttachmentViewHolder, position: Int, item: PBXFaxAttachmentItem) {
            val binding = holder.binding
            binding.tvFileName.text = item.fileName
            // Turns the byte count into short, locale-aware text for the row's context.
            binding.tvFileSize.text = Formatter.formatShortFileSize(binding.root.context, item.fileSize)
            // The listeners are set again on every bind, so a recycled row acts on its new item.
            binding.root.setOnClickListener { onContactClick?.invoke(item) }
            binding.root.setOnLongClickListener {
                onContactLongClick?.invoke(item)
                // Returning true consumes the long press, so no click follows it.
                true
            }
            // Visibility is set on every bind, because a recycled row keeps whatever visibility it
            // had before.
            val actionVisibility = if (selectionMode) View.VISIBLE else View.GONE
            binding.ivDelete.visibility = actionVisibility
            binding.ivDrag.visibility = actionVisibility
            binding.ivDelete.setOnClickListener { onActionClick?.invoke(holder) }
            binding.ivDrag.setOnClickListener { onActionClick?.invoke(holder) }
        }
    }
}
