/*
 * Narrows the base view model to ActivityPage, so pageType has that object's type.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel

import com.belrozo.videobox.view.sip.voicemail.encryption.EncryptVoicemailPage

class ZMEncryptActivityViewModel(pageType: EncryptVoicemailPage.ActivityPage) :
    EncryptVoicemailViewModel<EncryptVoicemailPage.ActivityPage>(pageType)
