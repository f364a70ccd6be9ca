/*
 * The write side of ShareOutStateFlows. SharePresenter implements both and emits each setter's
 * value into the matching flow, and a null info clears it.
 */
package us.zoom.feature.shareout.state

import us.zoom.feature.shareout.data.ShareOutContentInfo

/**
 * The state updater
 */
interface ShareOutStateUpdater {

    suspend fun setInfo(
        info: ShareOutContentInfo?,
    )

    suspend fun setFeedState(
        state: ShareOutFeedDataState,
    )

    suspend fun setSendingShare(
        isSendingShare: Boolean,
    )

    suspend fun setVisible(
        isVisible: Boolean,
    )
}
