package us.zoom.zmsg.view.mm.message.menus

/**
 * Creates the menu for a param; null when no menu applies.
 */
interface MenuFactory<P, I> {
    fun createMenu(param: P): Any?
}
