/*
 * Carries an optional error code, title and message as a Parcelable value; any of the three may be
 * null.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.datetime.KeepAnnotation
import kotlinx.parcelize.Parcelize

@KeepAnnotation
@Parcelize
data class DeeplinkError(
    val errorCode: String?,
    val errorTitle: String?,
    val errorMessage: String?,
) : Parcelable {
    companion object {
        /**
         * Every argument defaults to null, so calling create() with no arguments yields an error
         * with no fields set.
         */
        fun create(
            errorCode: String? = null,
            errorTitle: String? = null,
            errorMessage: String? = null,
        ): DeeplinkError {
            return DeeplinkError(
                errorCode = errorCode,
                errorTitle = errorTitle,
                errorMessage = errorMessage,
            )
        }
    }
}
