/*
 * Reuses BasicMessageMenu's items as they are and adds no behavior of its own.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

class DefaultMessageMenu(param: BasicMessageMenu.Param) : BasicMessageMenu(param)
