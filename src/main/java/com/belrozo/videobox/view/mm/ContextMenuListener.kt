package com.belrozo.videobox.view.mm

import android.view.View

import us.zoom.proguard.ContextMenuListAdapter
import us.zoom.proguard.SortOption
import us.zoom.uicommon.interfaces.ItemClickListener

/**
 * Forwards sort-menu picks on the session files list to the fragment.
 */
class ContextMenuListener(
	private val adapter: ContextMenuListAdapter<SortOption>,
	private val fragment: MMSessionFilesFragment,
) : ItemClickListener {

	override fun onItemClick(view: View?, which: Int) {
		// An index with no adapter item is ignored, so no click is forwarded.
		adapter.getItem(which)?.let {
			fragment.applySortOption(it)
		}
	}
}
