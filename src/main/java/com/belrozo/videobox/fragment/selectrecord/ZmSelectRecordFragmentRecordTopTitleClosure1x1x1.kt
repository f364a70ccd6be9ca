/*
 * Semantics block that sets an element's accessibility description to the string passed in at
 * construction, fixed for each instance.
 */
package com.belrozo.videobox.fragment.selectrecord

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ZmSelectRecordFragmentRecordTopTitleClosure1x1x1(
    private val cancelDes: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = cancelDes
    }
}
