/*
 * Turns UI effects from the chat and home screens into Android actions. handleEvent sends each
 * UiEffect subtype to one handler, which then navigates by deep-link URI, opens a browser or
 * scheduling dialog, writes to Crashlytics, starts email or dial intents, fills address-book
 * suggestions, shows an alert or updates the bottom-bar badge. All handlers share the activity,
 * NavController, view model and navigation-bar reference given at construction.
 */
package app.config2

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import app.chat4.NavigationTarget
import app.chat4.UiEffect
import app.chatui.HomeViewModel
import app.contacts4.ContactSuggestions
import app.contacts4.SystemIntents
import app.datetime.KeepAnnotation
import app.datetime.ResourceProvider
import app.deeplink.DeepLink
import app.auth.LoggingService
import app.navigation.transitions.FadeAnimation
import app.navigation.transitions.navigateToUri
import app.ui.DialogHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.connect.InviteFragment
import java.util.concurrent.atomic.AtomicReference

/**
 * The navigation bar is read anew on each badge update, so it can be filled in later. A null
 * addressBookManager makes contact search do nothing.
 */
class HomeEventHandler(
    val activity: AppCompatActivity,
    val navController: NavController,
    val mvConfig: HomeConfig,
    val homeViewModel: HomeViewModel,
    val navigationView: AtomicReference<BottomNavigationView>,
    val addressBookManager: ContactSuggestions?,
) {

    @KeepAnnotation
    fun openProfile(event: UiEffect.InternalLink) {
        when (val destination = event.destination) {
            is UiEffect.InternalLink.Destination.Profile -> {
                val person = destination.person
                // Person has only the HCP and Rep cases here, and the label becomes part of the
                // path, as in profileHCP.
                val personType = when (person) {
                    is Person.HCP -> "HCP"
                    is Person.Rep -> "Rep"
                }

                val message = destination.message
                val uri = if (message == null) {
                    "veevaengage://home/profile$personType/${person.id}?from=CHAT_THREAD_HEADER&ref="
                } else {
                    "veevaengage://home/profile$personType/${person.id}?from=SHARED_CONTACT&ref=${message.id}"
                }
                navController.navigateToUri(uri, FadeAnimation)
            }

            is UiEffect.InternalLink.Destination.Unspecified -> {
                LoggingService.log("Add connection button tapped")
                // InviteFragment.Config(false) is packed into the fragment arguments through
                // ConfigurableFragment.buildArguments.
                navController.navigate(
                    R.id.inviteFragment, ConfigurableFragment.buildArguments(
                        InviteFragment.Config(false)
                    )
                )
            }
        }
    }

    @KeepAnnotation // can open navigate to a Chat
    fun openChatMessages(event: NavigationTarget) {
        when (event) {
            is NavigationTarget.NavigateToChatThread -> {
                val channelId = event.channelId
                val uri = "veevaengage://chat/messages/$channelId"
                navController.navigateToUri(uri, FadeAnimation)
            }
        }
    }

    /**
     * NoOp, CheckCrmId and ViewCrmAccount are ignored, and a push-display request is always
     * answered false.
     */
    fun handleEvent(event: UiEffect) {
        when (event) {
            is UiEffect.ExternalLink -> openUrl(event)
            is UiEffect.InternalLink -> openProfile(event)
            is UiEffect.Log2,
            -> logCrashlyticsMessage(event)

            is UiEffect.NonFatalError,
            -> handleError(event)

            is UiEffect.PhoneOrEmailTo -> handleResource(event)
            is UiEffect.SendAlert,
            -> handleMeetingAction(event)

            is UiEffect.SearchAddressBook,
            -> loadContacts(event)

            is UiEffect.UnreadCountUpdated,
            -> selectBottomTab(event)

            is UiEffect.NoOp -> Unit
            is UiEffect.RequestPushNotificationDisplay -> event.onResult(false)
            is UiEffect.CheckCrmId,
            is UiEffect.ViewCrmAccount,
            -> Unit
        }
    }

    /**
     * Open links in an external browser, unless [showWebviewIfNeeded] shows them in a dialog.
     */
    @KeepAnnotation
    fun openUrl(
        event: UiEffect.ExternalLink,
    ) {
        // The scheduling dialog is tried first; the browser opens only when it reports that
        // nothing was shown.
        if (!showWebviewIfNeeded(event.url)) {
            val url = event.url
            val isWhLink = url.startsWith("http://") || url.startsWith("https://")
            val uri = if (isWhLink) {
                Uri.parse(url)
            } else {
                Uri.parse("https://$url")
            }

            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
        }

        // This runs after either the dialog or the browser path, but only when the link came from
        // a message.
        event.message?.let { homeViewModel.handleMessageLink(it, event.url) }
    }

    @KeepAnnotation
    fun logCrashlyticsMessage(event: UiEffect.Log2) {
        val logMessage = event.message

        FirebaseCrashlytics.getInstance().log(logMessage)
    }

    @KeepAnnotation
    fun handleError(event: UiEffect.NonFatalError) {
        val throwable = event.throwable

        // The exception is recorded as non-fatal, and the user then gets a toast.
        FirebaseCrashlytics.getInstance().recordException(throwable)

        // The user only sees a generic error message
        val string = ResourceProvider.getString(R.string.GENERIC_ERROR_TEXT)

        postMessage(string)
    }

    @KeepAnnotation
    fun handleResource(event: UiEffect.PhoneOrEmailTo) {
        val value = event.value
        val context = event.context
        val isEmail = event.isEmail
        // isEmail chooses the intent; for email the value is the only recipient.
        if (isEmail) {
            LoggingService.log("Email Resource Tapped")
            SystemIntents.sendEmail(
                context, arrayOf(value)
            )
        } else {
            LoggingService.log("Phone Resource Tapped")
            SystemIntents.dialNumber(
                context, value
            )
        }
    }

    @KeepAnnotation
    fun loadContacts(event: UiEffect.SearchAddressBook) {
        val results = event.results
        val query = event.search

        // If there is no manager or suggest returns null, nothing is posted and observers keep the
        // old results. postValue may be called from any thread.
        addressBookManager?.suggest(query)?.run {
            results.postValue(this)
        }
    }

    @KeepAnnotation
    fun handleMeetingAction(event: UiEffect.SendAlert) {
        val alertTitle = event.title
        val alertMessage = event.message
        val context = event.context

        DialogHelper.showAlertDialog(
            context = context, title = alertTitle, message = alertMessage
        )
    }

    @KeepAnnotation
    fun selectBottomTab(event: UiEffect.UnreadCountUpdated) {
        // The update is skipped while no bar has been set.
        val bottomTab = navigationView.get() ?: return

        bottomTab.run {
            val badgeCount = event.count
            homeViewModel.updateNavBadge(activity, this, badgeCount)
        }
    }

    @KeepAnnotation
    fun showWebviewIfNeeded(url: String): Boolean {
        // Rep users always get false, so their links go to the browser.
        if (mvConfig.sessionStore.isRepUser()) return false
        // Checks for non-scheduling links
        if (DeepLink.parse(url) !is DeepLink.SchedulingLink) return false

        // A null dialog from the factory also falls back to the browser.
        val webDialog = homeViewModel.schedulingModalFactory.create(url) ?: return false
        webDialog.show(
            activity.supportFragmentManager, "WebviewDialog"
        )

        return true
    }

    @KeepAnnotation
    fun postMessage(message: String) {
        // The toast is posted to the main looper, so postMessage can be called from any thread.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }
}
