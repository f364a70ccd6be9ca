package com.belrozo.videobox.view.merge

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same call when their line call ids match; their content is the same when the items
 * are equal (line call id, both names and caller count).
 */
class PbxMergeSelectDiffCallback : DiffUtil.ItemCallback<PbxMergeSelectItem>() {

    override fun areItemsTheSame(oldItem: PbxMergeSelectItem, newItem: PbxMergeSelectItem): Boolean =
        oldItem.getLineCallId() == newItem.getLineCallId()

    override fun areContentsTheSame(oldItem: PbxMergeSelectItem, newItem: PbxMergeSelectItem): Boolean =
        oldItem == newItem
}
