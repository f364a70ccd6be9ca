/*
 * Stores each boolean it receives into the AtomicReference passed to its constructor, where other
 * holders can read it.
 */
package us.zoom.component.businessline.meeting.feature.videopreview.page

import java.util.concurrent.atomic.AtomicReference

internal class ComposableSingletonsZmVideoPreviewPageKtClosure5x1x1x3(
    private val alwaysShowPreviewCheckState: AtomicReference<Boolean?>,
) : (Boolean) -> Unit {
    override fun invoke(element: Boolean) {
        // Last call wins; any earlier value is overwritten.
        alwaysShowPreviewCheckState.set(element)
    }
}
