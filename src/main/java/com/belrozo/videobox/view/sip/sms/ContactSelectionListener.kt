package com.belrozo.videobox.view.sip.sms

/**
 * Told when a contact is picked (or unpicked) in a contact chooser.
 */
interface ContactSelectionListener {
    fun onContactSelected(messageContact: PBXMessageContact, isSelected: Boolean)
}
