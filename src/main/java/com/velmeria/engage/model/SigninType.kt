/*
 * Lists the three kinds of sign-in a message can name.
 */
package com.velmeria.engage.model

import com.velmeria.myveeva.shared.data.GsonSerializable

enum class SigninType: GsonSerializable {
    SAMPLE,
    MEDICAL_INQUIRY,
    CONTENT_ACKNOWLEDGEMENT
}
