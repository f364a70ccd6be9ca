/*
 * Adapts a list of fax attachments to RecyclerView rows, keeping its own copy of the items.
 * setItems replaces the whole copy and redraws everything. moveItem shifts a single row so a drag
 * can be followed without a full refresh. Binding ties each row's click, delete and drag-handle
 * touch to the owner's callbacks. The drag callback receives the holder, so the owner can start an
 * ItemTouchHelper drag on it.
 */
package com.belrozo.videobox.view.sip.efax

import android.annotation.SuppressLint
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.databinding.FaxAttachmentItemBinding

/**
 * Rows of the files attached to a new fax: name and size, a delete button and a drag handle that
 * starts reordering.
 */
class AttachmentAdapter(
    private val onItemClick: (PBXFaxAttachmentItem) -> Unit,
    private val onDeleteClick: (PBXFaxAttachmentItem) -> Unit,
    private val onStartDrag: (AttachmentViewHolder) -> Unit
) : RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder>() {

    private val items = ArrayList<PBXFaxAttachmentItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<PBXFaxAttachmentItem>) {
        items.clear()
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not show until setItems is called again.
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Moves a row after a drag; the caller keeps its own list in the same order. */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        // Out-of-range positions are ignored. For example, -1, which RecyclerView uses for a row
        // with no position, leaves the list untouched.
        if (fromPosition !in items.indices || toPosition !in items.indices) return
        // Moving [A,B,C] from 0 to 2: removeAt gives [B,C], then add at 2 gives [B,C,A].
        // notifyItemMoved animates the same single move.
        items.add(toPosition, items.removeAt(fromPosition))
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        return AttachmentViewHolder(FaxAttachmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.tvFileName.text = item.fileName
        binding.tvFileSize.text = Formatter.formatShortFileSize(binding.root.context, item.fileSize)
        // The lambdas capture the item object, not its position. A moved row, which
        // notifyItemMoved does not rebind, still acts on its own item.
        binding.root.setOnClickListener { onItemClick(item) }
        binding.ivDelete.setOnClickListener { onDeleteClick(item) }
        binding.ivDrag.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                onStartDrag(holder)
            }
            // Returning false leaves the touch unconsumed, so the drag is started without blocking
            // the view's normal touch handling.
            false
        }
    }

    class AttachmentViewHolder(val binding: FaxAttachmentItemBinding) : RecyclerView.ViewHolder(binding.root)
}
