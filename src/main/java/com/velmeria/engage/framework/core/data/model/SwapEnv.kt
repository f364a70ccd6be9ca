/*
 * Carries a set of host names and a sandbox flag, each of which may be null, and can be passed
 * between Android components as a Parcelable.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.datetime.KeepAnnotation
import kotlinx.parcelize.Parcelize

@Parcelize
@KeepAnnotation
data class SwapEnv(val connectHost: String?,
                   val engageApiHost: String?,
                   val engageBaseHost: String?,
                   val isSandbox: Boolean?) : Parcelable {

    companion object {
        fun create(connectHost: String?,
                   engageApiHost: String?,
                   engageBaseHost: String?,
                   isSandbox: Boolean?): SwapEnv {
            // Named arguments bind each parameter to its same-named property, so reordering the
            // constructor's fields would not silently swap the host values.
            return SwapEnv(
                connectHost = connectHost,
                engageApiHost = engageApiHost,
                engageBaseHost = engageBaseHost,
                isSandbox = isSandbox
            )
        }
    }
}
