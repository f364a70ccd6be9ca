/*
 * Gives meeting chat its edit action by extending the base edit menu. It overrides the editability
 * check with one that looks only at the given flag.
 */
package us.zoom.zmeetingmsg.view.msgMenus

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.view.mm.message.menus.BaseEditMessageMenu
import us.zoom.zmsg.view.mm.message.menus.BaseMsgOpMenu

@StabilityInferred(parameters = 1)
class EditMessageMenu(contextParam: BaseMsgOpMenu.MenuParam) : BaseEditMessageMenu(contextParam) {
    /**
     * Editing depends only on whether the message itself is editable.
     */
    override fun canEditMessage(
        isEditable: Boolean,
        messenger: ZoomMessenger
    ): Boolean {
        // The messenger argument is never read, so no messenger-side setting can hide the action
        // from here.
        return isEditable
    }
}
