/*
 * ViewModel tied to one web view id. It resolves the UnifyWebView from UnifyWebViewFacade afresh
 * on every call, but it captures the controller only once, at construction.
 */
package us.zoom.unite.delegate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.unifywebview.UnifyWebView
import us.zoom.unifywebview.UnifyWebViewController
import us.zoom.unifywebview.UnifyWebViewFacade

class UnifyWebViewViewModel(
    private val webViewId: String,
) : ViewModel() {

    /**
     * Stays null if the view was missing when the ViewModel was built, even if the view is
     * registered later.
     */
    private val controller: UnifyWebViewController? =
        findView()?.controller

    private fun findView(): UnifyWebView? = UnifyWebViewFacade.controller.findById(webViewId)

    fun isViewReady(): Boolean {
        val view = findView()
        return view?.canGoBack() == true
    }

    fun getController(): UnifyWebViewController {
        // Throws a NullPointerException when hasController() is false, so callers check that
        // first.
        return controller!!
    }

    fun reload() {
        findView()?.goBack()
    }

    fun hasController(): Boolean = controller != null

    fun requireView(): UnifyWebView {
        return findView()!!
    }

    /**
     * When the ViewModel store clears, both the view and the controller are released.
     */
    override fun onCleared() {
        super.onCleared()
        findView()?.release()
        controller?.release()

    }

    /**
     * Ignores modelClass and always builds an UnifyWebViewViewModel for the given id, so the cast
     * is unchecked.
     */
    class ViewModelFactory(private val webViewId: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return UnifyWebViewViewModel(webViewId) as T
        }
    }
}
