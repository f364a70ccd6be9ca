/*
 * Shows a sales rep's profile as Compose UI inside a Hilt-injected fragment and turns the user's
 * taps into view-model calls, system intents, dialogs and navigation. The rep is loaded in
 * onCreate, and the Compose tree observes the view model's LiveData, drawing nothing until
 * repState holds a rep. One-shot requests from the view model (email, call, schedule, chat, chat
 * error) are handled in observeLiveData, which onViewCreated starts so that they are tied to the
 * view lifecycle. The fragment also acts as ConnectionHandler and DisconnectDialogHost, so
 * connect, chat, notes and disconnect callbacks all run through the same view model and analytics
 * logging.
 */
package com.velmeria.myveeva.shared.ui.profiles

import app.display.ActionLogger
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.chat4.NavigationTarget
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.brands.BrandPageFragment
import app.auth.ContactRepository
import app.auth.LoggingService
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.AnalyticsEvent
import app.contacts4.SystemIntents
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.livedata.observeEvents
import app.livedata.observeTrigger
import app.model2.ConnectionStatus
import app.navigation.transitions.ScaleAnimation2
import app.navigation.transitions.navigateToUri
import app.datetime.ResourceProvider
import app.di.factories.ScheduleRepository
import app.ui.setComposeContent
import app.chatui.ToolbarConfig
import app.ui.profiles.ConnectionHandler
import ui.DisconnectDialogHost
import app.ui.profiles.HiltRepFragmentBase
import app.ui.profiles.Profile
import app.ui.profiles.ProfileRepContent
import app.contacts3.RepProfileViewModel2
import ui.webview.AuthWebviewDialogFragment

@AndroidEntryPoint
class ProfileRepFragment : HiltRepFragmentBase<ConfigurableFragment.NoConfig>(), ConnectionHandler, DisconnectDialogHost {

    @Inject
    lateinit var connectionService: ContactRepository

    @Inject
    lateinit var schedulingService: ScheduleRepository

    /**
     * Holds the open notes dialog so onConnected shows at most one at a time; clearNotesDialog
     * resets it to null.
     */
    private var notesDialog: DialogFragment? = null
    /**
     * A rep id argument is required: if it is missing, the first access throws a
     * NullPointerException, and onCreate is where that first access happens.
     */
    val repId: String by lazy { arguments?.getString(ARG_REP_ID)!! }
    /**
     * Used only for the view-profile analytics event, and falls back to "OTHER" when the caller
     * passed no origin.
     */
    private val navigatedFromValue: String by lazy {
        arguments?.getString(ARG_NAVIGATED_HERE_FROM) ?: "OTHER"
    }
    /**
     * Falls back to an empty string when no reference id was passed, and is only forwarded to
     * analytics.
     */
    private val refIdValue: String by lazy {
        arguments?.getString(ARG_REF_ID) ?: ""
    }

    val viewModel: RepProfileViewModel2 by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the view exists, so repState may already hold a value when the
        // Compose content first observes it.
        viewModel.loadRep(repId)
        ActionLogger.logViewProfile(repId, navigatedFromValue, refIdValue, viewModel.currentUserId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LoggingService.log("Rep profile screen shown")

        return ComposeView(requireContext()).apply {
            setComposeContent {
                // Each observeAsState gives a default so the UI has a value before the LiveData
                // first emits; repState has none, so rep stays null until it loads.
                val connectionStatus by viewModel.connectionState.observeAsState(ConnectionStatus.UNKNOWN)
                val rep by viewModel.repState.observeAsState()
                val inProgress by viewModel.inProgress.observeAsState(false)
                val people by viewModel.people.observeAsState(emptyList())
                val brands by viewModel.brands.observeAsState(emptyList())
                val canEmail by viewModel.canEmail.observeAsState(false)
                val canChat by viewModel.canChat.observeAsState(false)
                val canCall by viewModel.canCall.observeAsState(false)
                val repName by viewModel.repName.observeAsState("")

                // Nothing is rendered while rep is null, so every callback below can assume a
                // loaded rep.
                rep?.let { currentRep ->
                    val showConnectButton = getHomeViewModel().userContext.isHCPUser() && (canEmail || canChat)
                    val gradient = Brush.horizontalGradient(
                        0f to Color(currentRep.group.primaryColorArgb),
                        1f to Color(currentRep.group.secondaryColorArgb)
                    )
                    val groupText = currentRep.group.name
                    // Needs both the rep's own flag and the per-user chat setting from the view
                    // model.
                    val showChatButton = currentRep.canChat && viewModel.isChatEnabledForUser()
                    val showProfileShare = getHomeViewModel().userContext.isHCPUser() &&
                        !currentRep.profileShareLink.isNullOrBlank()
                    // remember keeps each handler instance across recompositions and rebuilds it
                    // only when its key changes, so the callbacks passed to Profile stay stable.
                    val onDisconnectClicked = remember(this@ProfileRepFragment) { DisconnectAction(this@ProfileRepFragment) }
                    val onAcceptClicked = remember(viewModel) { AcceptConnectionAction(viewModel) }
                    val onChatClicked = remember(this@ProfileRepFragment) { ChatClickAction(this@ProfileRepFragment) }
                    val onChatButtonClicked = remember(this@ProfileRepFragment) { ChatButtonAction(this@ProfileRepFragment) }
                    val onScheduleClicked = remember(viewModel) { ScheduleAction(viewModel) }
                    val onEmailClicked = remember(viewModel) { EmailAction(viewModel) }
                    val onCallClicked = remember(viewModel) { CallAction(viewModel) }
                    val onConnectClicked = remember(this@ProfileRepFragment) { { _: String -> onConnectTapped() } }
                    // Keyed on currentRep as well, so after repState emits a new rep the save and
                    // export lambdas act on that rep and not a stale one.
                    val onEditClicked = remember(this@ProfileRepFragment, currentRep) { { saveContact(currentRep) } }
                    val onExportClicked = remember(this@ProfileRepFragment, currentRep) { { shareContact(currentRep) } }
                    // A no-op, because this screen does nothing when a snackbar message is
                    // handled.
                    val onSnackBarMessageHandled = remember { {} }
                    Profile(
                        showConnectButton,
                        true,
                        currentRep,
                        currentRep.title,
                        gradient,
                        groupText,
                        connectionStatus,
                        showChatButton,
                        currentRep.canPing,
                        canCall,
                        canEmail,
                        canChat,
                        true,
                        inProgress,
                        showProfileShare,
                        false,
                        onConnectClicked,
                        onDisconnectClicked,
                        onAcceptClicked,
                        onChatClicked,
                        onChatButtonClicked,
                        onScheduleClicked,
                        onEmailClicked,
                        onCallClicked,
                        onEditClicked,
                        onExportClicked,
                        onSnackBarMessageHandled
                    ) {
                        val onSharedConnectionsClicked = remember(this@ProfileRepFragment) {
                            SharedConnectionsAction(this@ProfileRepFragment)
                        }
                        val onEditNotesClicked = remember(this@ProfileRepFragment) { EditNotesAction(this@ProfileRepFragment) }
                        val onBrandClicked = remember(this@ProfileRepFragment) { BrandClickAction(this@ProfileRepFragment) }
                        val onBrandLinkClicked = remember(this@ProfileRepFragment) {
                            { brand: Brand, link: RegLink -> openRegLink(brand, link, repId) }
                        }
                        val onBrandExternalUrlClicked = remember(this@ProfileRepFragment) { UrlClickAction(this@ProfileRepFragment) }
                        // Brand and shared-connection lists come from separate LiveData, which
                        // start out empty and fill in after loading.
                        ProfileRepContent(
                            true,
                            currentRep.isContact,
                            true,
                            viewModel.directAccess,
                            currentRep.notes,
                            people,
                            brands,
                            onSharedConnectionsClicked,
                            onEditNotesClicked,
                            onBrandClicked,
                            onBrandLinkClicked,
                            onBrandExternalUrlClicked
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached here and not in onCreate, because they use viewLifecycleOwner,
        // which only exists once the view has been created.
        observeLiveData()
    }

    /**
     * Avatar and group name are looked up by repId, so this depends on the same argument as the
     * rest of the screen.
     */
    override fun createActionBarConfig(context: Context): ToolbarConfig {
        return ToolbarConfig(
            elevation = 0f,
            customBackground = viewModel.getRepAvatar(repId),
            companyLogo = viewModel.getGroupNameForRep(repId),
        )
    }

    /**
     * Reports the click to the view model first, then navigates to the brand page with the brand
     * wrapped in that page's Config arguments.
     */
    fun navigateToBrand(brand: Brand) {
        viewModel.onBrandClick(brand)

        val args = ConfigurableFragment.buildArguments(
            BrandPageFragment.Config(brand)
        )
        findNavController().navigate(R.id.brandPage, args)
    }

    /**
     * Opens the link before reporting it, so the analytics call still runs even though the URL has
     * left the app.
     */
    fun openRegLink(brand: Brand, link: RegLink, repId: String) {
        SystemIntents.openUrl(requireContext(), link.url)
        viewModel.onRegulatoryLinkClick(brand, link.name, repId)
    }

    private fun saveContact(rep: Person.Rep) {
        // A contact with neither a phone number nor an email address is not saved and nothing is
        // logged; one of the two is enough to go ahead.
        if (rep.phone.isNullOrBlank() && rep.email.isNullOrBlank()) {
            return
        }

        ActionLogger.logAction(repId, AnalyticsEvent.CLICK_SAVE_CONTACT, null)
        SystemIntents.addContact(requireContext(), rep)
    }

    private fun shareContact(rep: Person.Rep) {
        ActionLogger.logAction(rep.id, AnalyticsEvent.CLICK_SHARE_CONTACT)
        ShareDbcModal.show(rep, parentFragmentManager)
    }

    fun openExternalLink(url: String) {
        LoggingService.log("Attempting to open external link in browser")

        val isWebUrl = url.startsWith("http://") || url.startsWith("https://")
        val uri = if (isWebUrl) Uri.parse(url) else Uri.parse("https://$url")

        Intent(Intent.ACTION_VIEW, uri).also {
            // If the fragment is not attached to an activity, activity is null and nothing is
            // launched.
            activity?.startActivity(it)
        }
    }

    private fun observeLiveData() {
        // Every new repState value invalidates the options menu so the toolbar is rebuilt for the
        // current rep.
        viewModel.repState.observe(viewLifecycleOwner, ChangeObserverAdapter { _ ->
            requireActivity().invalidateOptionsMenu()
        })

        // observeEvents delivers each email, call and schedule request to the matching handler
        // below.
        viewModel.emailRequests.observeEvents(viewLifecycleOwner) { email -> composeEmail(email) }
        viewModel.callRequests.observeEvents(viewLifecycleOwner) { phone -> dialPhone(phone) }
        viewModel.scheduleRequests.observeEvents(viewLifecycleOwner) { scheduler ->
            launchScheduler(scheduler)
        }
        viewModel.chatRequests.observeEvents(viewLifecycleOwner) { rep ->
            rep.channelId?.let { channelId ->
                getHomeViewModel().clientEvents.onNext(NavigationTarget.NavigateToChatThread(channelId))
            }
        }

        viewModel.chatErrorTrigger.observeTrigger(viewLifecycleOwner) {
            showToast()
        }
    }

    fun composeEmail(email: String) {
        ActionLogger.logAction(repId, AnalyticsEvent.CLICK_EMAIL)
        SystemIntents.sendEmail(requireContext(), arrayOf(email))
    }

    fun dialPhone(phone: String) {
        ActionLogger.logAction(repId, AnalyticsEvent.CLICK_PHONE)
        SystemIntents.dialNumber(requireContext(), phone)
    }

    fun showToast() {
        // The toast is launched in the view model's scope, and it still calls requireContext and
        // getString from the fragment.
        viewModel.viewModelScope.launch {
            Toast.makeText(
                requireContext(),
                getString(R.string.toastMessage),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The connect flow starts with logging, then the analytics event, then the view model call;
     * onReconnect reuses this same path.
     */
    fun onConnectTapped() {
        LoggingService.log("Profile page connect button tapped")
        ActionLogger.logAction(repId, AnalyticsEvent.CLICK_CONNECT)
        viewModel.onConnectClick()
    }

    /**
     * This handler runs the chat path, not an error path: it logs chat or ping for repId, then
     * hands the tap to the view model, whose reply comes back through chatRequests or
     * chatErrorTrigger.
     */
    override fun onError() {
        LoggingService.log("Profile page chat button tapped")
        viewModel.logChatOrPing(repId)
        viewModel.onChatClick()
    }

    override fun onConnected() {
        viewModel.logNoteClick(repId)
        // The dialog is shown only if none is open and a rep has loaded, and it is attached to the
        // activity's fragment manager under the tag "RepNotesDialog".
        viewModel.repState.value.let { rep ->
            if (notesDialog == null && rep != null) {
                notesDialog = RepNotesFragment.newInstance(rep, ResetDialogAction(this))
                notesDialog?.show(requireActivity().supportFragmentManager, "RepNotesDialog")
            }
        }
    }

    /**
     * Connecting again after a failure is the same as tapping connect.
     */
    override fun onReconnect() = onConnectTapped()

    /**
     * Must run when the notes dialog goes away, or the guard in onConnected blocks every later
     * attempt to open it.
     */
    fun clearNotesDialog() {
        notesDialog = null
    }

    /**
     * The endpoint from the view model is resolved to a URL by the scheduling service and shown in
     * a web-view dialog on the child fragment manager.
     */
    fun launchScheduler(endpoint: String) {
        LoggingService.log("Launching HCP initiated scheduler from rep profile")
        ActionLogger.logAction(repId, AnalyticsEvent.CLICK_SCHEDULE)
        val url = schedulingService.requestEndpoint(endpoint)
        AuthWebviewDialogFragment.newInstance(url, true)
            .show(childFragmentManager, "WebviewDialog")
    }

    /**
     * Tapping the connected state only logs and opens the confirmation dialog; the actual removal
     * happens in confirmDisconnect.
     */
    override fun onDisconnect() {
        LoggingService.log("Profile page disconnect button tapped")
        ActionLogger.logAction(repId, AnalyticsEvent.CLICK_CONNECTED)
        this.showDisconnectDialog(requireContext(), repId)
    }

    /**
     * Uses !! on repState, so this depends on the dialog only being reachable from UI that is
     * drawn once a rep has loaded.
     */
    override fun disconnectMessage(): String =
        ResourceProvider.getString(R.string.disconnectMessage, viewModel.repState.value!!.displayName)

    /**
     * Called after the user confirms; it logs against the id that was passed to
     * showDisconnectDialog and then asks the view model to disconnect.
     */
    override fun confirmDisconnect(id: String) {
        ActionLogger.logAction(id, AnalyticsEvent.CLICK_REMOVE_CONNECTION)
        viewModel.disconnectRep()
    }

    override fun disconnectTitle(): String = getString(R.string.disconnectTitle)

    override fun disconnectButtonText(): String = getString(R.string.disconnectButton)

    /**
     * Defers to DisconnectDialogHost's default implementation, naming that supertype explicitly.
     */
    override fun showDisconnectDialog(context: Context, id: String) {
        super<DisconnectDialogHost>.showDisconnectDialog(context, id)
    }

    fun onSharedConnectionsClick() {
        // Only a null list blocks navigation; an empty list still opens the shared-connections
        // screen for this rep through a deep link with a scale transition.
        if (viewModel.people.value == null) {
            LoggingService.log("Clicked on Shared Connections but rep or shared connections were null")
        } else {
            findNavController().navigateToUri(
                "veevaengage://home/sharedConnectionsRep/$repId",
                ScaleAnimation2
            )
        }
    }

    /**
     * Argument keys for the fragment's Bundle; callers must store values under these exact names,
     * or the lazy properties above read null.
     */
    companion object {
        private const val ARG_REP_ID = "repId"
        private const val ARG_NAVIGATED_HERE_FROM = "navigatedHereFrom"
        private const val ARG_REF_ID = "refId"
    }
}
