package com.velmeria.myveeva.mvde.viewmodels.meetings

import app.datetime.ResourceProvider as StringResources

/** "Cancel" when the flag is set, "Close" otherwise. */
object CancelOrCloseLabel : (Boolean) -> String {
    /**
     * The cancel text comes from the Zoom SDK resources and the close text from the app's own.
     */
    override fun invoke(showCancel: Boolean): String {
        return if (showCancel) StringResources.getString(us.zoom.core.R.string.cancel)
        else StringResources.getString(com.velmeria.engage.R.string.close_modal)
    }
}
