/*
 * Pairs an integer send state and error code with three nullable parts: a draft, the created
 * records and the failed recipients.
 */
package com.belrozo.videobox.view.sip.efax

class FaxSendResult(val sendState: Int,
                    val errorCode: Int,
                    val originalDraft: FaxSessionItem?,
                    val createdHistory: MutableList<FaxRecordItem>?,
                    val failedRecipients: MutableList<FaxFailedRecipient>?)
