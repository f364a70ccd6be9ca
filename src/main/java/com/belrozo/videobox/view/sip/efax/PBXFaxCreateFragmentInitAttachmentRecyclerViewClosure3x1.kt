/*
 * Function object that asks the held ItemTouchHelper to start dragging whichever attachment view
 * holder it is given.
 */
package com.belrozo.videobox.view.sip.efax

import androidx.recyclerview.widget.ItemTouchHelper

internal class PBXFaxCreateFragmentInitAttachmentRecyclerViewClosure3x1(
    private val helper: ItemTouchHelper
) : (AttachmentAdapter.AttachmentViewHolder) -> Unit {
    override fun invoke(holder: AttachmentAdapter.AttachmentViewHolder) {
        helper.startDrag(holder)
    }
}
