package com.velmeria.myveeva.mvde.viewmodels.meetings

import app.datetime.ResourceProvider

/** "Cancel" when the flag is set, "Close" otherwise. */
object CancelOrCloseLabel : (Boolean) -> String {
    /**
     * The cancel text comes from the Zoom SDK resources and the close text from the app's own.
     */
    override fun invoke(showCancel: Boolean): String {
        return if (showCancel) ResourceProvider.getString(us.zoom.core.R.string.cancel)
        else ResourceProvider.getString(com.velmeria.engage.R.string.close_modal)
    }
}
