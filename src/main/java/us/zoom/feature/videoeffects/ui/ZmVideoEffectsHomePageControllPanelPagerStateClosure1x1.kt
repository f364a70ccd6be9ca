/*
 * Gives the pager its page count: the current size of the feature list state.
 */
package us.zoom.feature.videoeffects.ui

import androidx.compose.runtime.State

class ZmVideoEffectsHomePageControllPanelPagerStateClosure1x1(private val features: State<List<ZmVideoEffectsFeature>>) : () -> Int {
    override fun invoke(): Int {
        return features.value.size
    }
}
