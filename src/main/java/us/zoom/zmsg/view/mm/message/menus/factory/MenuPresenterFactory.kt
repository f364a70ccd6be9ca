/*
 * Produces context menu presenters for message action items.
 */
package us.zoom.zmsg.view.mm.message.menus.factory

import us.zoom.zmsg.view.mm.MessageActionItem
import us.zoom.zmsg.view.mm.message.menus.ContextMenuPresenter
import us.zoom.zmsg.view.mm.message.menus.MenuFactory
import us.zoom.zmsg.view.mm.message.menus.MenuPresenter

object MenuPresenterFactory : MenuFactory<ContextMenuPresenter.ContextParam, MessageActionItem> {

    /**
     * Returns a new ContextMenuPresenter on every call and never null, although the interface
     * allows a null result.
     */
    override fun createMenu(contextParam: ContextMenuPresenter.ContextParam): MenuPresenter<MessageActionItem>? {
        return ContextMenuPresenter(contextParam)
    }
}
