/*
 * Binds one voicemail record to one row of a multi-type recycler list of call history rows, and
 * keeps the row's spoken description in step with what the row shows. bindItem fills every child
 * view of the holder from the item. It asks the owning VoiceMailListAdapter for select mode,
 * selected ids and the trash retention value, and sends every click back to that adapter.
 * bindStatusIcon picks one status icon, and a width-driven loop fits prioritization topics into
 * the topics text. updateContentDescription then joins the visible children into the row's
 * description, so it must run after every child is bound. bindWithPayloads refreshes only the
 * checkbox state.
 */
package com.belrozo.videobox.view.sip.phonetab

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.PBXFeatureOptionUtils
import com.belrozo.videobox.sip.server.CmmSIPAICompanionManager
import com.belrozo.videobox.sip.server.CmmSIPMediaFileItemBean
import com.belrozo.videobox.sip.server.SipVoiceMailItem
import com.belrozo.videobox.sip.server.VoicemailEncryptionManager
import com.belrozo.videobox.view.AvatarView
import com.belrozo.videobox.view.sip.coverview.CoverViewAccessibilityUtils
import com.belrozo.videobox.view.sip.voicemail.prioritization.PrioritizationLabel
import kotlin.math.ceil
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.utils.DateTimeFormatter2
import us.zoom.uicommon.widget.recyclerview.multipletype.ItemRenderer
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.SipPbxHistoryItemBinding
import us.zoom.zmsg.AvatarUtils
import com.belrozo.cmmlib.CmmTime
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * Renderer for SipVoiceMailItem rows. Click handling, selection and trash timing come from the
 * adapter that owns this renderer, not from the item.
 */
class VoiceMailItemViewBinder(
    private val context: Context,
) : ItemRenderer<SipVoiceMailItem, CallHistoryViewHolder>() {

    /**
     * Looked up again on each access rather than stored, so the binder always talks to whatever
     * adapter currently owns it.
     */
    private val adapter: VoiceMailListAdapter
        get() = getAdapter<VoiceMailListAdapter>()

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): CallHistoryViewHolder {
        // attachToParent is false because the recycler view adds the row to its parent itself.
        val binding = SipPbxHistoryItemBinding.inflate(inflater, parent, false)
        return CallHistoryViewHolder(binding)
    }

    /**
     * Views are recycled, so every branch below sets both the shown and the hidden state, and sets
     * or clears each listener. A row must not keep values or a stale item closure from its last
     * use.
     */
    override fun bindItem(holder: CallHistoryViewHolder, position: Int, item: SipVoiceMailItem) {

        holder.itemView.setOnClickListener {
            adapter.onItemClicked(it, item)
        }
        // In select mode, rows whose item does not allow delete show an INVISIBLE checkbox and
        // lose their click listener. INVISIBLE keeps the row layout aligned with the selectable
        // rows, while GONE outside select mode frees the space.
        if (adapter.isSelectMode()) {
            holder.selectCheckBox.visibility = if (item.isAllowDelete) View.VISIBLE else View.INVISIBLE
            if (!item.isAllowDelete) {
                holder.itemView.setOnClickListener(null)
            }
        } else {
            holder.selectCheckBox.visibility = View.GONE
        }
        // The name color is reset on every bind so each row starts from the primary text color.
        holder.buddyNameText.setTextColor(ContextCompat.getColor(context, R.color.zm_v2_txt_primary))
        bindStatusIcon(holder, item)
        val spamInfo: String? = item.getSpamInfo()
        if (spamInfo == null) {
            holder.spamInfoText.visibility = View.GONE
        } else {
            holder.spamInfoText.text = spamInfo
            holder.spamInfoText.visibility = View.VISIBLE
        }

        // Trash rows show the days left, rounded up. The math treats adapter.lastUpdated as a
        // number of days and deleteTime as seconds. Example: lastUpdated 30 and a deleteTime 1.5
        // days before now gives 30 - 1.5 = 28.5, which ceil turns into 29.
        if (item.isInTrash()) {
            val days: Int = ceil((((adapter.lastUpdated * 24 * 3600 * 1000L) + (item.deleteTime * 1000L)) - CmmTime.getMMNow()) / (24 * 3600 * 1000L).toDouble()).toInt()
            holder.trashLeftDayText.visibility = View.VISIBLE
            holder.trashLeftDayText.text = context.resources.getQuantityString(R.plurals.zm_mm_msg_day_439129, days, days)
        } else {
            holder.trashLeftDayText.visibility = View.GONE
        }
        // A fraud or threat flag takes priority over spam, and both yield to the whitelist. The
        // display name is used only when no label applies.
        if ((item.isFraudCall() || item.isThreatCall()) && !item.isWhitelisted()) {
            holder.buddyNameText.setText(R.string.zm_sip_history_threat_359118)
            holder.buddyNameText.contentDescription = holder.buddyNameText.text
        } else {
            if (item.isSpam() && !item.isWhitelisted()) {
                // Only spam level 2 gets the definite spam text; any other level gets the "maybe
                // spam" text.
                val addMomentConfragment: Boolean = item.getSpamLevel() == 2
                holder.buddyNameText.setText(if (addMomentConfragment) R.string.zm_sip_history_spam_183009 else R.string.zm_sip_history_maybe_spam_183009)
                holder.buddyNameText.contentDescription = holder.buddyNameText.text
            } else {
                val buddyName: String = item.getDisplayName()
                holder.buddyNameText.text = buddyName
                holder.buddyNameText.contentDescription = buddyName
            }
        }
        holder.callNoText.text = item.getDisplayNumber()

        // without a description, the number is read out digit by digit
        if (TextUtils.isEmpty(item.getNumberContentDescription())) {
            // The spaced description is stored back on the item, so later binds of the same item
            // reuse it instead of splitting the number again.
            item.setNumberContentDescription(
                StringUtils.join(
                    item.getFromPhoneNumber().split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray(),
                    " "
                )
            )
        }
        holder.callNoText.contentDescription = item.getNumberContentDescription()
        // Hidden when the display number is empty; the description above is still set from the
        // from-number.
        holder.callNoText.visibility = if (StringUtils.isEmpty(holder.callNoText.text)) View.GONE else View.VISIBLE
        // createTime is in seconds; it is multiplied by 1000 to get the milliseconds the formatter
        // takes.
        val date: String = DateTimeFormatter2.formatDate(context, item.createTime * 1000)
        holder.dateText.text = date
        // This depends on the checkbox visibility set at the top of bindItem. The checkbox
        // listener also rebuilds the row description so the spoken checked state follows the
        // toggle.
        if (holder.selectCheckBox.visibility == View.VISIBLE) {
            holder.selectCheckBox.isChecked = adapter.getSelectedIds().contains(item.getId())
            holder.selectCheckBox.setOnClickListener {
                adapter.onItemClicked(it, item)
                updateContentDescription(holder)
            }
        } else {
            holder.selectCheckBox.setOnClickListener(null)
        }

        // Only the first media file's duration is shown. Rows with no media files hide the
        // duration.
        if (item.getMediaFileList() != null && item.getMediaFileList().isNotEmpty()) {
            holder.timeText.visibility = View.VISIBLE
            val duration = (item.getMediaFileList()[0] as CmmSIPMediaFileItemBean).fileDuration
            val hour: Int = duration / 3600
            val minute: Int = duration / 60 % 60
            val second: Int = duration % 60
            holder.timeText.text = DateTimeFormatter2.formatDuration(duration.toLong())
            var callDurationDes: String = ""
            // The hour part is spoken only when non-zero, but minutes and seconds are always
            // spoken. Example: a duration of 3725 gives hour 1, minute 2, second 5, so the text
            // reads "1" plus the hour word, then "2" plus the minute word, then "5" plus the
            // second word.
            if (hour != 0) {
                callDurationDes = hour.toString() + context.getString(R.string.zm_sip_accessbility_hour_67408)
            }
            callDurationDes = callDurationDes + minute + context.getString(R.string.zm_sip_accessbility_minute_67408) + second + context.getString(R.string.zm_sip_accessbility_second_67408)
            holder.timeText.contentDescription = callDurationDes
        } else {
            holder.timeText.visibility = View.GONE
        }
        // The dialog icon is shown only outside select mode, and its listener is added or cleared
        // to match.
        holder.showDialogImage.visibility = if (adapter.isSelectMode()) View.GONE else View.VISIBLE
        if (!adapter.isSelectMode()) {
            holder.showDialogImage.setOnClickListener {
                adapter.onItemClicked(it, item)
            }
        } else {
            holder.showDialogImage.setOnClickListener(null)
        }
        val shareByPrivateFromUid: String? = item.getOwnerName()
        val shareByPrivateFromId: Int = item.getOwnerType()
        val sharedByName: String = item.getSharedByName()
        val isPrivateShare: Boolean = item.getShareType() == 2
        // An owner type other than -1 or 0, together with a non-empty owner name, picks the "for
        // owner" texts, with the sharer added when one exists. Otherwise only a sharer's name can
        // show the line. A share type of 2 switches to the private-shared wording in both
        // branches.
        if (shareByPrivateFromId != -1 && shareByPrivateFromId != 0 && !TextUtils.isEmpty(shareByPrivateFromUid)) {
            if (StringUtils.isEmptyOrNull(sharedByName)) {
                holder.slaInfoText.text = context.getString(R.string.zm_pbx_voicemail_for_100064, shareByPrivateFromUid)
            } else {
                val slaInfoText: String = if (isPrivateShare) {
                    context.getString(R.string.zm_pbx_voicemail_private_shared_by_for_330349, sharedByName, shareByPrivateFromUid)
                } else {
                    context.getString(R.string.zm_pbx_voicemail_shared_by_for_330349, sharedByName, shareByPrivateFromUid)
                }
                holder.slaInfoText.text = slaInfoText
            }
            holder.slaInfoText.visibility = View.VISIBLE
        } else {
            if (StringUtils.isEmptyOrNull(sharedByName)) {
                holder.slaInfoText.visibility = View.GONE
            } else {
                val slaInfoText: String = if (isPrivateShare) {
                    context.getString(R.string.zm_pbx_voicemail_private_shared_by_330349, sharedByName)
                } else {
                    context.getString(R.string.zm_pbx_voicemail_shared_by_330349, sharedByName)
                }
                holder.slaInfoText.text = slaInfoText
                holder.slaInfoText.visibility = View.VISIBLE
            }
        }
        // This binder never makes the emergency line visible; it only hides it if a recycled row
        // left it shown.
        if (holder.emergencyInfoText.visibility == View.VISIBLE) {
            holder.emergencyInfoText.visibility = View.GONE
        }
        // Without meta info, the default avatar is shown and presence is hidden.
        val buddyMetaInfo: ZmBuddyMetaInfo? = item.getBuddyMetaInfo()
        if (buddyMetaInfo == null) {
            holder.presenceView.visibility = View.GONE
            holder.avatarView.show(AvatarView.AvatarOptions(0, true).setResource(R.drawable.zm_no_avatar, null))
        } else {
            holder.avatarView.show(AvatarUtils.buildAvatarOptions(buddyMetaInfo))
            // These contact kinds get no presence indicator. The other contacts get their state
            // set and refreshed.
            if (buddyMetaInfo.isPersonalContact
                || buddyMetaInfo.isSharedGlobalDirectory
                || buddyMetaInfo.isAADContact
                || buddyMetaInfo.isVIPContactVCDisabled
            ) {
                holder.presenceView.visibility = View.GONE
            } else {
                holder.presenceView.visibility = View.VISIBLE
                holder.presenceView.setState(buddyMetaInfo)
                holder.presenceView.refresh()
            }
        }

        // The voicemail icon shows only when the call type equals 2.
        holder.voicemailImage.visibility = if (item.getCallType() == 2) View.VISIBLE else View.GONE

        val intentResults: List<PhoneProtos.CmmSIPCallIntentResultProto>? = item.getIntentResultList()

        // Topics appear only when all three feature options are on and the item has intent
        // results. The highlight background is set first and reverted below if no topic can be
        // shown.
        if (PBXFeatureOptionUtils.isAICompanionEnabled() && PBXFeatureOptionUtils.isVoicemailIntentEnabled()
            && PBXFeatureOptionUtils.isVoicemailPrioritizationEnabled() && !intentResults.isNullOrEmpty()
        ) {
            holder.itemView.background = context.resources.getDrawable(R.color.zm_v2_voicemail_highlight_bg)

            // The comparator sorts by ascending score, and reversing the list puts the highest
            // score first.
            val sortedList = intentResults
                .sortedWith(ScoreComparator()).toMutableList()
            sortedList.reverse()
            // scenario: whether all of the topics are displayed completely or not
            // case 1: the first topic  is not completed, show first topic + others
            // case 2: one or more topics are completed, but the last topic is not, show topic1 + topic2 + others
            // case 3: all topics are completed, show topic1 + topic2 + topic3
            holder.voicemailTopicsText.apply {
                // First, set the visibility
                visibility = View.VISIBLE
                // displayString becomes the spoken form of the topics: the filter title, then each
                // shown title or the "+N" marker, each followed by a comma.
                val displayString = StringBuilder()
                displayString.append("${resources.getString(R.string.zm_pbx_voicemail_prioritization_filter_612094)}, ")
                val titles = SpannableStringBuilder()
                // Ids already added are kept here, so a repeated id in the results is shown only
                // once.
                val processedTopics = HashSet<String?>()
                val iterator = sortedList.iterator()
                // displayWidth adds up the label widths appended so far. index follows the
                // position in sortedList even when a topic is skipped, because the look-ahead
                // reads sortedList[index + 1].
                var displayWidth = 0
                var index = 0
                while (iterator.hasNext()) {
                    // topic指向sortedList的id，bean指向具体的话题
                    val topic = iterator.next()
                    // skip topics that have already been processed
                    if (!processedTopics.contains(topic.id)) {
                        // A topic whose id has no intent bean is skipped without adding width or
                        // text.
                        val bean = CmmSIPAICompanionManager.getInstance().getVoicemailIntent(topic.id)
                        if (bean != null) {
                            val titleName = bean.name
                            val curLabel = PrioritizationLabel(context, titleName.toString(), bean.id, false)
                            //下一个topic的id
                            val topicId: String? = if (index == sortedList.size - 1) {
                                null
                            } else {
                                sortedList[index + 1].id
                            }
                            //下一个topic 的目标数据
                            val nextBean = CmmSIPAICompanionManager.getInstance().getVoicemailIntent(topicId)
                            val nextPostfixWidth = if (nextBean != null) {
                                PrioritizationLabel(context, nextBean.name, nextBean.id, false).getLabelWidth(paint)
                            } else {
                                0
                            }
                            // Room is checked for the current label, the ones already shown and
                            // the next label, so a "+N" marker can still follow.
                            val currentDisplayWidth = curLabel.getLabelWidth(paint) + displayWidth + nextPostfixWidth
                            // The view width is 0 before layout, so this range is empty then and
                            // every topic is appended. The last topic is never cut. Example: width
                            // 250 and three 100-pixel labels. The first topic needs 200 and fits.
                            // The second needs 300, so "+2" (3 entries minus 1 shown) follows the
                            // first topic.
                            if (width in 1 until currentDisplayWidth && index < sortedList.size - 1) {
                                // the current topic is not completed
                                val plusOthers = "+${sortedList.size - processedTopics.size}"
                                // The marker is drawn as a label span too, and it takes the
                                // current topic's id.
                                titles.append(plusOthers, PrioritizationLabel(context, plusOthers, bean.id, false), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                displayString.append(plusOthers).append(", ")
                                break
                            } else {
                                titles.append(titleName, curLabel, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                displayString.append(titleName).append(", ")
                                displayWidth = curLabel.getLabelWidth(paint) + displayWidth
                                processedTopics.add(topic.id)
                            }
                        }
                    }
                    // index advances for every list entry, including skipped and repeated ones, so
                    // the look-ahead stays aligned with the iterator.
                    index++
                }
                text = titles
                contentDescription = displayString.toString()
            }
            // hide the topics when nothing could be shown
            val isDisplay: Boolean = holder.voicemailTopicsText.text.trim().isNotEmpty()
            if (!isDisplay) {
                holder.itemView.background = context.resources.getDrawable(R.drawable.zm_list_selector_white_bg)
                holder.voicemailTopicsText.visibility = View.GONE
            }
        } else {
            holder.itemView.background = context.resources.getDrawable(R.drawable.zm_list_selector_white_bg)
            holder.voicemailTopicsText.visibility = View.GONE
        }
        // Runs last because it reads the visibility, text and descriptions that every step above
        // has just set.
        updateContentDescription(holder)
    }

    /**
     * An empty payload list falls back to a full bind. Otherwise only a Boolean first payload is
     * used, and only while the checkbox is shown, so a selection change does not rebind the whole
     * row.
     */
    override fun bindWithPayloads(holder: CallHistoryViewHolder, position: Int, item: SipVoiceMailItem, payloads: List<Any?>) {
        if (payloads.isEmpty()) {
            super.bindWithPayloads(holder, position, item, payloads)
        } else {
            val checkState = payloads.getOrNull(0)
            if (checkState is Boolean && holder.selectCheckBox.visibility == View.VISIBLE) {
                holder.selectCheckBox.isChecked = checkState
            }
        }
    }

    /**
     * Picks at most one status icon and its spoken text. The checks are ordered: cannot decrypt,
     * unread and follow-up, follow-up, unread, then blocked. The first match wins.
     */
    private fun bindStatusIcon(holder: CallHistoryViewHolder, item: SipVoiceMailItem) {
        var statusDescription = ""
        val isEncrypted = item.isEncrypted()
        // An encrypted item counts as undecryptable when encryption support is off. It also counts
        // when the encryption manager is ready, knows the item as encrypted and reports it cannot
        // decrypt it. While the manager is not ready and support is on, the item is not flagged.
        val canNotDecrypted = isEncrypted && (!PBXFeatureOptionUtils.isVoicemailEncryptionEnabled() ||
                VoicemailEncryptionManager.isReady() && VoicemailEncryptionManager.isEncryptedItem(item.id) &&
                !VoicemailEncryptionManager.isDecryptable(item.id))
        val isFollowup = PBXFeatureOptionUtils.isFollowUpEnabled() && item.isFollowUp()
        if (canNotDecrypted) {
            statusDescription = holder.itemView.resources.getString(R.string.zm_pbx_voicemail_no_device_unable_decrypt_prompt_386885)
            holder.outCallImage.setImageResource(R.drawable.zm_icon_circle_alert)
            holder.outCallImage.visibility = View.VISIBLE
        } else {
            // Follow-up counts only when the follow-up feature is on. Both flags together get a
            // combined icon, and their two texts are joined with a comma.
            if (isFollowup && item.isUnread()) {
                statusDescription = holder.itemView.resources.getString(R.string.zm_sip_voicemail_filter_unread_332852) + ", " +
                        holder.itemView.resources.getString(R.string.zm_sip_voicemail_filter_follow_up_332852)
                holder.outCallImage.setImageResource(R.drawable.zm_ic_voicemail_unread_and_follow_up)
                holder.outCallImage.visibility = View.VISIBLE
            } else if (isFollowup) {
                statusDescription = holder.itemView.resources.getString(R.string.zm_sip_voicemail_filter_follow_up_332852)
                holder.outCallImage.setImageResource(R.drawable.zm_follow_up_voicemail)
                holder.outCallImage.visibility = View.VISIBLE
            } else if (item.isUnread()) {
                statusDescription = holder.itemView.resources.getString(R.string.zm_sip_voicemail_filter_unread_332852)
                holder.outCallImage.setImageResource(R.drawable.zm_unread_voicemail)
                holder.outCallImage.visibility = View.VISIBLE
            } else if ((item.isBlockedCall() || item.isBlockedNumber()) && !item.isThreatCall()) {
                statusDescription = holder.itemView.resources.getString(R.string.zm_sip_history_blocked_183009)
                holder.outCallImage.setImageResource(R.drawable.zm_ic_blocked_call)
                holder.outCallImage.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE, so rows without a status keep the same layout as
                // rows with one.
                holder.outCallImage.visibility = View.INVISIBLE
            }
        }
        // The empty default means a row with no status sets an empty description. That description
        // is read into the row text only when the icon is visible.
        holder.outCallImage.contentDescription = statusDescription
    }

    /**
     * Builds one description for the whole row from its visible children in a fixed order. Hidden
     * children add nothing, and the checkbox state comes first and the checkbox role word last.
     */
    private fun updateContentDescription(holder: CallHistoryViewHolder) {
        val builder = StringBuilder()
        // The checked state is read at call time. That is why the checkbox listener calls this
        // again after a toggle.
        if (holder.selectCheckBox.visibility == View.VISIBLE) {
            builder.append(
                "${holder.itemView.resources.getString(if (holder.selectCheckBox.isChecked) R.string.zm_txt_checkbox_checked_179487
                else R.string.zm_txt_checkbox_unchecked_179487)}," // checkBoxStatus
            )
        }
        if (holder.outCallImage.visibility == View.VISIBLE) {
            builder.append(" ${holder.outCallImage.contentDescription},") //outCallImage
        }
        builder.append(" ${holder.buddyNameText.contentDescription},") // buddyNameText
        if (holder.presenceView.visibility == View.VISIBLE) {
            builder.append(" ${holder.presenceView.presenceDescription},") // presence
        }
        builder.append(" ${holder.callNoText.contentDescription},") // callNoText
        builder.append(" ${holder.dateText.text},") // dateText
        if (holder.timeText.visibility == View.VISIBLE) builder.append(" ${holder.timeText.text}") // timeText
        // The remaining optional lines are added through appendText with a comma separator, in
        // emergency, sharing, spam, topics, trash, then zra order.
        if (holder.emergencyInfoText.visibility == View.VISIBLE) { //emergency
            CoverViewAccessibilityUtils.appendText(", ", holder.emergencyInfoText.text, builder)
        }
        if (holder.slaInfoText.visibility == View.VISIBLE) { // sla status
            CoverViewAccessibilityUtils.appendText(", ", holder.slaInfoText.text, builder)
        }
        if (holder.spamInfoText.visibility == View.VISIBLE) { // spam info
            CoverViewAccessibilityUtils.appendText(", ", holder.spamInfoText.text, builder)
        }
        if (holder.voicemailTopicsText.visibility == View.VISIBLE) { // prioritization topics
            CoverViewAccessibilityUtils.appendText(", ", holder.voicemailTopicsText.contentDescription, builder)
        }
        if (holder.trashLeftDayText.visibility == View.VISIBLE) { // trash remain
            CoverViewAccessibilityUtils.appendText(", ", holder.trashLeftDayText.text, builder)
        }
        // zraText is never set in this binder, so its visibility comes from the holder's current
        // state.
        if (holder.zraText.visibility == View.VISIBLE) {
            CoverViewAccessibilityUtils.appendText(", ", holder.zraText.text, builder)
        }

        if (holder.selectCheckBox.visibility == View.VISIBLE) { //checkBox
            builder.append(", ${holder.itemView.resources.getString(R.string.zm_txt_checkbox_179487)}")
        }
        holder.itemView.contentDescription = builder.toString()
    }

    /**
     * Sorts intent results by ascending score. bindItem reverses the sorted list to get the
     * highest score first.
     */
    class ScoreComparator : Comparator<PhoneProtos.CmmSIPCallIntentResultProto> {
        // ascending by score
        override fun compare(o1: PhoneProtos.CmmSIPCallIntentResultProto, o2: PhoneProtos.CmmSIPCallIntentResultProto): Int {
            return o1.score.compareTo(o2.score)
        }
    }
}
