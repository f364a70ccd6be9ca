/*
 * Shows a full-screen dialog for editing the notes on one rep. onCreate reads a parcelled Config
 * from the arguments and has RepProfileViewModel load that rep. Once the view exists, the editor
 * is filled with the view model's current notes text, the cursor goes to its end and the keyboard
 * opens. When updateState fires, the fragment starts watching loading and closes as soon as
 * loading is or becomes false. Closing dismisses the dialog and runs the onDismiss callback, which
 * onDestroy also runs unless the activity is only changing configuration.
 */
package com.velmeria.myveeva.shared.ui.profiles

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.contacts4.getParcelableFromBundle
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import app.contacts3.RepProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NotesEditorBinding
import app.chatui.HomeViewModel
import kotlinx.parcelize.Parcelize
import app.livedata.observeTrigger
import app.auth.LoggingService
import app.ui.profiles.CloseListener
import app.ui.profiles.HiltNotesDialogFragmentBase
import app.ui.DialogHelper
import app.ui.KeyboardUtils

@AndroidEntryPoint
class RepNotesFragment : HiltNotesDialogFragmentBase(), CloseListener {

    val sharedViewModel: HomeViewModel by activityViewModels()
    val notesViewModel: RepProfileViewModel by viewModels()

    /**
     * Assigned in onCreate, so reading it before then throws because it is lateinit.
     */
    lateinit var fragmentConfig: Config
    /**
     * Set only by newInstance and never saved to the arguments, so a fragment recreated by the
     * system keeps this empty callback.
     */
    var onDismiss: () -> Unit = {}
    /**
     * Assigned in onCreateView and used by showNotesEditor, which runs after it.
     */
    lateinit var binding: NotesEditorBinding

    @Parcelize
    class Config(val rep: Person.Rep) : Parcelable

    companion object {

        const val TAG = "RepNotesDialog"

        /**
         * Create a Rep Notes dialog
         *
         * @param rep            The Rep to open
         */
        fun newInstance(rep: Person.Rep, onDismiss: () -> Unit): RepNotesFragment {
            val fragment = RepNotesFragment()
            // onCreate reads the Config back under the "FragmentConfig" key, so these arguments
            // must hold it there or onCreate throws.
            fragment.arguments = ConfigurableFragment.buildArguments(Config(rep))
            fragment.onDismiss = onDismiss
            return fragment
        }
    }

    init {
        // Set in the constructor so the style is already in place when onCreateDialog builds the
        // dialog without a frame.
        setStyle(STYLE_NO_FRAME, R.style.FULL_SCREEN_DIALOG_THEME_ID)
    }

    /**
     * If the fragment is no longer in the "loading" state, dismiss the dialog
     */
    private fun dismissIfHidden(isLoading: Boolean) {
        if (!isLoading) {
            onClose()
        }
    }

    /**
     * Close the dialog once loading has finished
     */
    private fun observeDismissRequest() {
        // LiveData hands a new observer its current value, so if loading is already false the
        // dialog closes at once. Each call adds one more observer.
        notesViewModel.loading.observe(viewLifecycleOwner, this::dismissIfHidden)
    }

    /**
     * Set up view model observers
     */
    private fun observeFragmentEvents() {

        // Once an update is triggered, watch for loading to finish
        notesViewModel.updateState.observeTrigger(viewLifecycleOwner) {
            observeDismissRequest()
        }
    }

    /**
     * Show the Notes Editor and request focus
     */
    private fun showNotesEditor() {
        val text = notesViewModel.notesInput.value
        // The cursor goes after the last character, for example 3 for "abc". A null value puts it
        // at 0.
        val cursorPosition = text?.length ?: 0

        binding.notesEntryField.apply {
            requestFocus()
            setText(text)
            setSelection(cursorPosition)

            KeyboardUtils.showKeyboard(requireContext(), this)
        }
    }

    /**
     * User has clicked on the cancel button - dismiss the dialog
     */
    override fun onClose() {
        LoggingService.debug("Rep notes cancel button tapped")
        dismiss()
        // Runs after dismiss(). onDestroy may run it once more.
        onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // The !! throws if the arguments are missing or hold no Config.
        fragmentConfig = args?.getParcelableFromBundle("FragmentConfig", Config::class)!!
        notesViewModel.loadRep(fragmentConfig.rep)
    }

    /**
     * ------------------------------------------------------
     * Dialog Lifecycle and UI functions
     * ------------------------------------------------------
     */

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Asks for the keyboard to stay visible while this dialog's window has focus.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LoggingService.debug("Samples modal shown")
        binding = NotesEditorBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.sample = this
            it.note = notesViewModel
            DialogHelper.installInsetsListener(it.root)
        }
        return binding.root
    }

    override fun onDestroy() {
        // isChangingConfigurations is true only during a rotation-style recreation, so the
        // callback is skipped then. A null activity still runs it.
        if (activity?.isChangingConfigurations != true) {
            onDismiss()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog's window exists, and stretches it to fill the screen in
        // both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are attached first, then the editor is filled and focused.
        observeFragmentEvents()
        showNotesEditor()
    }
}
