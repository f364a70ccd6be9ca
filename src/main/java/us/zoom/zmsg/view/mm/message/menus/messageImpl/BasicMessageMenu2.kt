/*
 * Subclass of FullMessageMenu2 with no overrides; its Param passes straight through to the parent.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

class BasicMessageMenu2(
    param: FullMessageMenu2.Param
) : FullMessageMenu2(param)
