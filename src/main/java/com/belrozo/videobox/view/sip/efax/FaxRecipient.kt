/*
 * Groups a recipient's number, name and jid as three read-only strings.
 */
package com.belrozo.videobox.view.sip.efax

class FaxRecipient(val toNumber: String,
                   val toName: String,
                   val toJid: String)
