/*
 * Stores the conference instance plus the app, vendor, preview URL and deep-link flag. When
 * applied to a ShareListener, it hands all five unchanged, in constructor order, to
 * onShareAppPreview.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnPTStartAppShareClosure(
    private val confInstInfo: ConfInstInfo,
    private val app: String,
    private val vendor: String,
    private val previewUrl: String,
    private val fromDeepLink: Boolean,
) : (ShareListener) -> Unit {

    override operator fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareAppPreview(confInstInfo, app, vendor, previewUrl, fromDeepLink)
    }
}
