/*
 * Routes a context-menu choice on a draft to the drafts fragment's model: 0 edits, 1 deletes and
 * -1 sends, each keyed by the draft's session and thread ids.
 */
package com.belrozo.videobox.fragment

import android.view.View
import us.zoom.proguard.ContextMenuPopup
import us.zoom.proguard.DraftItem

class DraftContextMenuListener(
    private val fragment: MMDraftsFragment,
    private val draft: DraftItem?,
): ContextMenuPopup.OnContextMenuListener {

    override fun onOffsetChanged(offset: Int) {}

    override fun onContextMenuClick(view: View?, which: Int) {
        when (which) {
            0 -> MMDraftsFragment.getModelOf(fragment)?.requestToEdit(draft?.sessionId, draft?.threadId)
            // A null draft gives 0L as the created time; if the fragment has no model, or which is
            // any other value, the click does nothing.
            1 -> MMDraftsFragment.getModelOf(fragment)?.requestToDelete(draft?.sessionId, draft?.threadId, draft?.createdTime ?: 0L)
            -1 -> MMDraftsFragment.getModelOf(fragment)?.requestToSend(draft?.sessionId, draft?.threadId)
        }
    }

    override fun onEmojiClick(view: View?, windowOffset: Int, emoji: CharSequence?, obj: Any?) {}
}
