package us.zoom.feature.videoeffects.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import us.zoom.feature.videoeffects.VideoEffectsManager
import us.zoom.feature.videoeffects.api.AvatarDataSource
import us.zoom.feature.videoeffects.api.CallbackDataSource
import us.zoom.feature.videoeffects.api.data.CustomizedAvatarElementItem
import us.zoom.feature.videoeffects.data.CustomizedAvatarEmitter
import us.zoom.feature.videoeffects.domain.CustomizedAvatarUseCase
import us.zoom.feature.videoeffects.ui.avatar.Zm3DAvatarPageController
import us.zoom.feature.videoeffects.ui.studioeffect.ZmStudioEffectPageController
import us.zoom.feature.videoeffects.ui.videofilters.ZmVideoFilterPageController
import us.zoom.feature.videoeffects.ui.virtualbackground.ZmVirtualBackgroundPageController
import us.zoom.feature.videoeffects.api.VideoEffectsApi
import us.zoom.feature.videoeffects.api.VideoEffectsCallback
import us.zoom.feature.videoeffects.api.VideoEffectsDataSource
import us.zoom.feature.videoeffects.api.VideoFilterDataSource
import us.zoom.feature.videoeffects.api.VirtualBackgroundDataSource
import us.zoom.feature.videoeffects.data.VideoEffectsRepository
import us.zoom.feature.videoeffects.data.avatar.AvatarRepository
import us.zoom.feature.videoeffects.data.avatar.customized.CustomizedAvatarRepository
import us.zoom.feature.videoeffects.data.erasebackground.EraseBackgroundRepository
import us.zoom.feature.videoeffects.data.videofilter.VideoFilterRepository
import us.zoom.feature.videoeffects.data.virtualbackground.VirtualBackgroundRepository
import us.zoom.feature.videoeffects.domain.Avatar3DUseCase
import us.zoom.feature.videoeffects.domain.EraseBackgroundUseCase
import us.zoom.feature.videoeffects.domain.StudioEffectUseCase
import us.zoom.feature.videoeffects.domain.VideoEffectsUseCase
import us.zoom.feature.videoeffects.domain.VideoFilterUseCase
import us.zoom.feature.videoeffects.domain.VirtualBackgroundUseCase
import us.zoom.feature.videoeffects.error.FakeAvatarDataSource
import us.zoom.feature.videoeffects.error.FakeCallbackDataSource
import us.zoom.feature.videoeffects.error.FakeCustomAvatarDataSource
import us.zoom.feature.videoeffects.error.FakeVBDataSource
import us.zoom.feature.videoeffects.error.FakeVEDataSource
import us.zoom.feature.videoeffects.error.FakeVFDataSource
import us.zoom.feature.videoeffects.error.FakeVEEventTrackDataSource
import us.zoom.feature.videoeffects.error.FakeVFDataSource2
import us.zoom.feature.videoeffects.events.ZmVEEventBus
import us.zoom.feature.videoeffects.ui.VeGlobalState
import us.zoom.feature.videoeffects.ui.ZmVideoEffectsHomePageController
import us.zoom.feature.videoeffects.ui.ZmVideoEffectsPageController
import us.zoom.feature.videoeffects.ui.avatar.create.ZmCreateAvatarPageController
import us.zoom.feature.videoeffects.utils.VideoEffectsUtils

/**
 * Builds the video effects objects once per container: the data sources come from the registered
 * VideoEffectsApi (the Fake* ones when it has none), and the repositories and use cases are built on
 * them. VideoEffectsManager replaces the whole container to start afresh.
 */
class ZmVideoEffectsDiContainer {

    private val api: VideoEffectsApi?
        get() = VideoEffectsManager.getVideoEffectsApi()

    private val scope: CoroutineScope by lazy { MainScope() }

    private val veSource: VideoEffectsDataSource by lazy { api?.getVideoEffectsDataSource() ?: FakeVEDataSource() }

    private val utils by lazy { VideoEffectsUtils(VideoEffectsManager.getAppContext(), veSource) }
    private val vbSource: VirtualBackgroundDataSource by lazy {
        api?.getVirtualBackgrondDataSource() ?: FakeVBDataSource()
    }
    private val vfSource: VideoFilterDataSource by lazy { api?.getVideoFilterDataSource() ?: FakeVFDataSource2() }
    private val callbackSource: CallbackDataSource by lazy { api?.getCallbackDataSource() ?: FakeCallbackDataSource() }

    private val avatarRepo by lazy {
        AvatarRepository(
            veSource,
            api?.getAvatarDataSource() ?: FakeAvatarDataSource(),
            api?.getCustomizedAvatarDataSource() ?: FakeCustomAvatarDataSource(),
        )
    }
    private val customizedAvatarRepo by lazy {
        CustomizedAvatarRepository(api?.getCustomizedAvatarDataSource() ?: FakeCustomAvatarDataSource(), veSource)
    }
    private val vbRepo by lazy { VirtualBackgroundRepository(utils, veSource, vbSource) }
    private val vfRepo by lazy { VideoFilterRepository(utils, vfSource) }
    private val ebRepo by lazy {
        EraseBackgroundRepository(utils, veSource, api?.getEraseBackgroundDataSource() ?: FakeVFDataSource())
    }
    private val veRepo by lazy { VideoEffectsRepository(veSource) }

    private val vbUseCase by lazy {
        VirtualBackgroundUseCase(VideoEffectsManager.getAppContext(), utils, veSource, vbRepo, avatarRepo)
    }
    private val veUseCase by lazy {
        VideoEffectsUseCase(
            veRepo,
            vbUseCase,
            VideoFilterUseCase(utils, vfRepo, avatarRepo),
            StudioEffectUseCase(),
            Avatar3DUseCase(utils, avatarRepo, customizedAvatarRepo),
        )
    }
    private val ebUseCase by lazy { EraseBackgroundUseCase(ebRepo) }

    private val veTrackSource by lazy {
        api?.getVideoEffectsEventTrackDataSource() ?: FakeVEEventTrackDataSource()
    }
    private val veGlobalState by lazy { VeGlobalState() }
    private val eventBus by lazy { ZmVEEventBus() }
    private val pageController by lazy {
        ZmVideoEffectsPageController(veGlobalState, eventBus, VideoEffectsManager.getAppContext())
    }

    /** Controller of the home page (preview, feature tabs, settings). */
    val homePageController by lazy {
        ZmVideoEffectsHomePageController(
            veGlobalState, veUseCase, veSource, veTrackSource, callbackSource, utils,
            VideoEffectsManager.getAppContext(),
        )
    }

    /** Controller of the page that builds an avatar from a camera picture or an image. */
    val createAvatarPageController by lazy {
        ZmCreateAvatarPageController(
            eventBus, customizedAvatarRepo, veSource, veTrackSource, callbackSource, utils,
            VideoEffectsManager.getAppContext(),
        )
    }

    private val avatarSource: AvatarDataSource by lazy { api?.getAvatarDataSource() ?: FakeAvatarDataSource() }

    /** Controller of the virtual backgrounds tab. */
    val virtualBackgroundPageController by lazy {
        ZmVirtualBackgroundPageController(
            veGlobalState, veSource, avatarSource, vbUseCase, vbRepo, utils, VideoEffectsManager.getAppContext(),
        )
    }

    /** Controller of the video filters tab. */
    val videoFilterPageController by lazy {
        ZmVideoFilterPageController(
            veGlobalState, veSource, avatarSource, VideoFilterUseCase(utils, vfRepo, avatarRepo), vfRepo,
            callbackSource, VideoEffectsManager.getAppContext(),
        )
    }

    /** Controller of the studio effects tab. */
    val studioEffectPageController by lazy {
        ZmStudioEffectPageController(veGlobalState, VideoEffectsManager.getAppContext())
    }

    /** Controller of the avatars tab; it applies no customized element items, so nothing hears of them. */
    val avatarPageController by lazy {
        Zm3DAvatarPageController(
            veGlobalState, veSource, veTrackSource,
            CustomizedAvatarUseCase(customizedAvatarRepo, object : CustomizedAvatarEmitter {
                override fun onItemDownloadStarted(item: CustomizedAvatarElementItem) {}

                override fun onItemApplied(item: CustomizedAvatarElementItem) {}
            }),
            customizedAvatarRepo, Avatar3DUseCase(utils, avatarRepo, customizedAvatarRepo), avatarRepo,
            callbackSource, eventBus, utils, VideoEffectsManager.getAppContext(),
        )
    }

    /** Forwards engine events to whichever page controller listens; nothing listens by default. */
    private val callback = object : VideoEffectsCallback {}

    fun featureRepository(): VideoEffectsRepository = veRepo

    fun coroutineScope(): CoroutineScope = scope

    fun virtualBackgroundDataSource(): VirtualBackgroundDataSource = vbSource

    fun videoFilterDataSource(): VideoFilterDataSource = vfSource

    fun callbackDataSource(): CallbackDataSource = callbackSource

    fun virtualBackgroundUseCase(): VirtualBackgroundUseCase = vbUseCase

    fun effectsUseCase(): VideoEffectsUseCase = veUseCase

    fun renderEffectsUseCase(): VideoEffectsUseCase = veUseCase

    fun immersiveViewUseCase(): EraseBackgroundUseCase = ebUseCase

    fun videoEffectsCallback(): VideoEffectsCallback = callback

    /** Controller of the video effects page, which routes between the home and create-avatar pages. */
    fun pageViewModel(): ZmVideoEffectsPageController = pageController

    /** The virtual background items: listed, added and removed. */
    fun getVBItemRepository(): VirtualBackgroundRepository = vbRepo

    /** Where the selected virtual background is saved. */
    fun getVBSettingsRepository(): VirtualBackgroundRepository = vbRepo

    /** Which virtual background items may be selected and removed, and the selection itself. */
    fun getVBItemController(): VirtualBackgroundUseCase = vbUseCase

    /** Meeting options of the virtual background (forced, locked, who may add items). */
    fun getVBConfig(): VideoEffectsDataSource = veSource

    /** The 3D avatar items loaded ahead of the page; reloaded when an item's data is downloaded. */
    fun preload(): AvatarRepository = avatarRepo
}
