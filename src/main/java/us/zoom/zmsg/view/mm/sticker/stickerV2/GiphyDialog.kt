/*
 * Dialog fragment that hosts a GIF preview view. The search listener, item-click listener and page
 * index are kept in fields, so values given before the view exists are applied in onCreateView,
 * and later values reach the live view directly. The messenger UI listener is registered in
 * onViewCreated and removed in onDestroyView. Both the trending and the search callbacks are
 * handed to Indicate_GetHotGiphyInfoResult, which fills the grid or ends the loading state.
 */
package us.zoom.zmsg.view.mm.sticker.stickerV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.view.GiphyPreviewView

/**
 * Dialog of the GIF picker: hosts a GiphyPreviewView, asks for the trending GIFs when it opens and
 * shows the GIFs the messenger returns for each search.
 */
abstract class GiphyDialog : BaseDialogFragment() {

    /**
     * Supplied by the subclass; its UI listener manager carries the results back.
     */
    abstract val messengerInst: MessengerInstance

    private var previewView: GiphyPreviewView? = null
    private var searchListener: GiphyPreviewView.GiphySearchCallback? = null
    private var itemClickListener: GiphyPreviewView.GiphyItemClickListener? = null
    private var pageIndex: Int = 0

    /**
     * Adapter that turns the engine's callbacks into a call on this dialog; it is active only
     * between onViewCreated and onDestroyView.
     */
    private val messengerListener = object : SimpleZoomMessengerUIListener() {
        override fun Indicate_GetHotGiphyInfoResult(result: Int, reqId: String?, giphyIds: List<String>?, title: String?, sessionId: String?) {
            this@GiphyDialog.Indicate_GetHotGiphyInfoResult(result, reqId, giphyIds, title, sessionId)
        }

        override fun Indicate_GetGIFFromGiphyResultIml(result: Int, reqId: String?, giphyIds: List<String>?, title: String?, sessionId: String?) {
            // Search results take the same path as trending results, so one method handles both.
            this@GiphyDialog.Indicate_GetHotGiphyInfoResult(result, reqId, giphyIds, title, sessionId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = GiphyPreviewView(inflater.context)
        view.setOnSearchListener(searchListener)
        view.setGiphyPreviewItemClickListener(itemClickListener)
        // Cancel simply dismisses the dialog.
        view.setOnCancelClickListener { dismiss() }
        view.setPageIndex(pageIndex)
        previewView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the loading state is shown, so a fast result cannot arrive before the
        // listener is in place.
        messengerInst.getMessengerUIListenerMgr().addListener(messengerListener)
        previewView?.showLoading(true)
        // Reports an empty query to the search listener when the dialog opens, while the loading
        // indicator is up.
        searchListener?.onSearchCleared()
    }

    override fun onDestroyView() {
        messengerInst.getMessengerUIListenerMgr().removeListener(messengerListener)
        // With the view cleared, any result that arrives late returns early at the first line of
        // Indicate_GetHotGiphyInfoResult.
        previewView = null
        super.onDestroyView()
    }

    fun setOnSearchListener(listener: GiphyPreviewView.GiphySearchCallback?) {
        searchListener = listener
        // Stored for a future view, and applied now if a view already exists; the same pattern is
        // used for the item-click listener and the page index.
        previewView?.setOnSearchListener(listener)
    }

    fun setGiphyPreviewItemClickListener(listener: GiphyPreviewView.GiphyItemClickListener?) {
        itemClickListener = listener
        previewView?.setGiphyPreviewItemClickListener(listener)
    }

    fun setPageIndex(index: Int) {
        pageIndex = index
        previewView?.setPageIndex(index)
    }

    fun onKeyboardOpen() {
        previewView?.onKeyboardOpen()
    }

    fun onKeyboardClosed() {
        previewView?.onKeyboardClosed()
    }

    /**
     * GIFs found (result 0): their ids are shown in the grid; any other result only ends the
     * loading state.
     */
    fun Indicate_GetHotGiphyInfoResult(result: Int, reqId: String?, giphyIds: List<String>?, title: String?, sessionId: String?) {
        // No view means the dialog is not showing, so the result is discarded.
        val view = previewView ?: return
        if (result != 0) {
            view.showLoading(false)
            return
        }
        // A successful result leaves the loading state to the preview view.
        view.setGiphyIds(messengerInst, giphyIds)
    }
}
