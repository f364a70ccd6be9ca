/*
 * Reuses BasicMessageMenu as is, taking its Param and adding nothing.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class ParamMessageMenu(param: BasicMessageMenu.Param) :
    BasicMessageMenu(param)
