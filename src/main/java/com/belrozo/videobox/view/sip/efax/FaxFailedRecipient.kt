/*
 * Carries one recipient's number, name and jid, together with an integer error code.
 */
package com.belrozo.videobox.view.sip.efax

class FaxFailedRecipient(val toNumber: String,
                         val toName: String,
                         val toJid: String,
                         val errorCode: Int)
