/*
 * Shows a Compose invite screen where the user types an email to invite, shares an invite link
 * through the system chooser, or opens the list of sent invites. Typed text goes into the view
 * model's email LiveData, and sending submits it with ENTER_EMAIL as the contact source. Results
 * come back as one-off events observed on the view lifecycle: success opens SuccessModalFragment,
 * failure shows a cancelable alert. The sent-invite count comes from the home view model's invite
 * repository stream.
 */
package com.velmeria.myveeva.shared.ui.connect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.kotlin.addTo
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.AndroidEntryPoint
import app.datetime.ResourceProvider
import app.ui.connect.HiltGeneratedFragment
import app.ui.connect.SendInvite
import app.ui.connect.InviteListCallbacks
import app.chatui.ToolbarConfig
import app.livedata.observeEvents
import app.viewmodel.InviteViewModel
import app.auth.ContactSource
import app.auth.LoggingService
import app.auth.RepService
import app.config2.HomeConfig
import app.contacts4.KeyboardInsetHandler
import app.contacts4.productNameUnlocalized
import app.core.enums.EmailInviteInfo
import app.ui.KeyboardUtils
import app.ui.ComposeViewHelper
import origin.ExperienceType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class InviteFragment : HiltGeneratedFragment<InviteFragment.Config>(), InviteListCallbacks {
    @Inject
    lateinit var mvConfig: HomeConfig

    /**
     * Only an explicit true picks the me-tab title, so null and false both give invite_title.
     */
    @Parcelize class Config(
        val comingFromMeTab: Boolean?,
    ) : Parcelable

    private lateinit var composeWrapper: KeyboardInsetHandler
    /**
     * Must be assigned before onDismiss runs, because reading an unset lateinit property throws.
     */
    lateinit var inviteDialog: AlertDialog

    private val viewModel by viewModels<InviteViewModel>()
    @Inject lateinit var authState: AuthState
    @Inject lateinit var repService: RepService

    /**
     * Lives for the whole fragment instance, not its view, and is disposed once in onDestroy.
     */
    val disposables = CompositeDisposable()

    override fun createActionBarConfig(context: Context): ToolbarConfig {
        // The rep check decides the title, and for reps Config picks which of the two title
        // strings is used.
        return when{
            mvConfig.sessionStore.isRepUser() -> ToolbarConfig(centerTitle = context.getString(
                if(fragmentConfig.comingFromMeTab == true){ R.string.invite_title_from_me_tab}else{R.string.invite_title}
            ))
            // Non-rep users get no title, only the second toolbar text
            else -> ToolbarConfig(centerTitle = context.getString(R.string.invite_subtitle))
        }
    }

    fun shareInviteLink() {
        // With no current user name nothing is shared; otherwise that value becomes the whole
        // message body.
        val userNamePlusPromo = viewModel.getCurrentUserName() ?: return
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, ResourceProvider.getString(
                R.string.invite_email_subject,
                ExperienceType.Engage.productNameUnlocalized()))
            putExtra(Intent.EXTRA_TEXT, userNamePlusPromo)
        }
        // createChooser makes the system show the app picker every time instead of reusing a
        // default app.
        startActivity(Intent.createChooser(sendIntent, resources.getString(R.string.shared_menu_action_title)))
    }

    override fun onRefresh() {
        // The refresh subscription is kept in disposables, so it outlives view recreation until
        // onDestroy.
        getHomeViewModel().inviteRepository.refreshInvites().addTo(disposables)
    }

    override fun onDismiss() {
        inviteDialog.dismiss()
    }
    private fun goToPendingInvites(){
        findNavController().navigate(R.id.pending_invites)
    }

    private fun observeViewModel() {
        // The pair orders differ: inviteResult is (invite info, email), while errorDialog is
        // (title, message), hence the swap when calling showAlertDialog.
        viewModel.inviteResult.observeEvents(viewLifecycleOwner) { showInviteSheet(it.first, it.second) }
        viewModel.errorDialog.observeEvents(viewLifecycleOwner) { showAlertDialog(it.second, it.first) }
    }


    // --- Email Change
    private fun onEmailChange(email: String) {
        // postValue hands the value to the main thread later, and if several values are posted
        // before then, only the last reaches observeAsState.
        viewModel.email.postValue(email)
    }

    private fun sendInvite(){
        // The keyboard is hidden before submitting so it does not cover the result modal or alert.
        KeyboardUtils.hideKeyboard(requireContext(), requireView())
        viewModel.submitInvite(ContactSource.ENTER_EMAIL)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not again each time the view is recreated.
        viewModel.retryInvite()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoggingService.log("Invite screen shown")
        // Observers bind to viewLifecycleOwner, so registering them on every onCreateView does not
        // stack duplicates.
        observeViewModel()
        return ComposeView(requireContext()).apply {
            ComposeViewHelper.setComposeContent(this) {
                // remember keeps the same observable across recompositions, so subscribeAsState
                // does not resubscribe.
                val invitesStream = remember { getHomeViewModel().inviteRepository.invitesObservable }
                // Stays null until the first emission, giving a count of 0 and a disabled invite
                // row.
                val sentInvites by invitesStream.subscribeAsState(null)
                val email by viewModel.email.observeAsState("")
                val currentPerson = viewModel.getCurrentPerson()
                // Reps get the sent-invites row; it opens only once there are invites to list.
                SendInvite(
                    user = currentPerson,
                    showSentInvites = currentPerson is Person.Rep,
                    inviteEnabled = !sentInvites.isNullOrEmpty(),
                    inviteCount = sentInvites?.size ?: 0,
                    email = email,
                    onInviteClick = ::goToPendingInvites,
                    onDismissClick = ::sendInvite,
                    onCancelClick = ::shareInviteLink,
                    onEmailChange = ::onEmailChange
                )
            }
            val activity = getHomeActivity()
            // Created after the content is set and replaced on every view creation.
            composeWrapper = KeyboardInsetHandler(this, viewLifecycleOwner, activity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    private fun showAlertDialog(message: String?, title: String?){
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.Theme_Engage_Dialog)
            .setMessage(message)
            .setCancelable(true)
            .setNegativeButton(R.string.cancel) { di, _ ->
                di.cancel()
            }
        val dialog = builder.create()
        // The title is set on the created dialog, and a null title leaves it empty.
        dialog.setTitle(title)
        dialog.show()
    }
    private fun showInviteSheet(inviteInfo: EmailInviteInfo, email: String) {
        // Shown through parentFragmentManager, so the modal is not tied to this fragment's child
        // manager.
        SuccessModalFragment.show(parentFragmentManager, false, email, inviteInfo)
    }
}
