/*
 * Supplies ZMEncryptActivityViewModel for one activity page via ViewModelProvider, which keeps one
 * instance per store owner and creates it lazily through this factory.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.belrozo.videobox.view.sip.voicemail.encryption.EncryptVoicemailPage
import com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel.ZMEncryptActivityViewModel

class ZMEncryptActivityViewModelFactory(
    private val pageType: EncryptVoicemailPage.ActivityPage
) : EncryptVoicemailViewModelFactory<ZMEncryptActivityViewModel> {

    override fun createViewModel(storeOwner: ViewModelStoreOwner): ZMEncryptActivityViewModel {
        // Once the owner holds an instance, this returns it, even if this factory carries a
        // different page.
        return ViewModelProvider(storeOwner, this)[ZMEncryptActivityViewModel::class.java]
    }
    
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds the activity view model from pageType.
        return ZMEncryptActivityViewModel(pageType) as T
    }
}
