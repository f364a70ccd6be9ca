package com.belrozo.videobox.view.sip.billing.listener

/**
 * 用于监听通话相关计费操作
 */
interface CallBillingListener {

    /**
     * 当单次通话计费功能第一次设置成功
     */
    fun onCallBillingStarted(callId: String?)

    /**
     * 当单次通话计费功能被关闭
     */
    fun onCallBillingStopped(callId: String?)

    /**
     * 当单次通话计费功能的开始时间被改变
     */
    fun onCallBillingUpdated(callId: String?)

    /**
     * 当单次通话计费结束
     */
    fun onCallBillingEnded(callId: String?)

    /**
     * 当通话计费功能暂停时
     */
    fun onCallBillingPaused(callId: String?)

    /**
     * 当通话计费功能恢复时
     */
    fun onCallBillingResumed(callId: String?)
}
