/*
 * A floating window that hosts the large web view owned by FloatViewWebViewManger inside its card
 * view. initialize adds the inflated layout to the window and sizes it. showWindow attaches the
 * web view after the window is shown, and hideWindow detaches it after hiding, so the web view
 * sits in this window only while it is visible. Taps are ignored.
 */
package us.zoom.clinical.notes.floatview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.galsalin.pip.ui.AbsFloatingWindow
import us.zoom.clinical.notes.floatwebview.FloatViewWebViewManger
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.UiUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ClinicalNotesFloatingWindowBinding

class FloatingActionView(
    val ctx: Context
) :
    AbsFloatingWindow(ctx) {

    companion object {
        private const val TAG = "ZmFloatingActionView"
    }

    /**
     * Inflated once at construction with no parent. initialize adds its root to this window.
     */
    private var binding = ClinicalNotesFloatingWindowBinding.inflate(LayoutInflater.from(context), null, false)


    /**
     * Reads a dimension resource as whole pixels from ctx's resources.
     */
    private fun getDimensionSize(context: Context?, res: Int): Int {
        return ctx.resources.getDimensionPixelSize(res)
    }

    override fun onTap(x: Float, y: Float) {}

    override fun showWindow(paramsOut: ((WindowManager.LayoutParams) -> Unit)?) {
        super.showWindow(paramsOut)
        FloatViewWebViewManger.addBigToParent(binding.cardview)
    }

    override fun hideWindow() {
        super.hideWindow()
        FloatViewWebViewManger.removeBigFromParent()
    }

    override fun initialize() {
        super.initialize()
        // Clears any children first, so repeated calls leave only the one inflated root.
        removeAllViews()
        addView(binding.root)

        // The cast relies on addView having given the root layout params, so this block must run
        // after addView.
        binding.root.let { rootView ->
            val lp = rootView.layoutParams as ViewGroup.LayoutParams
            // The width is the shorter screen side, so the window fits across the screen in either
            // orientation. For example, 1080x2400 gives 1080.
            lp.width = Math.min(UiUtils.getScreenWidth(ctx), UiUtils.getScreenHeight(ctx))
            // The height is the web view height plus its top and bottom margins. For example, 300
            // + 8 + 8 gives 316 px.
            val height = getDimensionSize(
                null,
                R.dimen.float_webview_height
            ) +
                    getDimensionSize(
                        null,
                        R.dimen.float_webview_margin_top
                    ) +
                    getDimensionSize(
                        null,
                        R.dimen.float_webview_margin_bottom
                    )
            lp.height = height
            LogHelper.e(TAG, "updateLayoutParams width=${lp.width} height=${lp.height}")
            rootView.layoutParams = lp
        }
    }

}
