/*
 * Renders one row of the fax history list from either a FaxRecordItem or a FaxSessionItem.
 * createViewHolder inflates the row binding. bindItem fills in the checkbox, avatar, presence,
 * name, number, extra line, date, status icon and typefaces. It then calls updateAccessibility,
 * which reads back the texts just written into the holder's views, so it must run after them.
 * Multi-select state and the click callbacks both go through the adapter returned by getAdapter.
 */
package com.belrozo.videobox.view.sip.efax

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.belrozo.videobox.util.TimeFormatter
import com.belrozo.videobox.view.AvatarView
import us.zoom.ktx.isVisible
import us.zoom.uicommon.widget.recyclerview.multipletype.ItemRenderer
import us.zoom.uicommon.widget.view.AnimatedDrawableHelper
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPbxFaxHistoryListItemBinding
import us.zoom.zmsg.AvatarUtils

/**
 * Binds fax list rows for items of type [T].
 */
abstract class FaxItemAdapter<T : BaseFaxItem>(private val context: Context) : ItemRenderer<T, FaxHistoryViewHolder>() {

    // The owning list adapter
    private val faxAdapter: FaxHistoryAdapter
        get() = getAdapter<FaxHistoryAdapter>()

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): FaxHistoryViewHolder {
        val binding = ZmPbxFaxHistoryListItemBinding.inflate(inflater, parent, false)
        return FaxHistoryViewHolder(binding)
    }

    /**
     * Builds the row's content description by joining parts with ", " in a fixed order: the
     * checked state (multi-select only), unread, the visible details, follow-up, sending or
     * failed, the action word (checkbox or message), and unavailable for terminal faxes. Example:
     * an unread record outside multi-select with name "A" and date "B" gives the unread string,
     * "A", "B", then the message-button string.
     */
    private fun updateAccessibility(holder: FaxHistoryViewHolder, item: BaseFaxItem) {
        val isMultiSelect = faxAdapter.isMultiSelectMode
        val checkedText = context.getString(
            if (item.isSelected()) R.string.zm_txt_checkbox_checked_179487 else R.string.zm_txt_checkbox_unchecked_179487,
        )
        val checkboxText = context.getString(R.string.zm_txt_checkbox_179487)
        val messageText = context.getString(R.string.zm_msg_button_292937)
        val unavailableText = context.getString(R.string.zm_accessbility_btn_disabled_453189)

        // The presence description is used only when imgPresence is visible and holds an
        // imgPresences child; otherwise it is an empty string, which the blank filter below drops.
        val presenceText =
            holder.imgPresence.findViewById<ImageView>(R.id.imgPresences)
                ?.takeIf { holder.imgPresence.isVisible() }?.contentDescription ?: ""
        val name = holder.tvName.text
        val number = holder.tvNumber.text
        val extra = holder.tvExtra.text
        val date = holder.tvDate.text
        // Blank parts are filtered out before joining so hidden or empty views do not leave ", , "
        // gaps.
        val details = listOf(presenceText, name, number, extra, date)
            .filter { it.isNotBlank() }
            .joinToString(", ")
        // A read status of 0 counts as unread, the same test bindItem uses to switch the row text
        // to bold.
        val statusText = (item as? FaxRecordItem)
            ?.takeIf { it.getReadStatus() == 0 }
            ?.let { context.getString(R.string.zm_pbx_fax_filter_unread_644913) }
            .orEmpty()
        val followUpText = (item as? FaxRecordItem)
            ?.takeIf { it.isFollowUp() }
            ?.let { context.getString(R.string.zm_sip_voicemail_filter_follow_up_332852) }
            .orEmpty()
        // The terminal check comes first, so a fax for which PBXFaxUtils.isTerminalFax is true
        // gets the sending text even if it is also failed.
        val failedText = when {
            PBXFaxUtils.isTerminalFax(item) -> context.getString(R.string.zm_pbx_fax_accessibility_sending_913572)
            (item as? FaxRecordItem)?.isFailed() == true ->
                context.getString(R.string.zm_pbx_fax_accessibility_send_failed_913572)
            else -> ""
        }
        val contentDescription = buildList {
            if (isMultiSelect) add(checkedText)
            if (statusText.isNotBlank()) add(statusText)
            if (details.isNotBlank()) add(details)
            if (followUpText.isNotBlank()) add(followUpText)
            if (failedText.isNotBlank()) add(failedText)
            if (isMultiSelect) add(checkboxText) else add(messageText)
            if (PBXFaxUtils.isTerminalFax(item)) add(unavailableText)
        }.joinToString(", ")

        holder.itemView.contentDescription = contentDescription
    }

    override fun bindItem(holder: FaxHistoryViewHolder, position: Int, item: T) {
        // Holders are reused for other items, so the background and the unchecked checkbox image
        // are reset on every bind. The checked image replaces it only for a selected item in
        // multi-select mode.
        holder.itemView.background = context.getDrawable(R.drawable.zm_list_selector_white_bg)
        holder.btCheckbox.setImageDrawable(context.getDrawable(R.drawable.zm_fax_select_icon_checkbox1))
        // Set checkbox visibility
        val isMultiSelect = faxAdapter.isMultiSelectMode
        if (isMultiSelect) {
            holder.btCheckbox.setVisibility(View.VISIBLE)
            if (item.isSelected()) {
                holder.btCheckbox.setImageDrawable(context.getDrawable(R.drawable.zm_fax_select_icon_checkbox2))
            }
        } else {
            holder.btCheckbox.setVisibility(View.GONE)
        }

        // Set avatar for buddy if any
        item.getBuddyInfo()?.let { buddy ->
            holder.avatar.loadAvatar(AvatarUtils.buildAvatarOptions(buddy, null))

            // Set presence icon for contact if not disabled
            if (!buddy.isPersonalContact &&
                !buddy.isSharedGlobalDirectory &&
                !buddy.isAADContact &&
                !buddy.isVIPContactVCDisabled
            ) {
                // Presence is shown only for buddies that are not personal, shared global
                // directory, AAD or VIP-with-VC-disabled contacts. Any of those flags hides it.
                holder.imgPresence.setVisibility(View.VISIBLE)
                holder.imgPresence.setState(buddy)
                holder.imgPresence.refresh()
            } else {
                holder.imgPresence.setVisibility(View.GONE)
            }
        } ?: run {
            // With no buddy, presence is hidden and a static avatar is chosen. A session whose
            // getToEntities has more than one entry, for example 2, gets the multi-avatar image. A
            // null list or a single entry gets zm_no_avatar.
            holder.imgPresence.setVisibility(View.GONE)

            val avatarOpt =
                if (item is FaxSessionItem && (item.getToEntities()?.size ?: 0) > 1) {
                    AvatarView.AvatarOptions(
                        0,
                        true,
                    ).setResource(R.drawable.zm_pbx_live_transcript_multi_avatar, null)
                } else {
                    AvatarView.AvatarOptions(0, true)
                        .setResource(R.drawable.zm_no_avatar, null)
                }
            holder.avatar.loadAvatar(avatarOpt)
        }

        val dateText = TimeFormatter.formatListTime(context, item.getCreateTime())
        holder.tvDate.text = dateText
        // Status icon starts hidden; the follow-up, loading and failed branches make it visible.
        holder.imgStatus.setVisibility(View.GONE)

        if (item is FaxRecordItem) {
            val name = item.getDisplayName()
            val number = item.getDisplayNumber()
            // Falls back from display name to display number to the contact-known string. Example:
            // name null, number "123" gives "123", which equals number, so the location line below
            // is used. If name and number are both empty, the fallback string differs from "", so
            // the else branch runs and tvNumber is hidden.
            val nameValue =
                name.takeIf { it.isNullOrEmpty().not() } ?: number.takeIf { it.isEmpty().not() } ?: context.getString(
                    R.string.zm_pbx_fax_contact_known_695833,
                )

            // Show the location when the name is just the number, else the number
            if (nameValue == number) {
                if (item.getLocation().isNullOrEmpty()) {
                    holder.tvNumber.setVisibility(View.GONE)
                } else {
                    holder.tvNumber.setVisibility(View.VISIBLE)
                }
                holder.tvNumber.text = item.getLocation()
            } else {
                holder.tvNumber.setVisibility(if (number.isNotEmpty()) View.VISIBLE else View.GONE)
                holder.tvNumber.text = number
            }
            // Inbound rows show the name as is and put the recipient in the extra line. Outbound
            // rows wrap the name in the to-peer string and put the sender in the extra line.
            if (item.isInbound()) {
                holder.tvName.text = nameValue
                // When lookupCallerName returns null, only the formatted number is shown;
                // otherwise the text is "name number".
                val toContactName = PBXFaxUtils.lookupCallerName(item.getToContact()?.faxNumber)
                    ?.let { "$it ${item.getToFormattedNumber()}" } ?: item.getToFormattedNumber()
                holder.tvExtra.text = context.getString(R.string.zm_pbx_fax_details_to_peer_866916, toContactName.ifEmpty {
                    context.getString(R.string.zm_pbx_fax_contact_known_695833)
                })
            } else if (item.isOutbound()) {
                holder.tvName.text =
                    context.getString(
                        R.string.zm_pbx_fax_details_to_peer_866916,
                        nameValue.ifEmpty {
                            context.getString(R.string.zm_pbx_fax_contact_known_695833)
                        },
                    )
                val fromContact = PBXFaxUtils.lookupCallerName(item.getFromContact()?.faxNumber)
                    ?.let { "$it ${item.getFromFormattedNumber()}" } ?: item.getFromFormattedNumber()
                holder.tvExtra.text =
                    context.getString(
                        R.string.zm_mm_lbl_sip_register_no_14480,
                        fromContact.ifEmpty {
                            context.getString(R.string.zm_pbx_fax_contact_known_695833)
                        },
                    )
            }

            // The follow-up icon takes priority over the send-status animation, except for items
            // shared from elsewhere. Send status 3 or 4 starts the loading animation; any other
            // value stops it and clears the image.
            if (item.isFollowUp() && !item.isSharedFrom()) {
                holder.imgStatus.setVisibility(View.VISIBLE)
                holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.zm_fax_details_tab_follow_up_selected))
            } else {
                // Statuses 3 and 4 show the loading animation
                when (item.getSendStatus()) {
                    3, 4 -> {
                        holder.imgStatus.setVisibility(View.VISIBLE)
                        holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.zm_ic_loading_light_night_animated))
                        AnimatedDrawableHelper.start(holder.imgStatus)
                    }
                    else -> {
                        AnimatedDrawableHelper.stop(holder.imgStatus)
                        holder.imgStatus.setImageDrawable(null)
                    }
                }
            }

            // This runs after the follow-up and send-status logic, so a failed record always ends
            // up showing the alert icon.
            if (item.isFailed()) {
                holder.imgStatus.setVisibility(View.VISIBLE)
                holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.zm_fax_item_icon_alert))
            }

            // Bold text if unread
            if (item.getReadStatus() == 0) {
                holder.tvName.setTypeface(Typeface.DEFAULT_BOLD)
                holder.tvNumber.setTypeface(Typeface.DEFAULT_BOLD)
                holder.tvExtra.setTypeface(Typeface.DEFAULT_BOLD)
                holder.tvDate.setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                holder.tvName.setTypeface(Typeface.DEFAULT)
                holder.tvNumber.setTypeface(Typeface.DEFAULT)
                holder.tvExtra.setTypeface(Typeface.DEFAULT)
                holder.tvDate.setTypeface(Typeface.DEFAULT)
            }
        } else if (item is FaxSessionItem) {
            // Sessions hide the number line when it is null or empty. An empty display name shows
            // the no-recipient string in place of the to-peer text.
            val number = item.getDisplayNumber()
            holder.tvNumber.setVisibility(if (number.isNullOrEmpty()) View.GONE else View.VISIBLE)
            holder.tvNumber.text = number
            val name = item.getDisplayName()
            holder.tvName.text =
                if (name.length > 0) context.getString(
                    R.string.zm_pbx_fax_details_to_peer_866916,
                    name,
                ) else context.getString(R.string.zm_pbx_fax_no_recepient_866916)
            val fromContact = PBXFaxUtils.lookupCallerName(item.getFromEntity()?.faxNumber)
                ?.let { "$it ${item.getFormattedNumber()}" } ?: item.getFormattedNumber()
            holder.tvExtra.text =
                context.getString(
                    R.string.zm_mm_lbl_sip_register_no_14480,
                    fromContact.ifEmpty {
                        context.getString(R.string.zm_pbx_fax_contact_known_695833)
                    },
                )

            // Only send status 3 animates for sessions, whereas records also animate on status 4.
            if (item.getSendStatus() == 3) {
                holder.imgStatus.setVisibility(View.VISIBLE)
                holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.zm_ic_loading_light_night_animated))
                AnimatedDrawableHelper.start(holder.imgStatus)
            } else {
                AnimatedDrawableHelper.stop(holder.imgStatus)
                holder.imgStatus.setImageDrawable(null)
            }
        }

        // Must stay after all text assignments, because updateAccessibility builds its description
        // from the views' current text.
        updateAccessibility(holder, item)

        // Notify the adapter when the item is long clicked.
        holder.itemView.setOnLongClickListener {
            faxAdapter.notifyItemClick(it, item)
            // Returning true consumes the long press, so the click listener does not also fire for
            // the same gesture.
            true
        }

        // Pass fax item and position when item is clicked.
        holder.itemView.setOnClickListener {
            // The position passed is the one captured at bind time, not looked up when the click
            // happens.
            faxAdapter.notifyItemClickWithPosition(it, position, item)
        }
    }
}
