/*
 * Shows a bottom-sheet dialog for entering a meeting ID and joining that meeting. show() packs a
 * Config into the fragment arguments, and onCreate reads it back and starts a network monitor that
 * reports connectivity to the activity-scoped EngageMeetingViewModel. onViewCreated seeds that
 * view model from the config. It then starts joining at once when an ID was supplied, or else
 * focuses the ID field. Joining shows a MeetingJoiningDialog and asks the view model to verify the
 * ID. The view model's success, error, alert and dismiss events then lead to a PIN join, a join
 * that ends on the home screen, or a dialog.
 */
package com.velmeria.myveeva.mvde.ui.meetings

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.auth.LoggingService
import app.clm.MeetingMode
import app.clm.RemoteClmJoiner
import app.contacts4.getParcelableFromBundle
import app.di3.MeetingJoiningDialog
import app.livedata.Trigger
import app.livedata.observeEvents
import app.livedata.observeTrigger
import app.meeting.EngageMeetingViewModel
import app.meeting.MeetingRefreshViewModel
import app.meetings.injection.AlertDialogHelper
import app.meetings.injection.MeetingsSlideUpFragmentBase
import app.navigation.ActivityNavigator2
import app.navigation2.NavigationCallbacks
import app.ui.DialogHelper
import app.ui.KeyboardUtils
import app.ui.contracts.Refreshable
import app.ui.databinding.MeetingsSlideUpBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.engage.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import app.zoom.meeting.NetworkMonitorReceiver
import javax.inject.Inject

/**
 * Bottom sheet for entering a meeting ID and joining the meeting.
 */
@AndroidEntryPoint
class MeetingsSlideUpFragment : MeetingsSlideUpFragmentBase(), Refreshable, NavigationCallbacks, NetworkMonitorReceiver.FragmentCallbacks {

    private val slideUpViewModel: MeetingRefreshViewModel by viewModels()
    /**
     * Scoped to the activity, so this state is shared with the host activity and any other
     * fragment there that requests the same view model.
     */
    private val meetingViewModel: EngageMeetingViewModel by activityViewModels()

    @Inject
    lateinit var activityNavigationActions: ActivityNavigator2

    @Inject
    lateinit var clmMeetingJoiner: RemoteClmJoiner

    private lateinit var binding: MeetingsSlideUpBinding
    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentConfig: Config
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    /**
     * Stays null until showJoinDialog runs, and dismissDialogWhenClosed does nothing while it is
     * null.
     */
    private var joinDialog: MeetingJoiningDialog? = null

    private lateinit var connectivityReceiver: NetworkMonitorReceiver

    /**
     * This sheet does not act on these callbacks, so they are no-ops that return Unit.
     */
    override fun onSignupDismissed() = Unit
    override fun onExploreMore() = Unit
    /**
     * Network readiness follows the connection state.
     */
    override fun onConnectionChanged(connected: Boolean) {
        meetingViewModel.setNetworkReady(connected)
    }

    override fun onModalClosed() = Unit

    @Parcelize
    class Config(
        val meetingId: String?,
        val password: String?
    ) : Parcelable

    companion object {
        const val TAG = "MeetingsSlideUpTag"

        fun show(
            meetingId: String?,
            password: String?,
            manager: FragmentManager
        ) {

            MeetingsSlideUpFragment().apply {
                // onCreate reads these arguments back under the key "FragmentConfig".
                arguments = ConfigurableFragment.buildArguments(
                    Config(meetingId, password)
                )
            }.show(manager, TAG)
        }

    }

    /**
     * Null and blank both count as no ID, so a meetingId of "  " gives false.
     */
    private val hasMeetingId: Boolean
        get() = !fragmentConfig.meetingId.isNullOrBlank()

    private fun dismissAndReset() {
        joinDialog?.dismiss()
        meetingViewModel.resetConnecting()
    }

    private fun joinMeetingAndDismiss() {
        // The sheet closes before joining. A null input returns without joining, while an empty
        // string is still passed on.
        dialog?.dismiss()
        val pin = meetingViewModel.meetingIdInput.value ?: return
        clmMeetingJoiner.joinWithPin(pin)
    }

    private fun navigateAfterJoin() {
        // The sheet is dismissed right after joinMeeting returns, whenever the home-launch
        // callback itself runs.
        meetingViewModel.joinMeeting { activityNavigationActions.launchHome() }
        dialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if there are no arguments or no Config under that key.
        fragmentConfig = arguments?.getParcelableFromBundle("FragmentConfig", Config::class)!!
        connectivityReceiver = NetworkMonitorReceiver(requireContext(), this)
        // Calling onReceive directly with a null intent runs the receiver once at creation, not
        // only when a broadcast arrives.
        connectivityReceiver.onReceive(requireContext(), null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LoggingService.info("Meeting Slide up modal shown")
        binding = MeetingsSlideUpBinding.inflate(inflater, container, false).apply {
            imeInterface = this@MeetingsSlideUpFragment
            meetingInterface = this@MeetingsSlideUpFragment
            viewModel = meetingViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        observeViewModel()
        return binding.root
    }

    override fun onDestroy() {
        requireActivity().currentFocus?.let { view ->
            KeyboardUtils.hideKeyboard(requireContext(), view)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before the branch below, whose join path reads meetingIdInput.
        meetingViewModel.initFromLink(fragmentConfig.meetingId, fragmentConfig.password)
        // This is deferred until the dialog is shown, so the bottom-sheet behavior and the view's
        // measured height are taken from the shown dialog.
        requireDialog().setOnShowListener(::configureBottomSheet)
        // An ID from the config starts the join at once. Without one, the ID field gets focus
        // after a delay.
        if (hasMeetingId) onSignupCompleted() else moveCursorToEndDelayed()
    }

    override fun onNavigateBack() = Unit

    override fun onEndMeeting() = Unit

    /**
     * This is also called from refresh. The join dialog is shown before verification starts, so
     * the dismiss event can find it.
     */
    override fun onSignupCompleted() {
        LoggingService.info("Clicked Join Meeting")
        // A null input becomes "" before it reaches loadMeeting.
        val pin = meetingViewModel.meetingIdInput.value.orEmpty()
        slideUpViewModel.loadMeeting(pin)
        meetingViewModel.ensureAppGuid()
        showJoinDialog()
        meetingViewModel.verifyMeetingIdAndPassword()
        hideKeyboard()
    }

    private fun showJoinDialog() {
        joinDialog = MeetingJoiningDialog.show(parentFragmentManager)
    }

    private fun observeViewModel() {
        meetingViewModel.joinSuccessEvent.observeTrigger(viewLifecycleOwner) { processJoinState() }
        meetingViewModel.errorMessageEvent.observeEvents(viewLifecycleOwner) { handleErrorMessage(it) }
        meetingViewModel.alertEvent.observeEvents(viewLifecycleOwner) { (title, message) ->
            handleAlertRequest(title to message)
        }
        // This is a plain observer, so dismissDialogWhenClosed consumes the trigger by hand.
        meetingViewModel.dismissEvent.observe(
            viewLifecycleOwner,
            FunctionObserver { trigger: Trigger -> dismissDialogWhenClosed(trigger) }
        )
    }

    private fun processJoinState() {
        // Any other mode leaves both the sheet and the join dialog open.
        when (meetingViewModel.getMeetingIdType()) {
            is MeetingMode.ShortMeetingId -> joinMeetingAndDismiss()
            is MeetingMode.EngageMeeting -> navigateAfterJoin()
            else -> {}
        }
    }

    private fun handleErrorMessage(message: String) {
        showErrorDialog(message)
    }

    private fun handleAlertRequest(alert: Pair<String?, String?>) {
        showAlertDialog(alert.first, alert.second)
    }

    private fun dismissDialogWhenClosed(shouldDismiss: Trigger) {
        // Because && short-circuits, a dismiss trigger that arrives before any join dialog exists
        // is not consumed.
        if (joinDialog != null && shouldDismiss.tryConsume()) {
            dismissAndReset()
        }
    }

    private fun configureBottomSheet(dialog: DialogInterface) {
        // The cast throws ClassCastException if the dialog is not a BottomSheetDialog.
        val slideUpModal = dialog as BottomSheetDialog
        bottomSheetBehavior = slideUpModal.behavior
        val height = requireView().measuredHeight
        DialogHelper.configureBottomSheet(requireContext(), bottomSheetBehavior, height)
    }

    fun moveCursorToEndDelayed() {
        // Waits 200 ms on the main looper before focusing the field.
        Handler(Looper.getMainLooper()).postDelayed(::moveCursorToEnd, 200)
    }

    private fun moveCursorToEnd() {
        val editText = binding.meetingIdField
        val length = editText.length()
        KeyboardUtils.focusEditText(editText)
        // The cursor goes after the last character, so for "12345" the length is 5 and the
        // selection is placed at 5.
        editText.setSelection(length)
    }

    private fun showAlertDialog(title: String?, message: String?) {
        // No alert is shown while the activity is finishing.
        if (requireActivity().isFinishing) return
        AlertDialogHelper.showAlertDialog(requireContext(), title, message)
    }

    private fun showErrorDialog(message: String) {
        // The dialog can be cancelled with back or by tapping outside, and its OK button also
        // cancels it.
        MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog)
            .setMessage(message)
            .setCancelable(true)
            .setNegativeButton(R.string.ok) { dialog: DialogInterface, which: Int ->
                dialog.cancel()
            }
            .create()
            .show()
    }

    private fun hideKeyboard() {
        requireActivity().currentFocus?.let {
            KeyboardUtils.hideKeyboard(requireContext(), it)
        }
    }

    override fun refresh() {
        // Runs the full join flow again, then hides the keyboard using the fragment's root view.
        onSignupCompleted()
        KeyboardUtils.hideKeyboard(requireContext(), requireView())
    }

    override fun onPromptCancelled() = Unit
}
