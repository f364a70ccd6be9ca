package us.zoom.zmsg.view.mm.message.menus

/**
 * A menu of actions: its filter step adds the menu's actions to the list.
 */
interface MessageMenu<T> : ActionFilter<T>
