/*
 * Supplies EncryptDetailViewModel for one detail page through the lifecycle ViewModelProvider, so
 * each store owner keeps and reuses a single instance.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.belrozo.videobox.view.sip.voicemail.encryption.EncryptVoicemailPage
import com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel.EncryptDetailViewModel

class EncryptDetailViewModelFactory(
    private val pageType: EncryptVoicemailPage.DetailPage
) : EncryptVoicemailViewModelFactory<EncryptDetailViewModel> {

    override fun createViewModel(storeOwner: ViewModelStoreOwner): EncryptDetailViewModel {
        // The provider calls create only when the owner has no stored instance yet. Later calls
        // return the stored model with its first page type.
        return ViewModelProvider(storeOwner, this)[EncryptDetailViewModel::class.java]
    }
    
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted; this factory always returns EncryptDetailViewModel cast to
        // T.
        return EncryptDetailViewModel(pageType) as T
    }
}
