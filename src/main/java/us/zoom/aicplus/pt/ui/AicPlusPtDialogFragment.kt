/*
 * Shows a full-screen, expanded bottom sheet dialog that passes most lifecycle, view creation,
 * result and permission callbacks to an AicPlusPtLogic built when the fragment is constructed. The
 * companion keeps the live instance, which is set in onCreate and cleared in onDestroy, and show()
 * uses it to replace an existing sheet. onCreate also binds the fragment to IChatAicService, which
 * onDestroy unbinds again. It also observes AicPlusNormalViewModel, so that a hide emission
 * dismisses the sheet. After a configuration change, the drawer's new height reaches the logic
 * after the next layout pass, and a sheet recreated from saved state dismisses itself at once.
 */
package us.zoom.aicplus.pt.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belrozo.videobox.ServiceLocator
import us.zoom.aicplus.base.ui.AicPlusUiLogic
import us.zoom.aicplus.base.viewmodel.ViewModelRegistry
import us.zoom.aicplus.pt.viewmodel.AicPlusNormalViewModel
import us.zoom.module.api.bridge.aic.IChatAicService
import us.zoom.prism.bottomsheet.PrismBottomSheetFragment
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialog
import us.zoom.prism.extension.requestInsetsWhenAttached
import us.zoom.unite.logic.BaseUniteUi
import us.zoom.videomeetings.R

/**
 * AIC Plus PT bottom sheet fragment.
 *
 * It dismisses itself when the normal view model asks to hide.
 */
@StabilityInferred(parameters = 1)
class AicPlusPtDialogFragment :
    PrismBottomSheetFragment() {

    companion object {
        const val STABILITY = 0

        /**
         * Set in onCreate and cleared in onDestroy, so it is non-null only while a created
         * fragment exists; show() checks it to decide how to add the new sheet.
         */
        private var instance: AicPlusPtDialogFragment? = null

        @JvmStatic
        fun show(activity: FragmentActivity?) {

            fun newInstance(): AicPlusPtDialogFragment {
                return AicPlusPtDialogFragment()
            }

            // Inside the companion, this::class.java.simpleName is the companion's own simple
            // name, which is the same tag both show calls below use, so a sheet already added
            // under that tag blocks another one. A null activity does nothing.
            if (activity != null
                && activity.supportFragmentManager.findFragmentByTag(
                    (this::class.java.simpleName)
                ) == null
            ) {
                val newFragment = newInstance().apply {
                    arguments = Bundle()
                }

                // When an older instance is still tracked, it is dismissed and the new sheet is
                // added with show(), which commits asynchronously; otherwise showNow() adds it
                // synchronously.
                instance?.apply {
                    dismiss()
                    newFragment.show(
                        activity.supportFragmentManager,
                        Companion::class.java.simpleName
                    )
                    // Leaves show() here so that showNow below does not add the same new fragment
                    // a second time.
                    return
                }

                newFragment.showNow(
                    activity.supportFragmentManager,
                    Companion::class.java.simpleName
                )
            }
        }

        fun getInstance(): AicPlusPtDialogFragment? {
            return instance
        }
    }

    /**
     * One-shot listener that removes itself on the first global layout after a configuration
     * change. It then passes the drawer's height at that moment, together with the drag handle
     * height measured beforehand, to updateWebViewLayout.
     */
    private class DrawerLayoutListener(
        private val view: View,
        private val fragment: AicPlusPtDialogFragment,
        private val newConfig: Configuration,
        private val initialHeight: Int?
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            val bottom: Int = view.height
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            fragment.ptLogic.updateWebViewLayout(
                newConfig,
                initialHeight,
                bottom
            )
        }
    }

    /**
     * Built during construction, before onCreate, because onCreateDialog and onCreateView both use
     * it; the unite view options are disabled and reuse is passed as true.
     */
    private val ptLogic: AicPlusPtLogic<AicPlusPtDialogFragment> = run {
        val uniteBuilder =
            BaseUniteUi.Builder(this).setViewOptions(
                BaseUniteUi.Builder.ViewOptions().setEnabled(false)
            )
        val uiLogic = AicPlusUiLogic(this, uniteBuilder)
        AicPlusPtLogic(this, uiLogic, true)
    }

    override fun onDestroyView() {
        ptLogic.onDestroyView()
        (dialog as? ZMPrismBottomSheetDialog)?.setInsetsListener(null)
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): ZMPrismBottomSheetDialog {
        val dialog =
            ZMPrismBottomSheetDialog(
                requireContext(),
                R.style.ZMPrismBottomSheetDialog_Modal_NOFLOATING
            )
        // Skipping the collapsed state and starting expanded keeps the sheet fully open, so
        // dragging it down goes straight to hidden.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.setFullScreen(true)
        dialog.setHandleVisibility(View.VISIBLE)
        // Insets are wired here, while the dialog is built and before it is shown.
        ptLogic.initInsets(dialog)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ptLogic.onCreateView(
            inflater,
            container,
            savedInstanceState
        )
    }

    /**
     * With no activity, nothing is dismissed. Once the fragment manager has saved its state, a
     * normal dismiss commit would throw, so dismissAllowingStateLoss is used instead.
     */
    override fun dismiss() {
        activity?.supportFragmentManager?.apply {
            if (isStateSaved) {
                dismissAllowingStateLoss()
            } else {
                super.dismiss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        ptLogic.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Measured now, before the posted block runs, and handed to the listener as its
        // initialHeight.
        val drawHandleHeight = dialog?.findViewById<View>(R.id.dragHandleView)?.height
        val drawer = dialog?.findViewById<View>(R.id.drawer)
        // Posting defers the work past the current layout pass; the listener then picks up the
        // following layout with the new size.
        drawer?.post {
            drawer.requestInsetsWhenAttached()
            drawer.viewTreeObserver.addOnGlobalLayoutListener(
                DrawerLayoutListener(
                    drawer,
                    this,
                    newConfig,
                    drawHandleHeight
                )
            )
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A sheet recreated from saved state closes itself instead of being restored.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        ptLogic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        ptLogic.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        ptLogic.onResume()
    }

    override fun onDestroy() {
        ptLogic.onDestroy()
        super.onDestroy()
        // Cleared after the logic is destroyed, so show() no longer treats this fragment as live.
        instance = null

        // unbind
        ServiceLocator.getService(IChatAicService::class.java)?.apply {
            unBindAppFragment()
            unregisterAicUIContext()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ptLogic.onCreate(savedInstanceState)
        // Recorded after ptLogic.onCreate, so getInstance() returns only a fragment whose logic
        // has been created.
        instance = this

        ServiceLocator.getService(IChatAicService::class.java)?.apply {
            bindAppFragment(this@AicPlusPtDialogFragment)
            notifyTabChanged()
        }

        ViewModelRegistry.getInstance()
        val normalViewModel =
            ViewModelProvider(this).get(AicPlusNormalViewModel::class.java)
        // The emitted value is not read, so every emission dismisses the sheet; observation ends
        // with this fragment's lifecycle.
        normalViewModel.hideLiveData.observe(this) { isHide ->
            dismiss()
        }
    }
}
