/*
 * Extends the generic titlebar binding for template messages: after the base bind applies the
 * title meta item, the screen name and tally text are set again from that item. The messenger's
 * template service then decides whether the visible-to-you label shows and whether the tally is
 * hidden. In message-only display, the name, tally and visible-to-you label are hidden.
 */
package us.zoom.zmsg.view.mm.message.messageHeader.dataHelp

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.messageHeader.AbsMessageTitlebar
import us.zoom.zmsg.view.mm.messageitem.MessageItemMeta

@StabilityInferred(parameters = 1)
class TemplateTitlebarHelper(titlebar: AbsMessageTitlebar) : TitlebarDataHelper(titlebar) {
    override fun bind(data: MessageItem) {
        super.bind(data)
        bindScreenNameAndTally(data)
        // A missing template service counts as false, so the visible-to-you label is hidden.
        if (data.getMessengerInst().getZoomMessageTemplate()?.isOnlyVisibleToYou(data.sessionId, data.messageGuid) == true) {
            getTitlebar().setVisibleToYouVisibility(View.VISIBLE)
        } else {
            getTitlebar().setVisibleToYouVisibility(View.GONE)
        }

        // This can only hide the tally; when false, the visibility set by the base bind stays.
        if (data.getMessengerInst().getZoomMessageTemplate()?.isDisableAppTagForSystemApp(data.sessionId, data.messageGuid) == true) {
            getTitlebar().setTallyLabelVisibility(View.GONE)
        }
    }

    override fun applyOnlyShowMessage(isOnlyShowMessage: Boolean) {
        if (isOnlyShowMessage) {
            // The screen name becomes INVISIBLE and keeps its space, while the tally becomes GONE.
            getTitlebar().getScreenNameVisibility()
                ?.takeIf { it == View.VISIBLE }
                ?.also { getTitlebar().setScreenNameVisibility(View.INVISIBLE) }
            getTitlebar().getTallylabelVisibility()
                ?.takeIf { it == View.VISIBLE }
                ?.also { getTitlebar().setTallyLabelVisibility(View.GONE) }
            getTitlebar().setVisibleToYouVisibility(View.GONE)
        }
    }

    private fun bindScreenNameAndTally(data: MessageItem) {
        val item = data.getHeaderItems()["title"] as? us.zoom.zmsg.view.mm.messageitem.MessageItemMetaInfo ?: return
        if (item is MessageItemMeta) {
            getTitlebar().setScreenName(item.screenName)
            getTitlebar().setTallyLabel(item.tallyLabelName)
        }
    }
}
