/*
 * An empty semantics block: running it sets no property on the receiver, and as an object it is
 * one shared instance.
 */
package com.belrozo.videobox.fragment.selectrecord

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ZmSelectRecordFragmentEventItemViewClosure4x3x1 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        // Semantics are cleared; nothing is set
    }
}
