/*
 * Declares a service where a fragment subscribes a suspend block to an action and other code emits
 * values for it.
 */
package us.zoom.zmsg.sessionaction

import androidx.fragment.app.Fragment
import us.zoom.bridge.template.ServiceTemplate

interface ISessionCommunicationService : ServiceTemplate {
    fun subscribe(action: SessionCommunicateAction, fragment: Fragment, block: suspend (holder: ValueHolder<Any>) -> Unit)
    fun emit(action: SessionCommunicateAction, any: Any)
}
