/*
 * Plugs this app's messenger, chat option and navigation singletons into the shared sticker and
 * emoji input, and builds its panel lazily. createPanelStub makes a stub from one of two layouts,
 * depending on useReactionSampleView(). onPanelStubInflated then wires the matching view and calls
 * show(). Both calls must get the same useReactionSampleView() answer, because the inflated view
 * is treated as the type the stub was built for.
 */
package us.zoom.zimmsg.view.mm.sticker.stickerV2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.ChatOptionHolder
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zimmsg.navigation.NavigationImpl
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.msgapp.model.ChatOption
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView
import us.zoom.zmsg.view.mm.ReactionEmojiSampleView
import us.zoom.zmsg.view.mm.sticker.stickerV2.BaseStickerEmojiStubInput

class StickerEmojiStubInput : BaseStickerEmojiStubInput() {
    override fun getMessengerInst(): MessengerInstance {
        return ZmMessengerModule.getInstance()
    }

    override fun getChatOption(): ChatOption {
        return ChatOptionHolder.getInstance()
    }

    override fun getNavContext(): NavigationComponent {
        return NavigationImpl.getInstance()
    }

    override fun createPanelStub(context: Context) {
        val stickerPanelStub: ViewStub = if (useReactionSampleView()) ViewStub(context, R.layout.zm_reaction_emoji_sample_view_stub) else ViewStub(context, R.layout.zm_im_emoji_panel_view)
        // The height is fixed to the panel height.
        stickerPanelStub.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getPanelHeight())
        setSicCommentInput(stickerPanelStub)
    }

    override fun onPanelStubInflated(inflatedView: View) {
        if (useReactionSampleView()) {
            // The cast throws if the stub was not built from the reaction sample layout.
            setEmojiReactionSampleView(inflatedView as ReactionEmojiSampleView)
            val emojiReactionSampleView: ReactionEmojiSampleView? = getEmojiReactionSampleView()
            if (emojiReactionSampleView != null) {
                val messengerInst: MessengerInstance = ZmMessengerModule.getInstance()
                val navigationImpl: NavigationComponent = NavigationImpl.getInstance()
                // Uses the same messenger and navigation singletons that the getters above return.
                emojiReactionSampleView.initEmojis(messengerInst, navigationImpl.getEmojiManager())
            }
        } else {
            setEmojiPanelView(inflatedView.findViewById<CommonIEmojiPanelView>(R.id.panelEmojiPanelView))
            val emojiPanelView: CommonIEmojiPanelView? = getEmojiPanelView()
            if (emojiPanelView != null) {
                // Emoji clicks in the panel are reported back to this input.
                emojiPanelView.setOnCommonEmojiClickListener(this)
            }
        }
        // Runs in both branches, even when the view lookup found nothing.
        show()
    }
}
