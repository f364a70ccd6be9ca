/*
 * Function object that forwards each list of fax attachment items to the fragment's
 * handleAttachmentsChanged method.
 */
package com.belrozo.videobox.view.sip.efax

internal class PBXFaxCreateFragmentInitViewModelClosure7(
    private val fragment: PBXFaxCreateFragment
) : (List<PBXFaxAttachmentItem>) -> Unit {
    override fun invoke(attachments: List<PBXFaxAttachmentItem>) {
        fragment.handleAttachmentsChanged(attachments)
    }
}
