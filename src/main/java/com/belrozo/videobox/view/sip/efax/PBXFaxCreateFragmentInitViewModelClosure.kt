package com.belrozo.videobox.view.sip.efax

import com.belrozo.videobox.view.sip.sms.SenderNumberListItem

/**
 * Sender-number observer; a null item is passed through unchanged to the fragment.
 */
internal class PBXFaxCreateFragmentInitViewModelClosure(
    private val fragment: PBXFaxCreateFragment
) : (SenderNumberListItem?) -> Unit {
    override fun invoke(item: SenderNumberListItem?) {
        fragment.updateSelectSenderUI(item)
    }
}
