/*
 * Holds nullable references to the compose box's buttons so they can be passed around as one
 * object. Each setter stores one view and returns this same holder, and each getter returns
 * whatever was last set, or null if nothing was set.
 */
package us.zoom.zmsg.fragment.composebox

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ComposeBoxViews {
    private var moreOptsButton: ImageView? = null
    private var editMsgCancelButton: View? = null
    private var editMsgDoneButton: View? = null
    private var panelScheduleButton: View? = null
    private var sendButton: View? = null
    private var modeVoiceButton: View? = null
    private var cancelScheduleButton: View? = null
    private var emojiButton: ImageButton? = null

    fun getCancelScheduleButton(): View? = cancelScheduleButton

    fun getEditMsgCancelButton(): View? = editMsgCancelButton

    fun getEditMsgDoneButton(): View? = editMsgDoneButton

    fun getEmojiButton(): ImageButton? = emojiButton

    fun getMoreOptsButton(): ImageView? = moreOptsButton

    fun getSendButton(): View? = sendButton

    /**
     * The return type is inferred as View? from the field, the same as the getters above.
     */
    fun getModeVoiceButton() = modeVoiceButton

    fun getPanelScheduleButton() = panelScheduleButton

    /**
     * Because apply returns this holder, setters chain in one expression, such as
     * ComposeBoxViews().setSendButton(a).setEmojiButton(b). Passing null clears the stored view.
     */
    fun setMoreOptsButton(btnMoreOpts: ImageView?) = apply {
        moreOptsButton = btnMoreOpts
    }

    fun setEditMsgCancelButton(btnEditMsgCancel: View?) = apply {
        editMsgCancelButton = btnEditMsgCancel
    }

    fun setEditMsgDoneButton(btnEditMsgDone: View?) = apply {
        editMsgDoneButton = btnEditMsgDone
    }

    fun setPanelScheduleButton(panelScheduleBtn: View?) = apply {
        panelScheduleButton = panelScheduleBtn
    }

    fun setSendButton(btnSend: View?) = apply {
        sendButton = btnSend
    }

    fun setModeVoiceButton(btnSetModeVoice: View?) = apply {
        modeVoiceButton = btnSetModeVoice
    }

    fun setCancelScheduleButton(btnCancelSchedule: View?) = apply {
        cancelScheduleButton = btnCancelSchedule
    }

    fun setEmojiButton(btnEmoji: ImageButton?) = apply {
        emojiButton = btnEmoji
    }

    companion object {
        const val STABILITY_BITS = 8
    }
}
