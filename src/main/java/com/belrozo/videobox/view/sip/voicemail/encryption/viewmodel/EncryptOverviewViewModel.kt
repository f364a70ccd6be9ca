/*
 * The base page view model fixed to OverviewPage; it stores that page and nothing more.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel

import com.belrozo.videobox.view.sip.voicemail.encryption.EncryptVoicemailPage

class EncryptOverviewViewModel(pageType: EncryptVoicemailPage.OverviewPage) :
    EncryptVoicemailViewModel<EncryptVoicemailPage.OverviewPage>(pageType)
