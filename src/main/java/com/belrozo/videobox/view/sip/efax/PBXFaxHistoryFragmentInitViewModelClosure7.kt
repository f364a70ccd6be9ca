package com.belrozo.videobox.view.sip.efax

/**
 * Forwards each list change to the fragment, which notifies its adapter.
 */
internal class PBXFaxHistoryFragmentInitViewModelClosure7(
    private val fragment: PBXFaxHistoryFragment
) : (ListChange) -> Unit {
    override fun invoke(operate: ListChange) {
        fragment.handleListOperate(operate)
    }
}
