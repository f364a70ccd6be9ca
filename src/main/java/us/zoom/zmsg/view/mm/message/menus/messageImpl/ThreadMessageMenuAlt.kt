/*
 * Inherits ThreadMessageMenu unchanged, taking the same ThreadMenuParam.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class ThreadMessageMenuAlt(param: ThreadMessageMenu.ThreadMenuParam) :
    ThreadMessageMenu(param)
