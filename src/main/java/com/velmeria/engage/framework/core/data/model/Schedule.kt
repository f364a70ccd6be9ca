/*
 * Wraps one nullable scheduling URL in a Parcelable data class, generated by @Parcelize, so it can
 * be passed between Android components.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.datetime.KeepAnnotation
import kotlinx.parcelize.Parcelize

@KeepAnnotation
@Parcelize
data class Schedule(
    val schedulingUrl: String?
) : Parcelable {
    companion object {
        /**
         * Has no default value, so callers must pass the URL, or null, explicitly.
         */
        fun create(
            schedulingUrl: String?
        ) = Schedule(
            schedulingUrl = schedulingUrl
        )
    }
}
