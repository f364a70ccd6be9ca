/*
 * Deferred step of ActionClickListener that passes the listener's activity and phone number to
 * onActionConfirmed.
 */
package com.belrozo.videobox.view.sip

class ActionClickRunnable(private val listener: ActionClickListener) : Runnable {
    override fun run() {
        SipInCallBaseActivity.onActionConfirmed(listener.activity, listener.phoneNumber)
    }
}
