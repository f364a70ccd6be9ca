/*
 * Shows a read-only, signed-out profile of a rep in a bottom sheet dialog, rendered with Compose
 * from a Person.Rep taken from the fragment arguments. onCreate logs the profile view with the
 * source and link arguments, onCreateView builds the action bar and profile and wires each button
 * to a handler, and onViewCreated sizes the sheet once the dialog shows. Chat, ping, schedule,
 * brand card and sign-up clicks all go through showFollowUp, which opens the registration flow
 * inside this sheet. Email, call, save, share and regulatory links start system intents or a share
 * modal directly. Both onClose and onDestroy notify a parent that implements DismissListener, and
 * the parentClosed flag makes sure that happens at most once.
 */
package com.velmeria.myveeva.mvde.ui.landing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.myveeva.mvde.ui.registration.RegistrationFragment
import com.velmeria.myveeva.shared.ui.profiles.ShareDbcModal
import app.analytics.AnalyticsEvent
import app.auth.LoggingService
import app.contacts.UserProfileRepository
import app.display.ActionLogger
import app.environment.list.HiltProfileRepBottomSheet
import app.environment.list.CloseListener
import app.model2.FollowUpAction
import app.model2.ConnectionStatus
import app.ui.DialogHelper
import app.ui.setComposeContent
import app.contacts4.SystemIntents
import app.contacts4.getParcelableFromBundle
import app.ui.dialog.DismissListener
import app.ui.profiles.Profile
import app.ui.profiles.ProfileRepContent
import app.ui.profiles.PublicDbcActionBar
import app.meeting.common.RoleLabels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileRepSignedOutFragment : HiltProfileRepBottomSheet(), CloseListener {
    /**
     * Read lazily on first access, which is onCreate. If there are no arguments or no value under
     * the key, this is null, so nothing is rendered and no view is logged.
     */
    val rep: Person.Rep? by lazy {
        arguments?.getParcelableFromBundle(REP_ARGUMENT_KEY, Person.Rep::class)
    }
    /**
     * This key is a string literal, not a companion constant. The value is passed on as inviteLink
     * when logging and as inviteUrl to registration, and it may be null.
     */
    val link: String? by lazy {
        arguments?.getString("LINK")
    }
    val source: String? by lazy {
        arguments?.getString(SOURCE_ARGUMENT_KEY)
    }
    /**
     * Assigned only in the show listener, so reading it before the dialog has shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    @Inject
    lateinit var profileRepository: UserProfileRepository

    companion object {
        const val SOURCE_ARGUMENT_KEY = "PublicDbcSource"
        const val PUBLIC_DBC_LINK_TAG = "PublicDbcLink"
        const val REP_ARGUMENT_KEY = "PUBLIC_DBC_REP"

        /**
         * Returns an instance with no arguments. Unless the caller sets a Bundle with
         * REP_ARGUMENT_KEY, rep stays null and the sheet is empty.
         */
        fun createFragment(): ProfileRepSignedOutFragment {
            return ProfileRepSignedOutFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the dialog is shown. The peek height is the view's measured height at
        // that moment, and requireView throws if the view has already been destroyed.
        requireDialog().setOnShowListener { dialog ->
            bottomSheetBehavior = (dialog as BottomSheetDialog).behavior
            val peekHeight = requireView().measuredHeight
            DialogHelper.configureBottomSheet(requireContext(), bottomSheetBehavior, peekHeight)
        }
    }

    /**
     * Both onClose and onDestroy call closeParentSheet; this flag keeps the parent from being
     * notified twice when one path follows the other.
     */
    private var parentClosed = false

    /**
     * The flag is set even when there is no parent or the parent isn't a DismissListener, so later
     * calls do nothing in either case.
     */
    private fun closeParentSheet() {
        if (parentClosed) return
        parentClosed = true
        (parentFragment as? DismissListener)?.onDismissed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setComposeContent {
                // With a null rep the composition is empty and the sheet shows no content.
                rep?.let { rep ->
                    Surface(modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
                        // The role label is only a fallback. A null title uses it, but an empty or
                        // blank title is still shown as it is.
                        val roleDisplayName = RoleLabels.titleForRole(rep.roleCategory)
                        val titleToDisplay = rep.title ?: roleDisplayName

                        // The signed-out flags are fixed here: the connect, disconnect and accept
                        // callbacks do nothing, and the state is UNKNOWN. canEmail and canCall
                        // check only for non-null, so a blank email still enables its button.
                        // canShare needs a non-blank share link, and canSave is always true, which
                        // leaves the final check to saveContact.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            //Action bar
                            PublicDbcActionBar(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(brush = rep.getAvatarBrush()),
                                avatarUrl = rep.group.photoUrl,
                                onClose = {
                                    onClose()
                                }
                            )

                            //Profile
                            Profile(
                                isEngageConnect = false,
                                isSignedIn = false,
                                person = rep,
                                title = titleToDisplay,
                                backgroundColorBrush = Brush.horizontalGradient(
                                    0.0f to Color(rep.group.primaryColorArgb),
                                    1.0f to Color(rep.group.secondaryColorArgb)
                                ),
                                systemOrgName = rep.group.name,  //Getting the name from the group
                                currentConnectionState = ConnectionStatus.UNKNOWN,
                                canChat = rep.canChat,
                                canPing = rep.canPing,
                                canScheduleMeeting = rep.hcpCanInitiateScheduling,
                                canEmail = rep.email != null,
                                canCall = rep.phone != null,
                                canSave = true,
                                isConnectingLoading = false,
                                canShare = !rep.profileShareLink.isNullOrBlank(),
                                hasPendingInvite = false,
                                onConnect = { },
                                onDisconnect = { },
                                onAcceptConnection = { },
                                onChat = { chatRep(rep) },
                                onPing = { pingRep(rep) },
                                onScheduleMeeting = { scheduleRep(rep) },
                                onEmail = { emailRep(rep.id, rep.email) },
                                onCall = { callRep(rep.id, rep.phone) },
                                onSave = { saveContact(rep) },
                                onShare = { shareContact(rep) },
                                onSignUp = { signUpToConnect(rep) },
                                content = {
                                    ProfileRepContent(
                                        hasOffices = false,
                                        showSharedConnections = false,
                                        isReadonly = true,
                                        showNoteOptions = false,
                                        notes = null,
                                        connections = emptyList(),
                                        brandList = rep.brands,
                                        onNavigateToSharedConnections = null,
                                        onEditNotes = { },
                                        brandClicked = { showBrandCard(rep, it) },
                                        regulatoryLinkClicked = { brand, regLink ->
                                            openRegulatoryLink(rep, brand, regLink)
                                        },
                                        onUrlClicked = UrlClickFunction(this@ProfileRepSignedOutFragment)
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on every creation, including re-creation after a configuration change, so the view may
     * be logged again then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rep?.let { rep ->
            ActionLogger.logViewProfile(userId = rep.id, actionDetail = source, inviteLink = link)
        }
    }

    override fun onDestroy() {
        // Closing the parent sheet before super.onDestroy means any teardown path (swipe, back,
        // onClose) also dismisses a parent that implements DismissListener; a parent that doesn't
        // is left alone, and so is the parent on a configuration change.
        if (activity?.isChangingConfigurations != true) closeParentSheet()
        super.onDestroy()
    }

    /* Action Handlers */
    fun chatRep(rep: Person.Rep) {
        // Chat, ping and schedule do not act on the rep here. Each logs its own click event and
        // opens registration, passing a FollowUpAction whose name records which button was
        // pressed.
        ActionLogger.logAction(rep.id, AnalyticsEvent.CLICK_CHAT)
        showFollowUp(rep, loginSource = FollowUpAction.PROFILE_CHAT)
    }

    fun pingRep(rep: Person.Rep) {
        ActionLogger.logAction(rep.id, AnalyticsEvent.CLICK_PING)
        showFollowUp(rep, loginSource = FollowUpAction.PROFILE_PING)
    }

    fun scheduleRep(rep: Person.Rep) {
        ActionLogger.logAction(rep.id, AnalyticsEvent.CLICK_SCHEDULE)
        showFollowUp(rep, loginSource = FollowUpAction.PROFILE_SCHEDULE)
    }

    fun emailRep(repId : String, email: String?) {
        // A null email skips both the log and the intent. A blank email still gets through.
        if (email != null) {
            ActionLogger.logAction(repId, AnalyticsEvent.CLICK_EMAIL)
            SystemIntents.sendEmail(
                context = requireContext(), to = arrayOf(email)
            )
        }
    }

    fun callRep(repId : String, phone: String?) {
        // Same rule as emailRep: a null phone does nothing, while a blank one still dials.
        if (phone != null) {
            ActionLogger.logAction(repId, AnalyticsEvent.CLICK_PHONE)
            SystemIntents.dialNumber(context = requireContext(), number = phone)
        }
    }

    fun showBrandCard(rep: Person.Rep, brand: Brand) {
        // The brand id is logged as the extra detail, but the click opens registration, not the
        // brand card itself.
        ActionLogger.logAction(rep.id, AnalyticsEvent.CLICK_BRAND_CARD, null, brand.id)
        showFollowUp(rep = rep, loginSource = FollowUpAction.PROFILE_BRAND_CARD)
    }

    fun openRegulatoryLink(rep: Person.Rep, brand: Brand, regLink: RegLink) {
        // The URL is opened first. If openUrl throws, neither the brand activity log nor the rep
        // analytics event below is written. Both logs use the same link id.
        SystemIntents.openUrl(requireContext(), regLink.url)
        val linkId = regLink.id
        brand.logBrandProfileActivity(
            actionCategory = Brand.ActionCategory.REP_PROFILE,
            actionType = Brand.ActionCategory.REGULATORY_LINK,
            referenceId = linkId
        )
        ActionLogger.logAction(rep.id, AnalyticsEvent.CLICK_REGULATORY_LINK, null, linkId)
    }

    fun signUpToConnect(rep: Person.Rep) {
        ActionLogger.logAction(rep.id, AnalyticsEvent.CLICK_SIGN_UP_TO_CONNECT)
        showFollowUp(rep, loginSource = FollowUpAction.PROFILE_SIGN_UP_TO_CONNECT)
    }

    fun shareContact(rep: Person.Rep) {
        ActionLogger.logAction(rep.id, AnalyticsEvent.CLICK_SHARE_CONTACT)
        // Uses parentFragmentManager, so the modal sits next to this sheet rather than inside it,
        // unlike the registration flow in showFollowUp.
        ShareDbcModal.show(rep = rep, fragmentManager = parentFragmentManager)
    }

    fun saveContact(rep: Person.Rep) {
        // Saving needs at least one non-blank phone or email. For example, a phone of "" and a
        // null email gives false, and nothing is logged or opened even though the save button is
        // always shown.
        val canBeSaved = !(rep.phone.isNullOrBlank() && rep.email.isNullOrBlank())
        if (canBeSaved) {
            ActionLogger.logAction(rep.id, AnalyticsEvent.CLICK_SAVE_CONTACT, null)
            SystemIntents.addContact(context = requireContext(), rep = rep)
        }
    }

    fun showFollowUp(rep: Person.Rep, loginSource: FollowUpAction) {
        // Added to childFragmentManager, so registration is owned by this sheet. The enum
        // constant's name is passed as the login source string, and the invite link may be null.
        RegistrationFragment.newInstance(
            childFragmentManager,
            null,
            loginSource.name,
            isFromPublicDbc = true,
            isFromMain = false,
            repCard = rep,
            inviteUrl = link,
        )

        LoggingService.log("Public dbc sign up screen shown")
    }

    internal fun openExternalUrl(url: String) {
        LoggingService.log("Attempting to open external link in browser")
        val isAbsolute = url.startsWith("http://") || url.startsWith("https://")
        val finalUri: Uri = if (isAbsolute) {
            Uri.parse(url)
        } else {
            Uri.parse("https://$url")
        }
        // startActivity throws ActivityNotFoundException when no installed app handles ACTION_VIEW
        // for the URI.
        requireActivity().startActivity(Intent(Intent.ACTION_VIEW, finalUri))
    }

    override fun onClose() {
        LoggingService.log("Splash screen shown from public dbc")
        // Dismisses this sheet, then the parent. onDestroy does not notify the parent again.
        dismiss()
        closeParentSheet()
    }
}
