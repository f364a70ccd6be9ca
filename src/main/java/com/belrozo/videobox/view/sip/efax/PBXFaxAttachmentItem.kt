package com.belrozo.videobox.view.sip.efax

/**
 * Describes a file attached to a fax.
 */
data class PBXFaxAttachmentItem(
    val rawPath: String,
    val filePath: String,
    val fileName: String,
    val fileSize: Long,
)
