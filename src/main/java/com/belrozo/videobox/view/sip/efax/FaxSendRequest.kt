/*
 * Carries the cover, sender, recipients, file paths and note for one fax. toPBXFaxInputProto
 * converts it into the protobuf input.
 */
package com.belrozo.videobox.view.sip.efax

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class FaxSendRequest(
    val coverId: String,
    val fromNumber: String,
    val fromName: String,
    val fromJid: String,
    val contacts: List<FaxRecipient>,
    val filePaths: List<String>,
    val note: String
)
