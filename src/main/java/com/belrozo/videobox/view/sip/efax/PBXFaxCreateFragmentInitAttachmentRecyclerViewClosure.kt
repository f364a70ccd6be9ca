/*
 * Function object that passes each attachment item it receives to the fragment's openAttachment
 * method.
 */
package com.belrozo.videobox.view.sip.efax

internal class PBXFaxCreateFragmentInitAttachmentRecyclerViewClosure(
    private val fragment: PBXFaxCreateFragment
) : (PBXFaxAttachmentItem) -> Unit {
    override fun invoke(item: PBXFaxAttachmentItem) {
        fragment.openAttachment(item)
    }
}
