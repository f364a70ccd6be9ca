/*
 * Hosts the AIC Plus web page as the content of a multitasking bottom sheet container, passing
 * lifecycle, permission and activity-result callbacks to an AicPlusMultiTaskWindowPresenter. The
 * container hands in its callbacks through setCallback, and they are stored on the presenter. On
 * each start the fragment reports itself resumed and pushes the current container state. Later
 * state changes resize the web view to the container height. Keyboard insets are attached to the
 * activity window when the view is created, and the top bar shows a fixed localized title.
 */
package us.zoom.aicplus.conf.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.aicplus.base.ui.AicPlusUiLogic
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.uicommon.interfaces.MultitaskingBottomSheetContent
import us.zoom.uicommon.interfaces.MultitaskingBottomSheetListener
import us.zoom.uicommon.interfaces.MultitaskingBottomSheetTopBar
import us.zoom.uicommon.interfaces.MultitaskingContainerCallbacks
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum
import us.zoom.unite.logic.BaseUniteUi
import us.zoom.videomeetings.R

class AicPlusMultiTaskFragment : ZMFragment(), MultitaskingBottomSheetContent {

    private val logic: AicPlusMultiTaskWindowPresenter

    /**
     * The presenter is built in the initializer with view options disabled and reuse set to true,
     * the same setup as the bottom sheet fragment.
     */
    init {
        val builder = BaseUniteUi.Builder(this).setViewOptions(
            BaseUniteUi.Builder.ViewOptions()
                .setEnabled(false)
        )
        val uiLogic = AicPlusUiLogic(this, builder)
        logic = AicPlusMultiTaskWindowPresenter(this, uiLogic, true)
    }

    override fun notifyContainerStateChanged(screenState: ZmMultitaskingContainerStateEnum) {
        // With no callback set, a state change is ignored; otherwise the container's current
        // height is sent along with the state.
        screenState?.let { state ->
            logic.getCallback()?.let {
                logic.updateContainerState(state, it.getContainerHeight())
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
        val view = logic.onCreateView(inflater, container, savedInstanceState)
        // The inset listener attaches only when the fragment has an activity; the view is returned
        // either way.
        activity?.let {
            logic.attachToWindow(it.window)
        }
        return view
    }

    override fun onDestroy() {
        logic.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        logic.onDestroyView()
        super.onDestroyView()
    }

    override fun onGetTopbarView(context: Context): MultitaskingBottomSheetTopBar {
        return TopBarTitleProvider(context)
    }

    override fun onPause() {
        super.onPause()
        logic.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        logic.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        logic.onResume()
    }

    override fun onSofKeyboardOpen() {
        // No-op
    }

    override fun onSoftKeyboardClosed() {
        // No-op
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the presenter gets the container's state as it is now, even if
        // it changed while the fragment was stopped.
        logic.getCallback()?.let {
            it.onFragmentResumed()
            notifyContainerStateChanged(it.getContainerState())
        }
    }

    /**
     * Called by the container; onStart and notifyContainerStateChanged read the callback back from
     * the presenter.
     */
    override fun setCallback(callback: MultitaskingContainerCallbacks?) {
        logic.setCallback(callback)
    }

    /**
     * A top bar with no listeners or events: every member except getTopBarTitle is empty.
     */
    class TopBarTitleProvider(private val context: Context) : MultitaskingBottomSheetTopBar {
        override fun onBind() {}

        override fun dispatchEvent() {}

        override fun addListener(listener: MultitaskingBottomSheetListener?) {}

        override fun removeListener(listener: MultitaskingBottomSheetListener?) {}

        override fun getTopBarTitle(): String {
            return context.resources.getString(R.string.zm_ai_companion_576027)
        }
    }
}
