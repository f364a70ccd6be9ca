/*
 * Semantics block, shared as one object, that marks its element as a heading for accessibility
 * navigation.
 */
package com.belrozo.videobox.fragment.selectrecord

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

internal object ZmSelectRecordFragmentRecordTopTitleClosure1x3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.heading()
    }
}
