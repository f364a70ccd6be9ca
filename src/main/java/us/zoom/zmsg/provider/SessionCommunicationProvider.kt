/*
 * Exposes the session communication service under a route path, passing every emit and
 * subscription straight to a shared center object and keeping no state of its own.
 */
package us.zoom.zmsg.provider

import androidx.fragment.app.Fragment
import us.zoom.annotation.ZmRoute
import us.zoom.zmsg.sessionaction.ISessionCommunicationService
import us.zoom.zmsg.sessionaction.SessionCommunicateAction
import us.zoom.zmsg.sessionaction.ValueHolder
import us.zoom.zmsg.view.action.SessionCommunicationLCenter

/**
 * Forwards session communication actions to SessionCommunicationLCenter.
 */
@ZmRoute(path = "/zmsg/service/sessionCommunication")
class SessionCommunicationProvider : ISessionCommunicationService {
    override fun emit(action: SessionCommunicateAction, any: Any) {
        SessionCommunicationLCenter.trigger(action, any)
    }

    /**
     * The fragment and the suspending block go to the center unchanged, and the block reads the
     * emitted value through its ValueHolder receiver.
     */
    override fun subscribe(
        action: SessionCommunicateAction,
        fragment: Fragment,
        block: suspend ValueHolder<Any>.() -> Unit
    ) {
        SessionCommunicationLCenter.subscribe(action, fragment, block)
    }
}
