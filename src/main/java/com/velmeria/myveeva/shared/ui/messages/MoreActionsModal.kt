/*
 * Shows a bottom sheet of actions for one person, drawn with Compose. show builds the fragment,
 * puts the person into its arguments as a Parcelable and assigns the callbacks, then adds it to
 * the fragment manager. onCreateView hosts Content in a ComposeView, and Content asks the
 * fragment-scoped ConnectionViewModel about that person before passing the answers and callbacks
 * to MoreActionsModalContent. The person is read lazily, so the arguments must be set before the
 * view is built.
 */
package com.velmeria.myveeva.shared.ui.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.contacts4.getParcelableFromBundle
import app.contactsearch.ConnectionViewModel
import app.ui.ComposeViewHelper
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.AndroidEntryPoint
import moreactions.HiltBottomSheetBaseC
import moreactions.MoreActionsModalContent

/**
 * Action sheet for another person, with options to schedule a meeting, call, view their profile,
 * or connect and disconnect. The person comes in through the arguments and the callbacks are set
 * by show.
 */
@AndroidEntryPoint
class MoreActionsModal : HiltBottomSheetBaseC() {

    /**
     * requireNotNull throws if the argument is missing or unreadable as a Person; after the first
     * read the value is cached for the fragment's life.
     */
    val otherPerson: Person by lazy { requireNotNull(requireArguments().getParcelableFromBundle(ARG_OTHER_PERSON, Person::class)) }

    /**
     * Set only by show and never saved to the arguments, so a modal recreated by the system keeps
     * these empty callbacks.
     */
    var onScheduleMeetingClicked: () -> Unit = {}
    /**
     * Receives the String that MoreActionsModalContent hands to its value action.
     */
    var onCallClicked: (String) -> Unit = {}
    var onViewProfileClicked: () -> Unit = {}
    var onDisconnectClicked: () -> Unit = {}
    var onConnectClicked: () -> Unit = {}

    /**
     * Scoped to this fragment, so each sheet gets its own instance rather than the activity's.
     */
    val personViewModel: ConnectionViewModel by viewModels()

    @Composable
    private fun Content() {
        // These calls are not remembered, so they run again on every recomposition of Content.
        val isRep = personViewModel.isRep(otherPerson)
        val repDetail = personViewModel.getRepDetail(otherPerson)
        val connectionState = personViewModel.getConnectionState(otherPerson)

        // isRep decides whether the schedule action is offered, and onDismiss lets the content
        // close the sheet itself.
        MoreActionsModalContent(
            showOptionalAction = isRep,
            actionValue = repDetail,
            connectionAction = connectionState,
            onOptionalActionClick = onScheduleMeetingClicked,
            onValueActionClick = onCallClicked,
            onDefaultActionClick = onViewProfileClicked,
            onDisconnectClick = onDisconnectClicked,
            onConnectClick = onConnectClicked,
            onDismiss = ::dismiss
        )
    }

    companion object {
        private const val ARG_OTHER_PERSON = "otherPerson"

        fun show(
            fragmentManager: FragmentManager,
            otherPerson: Person,
            onScheduleMeetingClicked: () -> Unit,
            onCallClicked: (String) -> Unit,
            onViewProfileClicked: () -> Unit,
            onDisconnectClicked: () -> Unit,
            onConnectClicked: () -> Unit,
        ) {
            val modal = MoreActionsModal().apply {
                arguments = Bundle().apply { putParcelable(ARG_OTHER_PERSON, otherPerson) }
                this.onScheduleMeetingClicked = onScheduleMeetingClicked
                this.onCallClicked = onCallClicked
                this.onViewProfileClicked = onViewProfileClicked
                this.onDisconnectClicked = onDisconnectClicked
                this.onConnectClicked = onConnectClicked
            }

            // The tag is null, so nothing stops a second call from stacking another sheet on top.
            modal.show(fragmentManager, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Cancelability is left as the base class sets it, unlike the address book sheet.
        return ComposeView(requireContext()).apply {
            ComposeViewHelper.setComposeContent(this) {
                this@MoreActionsModal.Content()
            }
        }
    }

}
