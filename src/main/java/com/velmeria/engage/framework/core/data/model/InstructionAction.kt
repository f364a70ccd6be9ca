/*
 * Holds a deep-link instruction as a Parcelable value: a required DeepLinkAction plus optional
 * payload objects, each defaulting to null, so the whole instruction can travel in an Intent or
 * Bundle.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.datetime.KeepAnnotation
import app.core.enums.DeepLinkAction
import kotlinx.parcelize.Parcelize

@KeepAnnotation
@Parcelize
data class InstructionAction(
    val action: DeepLinkAction,
    val navigate: Navigate? = null,
    val joinMeeting: JoinMeeting? = null,
    val login: Login? = null,
    val schedule: Schedule? = null,
    val swapEnv: SwapEnv? = null,
    val reverseInvite: ReverseInvite? = null,
    val deeplinkError: DeeplinkError? = null,
) : Parcelable {
    companion object {
        /**
         * Forwards its arguments positionally in constructor order, so adding or reordering a
         * field means updating both parameter lists together.
         */
        fun create(
            action: DeepLinkAction,
            navigate: Navigate? = null,
            joinMeeting: JoinMeeting? = null,
            login: Login? = null,
            schedule: Schedule? = null,
            swapEnv: SwapEnv? = null,
            reverseInvite: ReverseInvite? = null,
            deeplinkError: DeeplinkError? = null,
        ) = InstructionAction(
            action, navigate, joinMeeting, login, schedule, swapEnv, reverseInvite, deeplinkError
        )
    }
}
