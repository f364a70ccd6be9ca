/*
 * Enumerates the four actions a signature request message can carry.
 */
package com.velmeria.engage.model

import com.velmeria.myveeva.shared.data.GsonSerializable

enum class SignatureRequestType: GsonSerializable {
    CANCEL_SIGNATURE,
    REQUEST_SIGNATURE,
    QR_CODE_SCAN,
    FINISH_SIGNATURE
}
