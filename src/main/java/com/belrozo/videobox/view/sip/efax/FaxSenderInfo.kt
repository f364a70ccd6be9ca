/*
 * Holds sender identity fields, most of them nullable, plus an integer attest level and an
 * anonymity flag.
 */
package com.belrozo.videobox.view.sip.efax

class FaxSenderInfo(val number: String?, val name: String?, val jid: String?,
                    val attestLevel: Int, val isAnonymous: Boolean,
                    val accountId: String?, val extensionId: String?, val faxNumber: String?)
