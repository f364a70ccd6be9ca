/*
 * Shows one HCP's profile in Compose, fed by HcpProfileViewModel's LiveData streams. onCreate
 * starts loading the HCP named by the hcpId argument, and onCreateView draws the profile once the
 * HCP has been emitted. The header actions call back into this fragment's public methods. Each one
 * logs the tap and then hands off to the view model (invite, disconnect), navigates (chat, office
 * details), or fetches a scheduling link over RxJava. That fetch's subscription lives in
 * disposables until onDestroy.
 */
package com.velmeria.myveeva.shared.ui.profiles

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvent
import app.auth.ContactRepository
import app.auth.ContactSource
import app.auth.LoggingService
import app.chatui.ToolbarConfig
import app.contacts.AppContactRepository
import app.contacts3.HcpProfileViewModel
import app.di.factories.ScheduleRepository
import app.display.ActionLogger
import app.model2.ConnectionStatus
import app.ui.profiles.HiltHcpFragmentBase
import app.ui.profiles.Profile
import app.ui.profiles.ProfileHCPContent
import app.ui.setComposeContent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import ui.webview.AuthWebviewDialogFragment
import javax.inject.Inject

/**
 * Profile of an HCP (rep-side use): header with connect, chat and schedule actions, then shared
 * connections and offices.
 */
@AndroidEntryPoint
class ProfileHCPFragment : HiltHcpFragmentBase<ConfigurableFragment.NoConfig>() {

    @Inject
    lateinit var connectionService: ContactRepository

    @Inject
    lateinit var contactRepository: AppContactRepository

    @Inject
    lateinit var schedulingService: ScheduleRepository

    /**
     * Holds the schedule-link subscription. It is cleared in onDestroy, not onDestroyView, so a
     * fetch can finish after the view is gone.
     */
    private val disposables = CompositeDisposable()

    /**
     * Throws on first access if the fragment was created without an HCP id.
     */
    val hcpId: String by lazy { arguments?.getString(ARG_HCP_ID)!! }

    /**
     * viewModels() scopes the view model to this fragment, so its loaded state outlives view
     * recreation and configuration changes.
     */
    val viewModel: HcpProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of hcpId, so a fragment created without that argument fails here,
        // during creation. Loading runs once per fragment instance, not on each view rebuild.
        viewModel.loadHcp(hcpId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LoggingService.log("HCP profile screen shown")
        return ComposeView(requireContext()).apply {
            setComposeContent {
                val hcp by viewModel.selectedHcp.observeAsState()
                // These defaults (UNKNOWN, false, empty lists) give the first composition values
                // before any LiveData emits. hcp has no default, so it starts null.
                val connectionStatus by viewModel.connectionStatus.observeAsState(ConnectionStatus.UNKNOWN)
                val inProgress by viewModel.inviteInProgress.observeAsState(false)
                val isConnected by viewModel.isConnected.observeAsState(false)
                val connections by viewModel.sharedConnections.observeAsState(emptyList())
                val hasOffices by viewModel.hasOffices.observeAsState(false)
                val offices by viewModel.offices.observeAsState(emptyList())

                // Nothing is drawn until the view model has emitted the HCP.
                hcp?.let { currentHcp ->
                    val onConnect = remember(this@ProfileHCPFragment) { OnConnectRef(this@ProfileHCPFragment) }
                    val onDisconnect = remember(this@ProfileHCPFragment) { OnDisconnectRef(this@ProfileHCPFragment) }
                    val onChat = remember(this@ProfileHCPFragment) { OnChatRef(this@ProfileHCPFragment) }
                    val onSchedule = remember(this@ProfileHCPFragment) { OnScheduleMeetingRef(this@ProfileHCPFragment) }
                    // Keyed on the view model, so the accept lambda is rebuilt only if a different
                    // view model is supplied.
                    val onAccept = remember(viewModel) { { viewModel.acceptInvite() } }
                    val goToOffice = remember(this@ProfileHCPFragment) { GoToOfficeDetailsRef(this@ProfileHCPFragment) }
                    // Chat is offered only when connected, scheduling only when the view model
                    // isn't read-only, and the accept option only when the status is
                    // INVITE_RECEIVED.
                    Profile(
                        isEngageConnect = false,
                        isSignedIn = true,
                        person = currentHcp,
                        title = currentHcp.specialty,
                        backgroundColorBrush = null,
                        systemOrgName = null,
                        currentConnectionState = connectionStatus,
                        canChat = isConnected,
                        canPing = false,
                        canScheduleMeeting = !viewModel.isReadOnly,
                        canEmail = false,
                        canCall = false,
                        canSave = false,
                        isConnectingLoading = inProgress,
                        canShare = false,
                        hasPendingInvite = connectionStatus == ConnectionStatus.INVITE_RECEIVED,
                        onConnect = onConnect,
                        onDisconnect = onDisconnect,
                        onAcceptConnection = onAccept,
                        onChat = onChat,
                        onPing = {},
                        onScheduleMeeting = onSchedule,
                        onEmail = {},
                        onCall = {},
                        onSave = {},
                        onShare = {},
                        onSignUp = {},
                    ) {
                        // Body below the header. The office section uses hasOffices, and tapping
                        // an office goes through goToOffice.
                        ProfileHCPContent(connections, hasOffices, offices, goToOffice)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending link fetch, so its callback won't run on a destroyed fragment.
        disposables.clear()
    }

    override fun createActionBarConfig(context: Context): ToolbarConfig = ToolbarConfig(elevation = 0f)

    fun onConnect(message: String) {
        LoggingService.log("HCP profile connect button tapped")
        ActionLogger.logAction(hcpId, AnalyticsEvent.CLICK_CONNECT)
        // The message comes from the header's connect action. The invite is tagged
        // HCP_PROFILE_CONNECT as its contact source.
        viewModel.sendInvite(message, ContactSource.HCP_PROFILE_CONNECT)
    }

    fun onDisconnect() {
        LoggingService.log("HCP profile disconnect button tapped")
        ActionLogger.logAction(hcpId, AnalyticsEvent.CLICK_CONNECTED)
        // The analytics event is already logged, but no dialog appears until the HCP has loaded.
        val name = viewModel.selectedHcp.value?.displayName ?: return
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.disconnectTitle)
            .setMessage(getString(R.string.disconnectMessage, name))
            .setPositiveButton(R.string.disconnectButton) { _, _ ->
                ActionLogger.logAction(hcpId, AnalyticsEvent.CLICK_REMOVE_CONNECTION)
                // Runs only on confirmation. The negative button just dismisses the dialog and
                // changes nothing.
                viewModel.disconnect()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    fun onChat() {
        LoggingService.log("HCP profile chat button tapped")
        ActionLogger.logAction(hcpId, AnalyticsEvent.CLICK_CHAT)
        // Returns silently when the HCP isn't loaded or has no channel id, after the tap has been
        // logged.
        val channelId = viewModel.selectedHcp.value?.channelId ?: return
        // Opens the chat through a deep-link URI resolved by the navigation graph, with the
        // channel id as the last path segment.
        findNavController().navigate(Uri.parse("veevaengage://chat/messages/$channelId"))
    }

    /**
     * Fetches the HCP's scheduling link and opens it in the authenticated web view.
     */
    fun onScheduleMeeting() {
        LoggingService.log("Launching scheduler from HCP profile")
        ActionLogger.logAction(hcpId, AnalyticsEvent.CLICK_SCHEDULE)
        // The result is handled on the main thread. The isAdded check skips the dialog if the
        // fragment was detached before the link arrived. A failed fetch is only logged, with
        // nothing shown to the user. The link goes through requestEndpoint before the web view
        // opens it.
        schedulingService.fetchScheduleLink(hcpId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ link ->
                if (isAdded) {
                    AuthWebviewDialogFragment.newInstance(schedulingService.requestEndpoint(link), true)
                        .show(childFragmentManager, "WebviewDialog")
                }
            }) { LoggingService.error("Failed to fetch HCP schedule link", it) }
            .addTo(disposables)
    }

    fun goToOfficeDetails(office: Office) {
        findNavController().navigate(
            R.id.officeDetailsFragment,
            Bundle().apply {
                // The office details screen gets the office id and the HCP id this screen was
                // opened for.
                putString("officeId", office.id)
                putString("previousHcpId", hcpId)
            }
        )
    }

    companion object {
        /**
         * Key that the lazy hcpId reads from the arguments bundle.
         */
        private const val ARG_HCP_ID = "hcpId"
    }
}
