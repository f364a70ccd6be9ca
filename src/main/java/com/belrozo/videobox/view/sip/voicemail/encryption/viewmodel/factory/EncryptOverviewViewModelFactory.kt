/*
 * Supplies EncryptOverviewViewModel for one overview page, using itself as the ViewModelProvider
 * factory so the model outlives configuration changes of its owner.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.belrozo.videobox.view.sip.voicemail.encryption.EncryptVoicemailPage
import com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel.EncryptOverviewViewModel

class EncryptOverviewViewModelFactory(
    private val pageType: EncryptVoicemailPage.OverviewPage
) : EncryptVoicemailViewModelFactory<EncryptOverviewViewModel> {

    override fun createViewModel(storeOwner: ViewModelStoreOwner): EncryptOverviewViewModel {
        // Reuses the owner's stored instance when one exists, in which case pageType is not
        // applied again.
        return ViewModelProvider(storeOwner, this)[EncryptOverviewViewModel::class.java]
    }
    
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Builds the model from pageType whatever class is requested.
        return EncryptOverviewViewModel(pageType) as T
    }
}
