/*
 * Wraps one nullable display name in a Parcelable data class, generated by @Parcelize, so it can
 * be passed between Android components.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.datetime.KeepAnnotation
import kotlinx.parcelize.Parcelize

@KeepAnnotation
@Parcelize
data class ReverseInvite(
    val displayName: String?
) : Parcelable {
    companion object {
        /**
         * Has no default value, so callers must pass the name, or null, explicitly.
         */
        fun create(
            displayName: String?
        ) = ReverseInvite(
            displayName = displayName
        )
    }
}
