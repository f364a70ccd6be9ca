/*
 * Keeps a single UiCommonCallback slot; getCallback returns null until setCallback runs, and each
 * later set replaces it.
 */
package us.zoom.component.support.ui.uicommon

object UiCommonCallbackHolder {
    private var callback: UiCommonCallback? = null

    fun getCallback(): UiCommonCallback? {
        return callback
    }

    fun setCallback(callback: UiCommonCallback) {
        this.callback = callback
    }
}
