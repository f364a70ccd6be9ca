/*
 * Manages an error overlay and the web view height on top of DefaultUniteUi. One error view is
 * inflated lazily, kept in errorView2 and added to container on demand. Its close and try-again
 * buttons call back into the AicPlusErrorListener passed in. The view must have no parent before
 * it is added again, and handleOpenAppResult and the try-again path detach it through
 * removeErrorView. Two sizing methods set the web view height from the orientation, the screen
 * state or the given heights, then request a layout.
 */
package us.zoom.aicplus.base.ui

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.libtools.utils.UiUtils
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum
import us.zoom.unite.logic.BaseUniteUi
import us.zoom.unite.logic.DefaultUniteUi
import us.zoom.videomeetings.R
import us.zoom.zapp.protos.ZappProtos

class AicPlusUiLogic<F : Fragment> : DefaultUniteUi<F> {
    /**
     * Null until the first showErrorView; after that the same inflated view is reused for the life
     * of this instance.
     */
    private var errorView2: View? = null

    constructor(fragment: F) : super(fragment)

    constructor(fragment: F, builder: BaseUniteUi.Builder<F>) : super(fragment, builder)

    fun handleOpenAppResult(result: ZappProtos.OpenAppResult, event: AicPlusErrorListener) {
        removeErrorView()
        if (!result.getBSuccess()) {
            showErrorView(event)
        }
    }

    fun showErrorView(event: AicPlusErrorListener) {
        if (errorView2 == null) {
            val inflater = LayoutInflater.from(fragment.activity)
            errorView2 = inflater.inflate(R.layout.zm_aic_plus_error_layout, null, false)
        }
        errorView2?.let {
            container?.addView(it)
            // The click listeners are set again on every show, so clicks go to the listener passed
            // most recently.
            errorView2!!.findViewById<View>(R.id.img_zm_aic_error_close)?.setOnClickListener { v: View -> onCloseClicked(event, v) }
            errorView2!!.findViewById<View>(R.id.btn_aic_plus_try_again)?.setOnClickListener { v: View -> onTryAgainClicked(event, v) }
        }
    }

    private fun onCloseClicked(event: AicPlusErrorListener, view: View) {
        event.close()
    }

    private fun onTryAgainClicked(event: AicPlusErrorListener, view: View) {
        removeErrorView()
        // Retry after a short delay so the error view is gone first
        container!!.postDelayed({ retryAction(event) }, 300)
    }

    fun adjustWebViewHeight(safeWebView: ZmSafeWebView?, newConfig: Configuration, dragHeight: Int?, drawerHeight: Int?) {
        if (dragHeight != null && drawerHeight != null) {
            // Example: in landscape, drawerHeight 1200 and dragHeight 200 give a web view height
            // of 1000, while portrait fills the parent. If either height is null nothing changes,
            // not even a layout request.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val params = safeWebView?.layoutParams
                params?.let {
                    it.height = drawerHeight - dragHeight
                }
            } else {
                val params = safeWebView?.layoutParams
                params?.let {
                    it.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            safeWebView?.requestLayout()
        }
    }

    fun updateWebViewHeightForScreen(safeWebView: ZmSafeWebView?, screenState: ZmMultitaskingContainerStateEnum?, containerHeight: Int) {
        // Uses containerHeight when the state is HALF_SCREEN or the container's context is
        // landscape; otherwise the web view fills the parent. A null container skips the landscape
        // check, so then only HALF_SCREEN decides.
        if ((screenState == ZmMultitaskingContainerStateEnum.HALF_SCREEN) ||
            (container != null && container!!.context != null && UiUtils.isLandscape(container!!.context))
        ) {
            val params = safeWebView?.layoutParams
            params?.let {
                it.height = containerHeight
            }
        } else {
            val params = safeWebView?.layoutParams
            params?.let {
                it.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        safeWebView?.requestLayout()
    }

    private fun retryAction(event: AicPlusErrorListener) {
        event.onRetry()
    }

    private fun removeErrorView() {
        // Does nothing when the view was never inflated or is already detached; otherwise it
        // removes the view from its ViewGroup parent.
        if (errorView2 != null && errorView2!!.parent != null) {
            val parent = errorView2!!.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(errorView2)
            }
        }
    }

    /**
     * Both the container and the web view get a white background after the base insertion.
     */
    override fun insertWebViewLayout(safeWebView: ZmSafeWebView?) {
        super.insertWebViewLayout(safeWebView)
        container?.setBackgroundResource(R.color.zm_white)
        safeWebView?.setBackgroundResource(R.color.zm_white)
    }

    interface AicPlusErrorListener {
        fun onRetry()
        fun close()
    }
}
