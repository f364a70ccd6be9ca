package com.belrozo.videobox.view.sip.sms

/**
 * A file the user picked for the SMS input (its local path, and the sticker id when it is a sticker).
 */
data class SelectedFileItem @JvmOverloads constructor(val path: String, val stickerId: String? = null)
