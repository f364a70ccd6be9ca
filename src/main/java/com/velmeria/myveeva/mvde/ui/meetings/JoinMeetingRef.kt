/*
 * Wraps a MeetingsFragment as a one-argument function that takes a Meeting and starts a quick join
 * on that fragment.
 */
package com.velmeria.myveeva.mvde.ui.meetings

import com.velmeria.engage.framework.core.data.model.Meeting
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MeetingsFragment.joinMeeting
class JoinMeetingRef(target: Any?) : FunctionReferenceImpl(1, target, MeetingsFragment::class.java, "joinMeeting", "joinMeeting(Lcom/velmeria/engage/framework/core/data/model/Meeting;)V", 0), Function1<Meeting, Any?> {
    override fun invoke(p1: Meeting) = callTarget(p1)
    private fun callTarget(meeting: Meeting) {
        // The target given to the constructor must be a MeetingsFragment, because any other
        // object, or null, makes this cast throw.
        return (receiver as MeetingsFragment).quickJoinMeeting(meeting)
    }
}
