package com.belrozo.videobox.view.sip.voicemail.encryption

/**
 * The pages of the encrypted-data screens; each page's view model is built for one of these.
 */
sealed class EncryptVoicemailPage {

    object ActivityPage : EncryptVoicemailPage()

    object ApplyBackupKeyPage : EncryptVoicemailPage()

    object DetailPage : EncryptVoicemailPage()

    object FirstSignInPage : EncryptVoicemailPage()

    object HistoryListPage : EncryptVoicemailPage()

    object OverviewPage : EncryptVoicemailPage()

    object ReviewListPage : EncryptVoicemailPage()

    /** The devices page of one encrypted voicemail, by the id of the key it was encrypted with. */
    class EncryptVoicemailPageType(val encryptionKeyId: String) : EncryptVoicemailPage()
}
