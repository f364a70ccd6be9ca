/*
 * Function object that passes a sender number item, which may be null, straight to the fragment's
 * updateSelectSenderUI method.
 */
package com.belrozo.videobox.view.sip.efax

import com.belrozo.videobox.view.sip.sms.SenderNumberItem

internal class PBXFaxCreateFragmentInitViewModelClosure(
    private val fragment: PBXFaxCreateFragment
) : (SenderNumberItem?) -> Unit {
    override fun invoke(item: SenderNumberItem?) {
        fragment.updateSelectSenderUI(item)
    }
}
