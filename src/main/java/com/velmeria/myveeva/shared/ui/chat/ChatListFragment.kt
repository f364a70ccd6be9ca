/*
 * Shows the chat list as a Compose screen inside a fragment, with a new-message dialog for finding
 * recipients, and can jump straight into one conversation when launched with a channel id or
 * member id argument. onCreate refreshes data and, if either argument is set, subscribes to the
 * chat list until it is fully loaded, then navigates to the match or shows an alert. onCreateView
 * builds the Compose tree from LiveData on ChatListViewModel, RecipientSearchViewModel and the
 * home view model, and routes clicks to navigation, system intents or the email invite flow. Rx
 * subscriptions live in two CompositeDisposables that are cleared in onDestroy; the load set is
 * also cleared after its first fully loaded result.
 */
package com.velmeria.myveeva.shared.ui.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth.LoggingService
import app.repository.CachedRepository
import app.chat.Chats
import app.chat.HiltFragmentBase
import app.chatui.ToolbarConfig
import com.velmeria.engage.framework.core.data.model.Channel2
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.connect.InviteFragment
import app.ui.components.ChatTabActionBar
import app.config2.HomeConfig
import app.contacts4.PermissionChecker
import app.contacts4.SystemIntents
import app.contactsearch.ChatListViewModel
import app.contactsearch.RecipientSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.datetime.toObservable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import app.chat.messages.AddressBook
import app.chat.messages.MessageSendingDialog
import app.modal.PushPromptPreferences
import app.navigation.transitions.ScaleAnimation2
import app.navigation.transitions.navigateToUri
import app.ui.ComposeViewHelper
import app.ui.DialogHelper

@AndroidEntryPoint
class ChatListFragment : HiltFragmentBase<ConfigurableFragment.NoConfig>() {
    // get optional arguments
    internal val channelId by lazy { arguments?.getString("CHANNEL_ID") }
    /**
     * Read from the arguments on first access only; this value is compared against member ids,
     * while channelId is compared against channel ids.
     */
    internal val channelPerson by lazy { arguments?.getString("CHANNEL_PERSON") }

    /**
     * Both view models are scoped to this fragment, so they survive configuration changes but not
     * removal of the fragment.
     */
    val chatViewModel by viewModels<ChatListViewModel>()
    internal val recipientSearchViewModel by viewModels<RecipientSearchViewModel>()

    @Inject
    lateinit var mvConfig: HomeConfig
    /**
     * sendDisposables holds email invite requests; loadDisposables holds only the one-shot lookup
     * started by loadChannels.
     */
    private val sendDisposables = CompositeDisposable()
    internal val loadDisposables = CompositeDisposable()
    @Inject
    lateinit var pushNotificationPermissions: PushPromptPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getHomeViewModel().observeConfigUpdates()
        getHomeViewModel().updateCurrentUser()
        chatViewModel.refreshChats()
        // The same contacts permission request runs again in onResume, so the state is rechecked
        // each time the screen returns to the foreground.
        recipientSearchViewModel.requestContactsPermission(requireActivity(), requireContext())
        // do we have a channel id or a channel person to open?
        if (
            (
                channelId.isNullOrEmpty() &&
                    channelPerson.isNullOrEmpty()
                    ).not()
        ) {
            // Runs when at least one argument is non-empty, e.g. channelId null and channelPerson
            // "p1" still triggers the lookup; with both null or empty nothing is opened.
            loadChannels()
        }
    }

    /** Loads the channel list so we can find
     * the single channel to open
     * */
    private fun loadChannels() {
        val disposable =
            chatViewModel
                .getChatListResult()
                .toObservable()
                .filter {
                    // Partial states are dropped so the search sees the complete list; otherwise a
                    // channel not yet loaded would wrongly raise the missing-channel alert.
                    it.state == CachedRepository.LoadState.FULLY_LOADED
                }.map {
                    it.data
                }
                .subscribe(
                    {
                        // first channel matching either the channel id or a member
                        val channel = it.find { channel ->
                            channel.id == channelId ||
                                channel.members.any { it.id == channelPerson }
                        }
                        // The first channel in list order wins, whether it matched by id or by
                        // having a member with the given id.
                        channel?.let {
                            openChannel(it)
                        } ?: run {
                            showChannelMissingAlert()
                        }
                        // Disposing after the first complete result stops later refreshes of the
                        // list from navigating again; the empty error handler means a failed load
                        // ends silently with no alert.
                        loadDisposables.clear()
                    },
                    { }
                )
        disposable.addTo(loadDisposables)
    }

    /**
     * The alert cannot be dismissed by tapping outside it.
     */
    internal fun showChannelMissingAlert() {
        DialogHelper.showAlertDialog(
            context = requireContext(),
            title = getString(R.string.chat_missing_channel_title),
            message = getString(R.string.chat_missing_channel_body),
            allowDismissOnOutsideTap = false
        )
    }

    internal fun openChannel(chatListItem: Channel2) {
        LoggingService.info("Chat list item selected")
        // The deep link carries only the channel id; the same URI pattern is used by
        // openNewMessage and sendNewMessage.
        findNavController().navigateToUri(
            "veevaengage://chat/messages/${chatListItem.id}",
            ScaleAnimation2
        )
    }

    /**
     * clear disposes any subscription still pending, so no callback can navigate or show a dialog
     * after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        sendDisposables.clear()
        loadDisposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation; PushPromptPreferences receives the CHAT_LIST request type
        // and the parent fragment manager.
        super.onViewCreated(view, savedInstanceState)
        // push notification permissions prompt
        pushNotificationPermissions.promptForRequest(
            PushPromptPreferences.PushPromptRequestType.CHAT_LIST,
            parentFragmentManager
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoggingService.info("Chat list screen shown")
        // Observation is tied to viewLifecycleOwner, and the callback uses postValue, which
        // LiveData accepts from any thread, to update emailValid.
        recipientSearchViewModel.observePermissionState(
            getHomeViewModel(),
            viewLifecycleOwner,
            {
                recipientSearchViewModel.emailValid.postValue(it)
            },
            parentFragmentManager
        )
        return ComposeView(
            requireContext()
        ).also {
            ComposeViewHelper.setComposeContent(
                view = it,
                content = {
                    val socialRequestState = getHomeViewModel().bannerState.observeAsState()
                    val listState = chatViewModel.getChatList().observeAsState()
                    val searchPressed = remember { mutableStateOf(false) }
                    val recipientsList = recipientSearchViewModel.recipients.observeAsState()
                    val addressBookEntries = recipientSearchViewModel.addressBookResults.observeAsState()
                    val isLoggedInHcp = (recipientSearchViewModel.currentPerson as? Person.HCP) != null
                    val showBanner = recipientSearchViewModel.showBanner.observeAsState()
                    val emailIsValid = recipientSearchViewModel.emailValid.observeAsState(initial = true)
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {
                        // Only HCP users get the icon; the click runs an empty search to fill the
                        // list and then sets searchPressed, which MessageSendingDialog reads.
                        ChatTabActionBar(
                            withIcon = isLoggedInHcp,
                            onButtonClick = {
                                recipientSearchViewModel.searchChatResources("", false)
                                searchPressed.value = true
                            }
                        )
                        // currentPersonOrNull is force-unwrapped, so composing this screen with no
                        // current person throws.
                        Chats(
                            chats = listState.value,
                            user = getHomeViewModel().currentPersonOrNull!!,
                            getHomeViewModel().userContext,
                            onChatClick = ChannelNavigationRef(this@ChatListFragment),
                            onClick = GoToAddConnectionRef(this@ChatListFragment)
                        )
                        // searchPressed is passed as mutable state, letting the dialog close
                        // itself by resetting it. Searches ask for address book matches only when
                        // the social permission is GRANTED, and the add-contacts row shows only
                        // for HCP users without that grant. emailIsValid starts as true, so
                        // addressBookEnabled stays false until the view model posts false.
                        MessageSendingDialog(
                            searchPressed,
                            dialogTitle = stringResource(R.string.chat_new_message_title),
                            search = {
                                recipientSearchViewModel.searchChatResources(it, socialRequestState.value == PermissionChecker.PermissionStatus.GRANTED)
                            },
                            recipients = recipientsList.value ?: emptyList(),
                            addressBook = AddressBook(
                                matches = addressBookEntries.value ?: emptyList(),
                                showAddContacts = isLoggedInHcp &&
                                    socialRequestState.value != PermissionChecker.PermissionStatus.GRANTED
                            ),
                            checkAddressBookContactEmail = { email, onValid, onInvalid -> recipientSearchViewModel.validateEmail(email.orEmpty(), onValid, onInvalid) },
                            emailStatus = recipientSearchViewModel.status,
                            emailRowClicked = EmailRowCheckRef(recipientSearchViewModel),
                            showInvalidEmailBanner = showBanner.value ?: false,
                            emailRowClickReset = EmailRowClickResetRef(recipientSearchViewModel),
                            addMyContactsClicked = {
                                recipientSearchViewModel.showPermissionPopup(getHomeViewModel(), parentFragmentManager, requireActivity(), requireContext())
                            },
                            message = null,
                            isForwarding = false,
                            currentUserId = recipientSearchViewModel.currentPerson.id,
                            addressBookEnabled = isLoggedInHcp && emailIsValid.value.not(),
                            onPersonSelected = {
                                it.channelId?.let {
                                    // A selected person with no channelId is ignored.
                                    openNewMessage(it)
                                }
                            },
                            sendViaEmail = { invitePerson, channelId, message ->
                                sendNewMessage(invitePerson, channelId, message)
                            },
                            onUrlClicked = { _, url, _ ->
                                SystemIntents.openUrl(requireContext(), url)
                            },
                            onEmailOrPhoneClicked = { isEmail, id, _ ->
                                if (isEmail) {
                                    // A single-address array is passed, so the email intent has
                                    // exactly one recipient.
                                    SystemIntents.sendEmail(requireContext(), arrayOf(id))
                                } else {
                                    // The same id is treated as a phone number when isEmail is
                                    // false.
                                    SystemIntents.dialNumber(requireContext(), id)
                                }
                            },
                            onRegLinkClick = { _, regLinkItem, _, _, _ ->
                                SystemIntents.openUrl(requireContext(), regLinkItem.url)
                            }

                        )
                    }
                }
            )
        }
    }

    /**
     * The invite result is moved to the main thread before the callbacks run, because they
     * navigate and show dialogs. On success the emitted value becomes the channel id in the deep
     * link.
     */
    fun sendNewMessage(invitePerson: String, channelId: String?, message: String) {
        val disposable = recipientSearchViewModel.requestEmailInvite(
            email = invitePerson,
            message = message
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                findNavController().navigateToUri(
                    "veevaengage://chat/messages/$it",
                    ScaleAnimation2
                )
                LoggingService.info("Successfully Sent New Message")
            },
            { throwable ->
                LoggingService.info("New Message Sending Failed")
                // channelId is passed when present, otherwise the email address; if mapInviteError
                // returns null, no dialog is shown.
                recipientSearchViewModel.mapInviteError(throwable, channelId ?: invitePerson)?.let {
                    DialogHelper.showAlertDialog(context = requireContext(), title = it.first, message = it.second)
                }
            }
        )
        // Kept in sendDisposables so onDestroy can dispose a request that is still in flight.
        disposable.addTo(sendDisposables)
    }

    /**
     * Used when a recipient picked in the dialog already has a channel, so no invite is sent.
     */
    fun openNewMessage(channelId: String) {
        LoggingService.info("Chat list item selected via new message button")
        findNavController().navigateToUri(
            "veevaengage://chat/messages/$channelId",
            ScaleAnimation2
        )
    }

    override fun onResume() {
        super.onResume()
        // Repeats the onCreate request so that a permission granted in system settings is picked
        // up when the user comes back.
        recipientSearchViewModel.requestContactsPermission(requireActivity(), requireContext())
    }

    /**
     * The toolbar is hidden; the screen's header comes from ChatTabActionBar in the Compose
     * content.
     */
    override fun createActionBarConfig(context: Context): ToolbarConfig {
        return ToolbarConfig(
            hidden = true
        )
    }

    // go to the invite screen to add a connection
    internal fun requestAddConnectionScreen() {
        LoggingService.info("Add connection button tapped")
        // Opens the invite screen with comingFromMeTab set to false, since the request starts from
        // the chat list and not the Me tab.
        findNavController().navigate(
            R.id.action_chat_list_to_invite,
            ConfigurableFragment.buildArguments(
                InviteFragment.Config(
                    comingFromMeTab = false
                )
            )
        )
    }
}
