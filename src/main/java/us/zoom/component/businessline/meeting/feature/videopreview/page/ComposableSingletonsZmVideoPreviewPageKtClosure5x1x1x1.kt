/*
 * One shared instance; calling it does nothing and returns immediately.
 */
package us.zoom.component.businessline.meeting.feature.videopreview.page

// No-op callback.
internal object ComposableSingletonsZmVideoPreviewPageKtClosure5x1x1x1 : () -> Unit {
    override fun invoke() {
    }
}
