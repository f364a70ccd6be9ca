/*
 * Shows the AIC Plus web page in a full-screen, expanded bottom sheet dialog, one per activity's
 * fragment manager under a fixed tag. Every lifecycle, permission and activity-result callback is
 * handed to an AicPlusBottomSheetLogic that is built in the initializer, with disabled view
 * options and reuse set to true. On a configuration change, the drag handle height is read right
 * away. Once the drawer is laid out again, a one-shot global-layout listener passes the new
 * configuration, that handle height and the drawer's new height to the logic, which resizes the
 * web view.
 */
package us.zoom.aicplus.conf.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.aicplus.base.ui.AicPlusUiLogic
import us.zoom.prism.bottomsheet.PrismBottomSheetFragment
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialog
import us.zoom.prism.extension.requestInsetsWhenAttached
import us.zoom.unite.logic.BaseUniteUi
import us.zoom.videomeetings.R

class AicPlusBottomSheetFragment : PrismBottomSheetFragment() {

    private val logic: AicPlusBottomSheetLogic

    /**
     * Built in the initializer so the logic exists before any lifecycle callback reaches it; the
     * third constructor argument, true, is passed through as reuse.
     */
    init {
        val builder = BaseUniteUi.Builder(this)
            .setViewOptions(
                BaseUniteUi.Builder.ViewOptions()
                    .setEnabled(false)
            )
        val uiLogic = AicPlusUiLogic(this, builder)
        logic = AicPlusBottomSheetLogic(this, uiLogic, true)
    }

    companion object {

        private const val TAG = "a"

        @JvmStatic
        fun showSheet(activity: FragmentActivity?) {
            // A null activity shows nothing, and the tag lookup keeps a second sheet from being
            // added while one is already attached.
            if (activity != null && activity.supportFragmentManager.findFragmentByTag(TAG) == null) {
                val dialog = AicPlusBottomSheetFragment().apply {
                    arguments = Bundle()
                }
                // showNow commits synchronously, so a showSheet call made right after this one
                // finds the fragment by tag and returns early.
                dialog.showNow(activity.supportFragmentManager, TAG)
            }
        }

        @JvmStatic
        fun dismissSheet(activity: FragmentActivity?) {
            activity?.let {
                val dialog = it.supportFragmentManager.findFragmentByTag(TAG)
                // The type check leaves alone any other fragment that happens to hold the same
                // tag.
                if (dialog is AicPlusBottomSheetFragment) {
                    dialog.dismiss()
                }
            }
        }

        /**
         * True for any fragment under the tag, not only this class, unlike the type check in
         * dismissSheet.
         */
        fun isShowing(activity: FragmentActivity?): Boolean {
            return activity != null && activity.supportFragmentManager.findFragmentByTag(TAG) != null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): ZMPrismBottomSheetDialog {
        val dialog = ZMPrismBottomSheetDialog(requireContext(), R.style.ZMPrismBottomSheetDialog_Modal_NOFLOATING).apply {
            // skipCollapsed makes a downward drag hide the sheet instead of stopping at a
            // collapsed height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setFullScreen(true)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The logic attaches its keyboard inset handling to the dialog before the dialog is
        // returned to the fragment.
        logic.setupDialog(dialog)
        return dialog
    }

    private fun adjustDrawerHeight(drawer: View, fragment: AicPlusBottomSheetFragment, newConfig: Configuration, height: Int?) {
        drawer.requestInsetsWhenAttached()
        drawer.viewTreeObserver.addOnGlobalLayoutListener(
            DrawerLayoutListener(drawer, fragment, newConfig, height)
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Captured now, before the posted work runs; it is null if the dialog or the handle view
        // is missing.
        val height = dialog?.findViewById<View>(R.id.dragHandleView)?.height
        dialog?.findViewById<View>(R.id.drawer)?.let { drawer ->
            drawer.post {
                adjustDrawerHeight(drawer, this, newConfig, height)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logic.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return logic.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // onDestroy and onDestroyView notify the logic before super, while the other callbacks
        // call super first.
        logic.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        logic.onDestroyView()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        logic.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        logic.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        logic.onResume()
    }

    private class DrawerLayoutListener(
        private val drawer: View,
        private val fragment: AicPlusBottomSheetFragment,
        private val newConfig: Configuration,
        private val height: Int?
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Taken during the layout pass that follows the configuration change and passed as the
            // third argument.
            val originalHeight = this.drawer.height
            // Removing the listener first makes it run once per configuration change; left
            // attached, every later layout would resize the web view again.
            this.drawer.viewTreeObserver.removeOnGlobalLayoutListener(this)
            this.fragment.logic.updateWebViewLayout(this.newConfig, this.height, originalHeight)
        }
    }
}
