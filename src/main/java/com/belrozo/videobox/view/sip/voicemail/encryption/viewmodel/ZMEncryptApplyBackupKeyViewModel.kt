/*
 * Narrows the base view model's page type to ApplyBackupKeyPage; it holds that page and adds
 * nothing.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel

import com.belrozo.videobox.view.sip.voicemail.encryption.EncryptVoicemailPage

class ZMEncryptApplyBackupKeyViewModel(pageType: EncryptVoicemailPage.ApplyBackupKeyPage) :
    EncryptVoicemailViewModel<EncryptVoicemailPage.ApplyBackupKeyPage>(pageType)
