/*
 * Carries the details of one call to share as nullable fields plus a creation time; being
 * Serializable, it can be put into a Bundle or Intent.
 */
package com.belrozo.videobox.view.sip.voicemail.forward

import java.io.Serializable

class PBXShareCallBean(
        val id: String?,
        val callID: String?,
        val isInBound: Boolean?,
        val toExtensionID: String?,
        val fromExtensionID: String?,
        val ownerExtensionID: String?,
        val isSLAType: Boolean?,
        val ownerPhoneNumber: String?,
        val displayName: String?,
        val displayPhoneNumber: String?,
        val createTime: Long) : Serializable {
}
