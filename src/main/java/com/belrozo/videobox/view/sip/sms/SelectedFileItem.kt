package com.belrozo.videobox.view.sip.sms

/**
 * A file the user picked for the SMS input (its local path).
 */
data class SelectedFileItem(val path: String)
