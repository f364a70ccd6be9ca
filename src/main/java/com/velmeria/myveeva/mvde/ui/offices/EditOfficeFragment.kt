/*
 * Hosts a Compose form that creates a new office or edits an existing one, with
 * OfficeEditViewModel holding all field state. The office id comes from the arguments and picks
 * the mode. onCreate hands it to the view model, and onCreateView binds the form's reads and
 * writes to view-model methods and LiveData. When the view model emits a saved office, edit mode
 * pops back and create mode deep-links to the new office's details. A navigation interrupter on
 * the home activity holds the user here while changes are unsaved and offers a discard dialog.
 */
package com.velmeria.myveeva.mvde.ui.offices

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint
import app.officehours.EditOfficeFragmentBase
import app.officehours.EditOffice
import app.livedata.observeEvents
import app.office.di.OfficeEditViewModel
import app.ui.dialog.DiscardDialogHelper
import app.auth.LoggingService
import app.contacts4.KeyboardInsetHandler
import app.navigation.transitions.FadeAnimation
import app.ui.ComposeViewHelper
import app.ui.contracts.LifecycleHost
import app.chatui.ToolbarConfig

@AndroidEntryPoint
class EditOfficeFragment : EditOfficeFragmentBase<ConfigurableFragment.NoConfig>() {

    private val viewModel: OfficeEditViewModel by viewModels()
    lateinit var composeHost: KeyboardInsetHandler

    /**
     * Read once, on first access. A missing argument yields null, which the toolbar title treats
     * as creating a new office.
     */
    private val officeId: String? by lazy {
        arguments?.getString("officeId")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the view model is set up for this office before the form
        // first observes its LiveData.
        viewModel.initForOffice(officeId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            ComposeViewHelper.setComposeContent(this) {
                // Both helpers register with viewLifecycleOwner, so the result observer and the
                // interrupter are tied to this view's lifecycle rather than the fragment's.
                observeCreatedOffice()
                registerBackHandler()

                val config by viewModel.configFlag.observeAsState()
                // The empty-string default keeps the button text non-null until the view model
                // emits a label.
                val saveLabel by viewModel.saveLabel.observeAsState("")
                val filteredTimeZoneLabels by viewModel.filteredTimeZoneLabels.observeAsState()
                val selectedTimeZone by viewModel.selectedTimeZone.observeAsState()
                EditOffice(
                    showPostalCode = config,
                    submitButtonText = saveLabel,
                    timeZones = filteredTimeZoneLabels,
                    timeZone = selectedTimeZone,
                    onTextChanged = ::wrappedOnTextChanged,
                    getState = viewModel::getFieldTextState,
                    getError = viewModel::getFieldError,
                    getValue = viewModel::getFieldValue,
                    shouldRequestFocus = viewModel::hasFieldError,
                    submit = viewModel::onSaveClicked,
                    setTimeZone = { viewModel.selectTimeZone(it) },
                    searchTimeZones = { viewModel.filterTimeZones(it) }
                )
            }
            // Kept in a lateinit field, so reading composeHost before onCreateView has run throws.
            composeHost = KeyboardInsetHandler(this, viewLifecycleOwner, getHomeActivity())
        }
    }

    override fun createActionBarConfig(context: Context): ToolbarConfig {
        return ToolbarConfig(
            centerTitle = if (officeId == null) getString(R.string.create_new_office)
            else getString(R.string.edit_office)
        )
    }

    private fun observeCreatedOffice() {
        viewModel.officeResult.observeEvents(viewLifecycleOwner) { office ->
            LoggingService.info("Office created/edited successfully, navigating to office details")
            // An existing office returns to the screen that opened the editor. Without an id (or
            // with an empty one), there is no prior details screen, so it navigates to the saved
            // office's details instead.
            if (!officeId.isNullOrEmpty())
                requireActivity().onBackPressedDispatcher.onBackPressed()
            else
                navigateToOfficeDetails(office)
        }
    }

    private fun navigateToOfficeDetails(office: Office) {
        // Popping up to officesFragment (not inclusive, as navigateToUri's pop is) removes this edit
        // screen from the back stack and keeps the list, so going back from the new office's details
        // returns to the office list.
        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri(Uri.parse("veevaengage://home/offices/" + office.id)).build(),
            navOptions { anim(FadeAnimation.animation); popUpTo(R.id.officesFragment) }
        )
    }

    /**
     * Resolves the view model's setter for the named field on every change and passes it the new
     * text.
     */
    private fun wrappedOnTextChanged(fieldName: String, value: String) {
        viewModel.getFieldSetter(fieldName).invoke(value)
    }

    // Blocks navigation while there are unsaved changes and asks the user to confirm leaving.
    private fun registerBackHandler() {
        (requireActivity() as HomeActivity).addNavInterrupter(
            object : LifecycleHost {
                // Tying the interrupter to the view lifecycle limits it to while this form's view
                // exists.
                override val lifecycleOwner: LifecycleOwner = viewLifecycleOwner

                // This getter has a side effect. Each read made while changes are unsaved opens
                // the discard dialog and reports not ready, which blocks the navigation. With no
                // unsaved changes it returns true and navigation proceeds.
                override val isReady: Boolean get() {
                    return if (viewModel.hasUnsavedChanges()) {
                        showExitConfirmation()
                        false
                    } else {
                        true
                    }
                }
            }
        )
    }

    private fun showExitConfirmation() {
        // Confirming discard only sets navigatingAway on the view model. This method does not
        // navigate itself.
        DiscardDialogHelper.showDiscardDialog(this) { viewModel.navigatingAway = true }
    }

}
