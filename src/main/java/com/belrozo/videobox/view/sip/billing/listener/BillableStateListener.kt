/*
 * Declares a callback that receives the new BillableState whenever SIP billing settings change.
 */
package com.belrozo.videobox.view.sip.billing.listener

import com.belrozo.videobox.view.sip.billing.BillableState

/**
 * 用于监听 SIP 计费相关设置是否发生变化
 */
interface BillableStateListener {
    fun onBillableStateUpdated(billableState: BillableState)
}
