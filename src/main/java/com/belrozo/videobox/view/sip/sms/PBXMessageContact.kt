package com.belrozo.videobox.view.sip.sms

import com.belrozo.videobox.sip.ZMPhoneSearchHelper

/**
 * A recipient picked for a fax or message: the number typed or chosen, with the directory match
 * found for it (null when the number belongs to no known contact).
 */
class PBXMessageContact(
    val phoneNumber: String?,
    val searchResult: ZMPhoneSearchHelper.SearchResult?
) {
    val displayName: String?
        get() = searchResult?.displayName

    val jid: String?
        get() = searchResult?.jid
}
