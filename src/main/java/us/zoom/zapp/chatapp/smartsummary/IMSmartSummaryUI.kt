package us.zoom.zapp.chatapp.smartsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.hybrid.safeweb.funcs.WindowCloseCallback
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.view.ZappFragmentView

/**
 * The team chat smart summary page shown in a bottom sheet: the zapp page with the sheet's state
 * told to screen readers; the page closing (or failing to load) dismisses the sheet.
 */
class IMSmartSummaryUI(
    fragment: DialogFragment,
    type: ZappAppInst
) : ZappFragmentView<DialogFragment>(fragment, type), WindowCloseCallback {

    private var bottomSheetBehavior: BottomSheetBehavior<out ViewGroup>? = null

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            announceSheetState(newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.createView(inflater, container, savedInstanceState)
        viewLogic?.apply {
            setWebViewClientCallbacks(this@IMSmartSummaryUI)
            setWindowCloseCallback(this@IMSmartSummaryUI)
        }
        return view
    }

    /** Follows the sheet's state changes (a null behavior is kept as none). */
    fun attachBottomSheet(behavior: BottomSheetBehavior<out ViewGroup>?) {
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
        bottomSheetBehavior = behavior
        behavior?.addBottomSheetCallback(bottomSheetCallback)
    }

    /** Tells a running screen reader the sheet's state (collapsed is the half-screen state). */
    fun announceSheetState(state: Int) {
        val root = fragment.view ?: return
        if (!AccessibilityUtils.isAccessibilityServiceEnabled(fragment.context)) {
            return
        }
        when (state) {
            BottomSheetBehavior.STATE_COLLAPSED -> AccessibilityUtils.announceText(
                root,
                "${fragment.getString(R.string.zm_ax_smart_summary_collapsed_580495)}, " +
                    fragment.getString(R.string.zm_ax_smart_summary_expanded_halfscreen_state_580495)
            )
            BottomSheetBehavior.STATE_EXPANDED -> AccessibilityUtils.announceText(
                root,
                "${fragment.getString(R.string.zm_ax_smart_summary_expanded_580495)}, " +
                    fragment.getString(R.string.zm_ax_smart_summary_expanded_fullscreen_state_580495)
            )
            BottomSheetBehavior.STATE_HIDDEN ->
                AccessibilityUtils.announceResource(root, R.string.zm_ax_smart_summary_hidden_state_580495)
        }
    }

    /** The sheet's view is gone: stop following the sheet, the load timeout and the web views. */
    fun release() {
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
        bottomSheetBehavior = null
        timeoutHandler.removeCallbacks(timeoutRunnable)
        onDestroyView()
        viewManager?.release()
        unbindViewModelProvider(viewModelProvider)
    }

    override fun onClose() {
        fragment.dismissAllowingStateLoss()
    }

    override fun showTimeoutError() {
        ToastUtils.show(R.string.zm_alert_unknown_error, Toast.LENGTH_LONG)
        onClose()
    }

    override fun onWindowClosed() {
        onClose()
    }
}
