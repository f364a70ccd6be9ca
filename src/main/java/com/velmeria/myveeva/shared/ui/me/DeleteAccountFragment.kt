/*
 * A Compose form in a Hilt fragment handles deleting the user's account. The page shows the email
 * from AccountViewModel and sends submissions and confirm clicks back to it. The view model
 * answers through one-shot trigger events. A valid email leads to a confirm dialog whose positive
 * button requests deletion, and an invalid one leads to a warning dialog. A confirm event goes
 * back, and a logout event logs out through the injected config's navigator and then finishes the
 * activity.
 */
package com.velmeria.myveeva.shared.ui.me

import ui.me.DeleteAccountHiltFragment
import ui.me.DeleteAccountPage
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import app.config2.HomeConfig
import app.ui.contracts.Refreshable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.contacts4.KeyboardInsetHandler
import app.livedata.observeTrigger
import app.auth.LoggingService
import app.profile.AccountViewModel
import app.chatui.ToolbarConfig
import app.ui.setComposeContent

@AndroidEntryPoint
class DeleteAccountFragment : DeleteAccountHiltFragment<ConfigurableFragment.NoConfig>(), Refreshable {

    @Inject
    lateinit var mvConfig: HomeConfig

    private val viewModel: AccountViewModel by viewModels()

    private var keyboardInsetHandler: KeyboardInsetHandler? = null

    /**
     * This is reached through Refreshable and only asks the view model to reload the profile; the
     * fragment keeps no state of its own to reset.
     */
    override fun refresh() {
        viewModel.loadProfile()
    }

    override fun createActionBarConfig(context: Context): ToolbarConfig {
        return ToolbarConfig(
            centerTitle = context.getString(R.string.delete_account_title)
        )
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed and
     * must be registered again for each new view, as onViewCreated does.
     */
    private fun observeViewModelEvents() {
        viewModel.confirmEvent.observeTrigger(viewLifecycleOwner) {
            goBack()
        }
        viewModel.validEmailEvent.observeTrigger(viewLifecycleOwner) {
            showConfirmDialog()
        }
        viewModel.invalidEmailEvent.observeTrigger(viewLifecycleOwner) {
            showFinalWarningDialog()
        }
        viewModel.logoutEvent.observeTrigger(viewLifecycleOwner) {
            logOutAndFinish()
        }
    }

    /**
     * Logging out runs first because it needs the fragment's context and NavController, which must
     * still be reachable before the activity finishes.
     */
    private fun logOutAndFinish() {
        val navigator = mvConfig.navigator
        navigator.onLogOut(requireContext(), findNavController(), true)
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoggingService.log("Delete account screen screen shown")
        return ComposeView(requireContext()).apply {
            setComposeContent {
                val email by viewModel.email.observeAsState()
                // Nothing is drawn while the email LiveData has no value, so the page appears only
                // once the view model has supplied an email.
                email?.let { value ->
                    Surface(Modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
                        DeleteAccountPage(
                            value,
                            { viewModel.submitEmail(it) },
                            viewModel::showConfirm
                        )
                    }
                }
            }
        }.also {
            // The handler is built from the finished ComposeView in also, after its content has
            // been set, and is bound to the view lifecycle and the home activity.
            keyboardInsetHandler = KeyboardInsetHandler(it, viewLifecycleOwner, getHomeActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The events are observed here rather than in onCreate because viewLifecycleOwner only
        // exists once a view has been created.
        observeViewModelEvents()
    }

    private fun goBack() {
        // This goes through the activity's back dispatcher, so any registered back callbacks run
        // just as they would for the system back button.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun showConfirmDialog() {
        val alertDialogBuilder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MyVelmeriaDialogWarning,
        )
        alertDialogBuilder
            .setMessage(R.string.delete_account_confirm_message)
            .setCancelable(false)
            .setPositiveButton(R.string.delete_account_confirm_positive) { dialog, _ ->
                dialog.cancel()
                // Deletion is requested only from this positive button, after the dialog has been
                // closed.
                viewModel.requestDeleteAccount()
            }
            .setNegativeButton(R.string.delete_account_confirm_negative) { dialog, _ ->
                dialog.cancel()
            }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setTitle(R.string.delete_account_confirm_title)
        alertDialog.show()
    }

    private fun showFinalWarningDialog() {
        val alertDialogBuilder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MyVelmeriaDialogError,
        )
        alertDialogBuilder
            .setMessage(R.string.delete_account_final_warning_message)
            .setCancelable(false)
            .setNegativeButton(R.string.delete_account_final_warning_dismiss) { dialog, _
                ->
                dialog.cancel()
            }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setTitle(R.string.delete_account_final_warning_title)
        alertDialog.show()
    }
}
