/*
 * Reacts when a web view is bound to a lifecycle owner: it looks the view up by id in
 * UnifyWebViewFacade, registers a handler on its controller that forwards a close event through
 * ZmUniteEventMgr, and then opens ZmUnifyWebViewNewWindow through SimpleActivity. The web view id
 * is passed along in a Bundle.
 */
package us.zoom.unite.delegate

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.belrozo.videobox.SimpleActivity
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.unifywebview.UnifyWebView
import us.zoom.unifywebview.UnifyWebViewFacade
import us.zoom.unifywebview.UnifyWebViewHooks
import us.zoom.unifywebview.handler.UnifyWebViewReadyHandler

class UnifyWebViewDelegate : UnifyWebViewHooks {

    override fun onWebViewBound(lifecycleOwner: LifecycleOwner, webViewId: String) {
        // If no view or no controller is found for the id, the method returns early, so no handler
        // is registered and no window opens.
        val view = UnifyWebViewFacade.controller.findById(webViewId)
            ?: return
        val controller = view.controller ?: return

        controller.addCallback(WindowCloseHandler(webViewId))

        LogHelper.info(TAG, "show on new window: $webViewId")
        // The id travels to the new window in the bundle under the key key_webview_id.
        val bundle = Bundle().apply {
            putString("key_webview_id", webViewId)
        }
        // Fragments and ZMActivity owners get the same SimpleActivity call. Any other owner only
        // logs an error, so no window opens, although the handler was already added.
        when (lifecycleOwner) {
            is Fragment -> {
                SimpleActivity.show(
                    lifecycleOwner,
                    ZmUnifyWebViewNewWindow::class.java.name,
                    bundle,
                    0
                )
            }

            is ZMActivity -> {
                SimpleActivity.show(
                    lifecycleOwner,
                    ZmUnifyWebViewNewWindow::class.java.name,
                    bundle,
                    0
                )
            }

            else -> {
                LogHelper.error(TAG, "unknown lifecycle: ${lifecycleOwner.javaClass}")
            }
        }

    }


    private class WindowCloseHandler(private val webViewId: String) : UnifyWebViewReadyHandler {
        /**
         * Each call sends one CloseWindowEvent to the channel for this id, and that channel is
         * created if it does not exist yet.
         */
        override fun onWebViewReady(unifyWebView: UnifyWebView) {
            LogHelper.info(TAG, "on received window.close event for $webViewId")
            ZmUniteEventMgr.sendCloseWindowEvent(webViewId)
        }
    }

    companion object {
        private const val TAG = "ZmUnifyWebViewDelegate"
    }

}
