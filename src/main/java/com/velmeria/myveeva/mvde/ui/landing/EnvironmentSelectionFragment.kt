/*
 * Shows a bottom-sheet dialog where the user picks an environment from a Compose list backed by
 * EnvironmentViewModel, then applies or cancels the choice. onCreateView inflates the data-bound
 * layout, passes this fragment as the click interface and builds the list; onViewCreated sizes the
 * sheet once the dialog is shown. onEnvironmentSelected applies the selection and then closes,
 * while onClose only closes. The parent DismissListener hears of a close at most once, guarded by
 * parentNotified.
 */
package com.velmeria.myveeva.mvde.ui.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velmeria.engage.R
import app.environment.list.environmentList
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.EnvironmentSelectionBinding
import app.ui.dialog.DismissListener
import app.environment.list.EnvironmentListListener
import app.environment.list.HiltLandingBottomSheet
import app.auth.LoggingService
import app.ui.ComposeViewHelper
import app.ui.DialogHelper
import app.viewmodel2.EnvironmentViewModel

@AndroidEntryPoint
class EnvironmentSelectionFragment : HiltLandingBottomSheet(), EnvironmentListListener {

    /**
     * Scoped to this fragment and shared by the data binding and the Compose list, so a picked
     * environment stays pending here until applySelectedEnvironment.
     */
    val viewModel: EnvironmentViewModel by viewModels()

    lateinit var binding: EnvironmentSelectionBinding
    /**
     * Assigned only inside the show listener, so reading it before the dialog is shown throws.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    companion object {
        const val TAG = "EnvironmentSelectionFragment"
        fun create() = EnvironmentSelectionFragment()
    }

//region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoggingService.info("Environment selection slide up shown")
        binding = EnvironmentSelectionBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the bound layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.environmentSelectionInterface = this
        binding.viewModel = viewModel

        setupViews()
        return binding.root
    }

    /**
     * Parent is notified here too, so a dismissal by back press or outside tap still reaches the
     * DismissListener; after onClose, or on a configuration change, it is not notified again.
     */
    override fun onDestroy() {
        // When activity is null, the check yields null, which is not true, so the parent is still
        // notified.
        if (activity?.isChangingConfigurations != true) notifyParentClosed()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Height is read when the dialog is shown because the view has been measured by then; in
        // onViewCreated it would still be zero.
        requireDialog().setOnShowListener { di ->
            // Custom configuration for this modal, based on the measured height of its content
            bottomSheetBehavior = (di as BottomSheetDialog).behavior
            val measuredHeight = requireView().measuredHeight
            DialogHelper.configureBottomSheet(requireContext(), bottomSheetBehavior, measuredHeight)
        }
    }

    /**
     * Makes the onClose-then-onDestroy sequence report the close only once.
     */
    private var parentNotified = false

    private fun notifyParentClosed() {
        if (parentNotified) return
        parentNotified = true
        (parentFragment as? DismissListener)?.onDismissed()
    }
//endregion

//region Interaction Handlers

    fun setupViews() {
        // Set the compose content
        ComposeViewHelper.setComposeContent(binding.environmentList) {
            // Retrieve the current environments and the selected environment from the ViewModel
            val environments by viewModel.clientEnvironments.observeAsState()
            // observeAsState recomposes on each LiveData change; the list is drawn only once
            // environments is non-null.
            val selectedEnvironment by viewModel.selectedEnvironment.observeAsState()

            // Compose UI
            environments?.let { externalEnvironmentList ->
                environmentList(
                    environments = externalEnvironmentList,
                    environment = selectedEnvironment,
                    selectEnvironment = viewModel::setSelectedEnvironment
                )
            }
        }

        binding.environmentHeader.setHeaderTitle(getString(R.string.environment))
    }

    override fun onEnvironmentSelected() {
        LoggingService.info("Environment Swap: Done tapped")
        // Applied before onClose so the new environment is set before the parent hears of the
        // dismissal.
        viewModel.applySelectedEnvironment()
        onClose()
    }

    override fun onClose() {
        LoggingService.info("Environment Swap: Cancel tapped")
        dismiss()
        // Notifies right away rather than waiting for onDestroy; the later onDestroy call is then
        // skipped by the flag.
        notifyParentClosed()
    }
//endregion
}
