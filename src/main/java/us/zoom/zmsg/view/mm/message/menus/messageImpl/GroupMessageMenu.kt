/*
 * Builds the same items as BasicMessageMenu and adds nothing of its own.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

class GroupMessageMenu(param: BasicMessageMenu.Param) : BasicMessageMenu(param)
