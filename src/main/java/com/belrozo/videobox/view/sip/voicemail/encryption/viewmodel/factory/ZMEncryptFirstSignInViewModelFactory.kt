/*
 * Supplies ZMEncryptFirstSignInViewModel for one first-sign-in page through ViewModelProvider,
 * which stores one instance per owner and builds it with this factory.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.belrozo.videobox.view.sip.voicemail.encryption.EncryptVoicemailPage
import com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel.ZMEncryptFirstSignInViewModel

class ZMEncryptFirstSignInViewModelFactory(
    private val pageType: EncryptVoicemailPage.FirstSignInPage
) : EncryptVoicemailViewModelFactory<ZMEncryptFirstSignInViewModel> {

    override fun createViewModel(storeOwner: ViewModelStoreOwner): ZMEncryptFirstSignInViewModel {
        // Returns the owner's existing instance when present, so the page type given here applies
        // only on first creation.
        return ViewModelProvider(storeOwner, this)[ZMEncryptFirstSignInViewModel::class.java]
    }
    
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Always constructs the first-sign-in model from pageType, regardless of modelClass.
        return ZMEncryptFirstSignInViewModel(pageType) as T
    }
}
