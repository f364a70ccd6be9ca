/*
 * Customizes the shared docs UI for this tab. It keeps a back-button title and no refresh
 * indicator, both when the view is created and after an error page is shown. It shows an AIC Plus
 * button only while AicPlusManager reports the feature enabled, and sends clicks on that button to
 * actionListener.
 */
package us.zoom.docs.ui.pt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import us.zoom.aicplus.pt.mgr.AicPlusManager
import us.zoom.core.helper.LogHelper
import us.zoom.docs.ui.ZoomDocsUniteUI
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.videomeetings.R

class ZoomDocsPtMainTabUI(fragment: Fragment) : ZoomDocsUniteUI(fragment), View.OnClickListener {

    /**
     * Set by the owner. While it is null, taps on the AIC Plus button do nothing.
     */
    var actionListener: PtActionCallback? = null
    private var aicPlusView: View? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = super.createView(inflater, container, savedInstanceState)
        setTitleStyle(DocsDefaultTitleUI.TITLE_WITH_BACK)
        setRefreshing(false)

        // Initialize aic_plus view
        aicPlusView = rootView.findViewById(R.id.zm_docs_btn_aic_plus)
        updateAicPlusVisibility()
        // The lambda reads actionListener at click time, so a listener assigned after createView
        // still receives the click.
        aicPlusView?.setOnClickListener { actionListener?.onAicPlusClick() }

        return rootView
    }

    /**
     * Can be called again later to re-check the flag. Before createView has run, aicPlusView is
     * null and this does nothing.
     */
    fun updateAicPlusVisibility() {
        aicPlusView?.visibility = if (AicPlusManager.getInstance().isAicPlusEnabled()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun applyStatusBar(showNormalBar: Boolean) {
    }

    override fun showErrorPage(
        showErrorPageParam: ZmHybridProtos.ShowErrorPageParam?,
        refreshWebViewRunnable: Runnable?
    ) {
        super.showErrorPage(showErrorPageParam, refreshWebViewRunnable)
        LogHelper.e("ZoomDocsUniteUI", "ZoomDocsPtMainTabUI showErrorPage")
        // Re-applies the title style and refreshing state that createView set, after the base
        // error handling has run.
        setTitleStyle(DocsDefaultTitleUI.TITLE_WITH_BACK)
        setRefreshing(false)

    }

}
