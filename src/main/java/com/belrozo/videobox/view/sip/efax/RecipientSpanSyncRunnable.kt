/*
 * Runnable that, only while the fragment is resumed, updates the recipient for each given span's
 * contact, passing false every time.
 */
package com.belrozo.videobox.view.sip.efax

internal class RecipientSpanSyncRunnable(
    private val fragment: PBXFaxCreateFragment,
    private val spans: Array<PbxContactSpan>
) : Runnable {
    override fun run() {
        if (!fragment.isResumed) return
        for (span in spans) {
            fragment.callUpdateRecipient(span.contact, false)
        }
    }
}
