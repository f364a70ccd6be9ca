package us.zoom.zmsg.view.mm.message.menus

/**
 * What a menu factory creates a menu from.
 */
interface MenuContext
