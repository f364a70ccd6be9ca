/*
 * Binds the base view model to ReviewListPage; it only holds that page as pageType.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel

import com.belrozo.videobox.view.sip.voicemail.encryption.EncryptVoicemailPage

class ZMEncryptReviewListViewModel(pageType: EncryptVoicemailPage.ReviewListPage) :
    EncryptVoicemailViewModel<EncryptVoicemailPage.ReviewListPage>(pageType)
