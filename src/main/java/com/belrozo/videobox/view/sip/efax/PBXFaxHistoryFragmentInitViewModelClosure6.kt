package com.belrozo.videobox.view.sip.efax

/**
 * Tells the fragment whether the list has no faxes.
 */
internal class PBXFaxHistoryFragmentInitViewModelClosure6(
    private val fragment: PBXFaxHistoryFragment
) : (Boolean) -> Unit {
    override fun invoke(noFaxes: Boolean) {
        fragment.handleNoFaxes(noFaxes)
    }
}
