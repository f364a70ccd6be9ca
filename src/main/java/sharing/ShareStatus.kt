package sharing

import app.datetime.LocaleProvider

enum class ShareStatus {
    PARTICIPANT_JOIN_TRY,
    PARTICIPANT_JOIN_WAIT,
    PARTICIPANT_JOIN_SUCCESS,
    PARTICIPANT_LEAVE,
    PARTICIPANT_JOIN_FAILURE,
    SHARED,
    DID_NOT_SHARE;

    /**
     * The lowercased constant name, e.g. PARTICIPANT_LEAVE becomes "participant_leave", using the
     * app's default locale rather than the device's.
     */
    val value: String
        get() = this.toString().lowercase(LocaleProvider.currentLocale())
}
