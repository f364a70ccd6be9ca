/*
 * Wraps a MeetingsFragment as a function that takes a RemoteCLMSession and hands it to the
 * fragment's quick-join path for presentations.
 */
package com.velmeria.myveeva.mvde.ui.meetings

import com.velmeria.engage.framework.core.data.model.RemoteCLMSession
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MeetingsFragment.joinPresentation
class JoinPresentationRef(target: Any?) : FunctionReferenceImpl(1, target, MeetingsFragment::class.java, "joinPresentation", "joinPresentation(Lcom/velmeria/engage/framework/core/data/model/RemoteCLMSession;)V", 0), Function1<RemoteCLMSession, Any?> {
    override fun invoke(p1: RemoteCLMSession) = callTarget(p1)
    private fun callTarget(session: RemoteCLMSession) {
        // The receiver is the constructor's target, so passing anything other than a
        // MeetingsFragment, including null, causes this cast to throw.
        return (receiver as MeetingsFragment).quickJoinPresentation(session)
    }
}
