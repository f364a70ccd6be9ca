package com.belrozo.videobox.view.sip.billing.listener

/**
 * 用于监听 SIP 开始或暂停计费
 */
interface BillingTimeListener {
    /**
     * SIP 计费已启动
     */
    fun onBillingStarted()

    /**
     * 暂停计费
     */
    fun onBillingPaused()

    /**
     * 恢复计费
     */
    fun onBillingResumed()

    /**
     * 当开始计费的时候的回调，提供开始计费的时间戳
     */
    fun onBillingStartedAt(billingStartTime: Long)

    /**
     * SIP 计费已停止
     */
    fun onBillingStopped()
}
