package us.zoom.presentmode.viewer.repository

import us.zoom.module.api.presentmode.viewer.provider.PresentationStateProvider
import us.zoom.presentmode.viewer.datasource.ProviderDataSource

/**
 * Which share the viewer shows, as the bound provider tells it: its instance type and share source
 * id.
 */
internal class ShareInfoRepository(private val providerDataSource: ProviderDataSource) {

    fun bindProvider(provider: PresentationStateProvider) {
        providerDataSource.bindProvider(provider)
    }

    /** The shown share's instance type and share source id; null with no provider or no normal share shown. */
    fun getState(): Pair<Int, Long>? = providerDataSource.provider?.state

    fun clear() {
        providerDataSource.clear()
    }
}
