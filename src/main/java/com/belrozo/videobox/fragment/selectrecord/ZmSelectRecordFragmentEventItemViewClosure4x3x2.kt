/*
 * A single shared semantics block whose invoke leaves the receiver untouched, adding no
 * accessibility properties to the element.
 */
package com.belrozo.videobox.fragment.selectrecord

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ZmSelectRecordFragmentEventItemViewClosure4x3x2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        // Semantics are cleared; nothing is set
    }
}
