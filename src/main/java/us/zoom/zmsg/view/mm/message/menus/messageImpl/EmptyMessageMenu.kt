/*
 * Reuses GeneralMessageMenu's item building but overrides the addEditItem hook to add nothing, so
 * whatever GeneralMessageMenu would add through that hook is left out.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

class EmptyMessageMenu(
    param: GeneralMessageMenu.GeneralMenuParam
) : GeneralMessageMenu(param) {
    
    override fun addEditItem(
        args: MenuItemArguments,
        messenger: ZoomMessenger,
        messengerInst: MessengerInstance,
        items: MutableList<MessageMenuItem>
    ) {
        // Intentionally adds no items
    }
}
