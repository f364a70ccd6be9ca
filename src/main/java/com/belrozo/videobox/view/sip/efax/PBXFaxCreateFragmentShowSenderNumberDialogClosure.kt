/*
 * Function object that marks only the chosen sender number as selected in its list and clears the
 * rest, then has the view model refresh the selected item.
 */
package com.belrozo.videobox.view.sip.efax

import com.belrozo.videobox.view.sip.sms.SenderNumberItem

internal class PBXFaxCreateFragmentShowSenderNumberDialogClosure(
    private val fromNumberItems: List<SenderNumberItem>,
    private val fragment: PBXFaxCreateFragment
) : (SenderNumberItem) -> Unit {
    override fun invoke(numberItem: SenderNumberItem) {
        fromNumberItems.forEach {
            // This is an identity check, so only that exact instance is selected, even if another
            // item compares equal.
            it.setSelected(it === numberItem)
        }
        fragment.getViewModel().refreshSelectedItem()
    }
}
