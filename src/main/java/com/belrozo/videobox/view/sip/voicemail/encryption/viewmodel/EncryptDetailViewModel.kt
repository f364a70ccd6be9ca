/*
 * Ties the shared base view model to DetailPage; it adds no state or behaviour.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel

import com.belrozo.videobox.view.sip.voicemail.encryption.EncryptVoicemailPage

class EncryptDetailViewModel(pageType: EncryptVoicemailPage.DetailPage) :
    EncryptVoicemailViewModel<EncryptVoicemailPage.DetailPage>(pageType)
