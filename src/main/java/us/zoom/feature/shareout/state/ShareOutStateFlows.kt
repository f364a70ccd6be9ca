/*
 * A read-only view of share-out state as StateFlows, each always holding a current value; infoFlow
 * is null when no content is set.
 */
package us.zoom.feature.shareout.state

import kotlinx.coroutines.flow.StateFlow
import us.zoom.feature.shareout.data.ShareOutContentInfo

/**
 * The state flow
 */
interface ShareOutStateFlows {
    val visibleFlow: StateFlow<Boolean>
    val sendingShareFlow: StateFlow<Boolean>
    val infoFlow: StateFlow<ShareOutContentInfo?>
    val feedStateFlow: StateFlow<ShareOutFeedDataState>
}
