/*
 * Adapts the shared docs UI to a full-screen layout with a close arrow. createView wires the
 * arrow, keeps its top margin clear of the status bar or display cutout, binds the error title and
 * starts in the back-only title style. setTitleStyle decides which of the title bar, close arrow
 * and error title are visible. Error pages force the back-only style, and tapping the arrow
 * dismisses.
 */
package us.zoom.docs.ui.pt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.fragment.app.Fragment
import kotlin.math.max
import us.zoom.core.helper.LogHelper
import us.zoom.docs.ui.ZoomDocsUniteUI
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.libtools.utils.WindowInsetsHelper
import us.zoom.prism.extension.setInsetsListener
import us.zoom.videomeetings.R

class ZoomDocsPtUI(fragment: Fragment) : ZoomDocsUniteUI(fragment), View.OnClickListener {

    private var closeArrowView: View? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = super.createView(inflater, container, savedInstanceState)
        // The arrow may be absent from the layout, so every later use goes through this nullable
        // field.
        closeArrowView = rootView.findViewById(R.id.zm_docs_btn_close_arrow)
        closeArrowView?.setOnClickListener(this)
        // 根布局设置系统窗口 Inset 处理，按状态栏/刘海高度调整关闭按钮上边距
        rootView.setInsetsListener { view, windowInsets, initialState ->
            closeArrowView?.let { closeArrow ->
                (closeArrow.layoutParams as MarginLayoutParams).apply {
                    fragment.activity?.let { activity ->
                        val decorView = activity.window.decorView
                        // The top margin becomes the larger of the two heights; for example, a 24
                        // px status bar and a 32 px cutout give 32. With no activity attached, the
                        // params are reassigned unchanged.
                        topMargin = max(
                            WindowInsetsHelper.StatusBarInsets.getStatusBarHeight(decorView),
                            WindowInsetsHelper.DisplayCutoutInsets.getCutoutHeight(decorView),
                        )
                    }
                }.let {
                    // Assigning layoutParams, even the same object, requests a new layout, so the
                    // new margin takes effect.
                    closeArrow.layoutParams = it
                }
            }
        }
        titleText = rootView.findViewById(R.id.zm_docs_error_title)
        // Bound before setTitleStyle below, which reads both titleText and errorView.
        errorView?.bindTitleView = titleText
        setTitleStyle(DocsDefaultTitleUI.ONLY_BACK)
        applyStatusBar(false)
        return rootView
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the arrow's space in the layout while it is hidden.
        closeArrowView?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun setTitleStyle(titleBarUI: DocsDefaultTitleUI) {
        when (titleBarUI) {
            DocsDefaultTitleUI.TITLE_WITH_BACK -> {
                titleBar?.visibility = View.VISIBLE
                closeArrowView?.visibility = View.GONE
                titleText?.visibility = View.GONE
            }

            DocsDefaultTitleUI.ONLY_BACK -> {
                titleBar?.visibility = View.GONE
                closeArrowView?.visibility = View.VISIBLE
                // The error title shows only while the error view is actually shown; a null error
                // view counts as not shown.
                titleText?.visibility =
                    if (errorView?.isShown == true) View.VISIBLE else View.GONE
            }

            DocsDefaultTitleUI.NONE -> {
                titleBar?.visibility = View.GONE
                closeArrowView?.visibility = View.GONE
                titleText?.visibility = View.GONE
            }

            else -> {}
        }
    }

    override fun setRefreshing(visible: Boolean) {
        // Only ever shows the arrow; false leaves its visibility as it was.
        if (visible) {
            closeArrowView?.visibility = View.VISIBLE
        }
    }

    override fun showErrorPage(param: ZmHybridProtos.ShowErrorPageParam?, reloadWebView: Runnable?) {
        super.showErrorPage(param, reloadWebView)
        LogHelper.e("ZoomDocsUniteUI", "ZoomDocsPtUI showErrorPage")
        // Re-applied after the base error-page setup, so the error title's visibility is checked
        // against the error view's updated state.
        setTitleStyle(DocsDefaultTitleUI.ONLY_BACK)
    }

    override fun onClick(v: View?) {
        // Base click handling runs first, and only the arrow's id leads to dismiss.
        super.onClick(v)
        if (v?.id == R.id.zm_docs_btn_close_arrow) {
            dismiss()
        }
    }
}
