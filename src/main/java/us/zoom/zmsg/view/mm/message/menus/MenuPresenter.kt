package us.zoom.zmsg.view.mm.message.menus

/**
 * A menu shown for a context (a message on a screen): its filter step adds the actions to show.
 */
interface MenuPresenter<T> : MessageMenu<T>
