/*
 * Binds a TemplateMsgMetaInfoView header from a message item, setting only the sender name and
 * always showing the visible-to-you label.
 */
package us.zoom.zmsg.view.mm.message.messageHeader.dataHelp

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.messageHeader.TemplateMsgMetaInfoView

@StabilityInferred(parameters = 0)
class TemplateMetaInfoHelper(
    private val titlebar: TemplateMsgMetaInfoView
) : MessageHeaderBinder {
    /**
     * Left empty, so message-only display leaves this header unchanged.
     */
    override fun applyOnlyShowMessage(isOnlyShowMessage: Boolean) {

    }

    override fun bind(data: MessageItem) {
        titlebar.setScreenName(data.getSenderName())
        titlebar.setVisibleToYouVisibility(View.VISIBLE)
    }
}
