/*
 * Declares a ViewModel factory that can also fetch its encryption view model from a given store
 * owner, typed to the page-bound model it produces.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel.factory

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.belrozo.videobox.view.sip.voicemail.encryption.EncryptVoicemailPage
import com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel.EncryptVoicemailViewModel

interface EncryptVoicemailViewModelFactory<T: EncryptVoicemailViewModel<out EncryptVoicemailPage>> : ViewModelProvider.Factory {
    fun createViewModel(owner: ViewModelStoreOwner): T
}
