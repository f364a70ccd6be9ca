/*
 * Adds bottom-sheet behaviour to AicPlusConfLogic: keyboard inset handling tied to the dialog, and
 * a web client that sizes the web view to its content after each page finishes loading.
 * setupDialog needs the dialog to exist already, and it picks the inset source by Android version.
 */
package us.zoom.aicplus.conf.ui

import android.view.View
import android.webkit.WebView
import androidx.core.view.WindowInsetsCompat
import us.zoom.aicplus.base.ui.AicPlusFragmentLogic
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.libtools.utils.WindowInsetsHelper
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialog
import us.zoom.unite.logic.DefaultUniteLogic
import us.zoom.unite.logic.UniteUi
import us.zoom.unite.wrapper.UniteBaseWebClient

class AicPlusBottomSheetLogic(fragment: AicPlusBottomSheetFragment, ui: UniteUi, reuse: Boolean) 
    : AicPlusConfLogic<AicPlusBottomSheetFragment>(fragment, ui, reuse) {

    /**
     * Supplies the web client, so every page loaded by this logic gets content-fit sizing.
     */
    public override fun getNewWebClient(): UniteBaseWebClient {
        return AicPlusBottomSheetWebClient(this, mUi)
    }

    fun setupDialog(dialog: ZMPrismBottomSheetDialog) {
        keyboardCallback = WindowInsetsHelper.WindowInsetsListener(this)
        // On Android R and newer the listener attaches to the window's decor view, and nothing is
        // attached if the dialog has no window; older versions route the dialog's own insets
        // callback to onInsetsChanged.
        if (ZmOsUtils.isAtLeastR()) {
            dialog.window?.let { window ->
                keyboardCallback?.attachToView(window.decorView)
            }
        } else {
            dialog.setInsetsListener(object : ZMPrismBottomSheetDialog.InsetsListener {
                override fun onApplyInsets(insets: WindowInsetsCompat) {
                    this@AicPlusBottomSheetLogic.onInsetsChanged(insets)
                }
            })
        }
    }

    class AicPlusBottomSheetWebClient(logic: DefaultUniteLogic<*>, ui: UniteUi) 
        : AicPlusFragmentLogic.AicPlusWebClient(logic, ui) {

        /**
         * Measures with an unspecified spec (mode UNSPECIFIED), so the webview reports its natural
         * content height, and then fixes its height to that value.
         */
        private fun fitWebView(webView: ZmSafeWebView) {
            webView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            webView.layoutParams.height = webView.measuredHeight
            webView.requestLayout()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The fit runs in a posted task rather than inside the callback, and it is skipped
            // when the logic has no web view.
            mLogic.safeWebView?.let { webView ->
                webView.post {
                    fitWebView(webView)
                }
            }
        }
    }
}
