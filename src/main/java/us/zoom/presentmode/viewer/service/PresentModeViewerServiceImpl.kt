/*
 * Serves the present-mode viewer to the meeting. It builds its data sources, repositories and use
 * cases once per instance, wiring the same ShareInfoRepository and RenderInfoRepository into both
 * use cases so they read one state. The two bind methods attach the providers for the shown share
 * and for the presenter's layout and wallpapers. When a layout change arrives for the share
 * currently shown, it picks a template from the layout provider and wraps that switch in the
 * extension use case's reloading calls.
 */
package us.zoom.presentmode.viewer.service

import us.zoom.annotation.ZmRoute
import us.zoom.core.helper.LogHelper
import us.zoom.module.api.presentmode.viewer.provider.LayoutWallpaperProvider
import us.zoom.module.api.presentmode.viewer.provider.PresentationStateProvider
import us.zoom.module.api.presentmode.viewer.service.PresentViewerService
import us.zoom.presentmode.viewer.data.RawPresentModeTemplate
import us.zoom.presentmode.viewer.datasource.LocalInfoDataSource
import us.zoom.presentmode.viewer.datasource.ProviderDataSource
import us.zoom.presentmode.viewer.datasource.RenderDataSource
import us.zoom.presentmode.viewer.datasource.ShareZoomDataSource
import us.zoom.presentmode.viewer.repository.ExtensionUnitRepository
import us.zoom.presentmode.viewer.repository.RenderInfoRepository
import us.zoom.presentmode.viewer.repository.ShareInfoRepository
import us.zoom.presentmode.viewer.repository.ShareZoomRepository
import us.zoom.presentmode.viewer.usecase.ExtensionUnitUseCase
import us.zoom.presentmode.viewer.usecase.ShareInfoUseCase

/**
 * The present-mode viewer as the meeting reaches it: it keeps which share is shown and the template
 * it is laid out with, and lays the shown share out again when its presenter layout changes.
 */
@ZmRoute(group = "presentmode", path = "/presentmode/PresentModeViewerService", name = "PresentViewerService")
class PresentModeViewerServiceImpl : PresentViewerService {
    companion object {
        private const val TAG = "PresentModeViewerServiceImpl"
    }

    private val localInfoDataSource = LocalInfoDataSource()
    private val renderInfoRepository = RenderInfoRepository(RenderDataSource())
    private val shareInfoRepository = ShareInfoRepository(ProviderDataSource())
    private val shareInfoUseCase =
        ShareInfoUseCase(shareInfoRepository, renderInfoRepository, ShareZoomRepository(ShareZoomDataSource()))
    private val extensionUnitUseCase = ExtensionUnitUseCase(
        ExtensionUnitRepository(localInfoDataSource, shareInfoRepository, renderInfoRepository),
        renderInfoRepository
    )

    /** Binds what tells the viewer which share it shows. */
    fun bindShareInfoProvider(provider: PresentationStateProvider) {
        shareInfoUseCase.bindShareInfoProvider(provider)
    }

    /** Binds what gives the viewer the presenter's layout and wallpapers. */
    fun bindLayoutWallpaperProvider(provider: LayoutWallpaperProvider) {
        renderInfoRepository.bindLayoutProvider(provider)
    }

    override fun onPresentLayoutChanged(instanceType: Int, shareSourceId: Long) {
        val shown = shareInfoRepository.getState()
        // Changes for any other instance type or source id, or while no share is shown, are
        // dropped. For example, with (1, 42) shown, a change for (1, 43) is ignored.
        if (shown == null || shown.first != instanceType || shown.second != shareSourceId) {
            LogHelper.info(TAG, "[onPresentLayoutChanged] not the shown share, shown:$shown")
            return
        }
        // The template is swapped between onTemplateReloading and onTemplateReloaded, so the
        // extension use case sees both ends of the change around the new value.
        extensionUnitUseCase.onTemplateReloading()
        val layout = renderInfoRepository.layoutProvider?.getViewerProvider(instanceType, shareSourceId)
        // With no layout provider bound, or no layout for this share, the share is shown alone in
        // a single-share template.
        localInfoDataSource.template =
            if (layout != null) RawPresentModeTemplate.LayoutTemplate(layout) else RawPresentModeTemplate.SingleShareTemplate
        LogHelper.info(TAG, "[onPresentLayoutChanged] template:${localInfoDataSource.template}")
        extensionUnitUseCase.onTemplateReloaded()
    }
}
