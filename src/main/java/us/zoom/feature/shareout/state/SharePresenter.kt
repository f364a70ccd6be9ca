package us.zoom.feature.shareout.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import us.zoom.feature.shareout.data.ShareOutContentInfo

/**
 * The main presenter for sharing, which manages all the state flows
 */
class SharePresenter : ShareOutStateFlows, ShareOutStateUpdater {

    /**
     * Manages the share visible state
     */
    private val visibleState = MutableStateFlow(false)

    /**
     * Manages the share sending state
     */
    private val sendingShareState = MutableStateFlow(false)

    /**
     * Manages the latest available share source
     */
    private val infoState = MutableStateFlow<ShareOutContentInfo?>(null)

    /**
     * Manages the feed data state
     */
    private val feedState = MutableStateFlow<ShareOutFeedDataState>(ShareOutFeedDataState.StopFeedData)

    override val visibleFlow = visibleState.asStateFlow()
    override val sendingShareFlow = sendingShareState.asStateFlow()
    override val infoFlow = infoState.asStateFlow()
    override val feedStateFlow = feedState.asStateFlow()

    /**
     * StateFlow drops an emit equal to the current value, so collectors see only changes.
     */
    override suspend fun setSendingShare(isSendingShare: Boolean) {
        sendingShareState.emit(isSendingShare)
    }

    override suspend fun setVisible(isVisible: Boolean) {
        visibleState.emit(isVisible)
    }

    /**
     * Starts as null, which means no share source is available yet.
     */
    override suspend fun setInfo(info: ShareOutContentInfo?) {
        infoState.emit(info)
    }

    /**
     * Starts as StopFeedData, so collectors see a stopped feed until a start state is set.
     */
    override suspend fun setFeedState(
        state: ShareOutFeedDataState
    ) {
        feedState.emit(state)
    }

    companion object {
        private const val UI_STATE_NAME = "SharePresenterUiState"
    }
}
