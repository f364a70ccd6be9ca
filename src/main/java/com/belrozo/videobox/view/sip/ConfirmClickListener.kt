/*
 * Handles a dialog click by performing call manager action 55. It then posts a
 * ConfirmClickRunnable to the activity's handler, so onConfirmed runs on a later handler turn.
 */
package com.belrozo.videobox.view.sip

import android.content.DialogInterface

import com.belrozo.videobox.sip.server.CmmSIPCallManager

class ConfirmClickListener(val activity: SipInCallBaseActivity, val phoneNumber: String?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CmmSIPCallManager.getInstance().performAction(55)
        activity.mHandler.post(ConfirmClickRunnable(this))
    }
}
