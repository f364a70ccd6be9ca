package app.chat4

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.auth.LoggingService
import app.chat.messages.AddressBookContact
import app.message.ChatMessage
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Events the chat framework publishes to the client (see [FrameworkConfig.publishFrameworkEvent]);
 * the client handles them in HomeEventHandler.
 */
sealed class UiEffect {
    /** Open [url] outside the app; [message] is the chat message it came from, if any. */
    data class ExternalLink(val url: String, val message: ChatMessage? = null) : UiEffect()

    /** Navigate inside the client app. */
    data class InternalLink(val destination: Destination) : UiEffect() {
        sealed class Destination {
            /** A person's profile; [message] is the shared-contact message it was opened from. */
            data class Profile(val person: Person, val message: ChatMessage? = null) : Destination()
            object Unspecified : Destination()
        }
    }

    data class Log2(val level: LoggingService.LogLevel, val message: String) : UiEffect()

    data class NonFatalError(val throwable: Throwable) : UiEffect()

    data class PhoneOrEmailTo(val isEmail: Boolean, val value: String, val context: Context) : UiEffect()

    data class SendAlert(
        val title: String,
        val message: String,
        val positiveButton: String,
        val context: Context,
    ) : UiEffect()

    /** Ask the client for address book contacts matching [search], posted into [results]. */
    data class SearchAddressBook(
        val search: String?,
        val results: MutableLiveData<List<AddressBookContact>>,
    ) : UiEffect()

    data class UnreadCountUpdated(val count: Int) : UiEffect()

    object NoOp : UiEffect()

    /** Ask whether push notifications may be shown; the client answers through [onResult]. */
    data class RequestPushNotificationDisplay(val onResult: (Boolean) -> Unit) : UiEffect()

    data class CheckCrmId(val crmAccountId: String?, val onResult: (Boolean) -> Unit) : UiEffect()

    data class ViewCrmAccount(val crmAccountId: String, val destination: AccountDestination) : UiEffect() {
        enum class AccountDestination { ACCOUNT_DETAILS }
    }
}
