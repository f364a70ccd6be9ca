/*
 * Keeps a record of which conference instance types are subscribed to each share source, and keeps
 * the share provider's subscriptions in step with that record. setShareSourceActive records a pair
 * and turns the provider subscription on. stopShareSource removes the pair and turns it off.
 * clearShareSources turns off every recorded pair and then empties the record.
 * isShareSourceSharing answers only from the local map and never queries the provider. The map is
 * a plain mutable map with no locking.
 */
package us.zoom.share.base.utils

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.core.helper.LogHelper
import us.zoom.share.base.provider.ShareServiceProvider

@StabilityInferred(parameters = 0)
class SharedAudioSubscriptionUtilImpl(
    private val providerManager: ShareServiceProvider
): ShareSourceControl {

    /**
     * Keyed by share source id, each value is the set of conference instance types subscribed to
     * that source, for example source 42 mapped to {1, 2}; being a set, a repeated type is stored
     * once.
     */
    private val subscriptions: MutableMap<Long, MutableSet<Int>> = mutableMapOf()

    /**
     * Both helpers call the same provider method and differ only in the final boolean, true to
     * subscribe and false to unsubscribe.
     */
    private fun enableSubscription(confInstanceType: Int, shareSourceId: Long) {
        providerManager.shareProvider.subscribeShareSource(confInstanceType, shareSourceId, true)
    }

    private fun disableSubscription(confInstanceType: Int, shareSourceId: Long) {
        providerManager.shareProvider.subscribeShareSource(confInstanceType, shareSourceId, false)
    }

    override fun clearShareSources() {
        LogHelper.e(TAG, "[stopAllListenShareContent]")
        // Each recorded pair is disabled before the map is cleared below, because clearing first
        // would lose the list of subscriptions still to turn off.
        for ((shareSourceId, confInstanceTypes) in subscriptions) {
            confInstanceTypes.forEach { confInstanceType ->
                disableSubscription(confInstanceType, shareSourceId)
            }
        }
        subscriptions.clear()
    }

    override fun setShareSourceActive(confInstanceType: Int, shareSourceId: Long) {
        LogHelper.e(TAG, "[startListenShareContent] confInstanceType:$confInstanceType, shareSourceId:$shareSourceId")

        // setup subscriptions
        if (subscriptions.containsKey(shareSourceId)) {
            // If the type is already in the set, add leaves it unchanged, but enableSubscription
            // below is still called again for the pair.
            subscriptions[shareSourceId]?.add(confInstanceType)
        } else {
            subscriptions[shareSourceId] = mutableSetOf(confInstanceType)
        }

        // enable subscription for specific type of conf instance
        enableSubscription(confInstanceType, shareSourceId)
    }

    override fun isShareSourceSharing(confInstanceType: Int, shareSourceId: Long): Boolean {
        // Returns false for a source that was never activated, and for a type removed by
        // stopShareSource even though the source's set may remain in the map.
        return subscriptions[shareSourceId]?.contains(confInstanceType) ?: false
    }

    override fun stopShareSource(confInstanceType: Int, shareSourceId: Long) {
        LogHelper.e(TAG, "[stopListenShareContent] confInstanceType:$confInstanceType, shareSourceId:$shareSourceId")
        subscriptions[shareSourceId]?.remove(confInstanceType)
        // The provider is asked to unsubscribe whether or not the pair was recorded, and the
        // source's entry stays in the map even when its set becomes empty.
        disableSubscription(confInstanceType, shareSourceId)
    }

    companion object {
        private const val TAG = "SharedAudioSubscriptionUtilImpl"
    }
}
