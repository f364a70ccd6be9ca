/*
 * A single-method callback that receives an Action and its ComposeEvent payload, so a lambda can
 * implement it.
 */
package us.zoom.zmsg.fragment.composebox

fun interface ComposeActionListener {
    fun onComposeAction(action: Action, data: ComposeEvent)
}
