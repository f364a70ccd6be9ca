/*
 * Deferred step of ConfirmClickListener that passes the listener's activity and phone number to
 * onConfirmed.
 */
package com.belrozo.videobox.view.sip

class ConfirmClickRunnable(private val listener: ConfirmClickListener) : Runnable {
    override fun run() {
        SipInCallBaseActivity.onConfirmed(listener.activity, listener.phoneNumber)
    }
}
