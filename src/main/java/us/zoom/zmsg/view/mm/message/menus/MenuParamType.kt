package us.zoom.zmsg.view.mm.message.menus

/**
 * Marks a value a menu is built for (the param of a menu or filter).
 */
interface MenuParamType
