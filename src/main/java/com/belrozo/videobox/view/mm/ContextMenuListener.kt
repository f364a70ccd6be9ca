package com.belrozo.videobox.view.mm

import android.view.View

import us.zoom.proguard.ContextMenuDialog
import us.zoom.proguard.ContextMenuItem
import us.zoom.proguard.ContextMenuListAdapter

/**
 * Forwards context-menu picks on the session files list to the fragment; the selection-offset and
 * emoji callbacks are left empty.
 */
class ContextMenuListener(
	private val adapter: ContextMenuListAdapter<ContextMenuItem>,
	private val fragment: MMSessionFilesFragment,
) : ContextMenuDialog.OnContextMenuListener {
	override fun onSelectionOffset(offset: Int) {
		// NOP
	}

	override fun onContextMenuClick(view: View, which: Int) {
		// An index with no adapter item is ignored, so no click is forwarded.
		adapter.getItem(which)?.let {
			MMSessionFilesFragment.onFileItemLongClick(fragment, it)
		}
	}

	override fun onEmojiClick(view: View?, windowOffset: Int, emoji: CharSequence?, obj: Any?) {
		// NOP
	}
}
