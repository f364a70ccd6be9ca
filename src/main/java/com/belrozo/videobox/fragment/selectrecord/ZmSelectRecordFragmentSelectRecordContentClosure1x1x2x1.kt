/*
 * A no-argument callback that calls the fragment's clickStart method each time it runs.
 */
package com.belrozo.videobox.fragment.selectrecord

internal class ZmSelectRecordFragmentSelectRecordContentClosure1x1x2x1(
    private val fragment: ZmSelectRecordFragment
) : () -> Unit {
    override fun invoke() {
        fragment.clickStart()
    }
}
