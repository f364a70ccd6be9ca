/*
 * Supplies a decrypt view model bound to one page type, obtained through the lifecycle
 * ViewModelProvider so the owner's store keeps a single instance and reuses it.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.belrozo.videobox.view.sip.voicemail.encryption.EncryptVoicemailPage.EncryptVoicemailPageType
import com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel.ZMEncryptVoicemailDecryptViewModel

class EncryptVoicemailDecryptViewModelFactory(
    private val pageType: EncryptVoicemailPageType
) : EncryptVoicemailViewModelFactory<ZMEncryptVoicemailDecryptViewModel> {

    override fun createViewModel(owner: ViewModelStoreOwner): ZMEncryptVoicemailDecryptViewModel {
        return ViewModelProvider(owner, this)[ZMEncryptVoicemailDecryptViewModel::class.java]
    }

    /**
     * Ignores modelClass and builds a new decrypt view model with pageType; the provider calls
     * this only when the store has no instance yet.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ZMEncryptVoicemailDecryptViewModel(pageType) as T
    }
}
