package com.velmeria.myveeva.shared.ui.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.chatui.HomeViewModel
import app.contacts4.PermissionChecker
import app.ui.ComposeViewHelper
import dagger.hilt.android.AndroidEntryPoint
import moreactions.AddContactsSuccessModalPopup
import moreactions.AddressBookModalContent
import moreactions.HiltBottomSheetBaseA

/**
 * Bottom-sheet modal that asks to add address book contacts, then shows a success popup once the
 * contact permission is granted. The flags come in through the arguments, the callbacks are set by
 * show, and the view model is the activity's.
 */
@AndroidEntryPoint
class AddressBookModal : HiltBottomSheetBaseA() {

    val shouldShowCheckmark: Boolean by lazy { requireArguments().getBoolean(ARG_SHOW_CHECKMARK) }
    val isCancelableWhenShown: Boolean by lazy { requireArguments().getBoolean(ARG_CANCELABLE_WHEN_SHOWN) }
    val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Set only by show and never saved to the arguments, so a modal recreated by the system keeps
     * these empty callbacks.
     */
    var onAddMyContacts: () -> Unit = {}
    var doOnDismiss: () -> Unit = {}

    /**
     * Runs the caller's dismiss callback before closing, so the caller reacts even though the
     * modal goes away.
     */
    private fun handleDismiss() {
        doOnDismiss()
        dismiss()
    }

    private fun enableCancelable() {
        setCancelable(true)
    }

    /**
     * Runs the add-contacts callback first, then closes. The success popup only appears if this
     * modal is shown again with the status at GRANTED.
     */
    private fun handleAddContacts() {
        onAddMyContacts()
        dismiss()
    }

    private fun dismissModal() {
        dismiss()
    }

    @Composable
    private fun Content() {
        val enableCancelable = ::enableCancelable
        val handleDismiss = ::handleDismiss
        val handleAddContacts = ::handleAddContacts
        val dismissModal = ::dismissModal

        // Reading bannerState through observeAsState recomposes this content each time the
        // permission status changes. Before the first value arrives it is null, so nothing is
        // drawn.
        val status = homeViewModel.bannerState.observeAsState().value

        // GRANTED shows the success popup; SHOW and DO_NOT_SHOW show the address book prompt
        when (status) {
            PermissionChecker.PermissionStatus.GRANTED -> {
                AddContactsSuccessModalPopup(
                    show = shouldShowCheckmark,
                    dismissAction = enableCancelable,
                    showDoneButtonView = handleDismiss,
                )
            }

            // SHOW and DO_NOT_SHOW share one prompt, and only SHOW uses the address book copy.
            PermissionChecker.PermissionStatus.SHOW, PermissionChecker.PermissionStatus.DO_NOT_SHOW -> {

                // Closing from the prompt skips doOnDismiss, which is only called from the success
                // popup.
                AddressBookModalContent(
                    hasPendingInvites = status != PermissionChecker.PermissionStatus.SHOW,
                    sendInviteOnClick = handleAddContacts,
                    onCancelClick = dismissModal
                )
            }

            else -> {
            }
        }
    }

    companion object {
        private const val ARG_SHOW_CHECKMARK = "shouldShowCheckmark"
        private const val ARG_CANCELABLE_WHEN_SHOWN = "isCancelableWhenShown"

        /**
         * doOnDismiss defaults to a no-op, so callers that don't care about dismissal can leave it
         * out.
         */
        fun show(
            fragmentManager: FragmentManager,
            shouldShowCheckmark: Boolean,
            isCancelableWhenShown: Boolean,
            onAddMyContacts: () -> Unit,
            doOnDismiss: () -> Unit = { },
        ) {
            val modal = AddressBookModal().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_SHOW_CHECKMARK, shouldShowCheckmark)
                    putBoolean(ARG_CANCELABLE_WHEN_SHOWN, isCancelableWhenShown)
                }
                this.onAddMyContacts = onAddMyContacts
                this.doOnDismiss = doOnDismiss
            }
            modal.show(fragmentManager, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This applies again each time the view is created. The success popup can turn it on later
        // through enableCancelable.
        isCancelable = isCancelableWhenShown
        return ComposeView(requireContext()).apply {
            ComposeViewHelper.setComposeContent(this) {
                this@AddressBookModal.Content()   // inside apply a bare Content() is ComposeView.Content, which recurses
            }
        }
    }
}
