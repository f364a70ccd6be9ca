/*
 * Holds the data of a shared-link message as a MessageContent subtype. Only orgId, userId and
 * message are required; every other field may be null, including the tri-state isPerson flag.
 */
package com.velmeria.engage.framework.core.data.model

data class ShareLinkMessageContent(val accountId: String?,
                                   val orgId: String,
                                   val userId: String,
                                   val messageExternalId: String?,
                                   val mobileId: String?,
                                   val sfRecordId: String?,
                                   val firstName: String?,
                                   val lastName: String?,
                                   val message: String,
                                   val isPerson: Boolean?,
                                   val sentMessageType: String?) : MessageContent() {

    /**
     * Fixed for the class, so every instance reports SHARE_LINK whatever its field values are.
     */
    override val contentType = Content.ContentType.SHARE_LINK
}
