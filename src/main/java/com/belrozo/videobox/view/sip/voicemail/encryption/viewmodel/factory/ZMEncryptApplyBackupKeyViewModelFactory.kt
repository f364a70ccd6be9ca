/*
 * Supplies ZMEncryptApplyBackupKeyViewModel for one apply-backup-key page, routing creation
 * through ViewModelProvider so the owner keeps a single stored instance.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.belrozo.videobox.view.sip.voicemail.encryption.EncryptVoicemailPage
import com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel.ZMEncryptApplyBackupKeyViewModel

class ZMEncryptApplyBackupKeyViewModelFactory(
    private val pageType: EncryptVoicemailPage.ApplyBackupKeyPage
) : EncryptVoicemailViewModelFactory<ZMEncryptApplyBackupKeyViewModel> {

    override fun createViewModel(storeOwner: ViewModelStoreOwner): ZMEncryptApplyBackupKeyViewModel {
        // The factory is consulted only on the first request for this class from the given owner;
        // later requests get the stored model.
        return ViewModelProvider(storeOwner, this)[ZMEncryptApplyBackupKeyViewModel::class.java]
    }
    
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked; the backup-key view model is returned as T.
        return ZMEncryptApplyBackupKeyViewModel(pageType) as T
    }
}
