/*
 * Enumerates three kinds of encryption data: activity, review and apply key.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption

enum class EncryptDataType {
    ACTIVITY,
    REVIEW,
    APPLY_KEY
}
