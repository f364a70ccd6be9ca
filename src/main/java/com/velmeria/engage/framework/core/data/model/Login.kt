/*
 * Parcelable login payload pairing an optional email with optional RepCard and HCPCard values.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.datetime.KeepAnnotation
import kotlinx.parcelize.Parcelize

@KeepAnnotation
@Parcelize
data class Login(
    val email: String?,
    val repCard: RepCard?,
    val hcpCard: HCPCard?,
) : Parcelable {
    companion object {
        /**
         * Every argument defaults to null, unlike the constructor, which requires all three.
         */
        fun create(
            email: String? = null,
            repCard: RepCard? = null,
            hcpCard: HCPCard? = null
        ) = Login(email, repCard, hcpCard)
    }
}
