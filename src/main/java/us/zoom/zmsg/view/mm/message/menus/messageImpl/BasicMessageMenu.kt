/*
 * Builds a short context menu for a message: an optional join-meeting item, deep-link items
 * through the inherited addDeepLinkMenu, a copy item and a pin or unpin item. Param carries the
 * message, the activity and an untyped ext value, which getBooleanExt narrows to a flag for the
 * deep-link step. Nothing is added when the messenger has no ZoomMessenger. Several one-line
 * subclasses reuse this logic unchanged.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.BaseMenuHandler
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments
import com.belrozo.videobox.utils.ConfParamUtils

open class BasicMessageMenu(param: Param) : BaseMenuHandler<BasicMessageMenu.Param>(param) {

    class Param(message: MessageItem,
                activity: ZMActivity, ext: Any?) :
        ContextMenuBuilder.MessageMenuParam(message, activity, ext) {

        /**
         * Returns ext only when it is a Boolean, so null or a value of any other type gives false.
         */
        fun getBooleanExt(): Boolean {
            return if (ext is Boolean) ext as Boolean else false
        }
    }

    override fun addMenuItems(
        items: MutableList<MessageMenuItem>,
        args: MenuItemArguments
    ) {
        val messageContext = args.context
        val messengerInst = messageContext.getMessengerInst()
        val zoomMessenger: ZoomMessenger? = messengerInst.getZoomMessenger()
        // Without a ZoomMessenger no item at all is added, including the items below that never
        // use it.
        if (zoomMessenger == null) {
            return
        }

        // join meeting
        if (ConfParamUtils.getMeetingStatus() == 0) {
            items.add(
                MessageMenuItem(
                    activity.getString(R.string.zm_btn_mm_join_meeting_160566),
                    78
                )
            )
        }
        // Deep-link items are skipped while the message is still sending or after its send has
        // failed.
        if (!args.isSending && !args.isSendFail) {
            if (zoomMessenger.isEnableDeepLink()) {
                addDeepLinkMenu(items, args, activity, menuParam.getBooleanExt())
            }
        }

        if (args.enableMsgCopy) {
            items.add(
                MessageMenuItem(
                    activity.getString(R.string.zm_lbl_copy_url_160566),
                    12
                )
            )
        }

        //pin
        if (!message.isRestricted) {
            // Restricted messages skip this whole block, and archived group messages get neither
            // pin nor unpin.
            if (args.pinMessageArgs.isPinEnable && !args.isArchivedGroupMessage) {
                val pinCheckFunc: Function1<MessageItem, Boolean>? = args.pinMessageArgs.isTopPinMessage
                // A null isTopPinMessage check counts as not pinned, so the pin item (id 39) is
                // offered instead of unpin (id 42).
                if (pinCheckFunc != null && pinCheckFunc.invoke(message)) {
                    items.add(
                        MessageMenuItem(
                            activity.getString(R.string.zm_lbl_unpin_thread_196619),
                            42
                        )
                    )
                } else {
                    items.add(
                        MessageMenuItem(
                            activity.getString(R.string.zm_lbl_pin_thread_196619),
                            39
                        )
                    )
                }
            }
        }
    }
}
