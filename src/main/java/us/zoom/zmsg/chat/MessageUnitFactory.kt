package us.zoom.zmsg.chat

import android.content.Context
import androidx.fragment.app.FragmentActivity
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.view.mm.MessageActionItem
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem

/**
 * Factory for building message menu items and file action items.
 */
interface MessageUnitFactory {
    /**
     * Builds the list of menu items for a message.
     *
     * @param activity The hosting activity
     * @param message The message item to build menu items for
     * @param isShowNewIcon Whether the new icon is shown
     * @param topPinMessageUnit Optional check evaluated for a message item
     * @param context The Android context
     * @return ArrayList of MessageMenuItem objects, or null
     */
    fun buildMessageUnits(
        activity: FragmentActivity,
        message: MessageItem?,
        isShowNewIcon: Boolean?,
        topPinMessageUnit: ((MessageItem) -> Boolean)?,
        context: Context?
    ): ArrayList<MessageMenuItem>?

    /**
     * Builds the list of file action items for a message.
     *
     * @param message The message item containing the file
     * @param activity The activity context
     * @param file The file to build action items for
     * @return List of MessageActionItem objects for file actions, or null
     */
    fun buildFileUnits(
        message: MessageItem,
        activity: FragmentActivity?,
        file: MMZoomFile
    ): List<MessageActionItem>?
}
