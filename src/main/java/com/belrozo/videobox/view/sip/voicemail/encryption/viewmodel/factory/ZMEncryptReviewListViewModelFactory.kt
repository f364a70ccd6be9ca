/*
 * Supplies ZMEncryptReviewListViewModel for one review-list page through ViewModelProvider, which
 * creates it once per store owner via this factory.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.belrozo.videobox.view.sip.voicemail.encryption.EncryptVoicemailPage
import com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel.ZMEncryptReviewListViewModel

class ZMEncryptReviewListViewModelFactory(
    private val pageType: EncryptVoicemailPage.ReviewListPage
) : EncryptVoicemailViewModelFactory<ZMEncryptReviewListViewModel> {

    override fun createViewModel(storeOwner: ViewModelStoreOwner): ZMEncryptReviewListViewModel {
        // Later calls on the same owner return the stored instance and do not read this factory's
        // pageType.
        return ViewModelProvider(storeOwner, this)[ZMEncryptReviewListViewModel::class.java]
    }
    
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always returns the review-list model built from pageType.
        return ZMEncryptReviewListViewModel(pageType) as T
    }
}
