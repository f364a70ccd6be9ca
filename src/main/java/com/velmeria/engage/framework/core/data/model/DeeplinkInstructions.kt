/*
 * Pairs a deeplink string with its list of InstructionAction values as a Parcelable value for
 * Android Bundles.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.datetime.KeepAnnotation
import kotlinx.parcelize.Parcelize

@KeepAnnotation
@Parcelize
data class DeeplinkInstructions(
    val deeplink: String,
    val actions: List<InstructionAction>,
) : Parcelable {
    companion object {
        /**
         * Only the deeplink has a default; callers must always pass actions, even if the list is
         * empty.
         */
        fun create(
            deeplink: String = "fakedeeplink.org",
            actions: List<InstructionAction>,
        ): DeeplinkInstructions {
            return DeeplinkInstructions(
                deeplink = deeplink,
                actions = actions,
            )
        }
    }
}
