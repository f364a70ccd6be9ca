/*
 * Base fragment that applies a ToolbarConfig to the host activity's toolbar. onViewCreated calls
 * setUpActionBar, which gets the config from the subclass and passes it, together with the
 * activity-scoped HomeViewModel, to attach. attach acts only for the primary navigation fragment:
 * it first pushes the config into the view model's helper and then into HomeActivity. After a
 * pause, onResume applies the config again.
 */
package com.velmeria.myveeva.shared.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.chatui.HomeViewModel
import app.chatui.ToolbarConfig
import com.velmeria.myveeva.shared.HomeActivity

@StabilityInferred(parameters = 0)
abstract class ActionBarFragment<T: Parcelable>: ConfigurableFragment<T>() {
    companion object {
        fun attach(fragment: Fragment, actionBarConfig: ToolbarConfig, homeViewModel: HomeViewModel) {
            //  do not set up the action bar on non-primary fragments
            val parentFragmentManager =  fragment.parentFragmentManager
            // Other fragments under the same manager return here, so only the primary fragment
            // sets the toolbar.
            if (parentFragmentManager.primaryNavigationFragment != fragment) {
                Log.d("DEFAULT", "skip setting up action bar, not primary fragment")
                return
            }
            homeViewModel.helper.applyConfig(actionBarConfig)
            // The cast throws ClassCastException if the host activity is not a HomeActivity.
            val activity = fragment.requireActivity() as HomeActivity
            activity.setCustomToolbar(actionBarConfig.inflateCustomView, actionBarConfig.hideBackButton)
        }
    }

    protected abstract fun createActionBarConfig(context: Context): ToolbarConfig

    /**
     * activityViewModels gives every fragment of the same activity one shared HomeViewModel.
     */
    private val sharedHomeViewModel by activityViewModels<HomeViewModel>()

    private fun setUpActionBar() {
        attach(this, createActionBarConfig(requireContext()), getHomeViewModel())
    }

    @Suppress("unused")
    fun getHomeActivity(): HomeActivity? {
        return activity as? HomeActivity
    }

    @Suppress("unused")
    fun getHomeViewModel(): HomeViewModel {
        return sharedHomeViewModel
    }

    /**
     * Only onPause sets this flag, so the first onResume after onViewCreated does not apply the
     * config a second time.
     */
    private var paused = false
    override fun onPause() {
        super.onPause()
        paused = true
    }
    override fun onResume() {
        super.onResume()
        if (paused) {
            setUpActionBar()
            paused = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpActionBar()
    }
}
