/*
 * Wraps a grab-other-share alert as a no-argument function that runs its negativeBlcok action when
 * it is non-null.
 */
package us.zoom.feature.shareout.helper

import us.zoom.feature.shareout.state.ShareOutBlockedAlertState

internal class ShareOutJobHelperCheckAndShareOutScreenClosure2(
    private val grabAlert: ShareOutBlockedAlertState.GrabOtherShareBlockedAlert,
) : () -> Unit {

    override fun invoke() {
        grabAlert.negativeBlcok?.invoke()
    }
}
