package us.zoom.zmeetingmsg.view.stickerV2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.videomeetings.R
import us.zoom.zmeetingmsg.model.msg.ChatOptionModel
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider
import us.zoom.zmeetingmsg.navigation.MeetingChatNavigatorImpl
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.msgapp.model.ChatOption
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView
import us.zoom.zmsg.view.mm.ReactionEmojiSampleView
import us.zoom.zmsg.view.mm.sticker.stickerV2.BaseStickerEmojiPanel

@StabilityInferred(parameters = 1)
class StickerEmojiPanel : BaseStickerEmojiPanel() {

    /**
     * Creates the stub for the panel, picking its layout by whether the new reaction UI is enabled.
     *
     * @param context The context used for inflating the layout.
     */
    override fun inflateStub(context: Context) {

        // The layout chosen here must match the cast in onViewInflated, which expects a
        // ReactionEmojiSampleView when the new UI is on.
        val stubViewId: Int = if (isNewReactionUIEnabled()) {
            R.layout.zm_reaction_emoji_sample_view_stub
        } else {
            R.layout.zm_meet_emoji_panel_view
        }

        val viewStub = ViewStub(context, stubViewId)
        // The height is fixed to the panel height.
        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getPanelHeight())
        viewStub.layoutParams = lp

        setViewStub(viewStub)
    }

    /**
     * Sets up the panel once the stub has been inflated.
     *
     * @param inflatedView The inflated View that represents the result of the inflation.
     */
    override fun onViewInflated(inflatedView: View) {
        // This check must give the same answer as in inflateStub, or the cast to
        // ReactionEmojiSampleView fails.
        if (isNewReactionUIEnabled()) { // Enable new Reaction UI
            // Keep the inflated ReactionEmojiSampleView
            setReactionEmojiSampleView(inflatedView as ReactionEmojiSampleView)

            // If the view is set, pass it the messenger instance and emoji manager
            getReactionEmojiSampleView()?.let { emojiLayout ->
                val messengerInst = MeetMessengerProvider.getInstance()
                // This same navigator also provides the emoji manager handed to the sample view.
                val navComponent = MeetingChatNavigatorImpl.getInstance()

                emojiLayout.initEmojis(messengerInst, navComponent.emojiManager)
            }
        } else { // Disable new Reaction UI
            // Keep the CommonIEmojiPanelView found in the inflated view
            setEmojiPanelView(inflatedView.findViewById<CommonIEmojiPanelView>(R.id.panelEmojiPanelView))

            // If the panel view is set, listen to its emoji clicks
            getEmojiPanelView()?.setOnCommonEmojiClickListener(this)
        }

        // Call the show() function to display the view
        show()
    }

    /**
     * All meeting panels share the single meeting chat option model.
     */
    override fun getChatOption(): ChatOption {
        return ChatOptionModel.getInstance()
    }

    override fun getMessengerInst(): MessengerInstance {
        return MeetMessengerProvider.getInstance()
    }

    override fun getNavContext(): NavigationComponent {
        return MeetingChatNavigatorImpl.getInstance()
    }


}
