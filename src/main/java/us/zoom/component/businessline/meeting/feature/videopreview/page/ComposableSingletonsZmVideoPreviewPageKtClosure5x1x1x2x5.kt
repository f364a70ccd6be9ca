/*
 * Receives the checked flag and ignores it; the single instance is reused.
 */
package us.zoom.component.businessline.meeting.feature.videopreview.page

// No-op boolean callback.
internal object ComposableSingletonsZmVideoPreviewPageKtClosure5x1x1x2x5 : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
    }
}
