/*
 * Keeps the registration flow's mutable state in plain properties and answers two queries: whether
 * the client config repository reports the feature as enabled, and whether both an email and a
 * token have been stored.
 */
package com.velmeria.myveeva.shared.viewmodels.registration

import androidx.lifecycle.ViewModel
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import k2.ClientConfigRepository
import w3.SourceType

@HiltViewModel
class RegistrationActivityViewModel @Inject constructor(
    private val clientConfigRepository: ClientConfigRepository
) : ViewModel() {

    var connectionAction: ConnectionAction? = null
    var registrationData: SourceType? = null
    var accepted: Boolean = false
    var email: String? = null
    var token: String? = null

    fun isFeatureEnabled(): Boolean {
        return clientConfigRepository.isEnabled()
    }

    fun hasCredentials(): Boolean {
        // An empty string still counts as present; only null is treated as missing.
        return email != null && token != null
    }
}
