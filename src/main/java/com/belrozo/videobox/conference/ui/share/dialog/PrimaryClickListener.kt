/*
 * Dialog button listener that runs the alert state's positive action if one is set, whichever
 * dialog or button fired it.
 */
package com.belrozo.videobox.conference.ui.share.dialog

import android.content.DialogInterface
import us.zoom.feature.shareout.state.ShareOutBlockedAlertState

class PrimaryClickListener(private val state: ShareOutBlockedAlertState) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        state.positiveBlock?.let { it() }
    }
}
