/*
 * Shows a bottom sheet whose content and behavior are handled by an IMSmartSummaryUI built for
 * either CONF_INST or PT_INST. show() creates the fragment, gives it the arguments and adds it
 * synchronously under a tag looked up for the smart-summary message type, only when shouldShow
 * allows it. When the view is created, the sheet starts collapsed with a peek height of half the
 * screen, and the UI gets the sheet behavior and the collapsed state. When the view is destroyed,
 * the UI is released and dropped.
 */
package us.zoom.zapp.chatapp.smartsummary

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.business.common.BusinessAppManager
import us.zoom.module.data.types.ZmZappMsgType
import us.zoom.uicommon.fragment.BaseBottomSheetFragment
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.internal.ZappModules

@StabilityInferred(parameters = 0)
public class SmartSummaryFragment : BaseBottomSheetFragment() {

    companion object {

        @JvmStatic
        public fun show(manager: FragmentManager?, args: Bundle) {
            // A null manager does nothing.
            manager?.let {
                val clsName = ZappModules.getOpenContextClassName(ZmZappMsgType.OPEN_CHATAPP_SMART_SUMMARY)
                if (canShow(manager, clsName, null)) {
                    val smartSummaryFragment = SmartSummaryFragment()
                    smartSummaryFragment.arguments = args
                    smartSummaryFragment.showNow(manager, clsName)
                }
            }

        }

        /**
         * not used externally
         */
        private fun canShow(manager: FragmentManager, clsName: String, args: Bundle?): Boolean {
            return shouldShow(manager, clsName, args)
        }

    }

    /**
     * The instance is chosen once, at construction: CONF_INST when the business app is the
     * conference app, PT_INST otherwise.
     */
    private var _summaryUI: IMSmartSummaryUI? = IMSmartSummaryUI(this, if (BusinessAppManager.getInstance().isConfApp()) ZappAppInst.CONF_INST else ZappAppInst.PT_INST)

    /**
     * Throws if used after onDestroyView has cleared the backing field.
     */
    private val summaryUI: IMSmartSummaryUI get() = _summaryUI!!

    override fun onGetContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return summaryUI.createView(inflater, container, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBehavior()?.let { b ->
            b.state = BottomSheetBehavior.STATE_COLLAPSED
            // The peek height is half the screen height, for example 1200 px on a 2400 px tall
            // display.
            b.peekHeight = ((resources.displayMetrics.heightPixels / 2.0).toInt())
            b.skipCollapsed = false
        }
        setTopbar(false)
        summaryUI.attachBottomSheet(getBehavior())
        summaryUI.announceSheetState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The UI is released before the reference is cleared; any later use of summaryUI on this
        // instance would fail.
        summaryUI.release()
        _summaryUI = null
    }
}
