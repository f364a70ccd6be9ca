package us.zoom.zmsg.view.mm.message.menus.file

import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.menus.MessageMenus

/**
 * The action menu of one file of a message.
 */
class MessageFileMenu(message: MessageItem, activity: ZMActivity, file: MMZoomFile) :
    MessageMenus.MenuArgs(message, activity, file)
