/*
 * Shows call history beans in a list by registering a CallHistoryAdapter renderer for that bean
 * type on the base adapter. It also holds two billing feature flags, read when the adapter is
 * created and again on refreshFeatureFlags, plus the last update time, read once. Clicks give the
 * base handler the first chance and then reach the data item listener.
 */
package com.belrozo.videobox.view.sip.phonetab

import android.content.Context
import android.view.View
import com.belrozo.videobox.sip.server.BillingDispatcher
import com.belrozo.videobox.sip.server.CmmSIPCallHistoryItemBean
import us.zoom.libtools.utils.StringUtils

class PhoneTabCallHistoryAdapter(context: Context, uiInterface: BasePhoneTabAdapter.UiInterface) : BasePhoneTabAdapter<CmmSIPCallHistoryItemBean>(context, uiInterface) {

    init {
        registerRendererForType(CmmSIPCallHistoryItemBean::class.java, CallHistoryAdapter(context))
    }

    var isPrimaryFeatureEnabled: Boolean = BillingDispatcher.isFeatureEnabled(66L)

    var isSecondaryFeatureEnabled: Boolean = BillingDispatcher.isFeatureEnabled(4L)

    var lastUpdateTime: Long = BillingDispatcher.getLastUpdateTime()

    override fun onDataCleared() {

    }

    fun onItemClick(v: View, item: CmmSIPCallHistoryItemBean) {
        // The index is -1 if the item is not in the current data list.
        val itemIndex = getDataList().indexOf(item)
        // If handleItemClick returns true, the click is consumed and the outer listener is not
        // called.
        if (handleItemClick(v, itemIndex, item)) {
            return
        }
        getOnDataItemClickListener()?.onItemClick(v, itemIndex, item)
    }

    fun refreshFeatureFlags() {
        isPrimaryFeatureEnabled = BillingDispatcher.isFeatureEnabled(66L)
        isSecondaryFeatureEnabled = BillingDispatcher.isFeatureEnabled(4L)
    }

    /**
     * Find the call history bean by id
     */
    override fun findById(id: String?): CmmSIPCallHistoryItemBean? {
        // A linear scan that returns the first bean whose id matches, or null if none does.
        getDataList().forEach {
            if (StringUtils.isSameString(id, it.id)) {
                return it
            }
        }
        return null
    }

    /**
     * The view type number that the generator gave to the CallHistoryAdapter renderer class.
     */
    fun getBinderIndex(): Int = getViewTypeGenerator().getViewTypeForClass(CallHistoryAdapter::class.java)
}
