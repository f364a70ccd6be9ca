/*
 * Handles a dialog click by performing call manager action 42. It then posts an
 * ActionClickRunnable to the activity's handler, so onActionConfirmed runs on a later handler
 * turn.
 */
package com.belrozo.videobox.view.sip

import android.content.DialogInterface

import com.belrozo.videobox.sip.server.CmmSIPCallManager

class ActionClickListener(val activity: SipInCallBaseActivity, val phoneNumber: String?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CmmSIPCallManager.getInstance().performAction(42)
        activity.mHandler.post(ActionClickRunnable(this))
    }
}
