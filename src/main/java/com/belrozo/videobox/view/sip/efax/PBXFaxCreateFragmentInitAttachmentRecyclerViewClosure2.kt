/*
 * Function object that passes each attachment item it receives to the fragment's
 * onAttachmentDelete method.
 */
package com.belrozo.videobox.view.sip.efax

internal class PBXFaxCreateFragmentInitAttachmentRecyclerViewClosure2(
    private val fragment: PBXFaxCreateFragment
) : (PBXFaxAttachmentItem) -> Unit {
    override fun invoke(item: PBXFaxAttachmentItem) {
        fragment.onAttachmentDelete(item)
    }
}
