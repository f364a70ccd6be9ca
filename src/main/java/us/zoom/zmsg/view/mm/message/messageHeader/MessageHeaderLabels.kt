package us.zoom.zmsg.view.mm.message.messageHeader

import androidx.annotation.StringRes
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.mm.MessageItem

/**
 * The labels of a message's header.
 */
object MessageHeaderLabels {

    /** The label shown beside the time of an edited message. */
    @JvmStatic
    @StringRes
    fun getEditedLabelRes(item: MessageItem): Int = R.string.zm_mm_lbl_edited_msg
}
