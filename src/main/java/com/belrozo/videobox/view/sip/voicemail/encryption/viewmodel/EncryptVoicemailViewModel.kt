package com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel

import androidx.lifecycle.ViewModel
import com.belrozo.videobox.view.sip.voicemail.encryption.EncryptVoicemailPage

/**
 * Base of the encrypted-data pages' view models: each holds the page it was created for.
 */
abstract class EncryptVoicemailViewModel<T : EncryptVoicemailPage>(val pageType: T) : ViewModel()
