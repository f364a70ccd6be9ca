/*
 * Adds no behavior of its own and builds exactly the items BasicMessageMenu builds.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

class BaseMessageMenu(param: BasicMessageMenu.Param) : BasicMessageMenu(param)
