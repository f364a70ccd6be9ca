/*
 * Binds one image row and keeps no state between calls. It sizes and loads the photo, hides the
 * duration, mask and cover views, and wires the photo and delete taps. The caller's onDelete drops
 * the entry from its data; the helper then notifies the adapter and after that the entry's
 * callback.
 */
package com.belrozo.videobox.view.sip.sms.util

import android.view.View
import com.belrozo.videobox.view.sip.sms.AbstractPBXImageItemEntry
import com.belrozo.videobox.view.sip.sms.PBXMultipartFilesAdapter

/**
 * Binds a picked image's row of the SMS input: loads the image, shows the delete button when the entry is
 * editable, and reports taps and removals.
 */
object PBXImageBindingHelper {

    @JvmStatic
    fun bindImage(
        adapter: PBXMultipartFilesAdapter,
        holder: PBXMultipartFilesAdapter.ImageVH,
        data: AbstractPBXImageItemEntry,
        position: Int,
        onDelete: (Int) -> Unit
    ) {
        val maxHeight = data.maxHeight
        // A null or non-positive maxHeight leaves the view's height rules untouched.
        if (maxHeight != null && maxHeight > 0) {
            holder.photoView.maxHeight = maxHeight
            holder.photoView.adjustViewBounds = true
        }
        data.glide.load(data.imagePath)
            .placeholder(data.imgPlaceholder)
            .error(data.imgError)
            .into(holder.photoView)
        holder.durationView.visibility = View.GONE
        holder.maskView.visibility = View.GONE
        holder.coverView.visibility = View.GONE
        holder.photoView.setOnClickListener {
            data.selectedCallBack?.onPhotoClick(it, data.imagePath, holder.bindingAdapterPosition)
        }
        holder.deleteButton.visibility = if (data.isEditible) View.VISIBLE else View.GONE
        holder.deleteButton.setOnClickListener {
            // The position is read at tap time, because earlier deletions shift rows after
            // binding. -1 (RecyclerView.NO_POSITION) means the row is leaving the list, and the
            // tap is dropped.
            val index = holder.bindingAdapterPosition
            if (index < 0) {
                return@setOnClickListener
            }
            // onDelete has to remove the item from the adapter's data before notifyItemRemoved, so
            // the adapter's item count already matches the removal.
            onDelete(index)
            adapter.notifyItemRemoved(index)
            data.selectedCallBack?.onPhotoRemoved(data.imagePath, index)
        }
    }
}
