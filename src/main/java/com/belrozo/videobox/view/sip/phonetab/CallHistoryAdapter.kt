/*
 * Renders each call history entry as one row of a list and keeps that row's screen-reader text in
 * sync with what it shows. bindItem runs the main path: it sets the caller name and direction
 * icon, the number or location line, the spam, ZRA, trash, missed-call, shared-line and emergency
 * lines, the recording and summary buttons, the avatar, and select-mode controls. It then fixes
 * each line's end constraint in updateViewAlignment and rebuilds the row description in
 * updateContentDescription. Select mode, selected ids, feature flags and every click come from the
 * owning adapter returned by getListener. bindWithPayloads handles a checkbox-only refresh without
 * a full rebind.
 */
package com.belrozo.videobox.view.sip.phonetab

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.belrozo.videobox.sip.server.CmmSIPCallHistoryItemBean
import com.belrozo.videobox.utils.pbx.PbxUtils
import com.belrozo.videobox.view.AvatarView
import com.belrozo.videobox.view.sip.coverview.CoverViewAccessibilityUtils
import us.zoom.libtools.utils.ActivityUtils2
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.utils.DateTimeFormatter2
import us.zoom.uicommon.widget.recyclerview.multipletype.ItemRenderer
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.SipPbxHistoryItemBinding
import us.zoom.zmsg.AvatarUtils
import com.belrozo.cmmlib.CmmTime
import kotlin.math.ceil

class CallHistoryAdapter(
    private val context: Context
) : ItemRenderer<CmmSIPCallHistoryItemBean, CallHistoryViewHolder>() {

    /**
     * Returns the owning list adapter, typed as PhoneTabCallHistoryAdapter. Binding reads select
     * mode, selected ids, the recording feature flags and lastUpdateTime from it, and every click
     * handler below reports to it.
     */
    private fun getListener(): PhoneTabCallHistoryAdapter = getAdapter<PhoneTabCallHistoryAdapter>()

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CallHistoryViewHolder {
        // Passes false for attachToRoot because the list attaches the row itself; the holder wraps
        // the binding so bindItem can reach each view.
        val binding = SipPbxHistoryItemBinding.inflate(inflater, parent, false)
        return CallHistoryViewHolder(binding)
    }

    /**
     * Builds one spoken sentence for the whole row from the views' current state, so it must run
     * after every view has been bound. It is called at the end of bindItem and again after a
     * checkbox click.
     */
    private fun updateContentDescription(holder: CallHistoryViewHolder) {
        val result = StringBuilder()

        // The checked or unchecked state is read first, followed by a comma, so the selection
        // state is heard before the name.
        if (holder.selectCheckBox.isVisible) {
            result.append(holder.itemView.resources.getString(if (holder.selectCheckBox.isChecked) R.string.zm_txt_checkbox_checked_179487  else R.string.zm_txt_checkbox_unchecked_179487) + ",")
        }

        // These fields reuse descriptions bindItem already built: the name carries its direction
        // suffix, and the number carries its spaced or location form.
        result.append(" ${holder.buddyNameText.contentDescription},")
        result.append(" ${holder.callNoText.contentDescription},")
        result.append(" ${holder.dateText.text},")
        result.append(" ${holder.timeText.text}")

        // Optional lines are added only while visible, each after a ", " separator, so hidden
        // lines from an earlier binding are never read.
        if (holder.emergencyInfoText.isVisible) {
            CoverViewAccessibilityUtils.appendText(", ", holder.emergencyInfoText.text, result)
        }

        if (holder.slaInfoText.isVisible) {
            CoverViewAccessibilityUtils.appendText(", ", holder.slaInfoText.text, result)
        }

        if (holder.spamInfoText.isVisible) {
            CoverViewAccessibilityUtils.appendText(", ", holder.spamInfoText.text, result)
        }

        if (holder.playRecordingView.isVisible) {
            CoverViewAccessibilityUtils.appendText(", ", holder.playRecordingView.contentDescription, result)
        }

        if (holder.viewSummaryView.isVisible) {
            CoverViewAccessibilityUtils.appendText(", ", holder.viewSummaryView.contentDescription, result)
        }

        if (holder.trashLeftDayText.isVisible) {
            CoverViewAccessibilityUtils.appendText(", ", holder.trashLeftDayText.text, result)
        }

        if (holder.zraText.isVisible) {
            CoverViewAccessibilityUtils.appendText(", ", holder.zraText.text, result)
        }

        // The checkbox role word goes last, after all content.
        if (holder.selectCheckBox.isVisible) {
            result.append(", " + holder.itemView.resources.getString(R.string.zm_txt_checkbox_179487))
        }

        holder.itemView.contentDescription = result.toString()
    }

    override fun bindItem(
        holder: CallHistoryViewHolder,
        position: Int,
        item: CmmSIPCallHistoryItemBean
    ) {
        // Rows are reused, so each binding sets a new listener that captures the current item
        // instead of keeping the previous one.
        holder.itemView.setOnClickListener { view ->
            onItemClick(this, item, view)
        }
        val isSupportLocation = item.isSupportLocation()
        // Missed calls show the name in the destructive color, and all other calls in the primary
        // text color; both branches set a color so a reused row never keeps the old one.
        if (item.isMissedCall) {
            holder.buddyNameText.setTextColor(ContextCompat.getColor(context, R.color.zm_v2_txt_desctructive))
        } else {
            holder.buddyNameText.setTextColor(ContextCompat.getColor(context, R.color.zm_v2_txt_primary))
        }

        val spamCallInfo = item.getBlockCallInfo()

        // A null block info hides the spam line, and any other value is shown as it is.
        if (spamCallInfo == null) {
            holder.spamInfoText.isVisible = false
        } else {
            holder.spamInfoText.text = spamCallInfo
            holder.spamInfoText.isVisible = true
        }

        if (item.isZRACall) {
            // The label wording depends on direction: inbound uses the "for" form and outbound the
            // "from" form, each filled with the ZRA label.
            val strResId = if (item.isInBound)     R.string.zm_sip_for_upper_label_756120 else R.string.zm_sip_from_upper_label_756120
            holder.zraText.text = context.getString(strResId,context.getString(R.string.zm_sip_zra_label_756120))
            holder.zraText.isVisible = true
        } else {
            holder.zraText.isVisible = false
        }

        // The trash line shows how many whole days remain before removal, rounded up.
        if (item.isTrashedHistoryItem) {
            val deletedTime = item.deleteTime
            // lastUpdateTime is read as a number of days and turned into milliseconds here. For
            // example, 30 days gives 30 * 86,400,000 = 2,592,000,000 ms.
            val offset = (getListener().lastUpdateTime) * 24 * 3600 * 1000L
            // deleteTime is in seconds, so it is scaled to milliseconds before the offset is
            // added. For example, with 30 days of offset and an item deleted 2.5 days ago, 27.5
            // days remain, and ceil makes that 28.
            var leftDays = ceil(((deletedTime)*1000+offset - CmmTime.getMMNow()) / (24 * 3600 * 1000).toDouble()).toInt()
            holder.trashLeftDayText.isVisible = true
            holder.trashLeftDayText.text = context.resources.getQuantityString(R.plurals.zm_mm_msg_day_439129, leftDays, leftDays)
        } else {
            holder.trashLeftDayText.isVisible = false
        }

        // Threat or spam label for callers who are not contacts, otherwise the display name
        var showName = if ((item.isThreatCall || item.isForwardThreatCall) && !item.isMyContact) {
            context.getString(R.string.zm_sip_history_threat_359118)
        } else if (item.isSpamCall && !item.isMyContact) {
            // A spam type of 2 gets the definite spam label, and every other type gets the "maybe
            // spam" label.
            if (item.spamCallType == 2) context.getString(R.string.zm_sip_history_spam_183009) else context.getString(
                R.string.zm_sip_history_maybe_spam_183009
            )
        } else {
            // With location support, an empty display name falls back to the formatted number, so
            // the name line is never blank for an unknown caller.
            if (isSupportLocation) {
                if (StringUtils.isEmptyOrNull(item.getDisplayName())) {
                    item.getDisplayPhoneNumber()
                } else {
                    item.getDisplayName()
                }
            } else {
                item.getDisplayName()
            }
        }
        // An inbound call shows an icon only when its number is blocked and it is not a forwarded
        // threat. Otherwise the icon is INVISIBLE, not GONE, so it still takes up its space in the
        // layout.
        if (item.isInBound) {
            if ((item.isPhoneNumberBlocked || item.isPhoneNumberAutoBlocked) && !item.isForwardThreatCall) {
                holder.outCallImage.visibility = View.VISIBLE
                holder.outCallImage.setImageResource(R.drawable.zm_ic_blocked_call)
            } else {
                holder.outCallImage.visibility = View.INVISIBLE
            }
            holder.buddyNameText.text = showName
            // The direction is added to the spoken name only, never to the visible text.
            holder.buddyNameText.contentDescription = showName + context.getString(R.string.zm_accessibility_sip_call_history_in_calling_62592)
        } else {
            // An outbound call always shows an icon: the blocked icon if the number is blocked,
            // otherwise the outgoing-call icon.
            holder.outCallImage.visibility = View.VISIBLE
            if ((item.isPhoneNumberBlocked || item.isPhoneNumberAutoBlocked) && !item.isForwardThreatCall) {
                holder.outCallImage.setImageResource(R.drawable.zm_ic_blocked_call)
            } else {
                holder.outCallImage.setImageResource(R.drawable.zm_ic_outgoing_call)
            }
            holder.buddyNameText.text = showName
            holder.buddyNameText.contentDescription = showName + context.getString(R.string.zm_accessibility_sip_call_history_out_calling_62592)
        }

        // The spaced description is computed once and stored on the item, so later bindings reuse
        // it. Splitting on an empty regex gives one element per character, and joining with spaces
        // makes a reader speak "123" as separate digits.
        if (TextUtils.isEmpty(item.getPhoneNumberContentDescription())) {
            var dialString = item.getDisplayPhoneNumber()

            //make padding space for simple screen reader
            val dialStringReader = dialString.split("".toRegex()).dropLastWhile { it.isEmpty() }
            val mSpace = " "
            item.setPhoneNumberContentDescription(StringUtils.join(dialStringReader.toTypedArray(), mSpace))
        }

        // The flags below decide what the second line shows: the number, a location, or an
        // emergency form of either.
        val isEmergencyCall = item.isEmergencyCall

        // Whether the shown name is the phone number itself
        val isSameWithName =
            StringUtils.isSameString(PbxUtils.formatPhoneNumber(showName), PbxUtils.formatPhoneNumber(item.getDisplayPhoneNumber()))

        val isForSpamCall = item.isSpamCall && !item.isMyContact
        val isThreat = item.isThreatCall

        // These start as the raw number and its spaced description; the branches below may replace
        // both.
        var number = item.getDisplayPhoneNumber()
        var contentDescriptionStr = item.getPhoneNumberContentDescription()

        holder.callNoText.isVisible = true

        // The location-aware branch changes the line only for ordinary calls whose name line
        // already shows the number.
        if (isSupportLocation) {
            if (!isForSpamCall && !isThreat && !item.isForwardThreatCall && isSameWithName) {
                // The name already shows the number, so show the location instead
                if (item.isInBound) {
                    // With no location, the line is hidden and the number is cleared. For example,
                    // an inbound call named "+1 555 0100" with fromLocation "Denver" shows
                    // "Denver" as its second line.
                    holder.callNoText.isVisible = !StringUtils.isEmptyOrNull(item.fromLocation)
                    number = if (!StringUtils.isEmptyOrNull(item.fromLocation)) item.fromLocation else ""
                } else {
                    holder.callNoText.isVisible = !StringUtils.isEmptyOrNull(item.toLocation)
                    number = if (!StringUtils.isEmptyOrNull(item.toLocation)) item.toLocation else ""
                }
                contentDescriptionStr = number
            }

            //special case for 911 call
            if (isEmergencyCall) {
                holder.callNoText.isVisible = true
                if (item.isInBound) {
                    contentDescriptionStr = if (StringUtils.isEmptyOrNull(number)) context.getString(R.string.zm_sip_incall_emergency_title_131441) else context.getString(R.string.zm_sip_history_emergency_call_131441, contentDescriptionStr)
                    number = if (StringUtils.isEmptyOrNull(number)) context.getString(R.string.zm_sip_incall_emergency_title_131441) else context.getString(R.string.zm_sip_history_emergency_call_131441, number)
                } else {
                    // An outbound emergency call replaces the line with the emergency title and
                    // the national number, or an empty number if none is set. With no
                    // emergencyInfo, the number from above is kept.
                    val emergencyInfo = item.emergencyInfo
                    emergencyInfo?.let {
                        number = context.getString(R.string.zm_sip_emergency_title_131441,
                            it.emergencyNationalNumber ?: "")
                        contentDescriptionStr = number
                    }
                }
            }
        } else {
            //special case for 911 call
            if (isEmergencyCall && item.isInBound) {
                number = context.getString(R.string.zm_sip_history_emergency_call_131441, item.getDisplayPhoneNumber())
                contentDescriptionStr = context.getString(R.string.zm_sip_history_emergency_call_131441, item.getPhoneNumberContentDescription())
            }
        }

        holder.callNoText.text = number
        holder.callNoText.contentDescription = contentDescriptionStr

        // Visibility is decided last by whether the final text is empty, so it overrides the
        // isVisible values set in the branches above.
        if (StringUtils.isEmptyText(holder.callNoText.text)) {
            holder.callNoText.isVisible = false
        } else {
            holder.callNoText.isVisible = true
        }

        // A recording counts only when the item says one exists and it also has recording details.
        val isMediaExist = item.isRecordingExist
                && item.recordingExItem != null

        // Type 2 recordings need the primary feature flag and type 1 recordings need the secondary
        // flag; any other type stays hidden.
        val isShowRecording = if (isMediaExist) {
            val recordType = item.recordingExItem?.recordingType
            (getListener().isPrimaryFeatureEnabled && recordType != null && recordType == 2) || (getListener().isSecondaryFeatureEnabled && recordType != null && recordType == 1)
        } else {
            false
        }

        holder.playRecordingView.isVisible = isShowRecording

        val mediaItemBean = item.recordingFile

        // The play button is enabled while the network is up. Offline, it is enabled only if the
        // media file is already present locally.
        if (isShowRecording && mediaItemBean != null) {
            val httpDownloadEnable = ActivityUtils2.isNetworkAvailable(context)
            if (httpDownloadEnable) {
                holder.playRecordingView.isEnabled = true
            } else {
                holder.playRecordingView.isEnabled = mediaItemBean.isFileExist
            }

            // Setting a click listener also makes the view clickable again, so a row leaving
            // select mode gets its clicks back. In select mode the listener is cleared and clicks
            // are turned off.
            if (!getListener().isSelectMode()) {
                holder.playRecordingView.setOnClickListener { onRecordingClick(this, item, it) }
            } else {
                holder.playRecordingView.setOnClickListener(null)
                holder.playRecordingView.isClickable = false
            }

        } else {
            holder.playRecordingView.isClickable = false
        }

        // Any summary status above zero shows the button. Status 2 keeps it enabled even without a
        // network.
        val isShowSummary = item.callSummaryStatus > 0

        holder.viewSummaryView.isVisible = isShowSummary

        if (isShowSummary) {
            val isSummaryDownloadEnable = ActivityUtils2.isNetworkAvailable(context) || item.callSummaryStatus == 2
            holder.viewSummaryView.isEnabled = isSummaryDownloadEnable

            if (!getListener().isSelectMode()) {
                holder.viewSummaryView.setOnClickListener {
                    onSummaryClick(this, item, it)
                }
            } else {
                holder.viewSummaryView.setOnClickListener(null)
                holder.viewSummaryView.isClickable = false
            }
        } else {
            holder.viewSummaryView.isClickable = false
        }

        // The panel holding both buttons is shown if either button is visible.
        holder.indicatorsPanel.isVisible = holder.playRecordingView.isVisible or holder.viewSummaryView.isVisible

        // createTime is in seconds and is scaled to milliseconds for both the date and the time
        // formatters.
        holder.dateText.text = DateTimeFormatter2.formatDate(context, item.createTime * 1000L)
        holder.timeText.text = DateTimeFormatter2.formatTime(context, item.createTime * 1000L)

        // In select mode the checkbox shows whether this item's id is in the owner's selected set,
        // and clicking it toggles through the owner.
        holder.selectCheckBox.isVisible = getListener().isSelectMode()
        if (holder.selectCheckBox.isVisible) {
            holder.selectCheckBox.isChecked = getListener().getSelectedIds().contains(item.id)
            holder.selectCheckBox.setOnClickListener { view ->
                onCheckboxClick(this, item, holder, view)
            }
        } else {
            holder.selectCheckBox.setOnClickListener(null)
        }



        // The detail button is hidden and does not respond to clicks while selecting, so the row's
        // only actions are the checkbox and the row click.
        holder.showDialogImage.isVisible = !getListener().isSelectMode()
        if (!getListener().isSelectMode()) {
            holder.showDialogImage.setOnClickListener { onDetailClick(this, item, it) }
        } else {
            holder.showDialogImage.setOnClickListener(null)
        }

        // Shared-line text is shown only for one of the listed shared, group, queue, park,
        // answered-elsewhere or AR roles, and only when both the owner's number and name are
        // non-empty.
        val isSLADisplay =
            (
                ((item.isSLAType || item.isSLGLevel || item.isCQLevel || item.isParkerType || item.isAnsweredByOther || item.isARLevel) && (false == StringUtils.isEmptyOrNull(item.ownerPhoneNumber) && false == StringUtils.isEmptyOrNull(item.getOwnerName())))
            )

        // The other party's extension is taken from the "to" field for inbound calls and from the
        // "from" field for outbound calls. strIsDiff is true only when that extension is non-empty
        // and differs from the owner's extension.
        val strFromOrTo = if (item.isInBound) item.toExtensionID else item.fromExtensionID
        val strIsDiff = strFromOrTo != null && strFromOrTo.isNotEmpty() && strFromOrTo != item.ownerExtensionID //the to or from is not the same with the user

        if (item.isMissedCall) {
            holder.slaInfoText.isVisible = true
            var strType: String? = null
            // A missed shared-line call made for someone else names the owner, using the "from"
            // form for AR level and the "for" form otherwise. An auto-blocked number hides the
            // line; all other cases use the plain missed label.
            if (isSLADisplay && strIsDiff) {
                strType = if (item.isARLevel) context.getString(R.string.zm_sip_history_missed_from_141818, item.ownerName) else context.getString(R.string.zm_sip_history_missed_for_106004, item.ownerName)
            } else {
                if (item.isPhoneNumberAutoBlocked) {
                    holder.slaInfoText.isVisible = false
                } else {
                    strType = context.getString(R.string.zm_sip_history_missed_106004)
                }
            }

            var strResult: String? = null
            // The reason is appended after " - " only when both parts are non-empty. Otherwise the
            // label is used alone, and an empty result leaves the text unchanged.
            val strReason = item.getReasonForResultString(false)
            if (!StringUtils.isEmptyOrNull(strType) && !StringUtils.isEmptyOrNull(strReason)) {
                strResult = "$strType - $strReason"
            } else {
                strResult = strType
            }
            if (!StringUtils.isEmptyOrNull(strResult)) {
                holder.slaInfoText.text = strResult
            }
        } else {
            // for sla display
            if (isSLADisplay) {
                // Text already provided by the item is used as it is. The branches below build the
                // text only when the item gives none.
                var slaInfo = item.getSlaInfo()
                if (slaInfo == null) {
                    if (item.isSLAType) {
                        var toName = context.getString(R.string.zm_sip_history_you_82852)
                        // The call was picked up through an extension other than the owner's. The
                        // first name is "you" when the other party's extension is empty or is that
                        // extension, otherwise the intercepting user's name. The second name is
                        // the owner when strIsDiff is true, otherwise "you".
                        if (!TextUtils.isEmpty(item.getInterceptExtensionID()) && item.getInterceptExtensionID() != item.ownerExtensionID) { //intercept answer
                            //head
                            val strHtd =
                                if (TextUtils.isEmpty(strFromOrTo) || strFromOrTo == item.getInterceptExtensionID()) { //the User is the answer's user
                                    toName
                                } else {
                                    item.interceptUserName
                                }
                            //tail
                            if (strIsDiff) { //the to is not this user
                                toName = item.ownerName
                            }
                            slaInfo =
                                if (item.isInBound) {
                                    context.getString(R.string.zm_sip_history_answered_by_for_106004, strHtd, toName)
                                } else {
                                    context.getString(R.string.zm_sip_history_outgoing_by_for_82852, strHtd, toName)
                                }
                        } else if (item.isInBound) {
                            if (strIsDiff) { //the to is not this user
                                toName = item.ownerName
                                slaInfo = context.getString(R.string.zm_sip_history_answered_by_106004, toName)
                            }
                        }
                    } else if (item.isAnsweredByOther) {
                        // The generic "answered by other" label is used unless the other party's
                        // extension differs from the intercept extension and an intercept name or
                        // number exists. In that case the name, or the number when there is no
                        // name, is shown answering for "you" or the owner.
                        slaInfo = context.getString(R.string.zm_sip_history_answered_by_other_187385)
                        if (!TextUtils.isEmpty(strFromOrTo) && strFromOrTo != item.getInterceptExtensionID() && (!StringUtils.isEmptyOrNull(item.interceptUserName) || !StringUtils.isEmptyOrNull(item.getInterceptPhoneNumber()))) {
                            var toName = context.getString(R.string.zm_sip_history_you_82852)
                            val userNamePhoneNumber =
                                if (!StringUtils.isEmptyOrNull(item.interceptUserName)) item.interceptUserName else item.getInterceptPhoneNumber()
                            if (strIsDiff) { //the to is not this user
                                toName = item.ownerName
                            }
                            slaInfo = context.getString(R.string.zm_sip_history_answered_by_for_106004, userNamePhoneNumber, toName)
                        }
                    } else {
                        // For the remaining roles, text appears only when the call belongs to
                        // another user: "from owner" for AR level and "for owner" otherwise.
                        if (strIsDiff) {
                            slaInfo =
                                if (item.isARLevel) {
                                    context.getString(R.string.zm_pbx_from_141814, item.ownerName)
                                } else {
                                    context.getString(R.string.zm_sip_history_for_106004, item.ownerName)
                                }
                            // At SLG level, a known intercepting user replaces that text with who
                            // actually answered, or placed the call, for the owner.
                            if (item.isSLGLevel) { // the real answer
                                if (!TextUtils.isEmpty(strFromOrTo) && strFromOrTo != item.getInterceptExtensionID() && (!StringUtils.isEmptyOrNull(item.interceptUserName) || !StringUtils.isEmptyOrNull(item.getInterceptPhoneNumber()))) {
                                    val userNamePhoneNumber =
                                        if (!StringUtils.isEmptyOrNull(item.interceptUserName)) item.interceptUserName else item.getInterceptPhoneNumber()
                                    slaInfo =
                                        if (item.isInBound) {
                                            context.getString(R.string.zm_sip_history_answered_by_for_106004, userNamePhoneNumber, item.ownerName)
                                        } else {
                                            context.getString(R.string.zm_sip_history_outgoing_by_for_82852, userNamePhoneNumber, item.ownerName)
                                        }
                                }
                            }
                        }
                    }
                }

                if (slaInfo != null) {
                    holder.slaInfoText.isVisible = true
                    holder.slaInfoText.text = slaInfo
                } else {
                    holder.slaInfoText.isVisible = false
                }

            } else {
                holder.slaInfoText.isVisible = false
            }
        }
        // The emergency line starts hidden, so a call with no emergencyInfo keeps it hidden.
        holder.emergencyInfoText.isVisible = false

        if (isEmergencyCall) {
            val info = item.emergencyInfo
            info?.let {
                if (isSupportLocation) {
                    // When a GPS id is set, the detected-location block (description plus
                    // formatted coordinates) replaces the street address. Otherwise the address is
                    // used, then the raw GPS value with its prefix, then the no-address message.
                    var addrInfo: String? = it.addr
                    if (!it.gpsId.isNullOrEmpty()) {
                        addrInfo = (context.getString(R.string.zm_sip_emergency_detected_location_613379) + ":\n" + it.gpsDescription) + "\n" + PbxUtils.formatGpsCoordinates(it.gpsLat, it.gpsLon)
                    }

                    if (!addrInfo.isNullOrEmpty()) {
                        holder.emergencyInfoText.text = addrInfo
                    } else if (!it.gps.isNullOrEmpty()) {
                        val text: String = context.getString(R.string.zm_sip_e911_location_inhistory_prefix_166977, it.gps)
                        holder.emergencyInfoText.text = text
                    } else {
                        val text: String = context.getString(R.string.zm_sip_e911_no_addr_inhistory_166977)
                        holder.emergencyInfoText.text = text
                    }
                    holder.emergencyInfoText.isVisible = true
                } else {
                    // Without location support, the line shows the emergency title with the
                    // national number, or with an empty string if that number is missing.
                    holder.emergencyInfoText.text = context.getString(R.string.zm_sip_emergency_title_131441, it.emergencyNationalNumber
                        ?: "")
                    holder.emergencyInfoText.isVisible = true
                }
            }
        } else {
            holder.emergencyInfoText.isVisible = false
        }

        // A known contact gets its own avatar. Presence is hidden for personal, shared-directory,
        // AAD and VIP-VC-disabled contacts and shown for all others; with no contact, the default
        // avatar is shown and presence is hidden.
        item.displayAvatarAddrBookItem?.let { buddy ->
            val avatarOptions = AvatarUtils.buildAvatarOptions(buddy)
            holder.avatarView.show(avatarOptions)

            if (buddy.isPersonalContact ||
                buddy.isSharedGlobalDirectory ||
                buddy.isAADContact || buddy.isVIPContactVCDisabled
            ) {
                holder.presenceView.isVisible = false
            } else {
                holder.presenceView.isVisible = true
                holder.presenceView.setState(buddy)
                holder.presenceView.refresh()
            }
        } ?: run {
            holder.presenceView.isVisible = false
            holder.avatarView.show(AvatarView.AvatarOptions(0, true).setResource(R.drawable.zm_no_avatar, null))
        }

        holder.bubbleImage.isVisible = item.isDraftExist

        // Alignment is set after every line's visibility is final, and the description is built
        // after that, because both read the views' current state.
        updateViewAlignment(holder)

        updateContentDescription(holder)
    }

    override fun bindWithPayloads(
        holder: CallHistoryViewHolder,
        position: Int,
        item: CmmSIPCallHistoryItemBean,
        payloads: List<Any?>
    ) {
        // An empty payload list means a full rebind, which is delegated to the base renderer.
        if (payloads.isEmpty()) {
            super.bindWithPayloads(holder, position, item, payloads)
            return
        }
        // A Boolean first payload carries only the new checked state. It is applied only while the
        // checkbox is visible, and payloads of any other type are ignored.
        when(val status = payloads.getOrNull(0)) {
            is Boolean ->  {
                if (holder.selectCheckBox.isVisible) {
                    holder.selectCheckBox.isChecked = status
                }
            }
        }
    }

    // Lines below another shown line end before the dialog button, otherwise before the time column
    private fun updateViewAlignment(holder: CallHistoryViewHolder) {
        // The count begins at 2 if the number line is shown, and each visible line raises it for
        // the lines below. For example, with the number and emergency lines hidden and the
        // shared-line text shown, that line gets the time column and every later line gets the
        // dialog button.
        var sum = 1
        sum = (if (holder.callNoText.isVisible) 2 else sum)
        holder.emergencyInfoText.setEndToStart(sum > 1)
        sum = (if (holder.emergencyInfoText.isVisible) sum+1 else sum)
        holder.slaInfoText.setEndToStart(sum > 1)
        sum = (if (holder.slaInfoText.isVisible) sum+1 else sum)
        holder.spamInfoText.setEndToStart(sum > 1)
        sum = (if (holder.spamInfoText.isVisible) sum+1 else sum)
        holder.zraText.setEndToStart(sum > 1)
        sum = (if (holder.zraText.isVisible) sum+1 else sum)
        holder.indicatorsPanel.setEndToStart(sum > 1)
        sum = (if (holder.indicatorsPanel.isVisible) sum+1 else sum)
    }

    /**
     * Each view must sit directly inside a ConstraintLayout for this cast to work. Assigning the
     * params back asks the view to lay out again with the new end constraint.
     */
    private fun View.setEndToStart(align: Boolean) {
        val params = layoutParams as ConstraintLayout.LayoutParams
        if (align) {
            params.endToStart = R.id.showDialog
        } else {
            params.endToStart = R.id.linearTime
        }
        layoutParams = params
    }

    companion object {
        /**
         * Clicking the checkbox changes its state, so the row description is rebuilt right after
         * the owner handles the click.
         */
        private fun onCheckboxClick(
            adapter: CallHistoryAdapter,
            item: CmmSIPCallHistoryItemBean,
            holder: CallHistoryViewHolder,
            view: View
        ) {
            adapter.getListener().onItemClick(view, item)
            adapter.updateContentDescription(holder)
        }

        /**
         * Each of these handlers passes the clicked view and the item to the owner's same
         * onItemClick; only the view passed differs between them.
         */
        private fun onItemClick(
            adapter: CallHistoryAdapter,
            item: CmmSIPCallHistoryItemBean,
            view: View
        ) {
            adapter.getListener().onItemClick(view, item)
        }

        private fun onDetailClick(
            adapter: CallHistoryAdapter,
            item: CmmSIPCallHistoryItemBean,
            view: View
        ) {
            adapter.getListener().onItemClick(view, item)
        }

        private fun onSummaryClick(
            adapter: CallHistoryAdapter,
            item: CmmSIPCallHistoryItemBean,
            view: View
        ) {
            adapter.getListener().onItemClick(view, item)
        }

        private fun onRecordingClick(
            adapter: CallHistoryAdapter,
            item: CmmSIPCallHistoryItemBean,
            view: View
        ) {
            adapter.getListener().onItemClick(view, item)
        }
    }
}
