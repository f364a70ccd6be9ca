package com.belrozo.videobox.fragment.selectrecord

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Empty semantics block; the node exposes no description or role of its own.
 */
internal object ZmSelectRecordFragmentEventItemViewClosure4x1 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        // Semantics are cleared; nothing is set
    }
}
