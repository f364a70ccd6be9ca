package us.zoom.zmsg.view.mm.message.menus.messageImpl

import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder

/**
 * Reply-side menu: follow, reply, read state, pin, bookmark and delete, with no edit, copy or
 * deep link (RestrictedMessageMenu unchanged).
 */
class ReplyMenu(param: ContextMenuBuilder.MessageMenuParam) : RestrictedMessageMenu(param)
