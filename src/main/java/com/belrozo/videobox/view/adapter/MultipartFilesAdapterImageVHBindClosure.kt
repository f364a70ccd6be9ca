package com.belrozo.videobox.view.adapter

import us.zoom.proguard.FileItem
import us.zoom.zmsg.tempbean.ImageItem

internal class MultipartFilesAdapterImageVHBindClosure(
    private val adapter: MultipartFilesAdapter,
    private val data: ImageItem
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // An out-of-range position skips the removal but still recomputes the send state.
        if (position >= 0 && (position < adapter.items.size)) {
            adapter.items.removeAt(position)
            adapter.selectedItems.remove(data)
        }
        // Sending stays disabled with nothing selected, and also while any selected item is not
        // ready.
        if (adapter.selectedItems.isEmpty()) {
            adapter.setSendEnabled(false)
            return
        }
        adapter.setSendEnabled(true)
        adapter.selectedItems.forEach { item: FileItem ->
            if (!item.isReady()) {
                adapter.setSendEnabled(false)
                return
            }
        }
    }
}
