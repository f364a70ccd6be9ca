package com.belrozo.videobox.view.sip.efax

import com.belrozo.videobox.view.sip.sms.SenderNumberListItem

internal class PBXFaxCreateFragmentShowSenderNumberDialogClosure(
    private val fromNumberItems: List<SenderNumberListItem>,
    private val fragment: PBXFaxCreateFragment
) : (SenderNumberListItem) -> Unit {
    override fun invoke(numberItem: SenderNumberListItem) {
        // Single selection: exactly the tapped item, matched by identity, becomes selected.
        fromNumberItems.forEach {
            it.setSelected(it === numberItem)
        }
        // Notified after every flag is set so observers see a consistent selection.
        fragment.getViewModel().notifySenderChanged()
    }
}
