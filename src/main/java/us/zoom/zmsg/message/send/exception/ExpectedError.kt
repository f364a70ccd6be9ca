/*
 * Defines an unchecked exception that carries an optional message and adds nothing else to
 * RuntimeException.
 */
package us.zoom.zmsg.message.send.exception

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class ExpectedError : RuntimeException {

    companion object {
        private const val serialVersionUID: Long = -5207826011468783817L
    }

    constructor() : super()

    constructor(msg: String) : super(msg)
}
