/*
 * Holds one presentation state provider, set through bindProvider and dropped by clear.
 */
package us.zoom.presentmode.viewer.datasource

import us.zoom.module.api.presentmode.viewer.provider.PresentationStateProvider

class ProviderDataSource {
    var provider: PresentationStateProvider? = null
        private set

    fun bindProvider(provider: PresentationStateProvider) {
        this.provider = provider
    }

    fun clear() {
        provider = null
    }

}
