/*
 * Exposes privacy policy and terms URLs, read from the client config repository on every access
 * rather than stored.
 */
package com.velmeria.myveeva.shared.viewmodels.me

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import k2.ClientConfigRepository

@HiltViewModel
class PrivacySettingsViewModel @Inject constructor(
    private val clientConfigRepository: ClientConfigRepository
) : ViewModel() {

    val privacyPolicyUrl: String
        get() = clientConfigRepository.privacyPolicyUrl()
    val termsUrl: String
        get() = clientConfigRepository.termsUrl()
}
