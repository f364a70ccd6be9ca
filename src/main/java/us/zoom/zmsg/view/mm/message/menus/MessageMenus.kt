package us.zoom.zmsg.view.mm.message.menus

import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.view.mm.MessageItem

object MessageMenus {

    /**
     * The message (and, for a file menu, the file) an action menu is built for.
     */
    open class MenuArgs(
        message: MessageItem,
        activity: ZMActivity,
        val file: MMZoomFile?
    ) : BaseMsgOpMenu.MenuParam(message, activity), MenuContext
}
