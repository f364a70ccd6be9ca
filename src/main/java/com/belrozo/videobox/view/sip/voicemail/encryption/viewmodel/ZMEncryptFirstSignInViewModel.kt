/*
 * Fixes the base view model to FirstSignInPage, so pageType needs no cast, and adds nothing else.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel

import com.belrozo.videobox.view.sip.voicemail.encryption.EncryptVoicemailPage

class ZMEncryptFirstSignInViewModel(pageType: EncryptVoicemailPage.FirstSignInPage) :
    EncryptVoicemailViewModel<EncryptVoicemailPage.FirstSignInPage>(pageType)
