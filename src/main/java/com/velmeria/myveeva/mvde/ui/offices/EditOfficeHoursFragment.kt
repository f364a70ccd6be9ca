/*
 * Edits one office's hours in a Compose dialog backed by OfficeHoursViewModel. onCreate reads the
 * office id from the arguments and asks the view model to load that office. onCreateView registers
 * a back-navigation check with HomeActivity, then builds a ComposeView that observes the view
 * model's hours and canSave LiveData and feeds them to OfficeHoursEditDialog. Edits go back
 * through updateOfficeHours, and a save pops the back stack once it succeeds. Whenever
 * viewModel.isSaving() is true, both back navigation and the dialog's close show a discard prompt,
 * and confirming that prompt calls clearSaving.
 */
package com.velmeria.myveeva.mvde.ui.offices

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import app.ui.ComposeViewHelper
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.DiscardDialogHelper
import app.display.OfficeHoursDisplayDay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import app.livedata.CombinedLiveData
import app.auth.LoggingService
import app.ui.contracts.LifecycleHost
import app.officehours.EditOfficeHoursFragmentBase
import app.officehours.OfficeHoursEditDialog
import app.chatui.ToolbarConfig
import app.office.di.OfficeHoursViewModel

/**
 * EditOfficeHoursFragment
 *
 * Lets the user edit the hours of an office with a Compose UI.
 */
@AndroidEntryPoint
class EditOfficeHoursFragment : EditOfficeHoursFragmentBase<ConfigurableFragment.NoConfig>() {

    /**
     * Link to our view model
     */
    val viewModel: OfficeHoursViewModel by viewModels()

    /**
     * List off all disposables so they can be cleared
     * in onDestroy()
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Extract officeId from bundled arguments
     */
    private val officeId: String? by lazy {
        // Lazy, so the arguments are read only on first access; the value is null when there are
        // no arguments or no "officeId" entry.
        readOfficeId(this)
    }

    override fun createActionBarConfig(context: Context): ToolbarConfig {
        return ToolbarConfig(hideBackButton = false)
    }
    /**
     * Called from onCreateView, so a new LifecycleHost using the current view's lifecycle owner is
     * added each time the view is created.
     */
    private fun registerBackHandler() {
        // Register with HomeActivity to intercept close/back events
        (requireActivity() as HomeActivity).addNavInterrupter(
            object : LifecycleHost {
                override val lifecycleOwner: LifecycleOwner = viewLifecycleOwner
                // This is a getter, so it runs on every read and checks isSaving() at that moment.
                // A read that finds it true also opens the discard dialog before returning false.
                override val isReady: Boolean get() {
                    return if (viewModel.isSaving()) {
                        confirmDiscard()
                        false // veto navigation; wait for discard confirmation
                    } else true
                }
            }
        )
    }

    /**
     * A discard dialog which can be used to ask if the
     * user really wants to discard their changes before
     * closing/creating a new fragment
     *
     * Calls discardEdits() if/when the user confirms
     */

    private fun confirmDiscard() = DiscardDialogHelper.showDiscardDialog(
        this,
        onDiscard = { discardEdits(this) }
    )

    /**
     * Load the office whose id came in the bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an id the method logs and returns before loadOffice. The Compose UI is still
        // built and shows whatever the view model's LiveData holds.
        if (officeId == null) {
            LoggingService.info("No officeId sent for edit office hours")
            return
        }
        viewModel.loadOffice(officeId!!)

    }

    /**
     * Render the fragment's UI content
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        registerBackHandler()
        return ComposeView(requireContext()).apply {
            ComposeViewHelper.setComposeContent(this) {
                renderOfficeHours(this@EditOfficeHoursFragment)
            }
        }
    }

    /**
     * clear() disposes any pending save subscription but leaves the container open for further
     * additions.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /**
     * These functions take the fragment as a parameter. They sit inside the class, so they can
     * reach its private members such as disposables and confirmDiscard.
     */
    companion object {

        // ---- Compose entry -------------------------------------------------------

        @Composable
        private fun renderOfficeHours(
            v: EditOfficeHoursFragment,
        ) {
            OfficeHoursContent(v)
        }

        // ---- Read inputs once -----------------------------------------------------
        private fun readOfficeId(f: EditOfficeHoursFragment) =
            f.arguments?.getString("officeId")

        // ---- State readers --------------------------------------------------------
        @Composable
        private fun unwrapHours(v: EditOfficeHoursFragment) =
            v.viewModel.officeHourDaysLiveData.observeAsState()
                .value // List<OfficeHoursDisplayDay>

        /**
         * The initial value of false keeps the save button disabled until canSave first emits.
         */
        @Composable
        private fun unwrapFirst(v: EditOfficeHoursFragment) =
            v.viewModel.canSave.observeAsState(
                false
            ).value // Boolean

        // ---- Event handlers -------------------------------------------------------
        private fun onSaveObserved(v: EditOfficeHoursFragment) {
            // Results are observed on the main thread, so popBackStack runs on the UI thread. On
            // error the message is only logged and the dialog stays open.
            v.viewModel.saveOfficeHours()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        v.findNavController().popBackStack()
                    },
                    { e -> LoggingService.info(e.message) }
                )
                .addTo(v.disposables)
        }

        /**
         * Every edited list from the dialog is forwarded here, so the view model holds the latest
         * edits.
         */
        private fun onHoursChanged(
            v: EditOfficeHoursFragment,
            hours: List<OfficeHoursDisplayDay>,
        ) {
            v.viewModel.updateOfficeHours(hours)
        }

        /**
         * Same rule as the isReady check, but triggered by the dialog's close action: if
         * isSaving() is true, ask before leaving; otherwise pop the back stack at once.
         */
        private fun onBackPressed(v: EditOfficeHoursFragment) {
            if (v.viewModel.isSaving()) {
                v.confirmDiscard()
            } else {
                v.findNavController().popBackStack()
            }
        }

        // ---- Called when the user confirms the discard dialog ---------------------
        private fun discardEdits(v: EditOfficeHoursFragment) {
            // This only resets the view model's state; it does not navigate away by itself.
            v.viewModel.clearSaving()
        }

        // ---- Content composable (UI thin) ----------------------------------------
        @androidx.compose.runtime.Composable
        private fun OfficeHoursContent(v: EditOfficeHoursFragment) {
            val hours = unwrapHours(v)
            // canSave is still null-checked when passed to the dialog, with false as the fallback.
            val canSave = unwrapFirst(v)

            // days can be null before officeHourDaysLiveData first emits, or when no office id was
            // given.
            OfficeHoursEditDialog(
                days = hours,
                daysUpdated = { onHoursChanged(v, it) },
                saveAndClose = { onSaveObserved(v) },
                close = { onBackPressed(v) },
                enabled = canSave ?: false,
            )
        }
    }
}
