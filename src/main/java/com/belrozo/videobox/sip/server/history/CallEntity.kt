/*
 * Holds one call party's identity, extension and number details as mutable properties, with a
 * check for extension level two.
 */
package com.belrozo.videobox.sip.server.history

class CallEntity(
    var aid: String?,
    var eid: String?,
    var jid: String?,
    var name: String?,
    var location: String?,
    var extNumber: String?,
    var extLevel: Int,
    var number: String?,
    var numberType: Int,
    var phoneNumber: String?,
    var isAnonymous: Boolean,
    var partnerAccountId: String?,
    var accountCode: String?
) {
    fun isExtLevelTwo() = extLevel == 2
}
