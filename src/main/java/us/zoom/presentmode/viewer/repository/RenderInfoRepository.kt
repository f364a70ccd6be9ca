package us.zoom.presentmode.viewer.repository

import us.zoom.module.api.presentmode.viewer.provider.LayoutWallpaperProvider
import us.zoom.presentmode.viewer.datasource.RenderDataSource
import us.zoom.presentmode.viewer.render.combine.CombineRenderUnitSource
import us.zoom.presentmode.viewer.render.data.RenderUnitId
import us.zoom.presentmode.viewer.render.data.RenderUnitType

/**
 * The render sources the viewer shows, by their unit id, the size of the view they are drawn in and
 * the provider of the presenter's layout and wallpapers.
 */
internal class RenderInfoRepository(private val renderDataSource: RenderDataSource) {
    private val renderSources = LinkedHashMap<RenderUnitId, CombineRenderUnitSource>()
    private var renderSize: Pair<Int, Int>? = null

    val layoutProvider: LayoutWallpaperProvider?
        get() = renderDataSource.providerSource

    fun bindLayoutProvider(provider: LayoutWallpaperProvider) {
        renderDataSource.providerSource = provider
    }

    /** The sources of the given type, in the order they were added. */
    fun find(type: RenderUnitType): List<CombineRenderUnitSource> =
        renderSources.filterKeys { it.type == type }.values.toList()

    fun add(source: CombineRenderUnitSource) {
        renderSources[source.renderUnitId] = source
    }

    /** The size (width, height) of the view the units are drawn in; null until it is laid out. */
    fun getRenderSize(): Pair<Int, Int>? = renderSize

    fun setRenderSize(width: Int, height: Int) {
        renderSize = Pair(width, height)
    }
}
