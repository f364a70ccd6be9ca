/*
 * Builds a context menu with at most one bookmark entry for a message. populateMenuItems appends
 * either the remove-bookmark item or the add-bookmark item, depending on whether the message is
 * already starred. It adds nothing for deleted, locally flagged or archived-group messages.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.BaseMenuHandler
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

/**
 * Menu with only the bookmark item.
 *
 * @property param [ContextMenuBuilder.MessageMenuParam]
 */
@StabilityInferred(parameters = 1)
class BookmarkMessageMenu(param: ContextMenuBuilder.MessageMenuParam) :
    BaseMenuHandler<ContextMenuBuilder.MessageMenuParam>(param) {
    
    override fun populateMenuItems(
        items: MutableList<MessageMenuItem>,
        args: MenuItemArguments
    ) {
        if (message.isDeleted || message.localFlag || args.isArchivedGroupMessage) {
            return
        }
        // Exactly one of the two items is added, so the entry toggles: a starred message gets id
        // 54 and any other message gets id 51.
        if (args.isStarMessage)  {
            items.add(
                MessageMenuItem(
                    activity.getString(R.string.zm_mme_menu_bookmark_remove_274700),
                    54
                )
            )
        } else {
            items.add(
                MessageMenuItem(
                    activity.getString(R.string.zm_mme_menu_bookmark_274700), 51
                )
            )
        }
    }
}
