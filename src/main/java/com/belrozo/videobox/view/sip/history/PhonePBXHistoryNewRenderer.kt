/*
 * Binds one call history entry into a list row of a multi-type RecyclerView adapter. It sets the
 * text, colours, icons, visibility and spoken description of every row view from a CallHistoryItem
 * and from state read off the owning PhonePBXHistoryNewAdapter: selection mode, trash filter, edit
 * mode, last update time and selected ids. bindItem does the work in a fixed order: name and
 * labels first, then the number or location line, indicators, date and time, selection controls,
 * subtitle, emergency details and avatar. Layout alignment and the accessibility text come last
 * because both read the visibilities set before them. Clicks on the row, its checkbox and its
 * detail image all go to the adapter, and bindWithPayloads updates only the checkbox without a
 * full rebind.
 */
package com.belrozo.videobox.view.sip.history

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.belrozo.videobox.sip.server.history.CallEntity
import com.belrozo.videobox.sip.server.history.CallHistoryItem
import com.belrozo.videobox.sip.server.history.CmmPBXCallHistoryNewManager
import com.belrozo.videobox.view.AvatarView
import com.belrozo.videobox.view.sip.coverview.CoverViewAccessibilityUtils
import com.belrozo.videobox.view.sip.phonetab.CallHistoryViewHolder
import us.zoom.business.utils.ZmPhoneUtils
import us.zoom.libtools.utils.ActivityUtils2
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.utils.DateTimeFormatter2
import us.zoom.uicommon.widget.recyclerview.multipletype.ItemRenderer
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.SipPbxHistoryItemBinding
import us.zoom.zmsg.AvatarUtils
import com.belrozo.cmmlib.CmmTime

/**
 * The renderer keeps no per-row state, only the context used for every string, colour and plural
 * lookup, so each bind must set both the shown and the hidden state of every view it touches.
 */
class PhonePBXHistoryNewRenderer(private val context: Context) :
    ItemRenderer<CallHistoryItem, CallHistoryViewHolder>() {
    companion object {
        const val TAG = "PhonePBXHistoryNewRenderer"
    }

    /**
     * The cast throws ClassCastException if this renderer is registered with any other adapter
     * type; every read of selection, trash, edit and update-time state goes through it.
     */
    private val adapter: PhonePBXHistoryNewAdapter
        private get() = super.getAdapter() as PhonePBXHistoryNewAdapter

    /**
     * The row is inflated without attaching it to the container, because RecyclerView attaches
     * rows itself.
     */
    override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup): CallHistoryViewHolder {
        val binding = SipPbxHistoryItemBinding.inflate(inflater, container, false)
        return CallHistoryViewHolder(binding)
    }

    /**
     * Rebuilds the whole-row spoken text from what is currently on screen, so it must run after
     * every text and visibility in the row is final. The order is checkbox state, name, presence,
     * number line, date and time, then each optional line in turn, and finally the checkbox label.
     * For example, an unselected row in selection mode with no optional lines reads as unchecked
     * text, name description, number description, date, time, checkbox text.
     */
    private fun buildContentDescription(holder: CallHistoryViewHolder) {
        val sbContentDescription = StringBuilder()
        if (holder.selectCheckBox.visibility == View.VISIBLE) {
            val checkedText = holder.itemView.resources.getString(
                if (holder.selectCheckBox.isChecked) R.string.zm_txt_checkbox_checked_179487 else R.string.zm_txt_checkbox_unchecked_179487
            )
            sbContentDescription.append("$checkedText,")
        }
        // This uses the name's content description, which bindItem sets to the name followed by an
        // inbound or outbound phrase, not the plain name text.
        sbContentDescription.append(" " + holder.buddyNameText.contentDescription + ",")
        if (holder.presenceView.visibility == View.VISIBLE) {
            sbContentDescription.append(" " + holder.presenceView.presenceDescription + ",")
        }
        sbContentDescription.append(" " + holder.callNoText.contentDescription + ",")
        sbContentDescription.append(" " + holder.dateText.text + ",")
        sbContentDescription.append(" " + holder.timeText.text)
        if (holder.emergencyInfoText.visibility == View.VISIBLE) {
            // Only views whose visibility is VISIBLE contribute here; INVISIBLE and GONE views are
            // both skipped.
            CoverViewAccessibilityUtils.appendText(
                ", ",
                holder.emergencyInfoText.text,
                sbContentDescription
            )
        }
        if (holder.slaInfoText.visibility == View.VISIBLE) {
            CoverViewAccessibilityUtils.appendText(", ", holder.slaInfoText.text, sbContentDescription)
        }
        if (holder.spamInfoText.visibility == View.VISIBLE) {
            CoverViewAccessibilityUtils.appendText(", ", holder.spamInfoText.text, sbContentDescription)
        }
        if (holder.playRecordingView.getVisibility() === View.VISIBLE) {
            CoverViewAccessibilityUtils.appendText(
                ", ",
                holder.playRecordingView.contentDescription,
                sbContentDescription
            )
        }
        if (holder.viewSummaryView.getVisibility() === View.VISIBLE) {
            CoverViewAccessibilityUtils.appendText(
                ", ",
                holder.viewSummaryView.contentDescription,
                sbContentDescription
            )
        }
        if (holder.trashLeftDayText.visibility == View.VISIBLE) {
            CoverViewAccessibilityUtils.appendText(", ", holder.trashLeftDayText.text, sbContentDescription)
        }
        if (holder.zraText.visibility == View.VISIBLE) {
            CoverViewAccessibilityUtils.appendText(", ", holder.zraText.text, sbContentDescription)
        }
        // The checkbox appears at both ends of the text: its checked state comes first and its
        // role label comes last.
        if (holder.selectCheckBox.visibility == View.VISIBLE) {
            sbContentDescription.append(
                ", " + holder.itemView.resources.getString(R.string.zm_txt_checkbox_179487)
            )
        }
        holder.itemView.contentDescription = sbContentDescription.toString()
    }

    /**
     * Every branch below sets both outcomes (text and hidden state), because a reused holder still
     * carries whatever the previous item left in it.
     */
    override fun bindItem(holder: CallHistoryViewHolder, position: Int, item: CallHistoryItem) {
        // The listener is recreated on each bind so that the closure captures the current item and
        // not the one a recycled holder showed before.
        holder.itemView.setOnClickListener(View.OnClickListener { v: View -> handleItemClick(v, item) })
        val isSupportLocation = item.isSupportLocation
        // Missed calls draw the name in the destructive colour; every other call uses the primary
        // text colour.
        if (item.isMissedCall) {
            holder.buddyNameText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.zm_v2_txt_desctructive
                )
            )
        } else {
            holder.buddyNameText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.zm_v2_txt_primary
                )
            )
        }

        // spam info text
        val spamInfoText = item.getSpamLabel()
        // A null label hides the view; any non-null label, including an empty one, is shown.
        if (spamInfoText == null) {
            holder.spamInfoText.visibility = View.GONE
        } else {
            holder.spamInfoText.text = spamInfoText
            holder.spamInfoText.visibility = View.VISIBLE
        }
        // Inbound calls use the "for" template and outbound calls use the "from" template, both
        // wrapping the same ZRA label string.
        if (item.isZRACall) {
            holder.zraText.text =
                context.getString(if (item.isInbound) R.string.zm_sip_for_upper_label_756120 else R.string.zm_sip_from_upper_label_756120,
                    context.getString(R.string.zm_sip_zra_label_756120))
            holder.zraText.visibility = View.VISIBLE
        } else {
            holder.zraText.visibility = View.GONE
        }
        // The trash countdown appears only for trashed items; other rows hide it.
        if (item.isTrash) {
            // days left before the trashed item is removed
            val millisDays = (24 * 3600 * 1000).toDouble()
            // The count is ceil((deleteTime + lastUpdateTime × one day − now) / one day), with all
            // times in milliseconds and the adapter's lastUpdateTime counted in days. For example,
            // an item deleted 1.5 days ago with lastUpdateTime 30 gives ceil(28.5) = 29. A result
            // of zero or below is passed to the plural resource unchanged.
            val leftDay = Math.ceil(
                ((item.deleteTime + adapter.lastUpdateTime * millisDays - CmmTime.getMMNow()) / millisDays)
            ).toInt()
            holder.trashLeftDayText.visibility = View.VISIBLE
            holder.trashLeftDayText.text = context.resources.getQuantityString(
                R.plurals.zm_mm_msg_day_439129,
                leftDay,
                leftDay
            )
        } else {
            holder.trashLeftDayText.visibility = View.GONE
        }
        // The display name follows a precedence order, and each label applies only while
        // nameResolved is false. Block type 5 or 50 gives the threat label, which beats spam level
        // 2, which beats maybe-spam level 3. Only when none of these apply, and location is
        // supported, does an empty name fall back to the formatted number.
        var displayName = item.resolveDisplayName()
        val spamnum = item.partyName
        val threatLevel = CmmPBXCallHistoryNewManager.instance.getBlockType(spamnum)
        val spamLevel = CmmPBXCallHistoryNewManager.instance.getSpamLevel(spamnum)
        // Block types 2, 3 and 5 count as blocked and switch the direction icon to the blocked
        // icon. Type 5 is therefore both blocked and a threat, while type 50 only changes the
        // name.
        val isBlocked = threatLevel == 2 || threatLevel == 5 || threatLevel == 3
        if ((threatLevel == 5 || threatLevel == 50) && !item.nameResolved) {
            //Threat call
            displayName = context.getString(R.string.zm_sip_history_threat_359118)
        } else if (spamLevel == 2 && !item.nameResolved) {
            //Spam call
            displayName = context.getString(R.string.zm_sip_history_spam_183009)
        } else if (spamLevel == 3 && !item.nameResolved) {
            //Maybe spam call
            displayName = context.getString(R.string.zm_sip_history_maybe_spam_183009)
        } else if (isSupportLocation && StringUtils.isEmptyOrNull(displayName)) {
            displayName = item.getFormattedNumber()
        }
        // Inbound rows that are not blocked keep the direction icon INVISIBLE rather than GONE, so
        // the icon's space stays in the layout; outbound rows always show an icon.
        if (item.isInbound) {
            if (isBlocked) {
                holder.outCallImage.visibility = View.VISIBLE
                holder.outCallImage.setImageResource(R.drawable.zm_ic_blocked_call)
            } else {
                holder.outCallImage.visibility = View.INVISIBLE
            }
            holder.buddyNameText.text = displayName
            holder.buddyNameText.contentDescription =
                displayName + " " + context.getString(R.string.zm_accessibility_sip_call_history_in_calling_62592)
        } else {
            holder.outCallImage.visibility = View.VISIBLE
            if (isBlocked) {
                holder.outCallImage.setImageResource(R.drawable.zm_ic_blocked_call)
            } else {
                holder.outCallImage.setImageResource(R.drawable.zm_ic_outgoing_call)
            }
            holder.buddyNameText.text = displayName
            holder.buddyNameText.contentDescription =
                displayName + " " + context.getString(R.string.zm_accessibility_sip_call_history_out_calling_62592)
        }
        // When the item has no note, the formatted number is split into single characters and
        // rejoined with spaces. The result is stored back on the item, so later binds of the same
        // item skip this step, and it becomes the default description of the number line.
        if (TextUtils.isEmpty(item.note)) {
            val tmpNumber = item.getFormattedNumber()
            var numbers: Array<String>? = null
            if (tmpNumber != null) {
                numbers = tmpNumber.split("".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            }
            item.note = StringUtils.join(numbers, " ")
        }
        val isEmergencyCall = item.isEmergencyCall
        // isNumberMatch is true when the shown name, once normalised, is just the number itself,
        // for example an unresolved caller whose name fell back to getFormattedNumber. Only then
        // can a location-supporting row replace the number line with a location.
        val buddyNumber = ZmPhoneUtils.normalizePhoneNumber(displayName)
        val historyNum = ZmPhoneUtils.normalizePhoneNumber(item.getFormattedNumber())
        val isNumberMatch = StringUtils.isSameString(buddyNumber, historyNum)
        val isApplySpamLabel = item.isSpam() && !item.nameResolved
        var callNumber = item.getFormattedNumber()
        var contentDescription = item.note
        // The line is reset to visible on every bind, because the location branch below may have
        // hidden it for a previous item.
        holder.callNoText.visibility = View.VISIBLE
        // Without location support, only inbound emergency calls change the line. The cached
        // formatted number goes into the emergency template, while the description wraps the
        // spaced-out note.
        if (!isSupportLocation) {
            if (isEmergencyCall && item.isInbound) {
                val text = context.getString(
                    R.string.zm_sip_history_emergency_call_131441,
                    item.getCachedFormattedNumber()
                )
                callNumber = text
                contentDescription = context.getString(
                    R.string.zm_sip_history_emergency_call_131441, item.note
                )
            }
        } else {
            // A location replaces the number only when there is no spam label, the call is not a
            // threat, and the name equals the number. Inbound calls use the "from" location and
            // outbound calls the "to" location; a missing or empty location hides the line.
            if (!isApplySpamLabel && !item.isThreatCall && isNumberMatch) {
                if (item.isInbound) {
                    val fromValue = item.from.location
                    // If the location has no value, hide the location
                    callNumber = if (fromValue == null) "" else fromValue
                    holder.callNoText.visibility =
                        if (StringUtils.isEmptyOrNull(callNumber)) View.GONE else View.VISIBLE
                    contentDescription = callNumber
                } else {
                    val toValue = item.to.location
                    // If the location has no value, hide the location
                    callNumber = if (toValue == null) "" else toValue
                    holder.callNoText.visibility =
                        if (StringUtils.isEmptyOrNull(callNumber)) View.GONE else View.VISIBLE
                    contentDescription = callNumber
                }
            }

            // Emergency calls always show the emergency title
            if (isEmergencyCall) {
                // An emergency call forces the line back to visible even if the step above hid it.
                // Inbound calls show the title alone when no location or number is left, or
                // otherwise the title wrapping that text. Outbound calls always show the emergency
                // title with the emergency national number, using empty text when that number is
                // null, and ignore the location.
                holder.callNoText.visibility = View.VISIBLE
                if (item.isInbound) {
                    // If the location has a value, the title + location is displayed; otherwise, only the title is displayed
                    if (StringUtils.isEmptyOrNull(callNumber)) {
                        callNumber =
                            context.getString(R.string.zm_sip_incall_emergency_title_131441)
                        contentDescription =
                            context.getString(R.string.zm_sip_incall_emergency_title_131441)
                    } else {
                        callNumber = context.getString(
                            R.string.zm_sip_history_emergency_call_131441,
                            callNumber
                        )
                        contentDescription = context.getString(
                            R.string.zm_sip_history_emergency_call_131441,
                            contentDescription
                        )
                    }
                } else {
                    val tnsNum = item.d911Ex.emergencyNationalNumber
                    val tmp = context.getString(
                        R.string.zm_sip_emergency_title_131441,
                        if (tnsNum == null) "" else tnsNum
                    )
                    callNumber = tmp
                    contentDescription = tmp
                }
            }
        }
        // From here on callNumber is reused for the subtitle and the emergency number; later
        // assignments do not change the text already set on callNoText.
        holder.callNoText.text = callNumber
        holder.callNoText.contentDescription = contentDescription
        var haveRecording = false
        val recordingId = item.recordingId
        // Because && binds tighter than ||, the recording shows when the trash filter is on and
        // the type is 20, or when edit mode is on and the type is 10. An id must exist and
        // playback must be allowed first.
        if (!StringUtils.isEmptyOrNull(recordingId) && item.allowPlayRecording) {
            val recordingType = item.recordingType
            if (adapter.isTrashFilterEnabled && recordingType == 20 || adapter.isEditEnabled && recordingType == 10) {
                haveRecording = true
            }
        }
        // recording
        holder.playRecordingView
            .setVisibility(if (haveRecording) View.VISIBLE else View.GONE)
        // When the network is available the button is enabled. Offline it is enabled only if the
        // recording's media file exists locally, and it is disabled when there is no media file at
        // all.
        if (haveRecording) {
            if (ActivityUtils2.isNetworkAvailable(context)) {
                holder.playRecordingView.setEnabled(true)
            } else {
                val mediaFile = item.recording.mediaFile
                holder.playRecordingView.setEnabled(mediaFile?.isFileExist ?: false)
            }
        } else {
            // Hidden indicator views are also made non-clickable.
            holder.playRecordingView.setClickable(false)
        }
        // The summary shows for any state above 0. When offline, it stays enabled only in state 2.
        val haveSummary = item.callSummaryState > 0
        // summary
        holder.viewSummaryView
            .setVisibility(if (haveSummary) View.VISIBLE else View.GONE)
        if (haveSummary) {
            holder.viewSummaryView
                .setEnabled(if (ActivityUtils2.isNetworkAvailable(context))  true else if (item.callSummaryState == 2) true else false)
        } else {
            holder.viewSummaryView.setClickable(false)
        }
        // The indicators container is hidden only when both the recording and the summary views
        // are GONE.
        holder.indicatorsPanel.visibility =
            if ((holder.playRecordingView
                    .visibility == View.GONE
                        ) && (holder.viewSummaryView
                    .visibility == View.GONE
                        )
            ) View.GONE else View.VISIBLE

        // date, time and selection state
        holder.dateText.text = DateTimeFormatter2.formatDate(context, item.startTime)
        // Date and time are both derived from startTime, and both are read again by
        // buildContentDescription.
        holder.timeText.text = DateTimeFormatter2.formatTime(context, item.startTime)
        // Selection mode shows the checkbox and hides the detail image and the draft bubble;
        // outside selection mode it is the other way round.
        holder.selectCheckBox
            .setVisibility(if (adapter.isInSelectionMode) View.VISIBLE else View.GONE)
        if (holder.selectCheckBox.visibility == View.VISIBLE) {
            // The listener is attached before setChecked, so restoring the selection can fire it
            // and build a description from a half-bound row. The final buildContentDescription
            // call in bindItem overwrites that text. bindWithPayloads also depends on this
            // listener to refresh the description.
            holder.selectCheckBox.setOnCheckedChangeListener { btn: CompoundButton?, isChecked: Boolean ->
                buildContentDescription(holder)
            }
            holder.selectCheckBox.setChecked(adapter.isItemSelected(item.id))
            holder.selectCheckBox.setOnClickListener { v: View -> handleCheckBoxClick(v, item) }
        } else {
            // Clearing the listener stops a recycled row from keeping a click handler for an
            // earlier item.
            holder.selectCheckBox.setOnClickListener(null)
        }
        holder.showDialogImage
            .setVisibility(if (adapter.isInSelectionMode) View.GONE else View.VISIBLE)
        if (!adapter.isInSelectionMode) {
            holder.showDialogImage.setOnClickListener { v: View -> showCallHistoryDetails(v, item) }
        } else {
            holder.showDialogImage.setOnClickListener(null)
        }
        // status text
        val subTitle = buildSubtitle(item)
        callNumber = subTitle
        // This is the fallback subtitle for missed calls. It applies only when buildSubtitle gave
        // nothing and the call was not blocked by the system, and it shows "missed" followed by "
        // - " and the status text when that text is non-empty.
        if (item.isMissedCall && (subTitle == null || subTitle.length == 0) && !item.isBlockedBySystem()) {
            val statusText = item.getCallStatusText(false)
            if (statusText != null && statusText.length > 0) {
                callNumber = context.getString(R.string.zm_sip_history_missed_106004) + " - " + statusText
            } else {
                callNumber = context.getString(R.string.zm_sip_history_missed_106004)
            }
        }
        // A null or empty subtitle hides the line.
        if (callNumber == null || callNumber.length == 0) {
            holder.slaInfoText.visibility = View.GONE
        } else {
            holder.slaInfoText.visibility = View.VISIBLE
            holder.slaInfoText.text = callNumber
        }
        holder.emergencyInfoText.visibility = View.GONE
        if (isEmergencyCall) {
            val emergencyInfoBean = item.d911Ex
            // With location support the address is used first. If there is no address and gpsId is
            // non-empty, the GPS description, longitude and latitude are shown on three lines.
            // Otherwise the raw gps value is shown with a prefix, and if that is empty too, the
            // no-address text. The line is shown in every one of these cases.
            if (isSupportLocation) {
                var emergencyLocation: String? = emergencyInfoBean.addr
                if (TextUtils.isEmpty(emergencyLocation)) {
                    val gpsId = emergencyInfoBean.gpsId
                    if (gpsId != null && gpsId.length != 0) {
                        emergencyLocation = emergencyInfoBean.gpsDescription + "\n" +
                                emergencyInfoBean.gpsLon + "\n" + emergencyInfoBean.gpsLat
                    }
                }
                if (!TextUtils.isEmpty(emergencyLocation)) {
                    holder.emergencyInfoText.text = emergencyLocation
                } else if (!TextUtils.isEmpty(emergencyInfoBean.gps)) {
                    holder.emergencyInfoText.text = context.getString(
                        R.string.zm_sip_e911_location_inhistory_prefix_166977,
                        emergencyInfoBean.gps
                    )
                } else {
                    holder.emergencyInfoText.text =
                        context.getString(R.string.zm_sip_e911_no_addr_inhistory_166977)
                }
                holder.emergencyInfoText.visibility = View.VISIBLE
            } else {
                // Without location support the line shows the emergency title with the national
                // number, using empty text when that number is null.
                callNumber = emergencyInfoBean.emergencyNationalNumber
                holder.emergencyInfoText.text = context.getString(
                    R.string.zm_sip_emergency_title_131441,
                    if (callNumber == null) "" else callNumber
                )
                holder.emergencyInfoText.visibility = View.VISIBLE
            }
        } else {
            holder.emergencyInfoText.visibility = View.GONE
        }
        val metaInfo = item.buddyInfo
        if (metaInfo != null) {
            // Contacts flagged as personal, shared global directory, AAD or isVIPContactVCDisabled
            // show no presence. Other contacts get their presence state set and then refreshed.
            val avatarOptions = AvatarUtils.buildAvatarOptions(metaInfo)
            holder.avatarView.show(avatarOptions)
            if (metaInfo.isPersonalContact || metaInfo.isSharedGlobalDirectory
                || metaInfo.isAADContact || metaInfo.isVIPContactVCDisabled
            ) {
                holder.presenceView.visibility = View.GONE
            } else {
                holder.presenceView.visibility = View.VISIBLE
                holder.presenceView.setState(metaInfo)
                holder.presenceView.refresh()
            }
        } else {
            holder.presenceView.visibility = View.GONE
            // Rows without buddy info show the default no-avatar drawable and no presence.
            holder.avatarView.show(AvatarView.AvatarOptions(0, true).setResource(R.drawable.zm_no_avatar, null))
        }
        // Binding clears isPrivate on the item object itself, so anything that reads this item
        // later sees false.
        item.isPrivate = false
        holder.bubbleImage.visibility = if (adapter.isInSelectionMode) View.GONE else if (item.isDraftExist) View.VISIBLE else View.GONE
        // Alignment must follow every line's visibility change, and the spoken description runs
        // last because it reads both visibility and text.
        updateLayoutAlignment(holder)
        buildContentDescription(holder)
    }

    /**
     * The checkbox, the row and the detail image all call adapter.handleItemClick with the clicked
     * view and the item.
     */
    private fun handleCheckBoxClick(v: View, item: CallHistoryItem) {
        adapter.handleItemClick(v, item)
    }

    private fun handleItemClick(v: View, item: CallHistoryItem) {
        adapter.handleItemClick(v, item)
    }

    private fun showCallHistoryDetails(v: View, item: CallHistoryItem) {
        adapter.handleItemClick(v, item)
    }

    /**
     * Only the first payload is read. A Boolean updates the checkbox when selection mode shows it;
     * any other payload, or a hidden checkbox, leaves the row unchanged without a full rebind.
     * When setChecked changes the state, it fires the listener set in bindItem, which rebuilds the
     * spoken description.
     */
    override fun bindWithPayloads(holder: CallHistoryViewHolder, position: Int, item: CallHistoryItem, payloads: List<Any?>) {
        // No payloads, just do full binding
        if (payloads.isEmpty()) {
            super.bindWithPayloads(holder, position, item, payloads)
            return
        }
        val payload = payloads.getOrNull(0)
        if (payload is Boolean && holder.selectCheckBox.visibility == View.VISIBLE) {
            holder.selectCheckBox.setChecked(payload)
        }
    }

    /**
     * The text lines are walked in order: number, emergency, subtitle, spam, ZRA, then the
     * indicators panel. count starts at 1 and grows with each visible line, so a line ends at the
     * time column only while no earlier line is visible, and at the detail image otherwise. For
     * example, with the number line hidden and the emergency line visible, the emergency line ends
     * at linearTime, and the subtitle, spam, ZRA and indicator views end at showDialog.
     */
    private fun updateLayoutAlignment(holder: CallHistoryViewHolder) {
        var count = 1
        if (holder.callNoText.getVisibility() !== View.GONE) {
            count += 1
        }
        setEndConstraint(holder.emergencyInfoText, count > 1)
        if (holder.emergencyInfoText.getVisibility() !== View.GONE) {
            count += 1
        }
        setEndConstraint(holder.slaInfoText, count > 1)
        if (holder.slaInfoText.getVisibility() !== View.GONE) {
            count += 1
        }
        setEndConstraint(holder.spamInfoText, count > 1)
        if (holder.spamInfoText.getVisibility() !== View.GONE) {
            count += 1
        }
        setEndConstraint(holder.zraText, count > 1)
        if (holder.zraText.getVisibility() !== View.GONE) {
            count += 1
        }
        val result = count > 1
        setEndConstraint(holder.indicatorsPanel, result)
        holder.indicatorsPanel.visibility
    }

    /**
     * The parent must be a ConstraintLayout, or the cast throws. Setting the params again applies
     * the new end constraint on the next layout pass.
     */
    private fun setEndConstraint(view: View, result: Boolean) {
        var layoutParams = view.getLayoutParams() as ConstraintLayout.LayoutParams
        if (result) {
            layoutParams.endToStart = R.id.showDialog
        } else {
            layoutParams.endToStart = R.id.linearTime
        }
        view.setLayoutParams(layoutParams)
    }

    /**
     * Returns null unless the operator id is non-empty and differs from the party entity (to for
     * inbound, from for outbound), the item is outside any group (or has event 1640), and the item
     * is outside any room. Otherwise the subtitle is built from the operator's name, the "you"
     * string, and the receptionist's name, which falls back to the "others" string when empty.
     */
    private fun buildSubtitle(item: CallHistoryItem): String? {
        var subTitle: String? = null
        val partyEntity: CallEntity = if (item.isInbound) item.to else item.from
        val operatorEntity: CallEntity = item.operator
        if (partyEntity.eid != operatorEntity.eid && !operatorEntity.eid.isNullOrEmpty() && (!item.isBelongToGroup || item.event == 1640) && !item.isBelongToRoom) {
            val youStr = context.getString(R.string.zm_sip_history_you_82852)
            var caller = item.receptionist.name
            if (caller == null || caller.length == 0) {
                caller = context.getString(R.string.zm_pbx_call_log_others_730786)
            }
            var pbxContact = operatorEntity.name
            if (item.isInbound) {
                // Missed inbound calls use the "missed for" template, or its restricted variant
                // when the result is 4908 or 4909. Operator extLevel 3 switches either one to the
                // matching "missed from" wording.
                if (item.isMissedCall) {
                    var missedFormat = context.getString(
                        R.string.zm_sip_history_missed_for_106004,
                        pbxContact
                    )
                    val isRestrictedCall =
                        item.result == 4908 || item.result == 4909
                    if (isRestrictedCall) {
                        missedFormat = context.getString(
                            R.string.zm_pbx_call_log_missed_for_restricted_730786,
                            pbxContact
                        )
                    }
                    subTitle = missedFormat
                    if (operatorEntity.extLevel == 3) {
                        if (isRestrictedCall) {
                            subTitle = context.getString(
                                R.string.zm_pbx_call_log_missed_from_restricted_730786,
                                pbxContact
                            )
                        } else {
                            subTitle = context.getString(
                                R.string.zm_sip_history_missed_from_141818,
                                pbxContact
                            )
                        }
                    }
                } else {
                    // Answered inbound calls default to "for" the operator. Outside a PBX with
                    // resultReason other than 100, extLevel 1 gives "answered by you for" and
                    // extLevel 3 gives "from". Otherwise the text is "answered by" the
                    // receptionist "for" the operator. Event 1840 swaps this to the operator for
                    // you, and event 1850 with extLevel 1 gives "answered by" the operator.
                    val forPbxFormat = context.getString(R.string.zm_sip_history_for_106004, pbxContact)
                    subTitle = forPbxFormat
                    if (!item.isBelongToPbx && item.resultReason != 100) {
                        if (operatorEntity.extLevel == 1) {
                            subTitle = context.getString(
                                R.string.zm_sip_history_answered_by_for_106004,
                                youStr,
                                pbxContact
                            )
                        } else if (operatorEntity.extLevel == 3) {
                            subTitle = context.getString(
                                R.string.zm_pbx_from_141814,
                                pbxContact
                            )
                        }
                    } else {
                        subTitle = context.getString(
                            R.string.zm_sip_history_answered_by_for_106004,
                            caller,
                            pbxContact
                        )
                        if (item.event == 1840) {
                            subTitle = context.getString(
                                R.string.zm_sip_history_answered_by_for_106004,
                                pbxContact,
                                youStr
                            )
                        } else if (item.event == 1850 && operatorEntity.extLevel == 1) {
                            subTitle = context.getString(
                                R.string.zm_sip_history_answered_by_106004,
                                pbxContact
                            )
                        }
                    }
                }
            } else {
                // Outbound calls default to "for" the operator. In a PBX the default becomes
                // "outgoing by" the receptionist "for" the operator, with variants for events
                // 1840, 1820, 1830 and 1850. Outside a PBX, extLevel 1 gives "outgoing by you for"
                // the operator.
                val forPbxFormat = context.getString(R.string.zm_sip_history_for_106004, pbxContact)
                subTitle = forPbxFormat
                if (item.isBelongToPbx) {
                    subTitle = context.getString(
                        R.string.zm_sip_history_outgoing_by_for_82852,
                        caller,
                        pbxContact
                    )
                    if (item.event == 1840) {
                        subTitle = context.getString(
                            R.string.zm_sip_history_outgoing_by_for_82852,
                            pbxContact,
                            youStr
                        )
                    } else if (item.event == 1820) {
                        subTitle = context.getString(
                            R.string.zm_sip_history_for_106004,
                            pbxContact
                        )
                    } else if (item.event == 1830) {
                        subTitle = context.getString(
                            R.string.zm_pbx_from_141814,
                            pbxContact
                        )
                    } else if (item.event == 1850 && operatorEntity.extLevel == 1) {
                        subTitle = context.getString(
                            R.string.zm_sip_history_outgoing_by_82852,
                            pbxContact
                        )
                    }
                } else if (operatorEntity.extLevel == 1) {
                    subTitle = context.getString(
                        R.string.zm_sip_history_outgoing_by_for_82852,
                        youStr,
                        pbxContact
                    )
                }
            }
            // For example, an outbound call outside a PBX with operator extLevel 1 returns the
            // "outgoing by for" template filled with the "you" string and the operator name.
            return subTitle
        }
        return null
    }
}
