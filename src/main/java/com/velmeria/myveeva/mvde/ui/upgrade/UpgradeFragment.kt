/*
 * Shows the required-update screen in Compose, driven by an activity-scoped UpgradeViewModel.
 * onCreate loads the view model from the host activity's intent before onCreateView observes its
 * title and subtitle. The screen's upgrade action hands the view model's upgradeUrl to the
 * injected UpgradeHandler and starts the upgrade bound to the view lifecycle owner.
 */
package com.velmeria.myveeva.mvde.ui.upgrade

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.velmeria.engage.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import upgrade.di.BaseConfigurableFragment
import upgrade.di.UpgradeHandler
import app.config2.HomeConfig
import dagger.hilt.android.AndroidEntryPoint
import app.upgrade2.UpgradeListener
import app.auth.LoggingService
import app.zoom.meeting.NetworkMonitorReceiver
import app.ui.ComposeViewHelper
import app.upgrade.UpgradeViewModel
import javax.inject.Inject

@AndroidEntryPoint
public class UpgradeFragment : BaseConfigurableFragment<ConfigurableFragment.NoConfig>(), NetworkMonitorReceiver.FragmentCallbacks, UpgradeListener {

	@Inject
	public lateinit var upgradeHandler: UpgradeHandler

	@Inject
	public lateinit var mvConfig: HomeConfig

	/**
	 * The view model is scoped to the activity, so it is shared with other fragments of the same
	 * activity and outlives this fragment.
	 */
	val viewModel: UpgradeViewModel by activityViewModels<UpgradeViewModel>()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		LoggingService.log("Requires update screen shown")
		val view = ComposeView(requireContext())
		ComposeViewHelper.setComposeContent(view) {
			// Each text starts as an empty string until its LiveData emits, so the screen can
			// first render with blank title and subtitle.
			val subtitleState = viewModel.subtitle.observeAsState("")
			val titleState = viewModel.title.observeAsState("")
			UpgradeScreens.UpgradeScreen(subtitleState.value, titleState.value, this::onUpgradeRequired)
		}
		return view
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val intent = requireActivity().intent
		viewModel.loadFromIntent(intent)
	}

	override fun onUpgradeRequired() {
		// The URL is set before startUpgrade so the handler holds the view model's current
		// upgradeUrl when the upgrade starts.
		upgradeHandler.setUpgradeUrl(viewModel.upgradeUrl)
		this.upgradeHandler.startUpgrade(requireContext(), requireActivity(), getViewLifecycleOwner())
	}

	override fun onConnectionChanged(connected: Boolean) {
		// Fails if the upgrade handler has not been injected
		this.upgradeHandler.javaClass
	}

	@Deprecated("Deprecated in Java")
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// The cast throws ClassCastException if the host is not an AppCompatActivity.
		val activity = getActivity() as AppCompatActivity
		// This colors the status bar with colorPrimaryDark and hides any action bar, so only the
		// composed screen shows.
		activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark))
		val actionBar = activity.getSupportActionBar()
		if (actionBar != null) {
			actionBar.hide()
		}
	}

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Fails if the upgrade handler has not been injected
		this.upgradeHandler.javaClass
		super.onActivityResult(requestCode, resultCode, data)
	}

	override fun onResume() {
		super.onResume()
		// Fails if the upgrade handler has not been injected
		this.upgradeHandler.javaClass
	}
}
