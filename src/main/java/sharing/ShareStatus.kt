package sharing

import java.util.Locale

enum class ShareStatus {
    PARTICIPANT_JOIN_TRY,
    PARTICIPANT_JOIN_WAIT,
    PARTICIPANT_JOIN_SUCCESS,
    PARTICIPANT_LEAVE,
    PARTICIPANT_JOIN_FAILURE,
    SHARED,
    DID_NOT_SHARE;

    /**
     * The lowercased constant name, e.g. PARTICIPANT_LEAVE becomes "participant_leave", using
     * locale-independent rules.
     */
    val value: String
        get() = this.toString().lowercase(Locale.ROOT)
}
