/*
 * Supplies ZMEncryptHistoryListViewModel for one history-list page by way of ViewModelProvider,
 * keeping a single stored instance for each owner.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.belrozo.videobox.view.sip.voicemail.encryption.EncryptVoicemailPage
import com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel.ZMEncryptHistoryListViewModel

class ZMEncryptHistoryListViewModelFactory(
    private val pageType: EncryptVoicemailPage.HistoryListPage
) : EncryptVoicemailViewModelFactory<ZMEncryptHistoryListViewModel> {

    override fun createViewModel(storeOwner: ViewModelStoreOwner): ZMEncryptHistoryListViewModel {
        // Only the first call for an owner reaches create; afterwards the stored history-list
        // model is returned unchanged.
        return ViewModelProvider(storeOwner, this)[ZMEncryptHistoryListViewModel::class.java]
    }
    
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Builds the history-list model from pageType and casts it to whatever T was asked for.
        return ZMEncryptHistoryListViewModel(pageType) as T
    }
}
