/*
 * Opens a Giphy picker dialog when the compose box asks for it, and feeds the dialog its search
 * results. The view holder builds the dialog once and it gets a search listener and an item-click
 * listener. It is then kept in giphyDialog and shown again on later requests. Searches go to the
 * messenger, which answers separately, unless a cached hot-Giphy string is at hand; that string is
 * handed to the dialog directly. Keyboard open and close events are passed to the dialog while it
 * is showing.
 */
package us.zoom.zmsg.fragment.composebox.actionhandler

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.zmsg.fragment.composebox.Action
import us.zoom.zmsg.fragment.composebox.ComposeActionListener
import us.zoom.zmsg.fragment.composebox.ComposeEvent
import us.zoom.zmsg.fragment.composebox.ComposeHost
import us.zoom.zmsg.view.GiphyPreviewView
import us.zoom.zmsg.view.mm.sticker.stickerV2.GiphyDialog

/**
 * The private constructor leaves GiphyViewHolder.createActionHandler as the only way to build this
 * handler from outside the class.
 */
@StabilityInferred(parameters = 0)
class GiphyActionHandler private constructor(private val viewHolder: GiphyViewHolder) : ComposeActionListener {

    /**
     * Stays null until the first ShowGiphy action. After that, the same dialog and its listeners
     * are reused for every later show.
     */
    private var giphyDialog: GiphyDialog? = null

    private fun showGiphyDialog() {
        // Without an activity there is no fragment manager to show the dialog on, so the request
        // is dropped.
        val activity = viewHolder.chain.activity ?: return
        var dialog = giphyDialog
        if (dialog == null) {
            dialog = viewHolder.createGiphyDialog()
            dialog.setOnSearchListener(object : GiphyPreviewView.GiphySearchCallback {
                override fun onSearchQuery(content: String?) {
                    val messageHost = dialog.messengerInst
                    val zoomMessenger = messageHost.zoomMessenger ?: return
                    val composeState = viewHolder.chain.composeState
                    val sessionId = composeState.sessionId
                    // An empty or null query asks for the default list. A non-empty cached string
                    // from checkIfNeedUpdateHotGiphyInfo is fed to the dialog as a result with
                    // code 0. Otherwise a fresh hot-Giphy request is made for this session.
                    if (TextUtils.isEmpty(content)) {
                        val myGifString = zoomMessenger.checkIfNeedUpdateHotGiphyInfo()
                        if (!myGifString.isNullOrEmpty()) {
                            dialog.Indicate_GetHotGiphyInfoResult(0, "", myGifString, "", sessionId)
                        } else {
                            // Call API to search for default giphy
                            zoomMessenger.getHotGiphyInfo(sessionId, 30)
                        }
                    } else {
                        // Get the search phrase and search via API call
                        zoomMessenger.getGiphyInfoByStr(content, sessionId, 30)
                    }
                    // Every new query restarts paging at the first page, whichever branch ran
                    // above.
                    dialog.setPageIndex(0)
                }

                override fun onSearchCleared() {
                    // Show default giphy images
                    val messageHost = dialog.messengerInst
                    val zoomMessenger = messageHost.zoomMessenger ?: return
                    val composeState = viewHolder.chain.composeState
                    val sessionId = composeState.sessionId
                    val myGifString = zoomMessenger.checkIfNeedUpdateHotGiphyInfo()
                    if (myGifString.isNullOrEmpty()) {
                        zoomMessenger.getHotGiphyInfo(sessionId, 30)
                    } else {
                        giphyDialog?.let { dialog ->
                            // If there is already a default search return that list
                            dialog.Indicate_GetHotGiphyInfoResult(0, "", myGifString, "", sessionId)
                        }
                    }
                }
            })

            dialog.setGiphyPreviewItemClickListener(object : GiphyPreviewView.GiphyItemClickListener {
                override fun onGiphyItemClick(item: GiphyPreviewView.GiphyItem?) {
                    // The picked item, which may be null, is passed to the holder as it is, and
                    // then the dialog closes.
                    viewHolder.onGiphyPicked(item)
                    dialog.dismiss()
                }
            })
        }
        dialog.show(activity.supportFragmentManager, "GiphyFragment")
        // Stored after show so that the keyboard actions in onComposeAction can reach the dialog.
        giphyDialog = dialog
    }

    override fun onComposeAction(action: Action, data: ComposeEvent) {
        if (action == Action.ShowGiphy) {
            showGiphyDialog()
            return
        }
        if (action == Action.OnKeyboardOpen) {
            // Keyboard events only reach the dialog while it is showing. A dialog that was never
            // created is skipped through the null checks.
            if (giphyDialog?.isShowing() == true) {
                giphyDialog?.onKeyboardOpen()
            }
        } else if (action == Action.OnKeyboardClosed) {
            if (giphyDialog?.isShowing() == true) {
                giphyDialog?.onKeyboardClosed()
            }
            // The page index is reset on every keyboard close once a dialog exists, even if that
            // dialog is not showing.
            giphyDialog?.setPageIndex(0)
        }
    }

    private fun dismissGiphyDialog() {
        val activity = viewHolder.chain.activity ?: return
        val fragmentManager = activity.supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag("GiphyFragment")
        if (fragment != null && fragment.isVisible && fragment.isAdded) {
            if (fragment is BaseDialogFragment) {
                fragment.dismiss()
            }
        }
    }

    /**
     * Subclasses supply the host through chain, the dialog factory, and what to do with a picked
     * item.
     */
    @StabilityInferred(parameters = 0)
    abstract class GiphyViewHolder(val chain: ComposeHost){

        fun createActionHandler() = GiphyActionHandler(this)

        abstract fun createGiphyDialog(): GiphyDialog

        abstract fun onGiphyPicked(item: GiphyPreviewView.GiphyItem?)
    }

}
