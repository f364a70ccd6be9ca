/*
 * Links a voicemail content view to a list view and a cover controller, forwarding item actions to
 * the list and height changes to the controller. Both links are nullable, so forwards are skipped
 * while they are unset, and dismiss clears the list link.
 */
package com.belrozo.videobox.view.sip.coverview

import android.content.Context
import android.util.AttributeSet
import com.belrozo.videobox.view.sip.CallHistoryItem
import com.belrozo.videobox.view.sip.ListCoverView
import com.belrozo.videobox.view.sip.PhonePBXVoiceMailListView

class PBXVoicemailListCoverContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : PBXVoicemailContentView(context, attrs) {

    var listView: PhonePBXVoiceMailListView? = null
    var coverViewUIController: ListCoverView.CoverViewController? = null

    /**
     * Inverts the flag, so true from the cover dismisses without dismissing the video.
     */
    val onCoverViewDismiss: (Boolean) -> Unit = {
        dismiss(!it)
    }

    fun scheduleDelayedUpdate() {
        // Replays after 400 ms, and only when the history entry has a pending replay.
        if (getPbxCallHistory()?.pendingReplay == true) {
            getUiHandler().postDelayed({
                replayVideo()
            }, 400)
        }
    }

    override fun dismiss(dismissVideo: Boolean) {
        super.dismiss(dismissVideo)
        listView = null
    }

    override fun setDynamicHeight(phase: ExpandPhase) {
        coverViewUIController?.setDynamicHeight(phase)
    }

    override fun onCallback(item: CallHistoryItem) {
        listView?.callBack(item.callbackNumber, item.callbackName)
    }

    override fun onDelete(item: CallHistoryItem) {
        if (item.removeOnDelete) {
            listView?.removeItem(item.id)
        }
        coverViewUIController?.onItemDeleted()
    }

    override fun onMore(item: CallHistoryItem) {
        listView?.showMoreActions(item.id)
    }

    override fun onVideoPlaying(item: CallHistoryItem) {
        // Marks an item read only if it is unread and allows it.
        if (!item.isRead && item.canMarkRead) {
            listView?.markAsRead(item.id, false)
        }
    }
}
