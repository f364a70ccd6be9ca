/*
 * Mutable message whose six fields all default to null; action and signinType use the enums.
 */
package com.velmeria.engage.model

import com.velmeria.myveeva.shared.data.GsonSerializable

class WebSocketMessage: GsonSerializable {
    var action: SignatureRequestType? = null
    var engageCdnUrl: String? = null
    var hostName: String? = null
    var qrCode: String? = null
    var signinId: String? = null
    var signinType: SigninType? = null
}
