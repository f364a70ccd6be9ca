/*
 * Concrete message operation menu that adds nothing to BaseMsgOpMenu.
 */
package us.zoom.zimmsg.view.msgMenus

import us.zoom.zmsg.view.mm.message.menus.BaseMsgOpMenu

class MsgOpMenu(contextParam: BaseMsgOpMenu.MenuParam) : BaseMsgOpMenu(contextParam)
