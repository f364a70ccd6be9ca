/*
 * Serves as a no-argument callback that opens the slide-up modal on the bound MeetingsFragment.
 */
package com.velmeria.myveeva.mvde.ui.meetings

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MeetingsFragment.onTapJoinMeetingHeader
class TapJoinMeetingHeaderRef(target: Any?) : FunctionReferenceImpl(0, target, MeetingsFragment::class.java, "onTapJoinMeetingHeader", "onTapJoinMeetingHeader()V", 0), Function0<Any?> {
    override fun invoke() = callTarget()
    private fun callTarget() {
        // The bound target must be a MeetingsFragment, or this cast throws.
        return (receiver as MeetingsFragment).showSlideUpModal()
    }
}
