package com.belrozo.videobox.fragment.selectrecord

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics lambda that sets no property, so the node carries only what its modifier adds.
 */
internal object ZmSelectRecordFragmentEventItemViewClosure : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        // Semantics are cleared; nothing is set
    }
}
