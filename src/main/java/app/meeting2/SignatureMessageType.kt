/*
 * Maps message-type strings from the signature page to enum constants and holds the two status
 * strings a signature can report.
 */
package app.meeting2

// Message types posted by the signature web page, matched case-insensitively.
enum class SignatureMessageType(val messageType: String) {
    CLOSE_SIGNATURE_PAGE("closeSignaturePage"),
    POST_SIGNATURE("postSignature");

    companion object {
        const val SIGNATURE_STATUS_COMPLETED = "COMPLETED"
        const val SIGNATURE_STATUS_DECLINED = "DECLINED"
        /**
         * Scans entries in order and returns the first match, so "POSTSIGNATURE" gives
         * POST_SIGNATURE, while a null or unknown type gives null.
         */
        fun fromMessageType(messageType: String?): SignatureMessageType? {
            for (type in entries) {
                if (type.messageType.equals(messageType, ignoreCase = true)) {
                    return type
                }
            }
            return null
        }
    }
}
