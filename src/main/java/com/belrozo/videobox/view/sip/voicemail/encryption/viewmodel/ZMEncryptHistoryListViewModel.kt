/*
 * Specializes the base view model to HistoryListPage; it keeps that page and has no logic of its
 * own.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption.viewmodel

import com.belrozo.videobox.view.sip.voicemail.encryption.EncryptVoicemailPage

class ZMEncryptHistoryListViewModel(pageType: EncryptVoicemailPage.HistoryListPage) :
    EncryptVoicemailViewModel<EncryptVoicemailPage.HistoryListPage>(pageType)
