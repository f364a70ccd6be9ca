/*
 * Reuses BasicMessageMenu unchanged and adds no state or behavior.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

class ReplyMessageMenu(param: BasicMessageMenu.Param) : BasicMessageMenu(param)
