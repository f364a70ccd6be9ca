/*
 * Shows the individual shared-call entries of one category as checkable rows. The checkbox mirrors
 * the bean's active flag. The row name comes from the typed payload, and only call-queue rows show
 * an opt-out reason, which appears only while unchecked. An adapter-wide isEnabled flag controls
 * whether checkboxes and rows accept input. Changing the flag rebinds every row, which also
 * refreshes each checkbox's accessibility text.
 */
package com.belrozo.videobox.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXCallQueueConfig
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXSLAConfig
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXSLGConfig
import com.belrozo.videobox.viewmodel.phone.PhoneSettingReceiveSharedCallsViewModel.ReceiveSharedCallsType
import us.zoom.uicommon.widget.recyclerview.SectionHolders
import us.zoom.videomeetings.R

class ReceiveSharedCallsOptAdapter(context: Context)
    : SectionHolders<CmmPBXReceiveSharedCallsDetailBean?>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : SectionHolders.SectionViewHolder {
        return CallQueueViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.zm_item_call_queue_opt, parent, false))
    }

    override fun onBindViewHolder(holder: SectionHolders.SectionViewHolder, position: Int) {
        val bean = getItem(position)
        // Null beans and foreign holders are skipped entirely.
        if (holder is CallQueueViewHolder && bean != null) {
            holder.receiveCallsCheckView?.let {
                // The checkbox enabled state follows the adapter flag, not the bean.
                it.isEnabled = isEnabled
            }
            holder.receiveCallsCheckView?.let {
                it.isChecked = bean.active
            }
            // Rows stop being clickable while the adapter is disabled.
            holder.itemView.isClickable = isEnabled
            // A row's text is set only when its type and payload class agree; any other pairing
            // leaves the name and reason views untouched.
            if (bean.type == ReceiveSharedCallsType.TYPE_CALL_QUEUES &&
                bean.data is CmmPBXCallQueueConfig) {
                holder.callQueueNameView?.let {
                    it.text = (bean.data as CmmPBXCallQueueConfig).callQueueName
                }
                holder.optOutReasonView?.let {
                    it.text = (bean.data as CmmPBXCallQueueConfig).outCallQueueCode
                }
                holder.optOutReasonView?.let {
                    // This reads the checkbox state set above from bean.active: active false
                    // leaves it unchecked, so the reason is visible.
                    it.visibility = if (holder.receiveCallsCheckView?.isChecked == true) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            } else if (bean.type == ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES &&
                bean.data is CmmPBXSLAConfig) {
                holder.callQueueNameView?.let {
                    it.text = (bean.data as CmmPBXSLAConfig).sharedUserName
                }
                holder.optOutReasonView?.let {
                    // Shared-line appearance rows have no opt-out reason, so the view is hidden.
                    it.visibility = View.GONE
                }
            } else if (bean.type == ReceiveSharedCallsType.TYPE_SHARED_LINE_GROUPS &&
                bean.data is CmmPBXSLGConfig) {
                holder.callQueueNameView?.let {
                    it.text = (bean.data as CmmPBXSLGConfig).slgName
                }
                holder.optOutReasonView?.let {
                    // Shared-line group rows hide the reason as well.
                    it.visibility = View.GONE
                }
            }
            // Bound after the content, so the base class click handling is attached to every bound
            // row.
            bindClickListener(holder)
            holder.receiveCallsCheckView?.let {
                // Disabled checkboxes get the disabled label wrapped around their text; enabled ones
                // are described by their text alone.
                it.contentDescription = if (it.isEnabled) {
                    it.text
                } else mContext.getString(R.string.zm_accessibility_disabled_507595, it.text)
            }
        }
    }

    /**
     * Setting the flag to its current value is a no-op. Any real change calls notifyDataSetChanged
     * so every row rebinds with the new enabled state.
     */
    var isEnabled: Boolean = true
    set(value) {
        if (field == value) {
            return
        }
        field = value
        notifyDataSetChanged()
    }
}
