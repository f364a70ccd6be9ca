/*
 * Provides the sticker input screen for SMS. It supplies the shared messenger module, chat option
 * and navigation instances to the base sticker fragment and builds a PhoneStickerInputView in
 * onCreateView. The selected-emojis flag lives in the fragment, so it can be set before the view
 * exists and is applied when the view is created.
 */
package com.belrozo.videobox.view.sip.sms.sticker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import us.zoom.zimmsg.module.ChatOptionHolder
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zimmsg.navigation.NavigationImpl
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.msgapp.model.ChatOption
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.view.mm.sticker.stickerV2.StickerInputViewFragment

class SmsStickerFragment : StickerInputViewFragment() {
    private var selectedEmojisEnable: Boolean = false

    /**
     * Stores the flag and also pushes it to the current view. If no view exists yet, or it is
     * another type, only the stored value changes.
     */
    fun updateSelectedEmojisEnable(enable: Boolean) {
        selectedEmojisEnable = enable
        (getStickerInputView() as? PhoneStickerInputView)?.setSelectedEmojisEnable(enable)
    }

    /**
     * Stores only; the value reaches a view at the next onCreateView.
     */
    fun setSelectedEmojisEnable(selectedEmojisEnable: Boolean) {
        this.selectedEmojisEnable = selectedEmojisEnable
    }

    fun isSelectedEmojisEnable(): Boolean {
        return selectedEmojisEnable
    }

    override fun getChatOption(): ChatOption {
        return ChatOptionHolder.getInstance()
    }


    override fun getMessengerInst(): MessengerInstance {
        return ZmMessengerModule.getInstance()
    }

    override fun getNavContext(): NavigationComponent {
        return NavigationImpl.getInstance()
    }

    /**
     * Needs the fragment to be attached: context!! throws when the context is null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val s = ZmMessengerModule.getInstance()

        val navContext = NavigationImpl.getInstance()

        val stickerInputView =
            PhoneStickerInputView(s, navContext, context!!)
        // Full width, height wrapped to content.
        val lp: ViewGroup.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        stickerInputView.setLayoutParams(lp)

        // Applies the stored flag before the view is registered with the base fragment.
        stickerInputView.setSelectedEmojisEnable(selectedEmojisEnable)
        setStickerInputView(stickerInputView)

        // Returns the view through the base getter, so the caller receives the instance just
        // registered.
        return getStickerInputView()
    }

}
