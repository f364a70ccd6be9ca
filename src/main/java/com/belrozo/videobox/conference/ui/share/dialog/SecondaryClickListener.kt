/*
 * Dialog button listener that runs the alert state's negative action when one is set; otherwise
 * the click does nothing.
 */
package com.belrozo.videobox.conference.ui.share.dialog

import android.content.DialogInterface
import us.zoom.feature.shareout.state.ShareOutBlockedAlertState

class SecondaryClickListener(private val state: ShareOutBlockedAlertState) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        state.negativeBlcok?.let { it() }
    }
}
