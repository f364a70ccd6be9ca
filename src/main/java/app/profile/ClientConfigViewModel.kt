/*
 * Exposes two strings that are read from ConfigManager on every access: clientConfigText returns
 * the privacy URL and clientConfigLabel returns the terms URL.
 */
package app.profile

import androidx.lifecycle.ViewModel
import app.config.ConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClientConfigViewModel @Inject constructor(
    private val clientConfigRepository: ConfigManager
) : ViewModel() {

    val clientConfigText: String
        get() = clientConfigRepository.getPrivacyUrl()
    val clientConfigLabel: String
        get() = clientConfigRepository.getTermsUrl()
}
