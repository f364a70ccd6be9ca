/*
 * Reads each view of the history item binding once, when the holder is built, and keeps it in a
 * read-only field. Code that binds a row then takes the views from the holder instead of looking
 * them up on every bind. The binding's root becomes the holder's itemView. The holder keeps no
 * other state, so all row content comes from whoever binds it.
 */
package com.belrozo.videobox.view.sip.phonetab

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.view.AvatarView
import us.zoom.videomeetings.databinding.SipPbxHistoryItemBinding
import us.zoom.zimmsg.view.IMPresenceStateView

/**
 * A call-history or voicemail row of the phone tab: the views of the history item layout.
 */
class CallHistoryViewHolder(binding: SipPbxHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each field maps one binding property to the same view. If a view is removed from or renamed
     * in the layout, the matching initialiser stops compiling.
     */
    val avatarView: AvatarView = binding.avatarView

    val presenceView: IMPresenceStateView = binding.imgPresence

    val selectCheckBox: CheckBox = binding.checkSelectItem

    val outCallImage: ImageView = binding.imgOutCall

    val buddyNameText: TextView = binding.txtBuddyName

    val callNoText: TextView = binding.txtCallNo

    val dateText: TextView = binding.txtDate

    val timeText: TextView = binding.txtTime

    val emergencyInfoText: TextView = binding.txtEmergencyInfo

    val slaInfoText: TextView = binding.txtSlaInfo

    val spamInfoText: TextView = binding.txtSpamInfo

    val trashLeftDayText: TextView = binding.txtTrashLeftDay

    val zraText: TextView = binding.txtZRA

    val voicemailTopicsText: TextView = binding.tvVoicemailTopics

    val indicatorsPanel: LinearLayout = binding.indicatorsPanel

    val playRecordingView: ImageView = binding.ivPlayRecording

    val viewSummaryView: ImageView = binding.ivViewSummary

    val voicemailImage: ImageView = binding.ivVideomail

    val bubbleImage: ImageView = binding.ivBubble

    val showDialogImage: ImageView = binding.showDialog
}
