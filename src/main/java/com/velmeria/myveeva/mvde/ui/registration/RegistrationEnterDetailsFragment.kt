/*
 * Shows a Compose form where a user enters first and last name while registering, and moves them
 * on to the communication consent step. Values passed in the fragment arguments seed the
 * fragment-scoped RegistrationDetailsViewModel in onViewCreated, and each text field edit is
 * posted back to it. The form's labels, field values and valid flag all come from that view model.
 * Its validationError trigger opens a blocking dialog. Its navigateNext trigger copies both names
 * into the activity-scoped AppStartViewModel and then navigates, so the next screen can still read
 * them after this fragment is gone.
 */
package com.velmeria.myveeva.mvde.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.engage.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint
import app.auth.LoggingService
import app.email.AppStartViewModel
import app.livedata.observeTrigger
import app.chat.search.pairWithColor
import app.contacts4.SystemIntents
import app.ui.KeyboardUtils
import app.ui.ComposeViewHelper
import androidx.compose.material.Scaffold
import app.viewmodel4.RegistrationDetailsViewModel
import registration.ui.HiltEnterDetailsConfigurableFragment
import registration.ui.SignUpHeader
import registration.ui.OnActionListener
import registration.ui.RegistrationEnterDetailsScreen

@AndroidEntryPoint
class RegistrationEnterDetailsFragment :
    HiltEnterDetailsConfigurableFragment<ConfigurableFragment.NoConfig>(),
    OnActionListener {

    /**
     * Scoped to the host activity, so it outlives this fragment and is shared with the other
     * registration screens.
     */
    private val detailsViewModel: AppStartViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so form state is kept only while this fragment instance exists.
     */
    val viewModel: RegistrationDetailsViewModel by viewModels { defaultViewModelProviderFactory }

    /**
     * Read on first access, which is in onViewCreated; it is null when there are no arguments or
     * no ARG_FIRST_NAME key, and then nothing is posted.
     */
    private val firstName: String? by lazy { arguments?.getString(ARG_FIRST_NAME) }

    private val lastName: String? by lazy { arguments?.getString(ARG_LAST_NAME) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        LoggingService.log("Registration enter details screen shown")
        return ComposeView(requireContext()).apply {
            ComposeViewHelper.setComposeContent(this) {
                // observeAsState yields null until each LiveData has a value, which is why these
                // are nullable.
                val profileValue: String? by viewModel.profileValue.observeAsState()
                val firstField: String? by viewModel.firstField.observeAsState()
                val secondField: String? by viewModel.secondField.observeAsState()
                val formValid: Boolean? by viewModel.formValid.observeAsState()

                Scaffold(
                    modifier = Modifier
                        .background(
                            brush = Brush.horizontalGradient(
                                R.color.color_primary.pairWithColor(0.0f),
                                R.color.color_primary_dark.pairWithColor(1.0f),
                            )
                        ),
                    topBar = {
                        SignUpHeader(
                            isDarkMode = false,
                            onBack = ::navigateBack,
                        )
                    },
                    content = {
                        RegistrationEnterDetailsScreen(
                            header = profileValue,
                            topNameLabel = viewModel.lastNameLabel,
                            firstNameValue = firstField,
                            onTopNameChange = {
                                // The first field holds the last name when the first name comes first
                                if (viewModel.firstNameFirst) {
                                    // The first field shows the last name when firstNameFirst is
                                    // set, so its edits go to lastName; the bottom field below
                                    // takes the other name.
                                    viewModel.lastName.postValue(it)
                                } else {
                                    // Otherwise the top field is the first name, and the bottom
                                    // field handler does the mirror-image routing.
                                    viewModel.firstName.postValue(it)
                                }
                            },
                            bottomNameLabel = viewModel.firstNameLabel,
                            lastNameValue = secondField,
                            onBottomNameChange = {
                                if (viewModel.firstNameFirst) {
                                    // With firstNameFirst set, the bottom field carries the first
                                    // name, the opposite of the top field.
                                    viewModel.firstName.postValue(it)
                                } else {
                                    viewModel.lastName.postValue(it)
                                }
                            },
                            valid = formValid ?: false,
                            termsAndPrivacy = viewModel.termsHtml,
                            onContinue = viewModel::onNextClicked,
                            onLinkClicked = { SystemIntents.openUrl(requireContext(), it) },
                            onHelp = ::onAction,
                        )
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set profile info
        firstName?.also {
            // postValue delivers on the main thread later, so the values are not yet readable
            // right after these calls.
            viewModel.firstName.postValue(it)
        }
        lastName?.also {
            viewModel.lastName.postValue(it)
        }
        observeViewModel()
    }

    /**
     * Precondition: the host must be a RegistrationActivity, or this cast throws
     * ClassCastException.
     */
    override fun onAction() {
        (activity as RegistrationActivity).sendSupportEmail()
    }

    private fun navigateBack() {
        // Goes through the dispatcher so any registered back callbacks run first, and the default
        // back handling runs only when none of them handle it.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so these observers follow the view's lifecycle rather than
        // the fragment's.
        viewModel.validationError.observeTrigger(viewLifecycleOwner, ::showMissingInfoDialog)
        viewModel.navigateNext.observeTrigger(viewLifecycleOwner) {
            // Save profile
            detailsViewModel.clientId = viewModel.firstName.value
            detailsViewModel.clientSecret = viewModel.lastName.value

            // on to Communication Consent
            navigateToCommunicationConsent()
        }
    }

    fun showMissingInfoDialog() {
        KeyboardUtils.hideKeyboard(requireContext(), requireView())

        // Not cancelable, so back presses and outside taps do not dismiss it; only the Close
        // button does.
        MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog)
            .setMessage(R.string.error_missing_info_detail)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.close_modal)) { dialog, _ ->
                // Close, stay on screen
                dialog.cancel()
            }
            .create().apply {
                // The title is set on the created dialog rather than on the builder, and before
                // show() is called.
                setTitle(getString(R.string.error_missing_info))
            }
            .show()
    }

    private fun navigateToCommunicationConsent() {
        // Go to Communication Consent

        KeyboardUtils.hideKeyboard(requireContext(), requireView())

        // Hides the keyboard first so it does not stay open over the next screen.
        findNavController().navigate(
            R.id.action_registrationEnterDetailsFragment_to_registrationCommunicationConsentFragment
        )
    }

    companion object {
        /**
         * Argument keys read by the lazy firstName and lastName properties; callers must use these
         * same strings when building the arguments Bundle.
         */
        const val ARG_FIRST_NAME = "first"
        const val ARG_LAST_NAME = "last"
    }
}
