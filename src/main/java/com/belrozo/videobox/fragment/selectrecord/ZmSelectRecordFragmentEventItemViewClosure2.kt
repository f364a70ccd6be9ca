/*
 * Sets an element's accessibility description from a shared string reference that can change.
 */
package com.belrozo.videobox.fragment.selectrecord

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import java.util.concurrent.atomic.AtomicReference

internal class ZmSelectRecordFragmentEventItemViewClosure2(
    private val desStr: AtomicReference<String?>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        // The reference is read each time the block runs, and it must hold a non-null string then.
        it.contentDescription = desStr.get()!!
    }
}
