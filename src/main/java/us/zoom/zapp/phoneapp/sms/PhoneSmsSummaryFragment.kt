/*
 * Shows a bottom sheet whose view and lifecycle work are handed to a PhoneSmsSummaryUI created
 * when the fragment is built. The companion's show looks up a tag from ZappModules, asks
 * BaseBottomSheetFragment whether a sheet with that tag may be shown, and only then attaches a new
 * instance with the given arguments. When the view is created, the sheet opens collapsed with a
 * peek height tied to screen height, and the UI object gets the behavior and that collapsed state.
 */
package us.zoom.zapp.phoneapp.sms

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.module.data.types.ZmZappMsgType
import us.zoom.uicommon.fragment.BaseBottomSheetFragment
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.internal.ZappModules

public class PhoneSmsSummaryFragment public constructor() : BaseBottomSheetFragment() {
	private var summaryUI: PhoneSmsSummaryUI

	init {
		summaryUI = PhoneSmsSummaryUI(this, ZappAppInst.PT_INST)
	}

	public override fun onDestroyView() {
		super.onDestroyView()
		summaryUI.onDestroyView()
	}

	public override fun onGetContentView(inflater: LayoutInflater, container: ViewGroup?): View {
		return summaryUI.createView(inflater, container, null)
	}

	public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val behavior = getBehavior()
		if (behavior != null) {
			behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
			// Peek height is the screen height divided by 1.8, truncated; for a 2400 px tall
			// screen that gives 1333 px.
			behavior.setPeekHeight((resources.displayMetrics.heightPixels / 1.8).toInt())
			behavior.setSkipCollapsed(false)
		}
		setTopbar(false)
		// The behavior is passed on even when it is null, so the UI object must cope with a
		// missing behavior.
		summaryUI.setBottomSheetBehavior(getBehavior())
		// The UI is told of the collapsed state directly, because setting the state above does not
		// reach the UI object on its own.
		summaryUI.onBottomSheetStateChanged(BottomSheetBehavior.STATE_COLLAPSED)
	}

	public companion object {
		@JvmStatic
		public final fun show(manager: FragmentManager?, bundle: Bundle) {
			// With a null manager, nothing is shown and no fragment is created.
			val it = manager
			if (it != null) {
				val openContextClassName = ZappModules.getOpenContextClassName(ZmZappMsgType.OPEN_PHONE_APP_SMS_SUMMARY)
				// Passing null for allowExisted lets shouldShow decide based on the manager and
				// tag alone.
				if (Companion.canShowSheet(it, openContextClassName, null)) {
					val summaryFragment = PhoneSmsSummaryFragment()
					summaryFragment.setArguments(bundle)
					// showNow commits the transaction at once, so the fragment is attached under
					// the tag before show returns.
					summaryFragment.showNow(it, openContextClassName)
				}
			}
		}

		private final fun canShowSheet(manager: FragmentManager, tag: String, allowExisted: Bundle?): Boolean {
			return BaseBottomSheetFragment.shouldShow(manager, tag, allowExisted)
		}
	}
}
