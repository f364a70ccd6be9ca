/*
 * Takes an EncryptVoicemailPageType, so pageType.encryptionKeyId can be read without a cast;
 * nothing else is added.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel

import com.belrozo.videobox.view.sip.voicemail.encryption.EncryptVoicemailPage

class ZMEncryptVoicemailDecryptViewModel(pageType: EncryptVoicemailPage.EncryptVoicemailPageType) :
    EncryptVoicemailViewModel<EncryptVoicemailPage.EncryptVoicemailPageType>(pageType)
