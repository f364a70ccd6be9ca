/*
 * Runnable that, while the fragment is resumed, reorders the recipient spans, then either caps
 * them or runs the view model's filter.
 */
package com.belrozo.videobox.view.sip.efax

internal class RecipientLimitRunnable(
    private val fragment: PBXFaxCreateFragment
) : Runnable {
    override fun run() {
        if (!fragment.isResumed) return
        fragment.callReorderSpans()
        val editable = fragment.edtTo.text ?: return
        val spans = editable.getSpans(0, editable.length, PbxContactSpan::class.java)
        // At the limit, all text after the last span's end is deleted; with a limit of 3 and 3
        // spans, any text typed after the third span is dropped.
        if (spans.size >= fragment.getViewModel().maxDraftCount) {
            val span = spans.last()
            val end = editable.getSpanEnd(span)
            editable.delete(end, editable.length)
            fragment.callHideDirectorySearch()
        } else {
            fragment.getViewModel().doFilter()
        }
    }
}
