/*
 * Function object that forwards each new list of message contacts, unchanged, to the fragment's
 * handleReceiversChanged method.
 */
package com.belrozo.videobox.view.sip.efax

import com.belrozo.videobox.view.sip.sms.PBXMessageContact

internal class PBXFaxCreateFragmentInitViewModelClosure6(
    private val fragment: PBXFaxCreateFragment
) : (List<PBXMessageContact>) -> Unit {
    override fun invoke(contacts: List<PBXMessageContact>) {
        fragment.handleReceiversChanged(contacts)
    }
}
