package com.belrozo.videobox.view.sip.phonetab

import android.content.Context
import android.view.View
import com.belrozo.videobox.sip.server.BillingDispatcher
import com.belrozo.videobox.sip.server.SipVoiceMailItem
import us.zoom.libtools.utils.StringUtils

/**
 * The phone tab's voicemail list: voicemail rows drawn by VoiceMailItemViewBinder, with the base adapter's
 * selection, prompt and load-more rows.
 */
class VoiceMailListAdapter(context: Context, uiInterface: BasePhoneTabAdapter.UiInterface) : BasePhoneTabAdapter<SipVoiceMailItem>(context, uiInterface) {

    init {
        registerRendererForType(SipVoiceMailItem::class.java, VoiceMailItemViewBinder(context))
    }

    /** How many days a trashed voicemail is kept, as the trash row's days-left count reads it. */
    var lastUpdated: Long = BillingDispatcher.getLastUpdateTime()

    override fun onDataCleared() {

    }

    fun onItemClicked(v: View, item: SipVoiceMailItem) {
        val itemIndex = getDataList().indexOf(item)
        if (handleItemClick(v, itemIndex, item)) {
            return
        }
        getOnDataItemClickListener()?.onItemClick(v, itemIndex, item)
    }

    override fun findById(id: String?): SipVoiceMailItem? {
        getDataList().forEach {
            if (StringUtils.isSameString(id, it.id)) {
                return it
            }
        }
        return null
    }
}
