/*
 * Declares deep-link callbacks with empty default bodies, so implementers override only the ones
 * they need.
 */
package us.zoom.zmsg.ptapp

interface IChatDeepLinkUIHandler {
    fun OnEventReceived(eventName: String, payLoad: String) = Unit
    fun OnActionReceived(funcName: String, payLoad: String) = Unit
    fun GetLocaleDisplayString(stringType: Int, inputString: String, outputString: String) = Unit
}
