/*
 * Adapts the base web-view UI for Clinical Notes. It paints the container and web view white after
 * the base layout is inserted. It hides the back button for main-tab launches. It hands the
 * container to FloatViewWebViewManger to switch between the full and small floating layouts, and
 * it shows or hides an error page with an optional retry action.
 */
package us.zoom.clinical.notes.ui

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import us.zoom.clinical.notes.floatwebview.FloatViewWebViewManger
import us.zoom.core.helper.LogHelper
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.unite.logic.BaseUniteUi
import us.zoom.unite.logic.DefaultUniteUi
import us.zoom.videomeetings.R

/**
 * UI for Clinical Notes
 *
 * @see ZmClinicalNotesPTLogic
 * @see ClinicalNotesViewModel
 */
class ClinicalNotesPTUI : DefaultUniteUi<Fragment> {

    companion object {
        private const val TAG = "ZmClinicalNotesPTUI"
    }

    constructor(fragment: Fragment) : super(fragment)

    constructor(fragment: Fragment, builder: BaseUniteUi.Builder<Fragment>) : super(fragment, builder)

    /**
     * The base insertion runs first, then the colours are set; if the fragment has no arguments,
     * the check yields null rather than true, so the back button stays VISIBLE.
     */
    override fun insertWebViewLayout(safeWebView: ZmSafeWebView?) {
        super.insertWebViewLayout(safeWebView)
        container?.setBackgroundResource(R.color.zm_white)
        safeWebView?.setBackgroundResource(R.color.zm_white)
        // Hidden (but still taking space) when launched from the main tab
        backButton?.visibility =
            if (fragment.arguments?.let { with(ZmClinicalNotesPTLogic) { it.isLaunchFromMainTab() } } == true) View.INVISIBLE else View.VISIBLE
    }

    /**
     * This does nothing while container is null, and so does hideFloatLayout.
     */
    fun showFloatLayout() {
        container?.let { FloatViewWebViewManger.initAtFirst(it) }
    }

    fun hideFloatLayout() {
        container?.let { FloatViewWebViewManger.addSmallToParent(it) }
    }

    /**
     * Builds the error-page parameters from the localized title and the given code. The retry
     * lambda passed to showErrorPage calls tryAgainCallback only when one was supplied, so a null
     * callback makes retry a no-op.
     */
    fun showErrorUI(errorCode: Int, tryAgainCallback: (() -> Unit)? = null) {
        LogHelper.e(TAG, "showErrorUI errorCode=$errorCode")
        val param = ZmHybridProtos.ShowErrorPageParam.newBuilder()
            .setTitle(fragment.getString(R.string.zm_clinical_notes_error_page_title_919798))
            .setErrorCode(errorCode)
            .build()
        showErrorPage(param) { tryAgainCallback?.invoke() }
    }

    /**
     * Only errorView's visibility changes here; the web view and the float layout are left as they
     * are.
     */
    fun hideErrorUI() {
        LogHelper.e(TAG, "hideErrorUI")
        errorView?.visibility = View.GONE
    }

}
