/*
 * Builds a context menu with only the share entry (id 9), which populateMenuItems appends for any
 * message that is not deleted; it checks no other argument flag.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.BaseMenuHandler
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

/**
 * Menu with only the share item.
 *
 * @property param [ContextMenuBuilder.MessageMenuParam]
 */
@StabilityInferred(parameters = 1)
class ShareMessageMenu(param: ContextMenuBuilder.MessageMenuParam) :
    BaseMenuHandler<ContextMenuBuilder.MessageMenuParam>(param) {
    
    override fun populateMenuItems(
        items: MutableList<MessageMenuItem>,
        args: MenuItemArguments
    ) {
        // Deleted messages return before the add, leaving the list unchanged.
        if (message.isDeleted) {
            return
        }
        //分享
        items.add(
            MessageMenuItem(
                activity.getString(R.string.zm_btn_share),
                9
            )
        )
    }
}
