/*
 * Privacy and settings screen that inflates a data-bound layout and binds the fragment itself as
 * the layout's variable, so taps in the layout reach the four AccountPageCallbacks overrides. Each
 * override logs a message, then opens the system notification settings, opens a URL read from the
 * view model, or navigates by deep link to account deletion.
 */
package com.velmeria.myveeva.shared.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth.LoggingService
import app.chatui.ToolbarConfig
import app.contacts4.SystemIntents
import app.databinding.PrivacyTermsBinding
import app.navigation.transitions.ScaleAnimation2
import app.navigation.transitions.navigateToUri
import app.profile.ClientConfigViewModel
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint
import ui.me.AccountPageCallbacks
import ui.me.HiltFragmentBase

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class PrivacySettingsFragment : HiltFragmentBase<ConfigurableFragment.NoConfig>(), AccountPageCallbacks {

	/**
	 * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var binding: PrivacyTermsBinding

	/**
	 * Scoped to this fragment and created lazily on first access.
	 */
	val viewModel: ClientConfigViewModel by viewModels()

	override fun createActionBarConfig(context: Context): ToolbarConfig {
		return ToolbarConfig(centerTitle = context.getString(R.string.privacySettingsTitle))
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		LoggingService.log("Privacy and Settings screen shown")

		binding = PrivacyTermsBinding.inflateIntoRoot(inflater, container, false)
		// The layout's click bindings call the callback methods on this fragment.
		binding.viewModel = this
		// Ties the binding's observers to the view lifecycle rather than the fragment's.
		binding.lifecycleOwner = viewLifecycleOwner
		return binding.root
	}

	override fun onBack() {
		LoggingService.log("Manage notifications button tapped")

		// Opens the system notification settings for this app
		val intent = Intent().apply {
			action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
			// This settings action needs the package extra to know which app's notification page
			// to show.
			putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
		}
		// requireContext throws IllegalStateException if the fragment is detached when tapped.
		requireContext().startActivity(intent)
	}

	override fun onDelete() {
		LoggingService.log("Privacy policy button tapped")
		// The URL is read from the view model at tap time, not cached at creation.
		SystemIntents.openUrl(requireContext(), viewModel.clientConfigText)
	}

	override fun onConfirm() {
		LoggingService.log("Terms of use button tapped")
		SystemIntents.openUrl(requireContext(), viewModel.clientConfigLabel)
	}

	override fun onCancel() {
		LoggingService.log("Delete Account button tapped")
		// Resolves the URI against the navigation graph and plays ScaleAnimation2 as the
		// transition.
		findNavController().navigateToUri("veevaengage://home/privacySettings/deleteAccount", ScaleAnimation2)
	}
}
