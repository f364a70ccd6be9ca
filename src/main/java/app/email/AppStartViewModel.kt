/*
 * Each startup value is a plain mutable property with no validation or change notification, so
 * readers get whatever a caller last assigned. Only isConfigured reads through to the injected
 * config manager, and it does so on every access.
 */
package app.email

import androidx.lifecycle.ViewModel
import app.config.ConfigManager
import app.datetime.KeepAnnotation
import app.model2.FollowUpAction
import com.velmeria.engage.framework.core.data.model.DeeplinkInstructions
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the values gathered while the application starts, such as the pending connection action,
 * deeplink instructions and client credentials.
 */
@HiltViewModel
@KeepAnnotation
class AppStartViewModel @Inject constructor(private val clientConfigRepository: ConfigManager) :
    ViewModel() {
    var loggedIn = false
    var connectionAction: ConnectionAction? = null

    var deeplinkInstructions: DeeplinkInstructions? = null

    var introShown = false
    var email: String? = null
    var accessCode: String? = null
    var mode: DeeplinkTarget? = null
    var selectedTab: FollowUpAction? = null
    var clientId: String? = null
    var clientSecret: String? = null
    var ready = false

    /**
     * True only when both clientId and clientSecret are non-null. Empty strings still count as
     * present.
     */
    fun hasCredentials(): Boolean {
        return clientId != null && clientSecret != null
    }

    /**
     * Not cached: it is recomputed from the config manager's signup support flag on each read.
     */
    val isConfigured: Boolean
        get() {
            return clientConfigRepository.isSupportsSignup()
        }
}
