/*
 * Inherits BasicMessageMenu's items unchanged and adds no behavior or state.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

class ChannelMessageMenu(param: BasicMessageMenu.Param) : BasicMessageMenu(param)
