/*
 * Shows one chat thread as a Compose screen and handles the actions around it: the header bar,
 * profile and brand-page navigation, scheduling webviews, the disconnect dialog and the
 * contacts-permission prompts. The channel id is fixed once, in onCreate. From there it feeds the
 * home view model's pending value, the chat view model and the composed MessageScreen; onDestroy
 * releases the pending value. Brand lookups and schedule-link fetches run as Rx subscriptions
 * collected in one CompositeDisposable. Their results come back as LiveData events or triggers,
 * and observeViewModels turns those into navigation or an error dialog. The home view model's
 * permission banner state decides whether the address book modal is shown and whether a prompt is
 * still pending.
 */
package com.velmeria.myveeva.shared.ui.messages

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvent
import app.analytics.ExperienceScreen
import app.auth.LoggingService
import app.auth.ContactSource
import app.chat2.ChatViewModel
import app.contactsearch.InviteViewModel
import app.di.factories.BrandRepository
import app.di.factories.ScheduleRepository
import app.engage.events.MessageScreen
import app.livedata.Event
import app.livedata.Trigger
import app.livedata.observeEvents
import app.livedata.observeTrigger
import app.livedata.postEvent
import app.livedata.postTrigger
import app.navigation.transitions.FadeAnimation
import app.navigation.transitions.SlideAnimation
import app.navigation.transitions.isCurrentDestination
import app.navigation.transitions.navigateToUri
import app.datetime.ResourceProvider
import app.chatui.ToolbarConfig
import app.ui.DialogHelper
import app.contacts4.PermissionChecker
import app.contacts4.SystemIntents
import app.display.ActionLogger
import app.ui.setComposeContent
import ui.webview.AuthWebviewDialogFragment
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.brands.BrandPageFragment
import com.velmeria.myveeva.shared.ui.chat.ChatListFragment
import com.velmeria.myveeva.shared.ui.general.WebviewDialogFragment
import com.velmeria.myveeva.shared.ui.profiles.ProfileHCPFragment
import com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import moreactions.HiltMessagesFragmentBase
import moreactions.ChatThreadActionBar
import ui.DisconnectDialogHost

/**
 * Hilt entry point whose Config supplies the fallback channel id; as DisconnectDialogHost it
 * provides the title, message, button text and confirm action for the dialog that interface shows.
 */
@AndroidEntryPoint
class MessagesFragment : HiltMessagesFragmentBase<MessagesFragment.Config>(), DisconnectDialogHost {

    /**
     * scheduleFromHeader only acts while this is null.
     */
    private var activeDialog: DialogFragment? = null
    /**
     * Holds the most recent webview dialog opened by launchHcpScheduler or showMeetingScheduling;
     * each new dialog replaces the reference.
     */
    private var webviewDialog: AuthWebviewDialogFragment? = null

    /**
     * The super<DisconnectDialogHost> qualifier picks the interface's implementation rather than
     * the base fragment's.
     */
    override fun showDisconnectDialog(context: Context, id: String) {
        super<DisconnectDialogHost>.showDisconnectDialog(context, id)
    }

    override fun disconnectTitle(): String = getString(R.string.disconnectTitle)

    /**
     * Uses the counterpart's display name, or an empty name if no current person has loaded yet.
     */
    override fun disconnectMessage(): String =
        ResourceProvider.getString(R.string.disconnectMessage, chatViewModel.currentPerson.value?.displayName.orEmpty())

    override fun disconnectButtonText(): String = getString(R.string.disconnectButton)

    /**
     * The id is used only for the analytics event; the view model decides which connection to
     * remove.
     */
    override fun confirmDisconnect(id: String) {
        ActionLogger.logAction(id, AnalyticsEvent.CLICK_REMOVE_CONNECTION)
        chatViewModel.disconnect()
    }

    @Inject
    lateinit var schedulingService: ScheduleRepository

    @Inject
    lateinit var brandPageService: BrandRepository

    // The argument wins over the configured channel
    private val channelId: String by lazy {
        // Lazy, so the id is resolved once on first use (onCreate) and stays the same for the
        // fragment's life, which keeps onCreate and onDestroy working on the same channel.
        arguments?.getString("channelId") ?: fragmentConfig.channelId
    }

    /**
     * Payload for navigateToBrandPage. The confirm-dialog path passes only the brand, while
     * loadBrandPage also fills resourceId and messageId.
     */
    data class BrandPageConfigHolder(
        val brand: Brand,
        val resourceId: String? = null,
        val messageId: String? = null
    )

    /**
     * Both view models are scoped to this fragment through viewModels().
     */
    val chatViewModel: ChatViewModel by viewModels()
    val brandViewModel: InviteViewModel by viewModels()

    /**
     * Collects the schedule-link and brand-fetch subscriptions so that onDestroy can cancel any
     * still pending.
     */
    private val disposables = CompositeDisposable()
    /**
     * Fired when a brand fetch fails; observeViewModels answers it with the error dialog.
     */
    private val loadingState = MutableLiveData<Trigger>()
    /**
     * A successful brand fetch is routed through this LiveData so the navigation runs in the
     * observer tied to the view lifecycle, not inside the Rx callback.
     */
    private val navigationRequests = MutableLiveData<Event<BrandPageConfigHolder>>()
    // Observed with a default of true; set to false once contacts permission is granted or the modal is dismissed
    private val permissionPromptPending = MutableLiveData<Boolean>()
    /**
     * Logs the brand activity, runs the caller's clear callback, then navigates with the brand
     * alone. The only caller passes this fragment as screen.
     */
    private fun clearSelectionsAndNavigateToBrand(
        brand: Brand,
        clearSelectionsOnNav: () -> Unit,
        screen: MessagesFragment
    ) {
        LoggingService.info("Clearing selections and navigating to brand page")
        brand.logBrandProfileActivity(
            Brand.ActionCategory.SAMPLES_SELECTOR,
            Brand.ActionCategory.BRAND_PROFILE,
            brand.id
        )
        clearSelectionsOnNav.invoke()
        screen.navigateToBrandPage(BrandPageConfigHolder(brand))
    }

    @Composable
    private fun RenderChatContent() {
        // Recomposes whenever the channel state changes; person and partial email below stay null
        // until that state first arrives.
        val chatScreenStatus by chatViewModel.getChannel(channelId).observeAsState()
        val contentInfo = chatViewModel.contentInfo.observeAsState().value

        // Throws if the home view model has no current person, so this screen requires a signed-in
        // user.
        val user = getHomeViewModel().currentPersonOrNull!!
        val person = chatScreenStatus?.findCounterpart(user)
        val calendly = chatScreenStatus?.partialEmail
        val permissionStatus = getHomeViewModel().bannerState.observeAsState()
        // The default of true treats the address book prompt as pending until some value is
        // posted.
        val displayAddressBookModal = permissionPromptPending.observeAsState(true)
        // The scaffold padding is passed to the message screen so its content is laid out below
        // the header bar.
        Scaffold(
            topBar = {
                RenderMessageHeader(person, calendly, contentInfo)
            }
        ) { scaffoldPadding ->
            RenderChatScaffold(
                displayAddressBookModal,
                permissionStatus,
                scaffoldPadding
            )
        }
    }

    @Composable
    private fun RenderMessageHeader(person: Person?, partialEmail : String?, contentInfo: ChatViewModel.ContentInfo?) {


        // The header's subtext is the signed-in user's id.
        val subtext = getHomeViewModel().currentUserId

        val inviteLabel = brandViewModel.getDisplayName(person)
        // The flags passed are: whether a partial email exists, whether the content is active
        // (false when unknown), and whether the invite shows. The callbacks are back, profile,
        // schedule and more actions.
        ChatThreadActionBar(
            subtext,
            person,
            inviteLabel,
            partialEmail != null,
            contentInfo?.isActive ?: false,
            brandViewModel.shouldShowInvite(person, partialEmail),
            { navigateToChatList() },
            ::onProfileClicked,
            ::scheduleFromHeader,
            ::showMoreActionsMenu
        )



    }

    private fun navigateToChatList() {
        val navController = findNavController()

        if (navController.isCurrentDestination(
                ChatListFragment::class.qualifiedName!!,
            )
        ) {
            // Opened from the chat list: `Up` pops the back stack
            navController.navigateUp()
        } else {
            // Not coming from the list, so the list is opened by deep link with a fade instead of
            // stepping back.
            navController.navigateToUri("veevaengage://chat/list", FadeAnimation)
        }
    }

    @Composable
    private fun RenderChatScaffold(
        openAddressBookModal: State<Boolean>,
        permissionStatus: State<PermissionChecker.PermissionStatus?>,
        scaffoldPadding: PaddingValues
    ) {
        MessageScreen(
            modifier = Modifier
                .padding(scaffoldPadding),
            channelId = channelId,
            navigateToAnotherChannel = {
                findNavController().navigateToUri("veevaengage://chat/messages/${it}", SlideAnimation)
            },
            showChannelNotFoundAlert = { brand, clearSelections ->
                promptBrandNavigation(brand, clearSelections)
            },
            showChannelNotFoundError = ::loadBrandPage,
            hideAddressBook = permissionStatus.value == PermissionChecker.PermissionStatus.GRANTED,
            allowToEmailSend = openAddressBookModal.value,
            onDismiss = ::checkContactsPermission
        )
    }

    private fun observeViewModels() {
        // Snapshot taken when the observer is registered. The captured variable keeps the last
        // seen status between callbacks. For example, SHOW then GRANTED: the values differ, so the
        // copy becomes GRANTED and the modal opens. Any later callback then posts false to the
        // pending flag.
        var permissionStateCopy: PermissionChecker.PermissionStatus? = getHomeViewModel().bannerState.value
        getHomeViewModel().bannerState.observe(viewLifecycleOwner) { permissionState ->
            // The modal is only triggered when the permission changes, not on the first value
            if (permissionStateCopy == null) {
                permissionStateCopy = permissionState
            }
            // Nothing is pending any more once permissions are granted
            if (permissionStateCopy == PermissionChecker.PermissionStatus.GRANTED) permissionPromptPending.postValue(
                false
            )
            if (permissionState != permissionStateCopy) {
                permissionStateCopy = permissionState
                if (permissionState == PermissionChecker.PermissionStatus.GRANTED) {
                    // Opened only on a change to GRANTED; closing it clears the pending flag.
                    AddressBookModal.show(
                        parentFragmentManager,
                        false,
                        false,
                        {},
                        doOnDismiss = {
                            markPermissionPromptDismissed()
                        })
                }
            }
        }
        // observeViewModels runs from onCreateView, so these observers are registered again with
        // each new view lifecycle.
        loadingState.observeTrigger(viewLifecycleOwner) {
            showErrorDialog()
        }

        navigationRequests.observeEvents(viewLifecycleOwner) {
            navigateToBrandPage(it)
        }


    }


    /**
     * postValue delivers the change on the main thread, so it can be called from any callback.
     */
    private fun markPermissionPromptDismissed() {
        permissionPromptPending.postValue(false)
    }
    /**
     * Cannot be dismissed by tapping outside; the user has to acknowledge it.
     */
    private fun showErrorDialog() {

        DialogHelper.showAlertDialog(
            requireContext(),
            titleId = R.string.unforeseen_error,
            messageId = R.string.error,
            allowDismissOnOutsideTap = false
        )
    }

    /**
     * Wraps the holder's fields in BrandPageFragment.Config and packs them as arguments for the
     * brand page destination.
     */
    fun navigateToBrandPage(config: BrandPageConfigHolder) {
        findNavController().navigate(
            R.id.brandPageFragment,
            ConfigurableFragment.buildArguments(
                BrandPageFragment.Config(config.brand, config.resourceId, config.messageId)
            )
        )
    }

    /**
     * The dialog cannot be cancelled, so the user must choose a button. Only the positive button
     * clears the selections and navigates; no action is passed for the negative one.
     */
    fun promptBrandNavigation(brand: Brand, clearSelectionsOnNav: () -> Unit) {
        LoggingService.info("Prompting user to navigate to the brand page")

        DialogHelper.showConfirmDialog(
            requireContext(),
            titleId = R.string.navigate_to_brand_title,
            messageId = R.string.navigate_to_brand_message,
            negativeId = R.string.cancel,
            positiveId = R.string.navigate_to_brand_confirm,
            setCancelable = false,
            onPositiveButtonClicked = {
                clearSelectionsAndNavigateToBrand(brand, clearSelectionsOnNav, this)
            }
        )
    }

    /**
     * Hidden because the Compose header draws its own action bar.
     */
    override fun createActionBarConfig(context: Context) = ToolbarConfig(hidden = true)

    fun getTitle(): String {
        // Throws if the current person has not loaded yet.
        val person = chatViewModel.currentPerson.value!!
        return ResourceProvider.getString(R.string.chat_with_name, person.displayName)
    }
    fun getMenuTitle() = getString(R.string.cancel)
    fun getSubtitle() = getString(R.string.messages)

    /**
     * actionId is ignored: every action marks the whole thread read.
     */
    fun onActionClicked(actionId: String) {
        chatViewModel.markAllRead()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Records this channel as the one on screen. onDestroy clears it only if it still holds
        // this id, so a thread that replaced it meanwhile keeps its value.
        getHomeViewModel().pendingValue.set(channelId)
        // The thread loads as the screen is created, not only once its content first composes.
        chatViewModel.setChannelId(channelId)

        // Checked at creation and again on every resume (for example, after returning from app
        // settings).
        requestContactsPermission()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoggingService.info("Chat screen shown")

        observeViewModels()

        // A fresh ComposeView is built for each view creation.
        return ComposeView(requireContext()).apply { setComposeContent { RenderChatContent() } }
    }

    override fun onResume() {
        super.onResume()

        requestContactsPermission()
    }

    override fun onDestroy() {
        // clear() cancels pending fetches, so their callbacks no longer reach a destroyed
        // fragment.
        disposables.clear()
        super.onDestroy()
        // Left, the thread's messages count as unread again.
        getHomeViewModel().pendingValue.compareAndSet(channelId, null)
    }

    private fun requestContactsPermission() {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        val activity = requireActivity() as HomeActivity
        activity.checkPermissionStatus(requireContext(), "android.permission.READ_CONTACTS")
    }

    /**
     * Records the chat-thread schedule source, builds the URL through requestEndpoint and shows
     * the auth webview. It passes true here, where showMeetingScheduling passes false; both use
     * the tag "WebviewDialog".
     */
    fun launchHcpScheduler(endpoint: String) {
        LoggingService.info("Launching HCP initiated scheduler from chat")
        chatViewModel.recordAction(ContactSource.CHAT_THREAD_SCHEDULE)
        val dialog = AuthWebviewDialogFragment.newInstance(schedulingService.requestEndpoint(endpoint), true)
        webviewDialog = dialog
        dialog.show(childFragmentManager, "WebviewDialog")
    }

    fun showMeetingScheduling(id: String) {
        LoggingService.info(
            "Showing meeting scheduling modal [" + WebviewDialogFragment.getWebViewVersion(requireContext()) + "]"
        )
        // On success the fetched URL opens in the auth webview; on failure a scheduling error
        // alert is shown instead.
        schedulingService.fetchScheduleLink(id)
            .subscribe({ url ->
                val dialog = AuthWebviewDialogFragment.newInstance(url, false)
                webviewDialog = dialog
                dialog.show(childFragmentManager, "WebviewDialog")
            }, {
                DialogHelper.showAlertDialog(
                    requireContext(),
                    messageId = R.string.scheduling_error
                )
            }).addTo(disposables)
    }

    /**
     * The click is logged for any current person, but a scheduler opens only for a Rep that has a
     * scheduling link. Everyone else gets no further action.
     */
    private fun scheduleFromMenu() {
        val person = chatViewModel.currentPerson.value
        if (person != null) {
            LoggingService.info("Schedule meeting clicked in more actions menu")
            ActionLogger.logActionWithDetail(
                person.id,
                AnalyticsEvent.CLICK_SCHEDULE,
                ExperienceScreen.CHAT_THREAD_HEADER_MENU
            )
            if (person is Person.Rep) {
                val endpoint = person.hcpInitiatedSchLink
                if (endpoint != null) {
                    launchHcpScheduler(endpoint)
                }
            }
        }
    }

    /**
     * Cases: an HCP user facing a Rep with a link logs the event and launches the scheduler. An
     * HCP user facing anyone else does nothing. A non-HCP user fetches a meeting link for the
     * person, with no event logged here.
     */
    private fun scheduleFromHeader() {
        val person = chatViewModel.currentPerson.value
        if (activeDialog == null && person != null) {
            if (brandViewModel.isHcpUser && person is Person.Rep) {
                val endpoint = person.hcpInitiatedSchLink
                if (endpoint != null) {
                    ActionLogger.logActionWithDetail(
                        person.id,
                        AnalyticsEvent.CLICK_SCHEDULE,
                        ExperienceScreen.CHAT_THREAD_HEADER
                    )
                    launchHcpScheduler(endpoint)
                    return
                }
            } else if (!brandViewModel.isHcpUser) {
                showMeetingScheduling(person.id)
            }
        }
    }

    fun openProfile(person: Person, chatActionDetail: String, messageId: String = "") {
        val navController = findNavController()
        // A profile is already showing: go back to it
        if (navController.isCurrentDestination(
                ProfileHCPFragment::class.qualifiedName!!,
                ProfileRepFragment::class.qualifiedName!!
            )
        ) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }
        if (person is Person.HCP) {
            findNavController().navigateToUri(
                "veevaengage://home/profileHCP/${person.id}?from=$chatActionDetail&ref=$messageId",
                SlideAnimation
            )
            return
        }
        if (person is Person.Rep) {
            findNavController().navigateToUri(
                "veevaengage://home/profileRep/${person.id}?from=$chatActionDetail&ref=$messageId",
                SlideAnimation
            )
        }
    }

    /**
     * Same as viewProfileClicked except for the source detail sent with the link.
     */
    private fun onProfileClicked() {
        LoggingService.info("User profile clicked from message header")
        val person = chatViewModel.currentPerson.value ?: return
        openProfile(person, "CHAT_THREAD_HEADER")
    }

    private fun viewProfileClicked() {
        LoggingService.info("User profile clicked from more actions menu")
        val person = chatViewModel.currentPerson.value ?: return
        openProfile(person, "CHAT_THREAD_HEADER_MENU")
    }

    /**
     * Logs the menu event, then shows the dialog; a confirmation later logs a second, separate
     * event in confirmDisconnect.
     */
    private fun onDisconnect() {
        LoggingService.info("More Action menu disconnect button tapped")
        val person = chatViewModel.currentPerson.value ?: return
        ActionLogger.logActionWithDetail(
            person.id,
            AnalyticsEvent.CLICK_REMOVE_CONNECTION_MENU,
            ExperienceScreen.CHAT_THREAD_HEADER_MENU
        )
        super<DisconnectDialogHost>.showDisconnectDialog(requireContext(), person.id)
    }

    fun onPhoneAction(phone: String) {
        // Without a loaded person, nothing is logged and nothing is dialed.
        val personId = chatViewModel.currentPerson.value?.id ?: return
        ActionLogger.logActionWithDetail(personId, AnalyticsEvent.CLICK_PHONE, ExperienceScreen.CHAT_THREAD_HEADER_MENU)
        chatViewModel.recordAction(ContactSource.CHAT_THREAD_PHONE)
        SystemIntents.dialNumber(requireContext(), phone)
    }

    private fun showMoreActionsMenu() {
        val person = chatViewModel.currentPerson.value ?: return
        // The connect action only records the contact source; it does not navigate.
        MoreActionsModal.show(
            parentFragmentManager,
            otherPerson = person,
            onScheduleMeetingClicked = ::scheduleFromMenu,
            onCallClicked = { phone ->
                onPhoneAction(phone)
            },
            onViewProfileClicked = ::viewProfileClicked,
            onDisconnectClicked = ::onDisconnect,
            onConnectClicked = {
                chatViewModel.recordAction(ContactSource.CHAT_THREAD_HEADER_MENU)
            }
        )
    }

    private fun checkContactsPermission() {
        // Acts on the banner value at call time. GRANTED, null and any other status show nothing.
        val permissionCheckerStatus = getHomeViewModel().bannerState.value

        when (permissionCheckerStatus) {
            PermissionChecker.PermissionStatus.DO_NOT_SHOW -> {
                //Requesting permission is not permitted. Displaying Modal explaining how to enable contact permission in settings
                LoggingService.info("READ_CONTACTS permission popup cannot be shown")
                AddressBookModal.show(
                    parentFragmentManager,
                    false,
                    true,
                    onAddMyContacts = {
                        SystemIntents.openAppSettings(requireContext())
                    })
            }

            PermissionChecker.PermissionStatus.SHOW -> {
                LoggingService.info("READ_CONTACTS permission has not been granted, showing modal")
                // Permission can still be asked for, so the modal's action requests READ_CONTACTS
                // with request code 101.
                AddressBookModal.show(
                    parentFragmentManager,
                    false,
                    true,
                    onAddMyContacts = {
                        requireActivity().requestPermissions(arrayOf("android.permission.READ_CONTACTS"), 101)
                    })
            }

            else -> {}
        }
    }

    /**
     * Fetches the brand by id, passing the forbidden and not-found status codes. On success it
     * posts a navigation event built from the fetched brand, not the argument, plus the given ids.
     * On failure it logs and fires the error trigger.
     */
    private fun loadBrandPage(brand: Brand, resourceId:String? = null, messageId : String? = null) {
        LoggingService.info("Attempting to navigate to brand page")

        brandPageService.getBrand(
            brand.id,
            arrayOf(HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_NOT_FOUND)
        )
            .subscribe({
                navigationRequests.postEvent(BrandPageConfigHolder(it.brand, resourceId, messageId))
            }, {
                LoggingService.info("Error Loading the brand", it)
                loadingState.postTrigger()
            }).addTo(disposables)
    }


    /**
     * Parcelable config holding the channel id used when no "channelId" argument is present.
     */
    @Parcelize
    class Config(val channelId: String) : Parcelable
}
