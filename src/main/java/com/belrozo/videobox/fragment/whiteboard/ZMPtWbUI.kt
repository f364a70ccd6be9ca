package com.belrozo.videobox.fragment.whiteboard

import android.view.View
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.module.api.bridge.aic.IChatAicService
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.unite.logic.DefaultUniteUi
import com.belrozo.videobox.ServiceLocator

/**
 * The views of the whiteboard page outside meetings: the common web page frame (title bar, progress,
 * error page) shown as a main tab, an IM tab or a dialog of its own.
 */
class ZMPtWbUI(fragment: WhiteboardFragment) : DefaultUniteUi<WhiteboardFragment>(fragment) {

    /** Handles the result of a permission request it made; false when the request was not its own. */
    fun interface PermissionHandler {
        fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean
    }

    private var permissionHandler: PermissionHandler? = null

    private var isMainTab = false

    private var isImTab = false

    /** On a main tab the page has no back button: there is nothing to go back to. */
    fun initView(fragment: BaseDialogFragment, isMainTab: Boolean) {
        this.isMainTab = isMainTab
        backButton?.visibility = if (isMainTab) View.GONE else View.VISIBLE
        onAicConfigChanged()
    }

    /** In an IM tab the chat's own title bar stands above the page. */
    fun updateImTabState(isImTab: Boolean) {
        this.isImTab = isImTab
        titleBarLayout?.visibility = if (isImTab) View.GONE else View.VISIBLE
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (isMainTab) {
            backButton?.visibility = View.GONE
        }
    }

    fun onStartLoading() {
        errorView?.visibility = View.GONE
        onShow()
    }

    /**
     * Shows the error page with the code; its refresh button runs [onRetry]. The close button
     * shows while the page can be closed.
     */
    fun showErrorView(allowClose: Boolean, errorCode: String, onRetry: Runnable?) {
        onHide()
        closeIcon?.visibility = if (allowClose) View.VISIBLE else View.GONE
        val param = ZmHybridProtos.ShowErrorPageParam.newBuilder()
            .setErrorCode(errorCode.toIntOrNull() ?: 0)
            .build()
        errorView?.showError(param) { onRetry?.run() }
    }

    /** A paired room came or went: the room state is shown anew. */
    fun onZrStateChanged(isImTab: Boolean) {
        updateImTabState(isImTab)
    }

    /** The AI companion's plus button shows while the companion is available. */
    fun onAicConfigChanged() {
        val aicService = ServiceLocator.getService(IChatAicService::class.java)
        setPlusVisible(aicService?.isAicPlusEnabled() == true)
    }

    override fun onPlusAction() {
        val activity = fragment.activity ?: return
        ServiceLocator.getService(IChatAicService::class.java)?.showAicPlusPage(activity)
    }

    fun setPermissionHandler(handler: PermissionHandler?) {
        permissionHandler = handler
    }

    fun findPermissionHandler(): PermissionHandler? = permissionHandler
}
