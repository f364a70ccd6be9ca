/*
 * Singleton facade that the host app uses to reach the video-effects feature. It holds the app
 * context, the host-supplied VideoEffectsApi and a ZmVideoEffectsDiContainer, and hands most calls
 * on to use cases and data sources taken from that container. The container is replaced as a whole
 * by resetDiContainer, which runs before the effects activity is launched, and by release. Each
 * replacement cancels the child coroutines of the old container's scope, so callers should go back
 * through the getters rather than keep earlier results. startVideoEffectsActivity opens nothing
 * until registerApi has supplied an api, and getAppContext throws until a context setter has run.
 */
package us.zoom.feature.videoeffects

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.core.helper.LogHelper
import us.zoom.feature.videoeffects.api.VideoEffectsApi
import us.zoom.feature.videoeffects.di.ZmVideoEffectsDiContainer
import us.zoom.feature.videoeffects.ui.ZmVideoEffectsPage
import us.zoom.libtools.utils.ActivityUtils

/**
 * Silences lint's static-field check for the Context held in appContext by this singleton.
 */
@SuppressLint("StaticFieldLeak")
object VideoEffectsManager {
    private const val TAG = "ZmDriverMgr"

    const val TAG_VIRTUAL_BACKGROUND = "feature_tag_virtual_background"
    const val TAG_VIDEO_FILTER = "feature_tag_video_filter"
    const val TAG_STUDIO_EFFECTS = "feature_tag_studio_effects"
    const val TAG_3D_AVATAR = "feature_tag_3d_avatar"

    /**
     * Reading it before setAppContext or setAppCtx has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context
    /**
     * It is replaced by resetDiContainer and release rather than changed, so anything obtained
     * earlier from getDiContainer or getCoroutineScope belongs to an old container.
     */
    private var diContainer: ZmVideoEffectsDiContainer = ZmVideoEffectsDiContainer()
    /**
     * Only initialize and release change this flag, and no other method here checks it, so the
     * delegating calls run whether or not initialize has been called.
     */
    private var initialized: Boolean = false
    /**
     * It stays null until registerApi runs, and while it is null the safe calls in
     * resetDiContainer skip callback registration entirely.
     */
    private var videoEffectsApi: VideoEffectsApi? = null

    fun getVideoEffectsApi(): VideoEffectsApi? {
        return videoEffectsApi
    }

    fun getAppContext(): Context {
        return appContext
    }

    fun getDiContainer(): ZmVideoEffectsDiContainer {
        return diContainer
    }

    /**
     * Exposed to Java as a static method, but its body is empty, so it loads nothing.
     */
    @JvmStatic
    fun preload() {
        // No-op.
    }

    /**
     * The order matters: the old callback must be unregistered while diContainer still points at
     * the old container, because afterwards that callback instance can no longer be reached.
     */
    private fun resetDiContainer() {
        diContainer.coroutineScope().coroutineContext.cancelChildren()
        videoEffectsApi?.getCallbackDataSource()?.unregisterVECallback(diContainer.videoEffectsCallback())
        diContainer = ZmVideoEffectsDiContainer()
        videoEffectsApi?.getCallbackDataSource()?.registerVECallback(diContainer.videoEffectsCallback())
    }

    fun getFeatureTags(): List<String> {
        // Reads the current container's repository, so the result can differ after a reset builds
        // a new container.
        return diContainer.featureRepository().enabledFeatures.map { it.tag }
    }


    fun setAppContext(context: Context) {
        LogHelper.info(TAG, "setAppContext called")
        this.appContext = context
    }

    fun getCoroutineScope(): CoroutineScope {
        return diContainer.coroutineScope()
    }

    fun getNeedDownloadVBItemCount2(): Int {
        return diContainer.virtualBackgroundDataSource().getNeedDownloadVBItemCount()
    }

    /**
     * It is idempotent, so repeated calls log once and change nothing until release clears the
     * flag.
     */
    fun initialize() {
        if (initialized) {
            return
        }
        LogHelper.info(TAG, "initialize called")
        initialized = true
    }

    fun setAppCtx(appCtx: Context) {
        appContext = appCtx
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * Only child jobs are cancelled, not the scope's own job, and videoEffectsApi and appContext
     * are left unchanged.
     */
    fun release() {
        if (!initialized) {
            return
        }
        LogHelper.info(TAG, "release called")
        val scope = getCoroutineScope()
        scope.coroutineContext.cancelChildren()
        diContainer = ZmVideoEffectsDiContainer()
        initialized = false
    }

    fun setVirtualBackgroundByGuid(guid: String): Boolean {
        LogHelper.debug(TAG, "setImageVirtualBackgroundByGUID() called, path=$guid")
        return diContainer.virtualBackgroundUseCase().selectVirtualBackground(guid)
    }

    fun setBlurVirtualBackground2(): Boolean {
        LogHelper.info(TAG, "setBlurVirtualBackground() called")
        // Writes straight to the data source instead of going through virtualBackgroundUseCase,
        // and returns that call's result.
        return diContainer.virtualBackgroundDataSource().saveSelectedVB("", 2)
    }

    fun setImageVirtualBackground2(path: String): Boolean {
        LogHelper.debug(TAG, "setImageVirtualBackground() called, path=$path")
        return diContainer.virtualBackgroundUseCase().addItem(listOf(path))
    }

    fun addVideoForegroundImage2(left: Float, top: Float, right: Float, bottom: Float, pixels: IntArray): Boolean {
        LogHelper.info(TAG, "addVideoForegroundImage() called")
        // Always passes 0 as the render handle, whatever render is active.
        return diContainer.videoFilterDataSource().addVideoForegroundImage(0, left, top, right, bottom, pixels)
    }

    fun clearEffects(): Boolean {
        // The return value is always true, so a failure inside clear is not reported to the
        // caller.
        diContainer.effectsUseCase().clear()
        return true
    }

    fun resetEffects(): Boolean {
        diContainer.effectsUseCase().reset()
        return true
    }

    /**
     * Calling this again replaces the stored api. The callback of the current container is
     * registered; a container made later by release is not registered again here, while one made
     * by startVideoEffectsActivity is registered when it is rebuilt.
     */
    fun registerApi(api: VideoEffectsApi) {
        LogHelper.info(TAG, "registerAPI called")
        videoEffectsApi = api
        api.getCallbackDataSource()?.registerVECallback(diContainer.videoEffectsCallback())
    }

    fun startVideoEffectsActivity(activity: Activity?) {
        // The feature check runs against the container that exists before the reset below.
        if (activity == null || diContainer.featureRepository().enabledFeatures.isEmpty()) {
            return
        }

        // The reset happens before the api null check, so the container is replaced even when no
        // activity is started.
        resetDiContainer()

        val api = videoEffectsApi ?: return
        val clazz = api.getVideoEffectsActivityClass()
        if (clazz != null) {
            // Exceptions from building the Intent or from startActivityIfAllowed are only logged,
            // and the caller gets no signal that the launch failed.
            try {
                val intent = Intent(activity, clazz)
                ActivityUtils.startActivityIfAllowed(activity, intent)
            } catch (e: Exception) {
                LogHelper.error(TAG, "checkStartConfiguringVE: $e")
            }
        }
    }

    fun applyVEOnRender(renderInfo: Long, forceReload: Boolean) {
        LogHelper.debug(TAG, "checkApplyVEOnRender() called with: renderInfo = [" + renderInfo + "]")
        diContainer.renderEffectsUseCase().checkApplyEffectsOnRender(renderInfo, forceReload)
    }

    fun applyImmersiveViewSettings(isImmersiveViewApplied: Boolean, shouldEraseMyVideoBackground: Boolean) {
        diContainer.immersiveViewUseCase().updateBackgroundErase(isImmersiveViewApplied, shouldEraseMyVideoBackground)
    }

    fun setVBIntercept(intercept: Boolean) {
        // Sets the flag on the use case of the container that is current at the time of the call.
        diContainer.virtualBackgroundUseCase().interceptVB = intercept
    }

    fun resetVirtualBackground() {
        diContainer.virtualBackgroundUseCase().reset()
    }

    fun getNeedDownloadStatus(index: Int): Int {
        return diContainer.virtualBackgroundDataSource().getNeedDownloadVBItemStatus(index)
    }

    fun createVideoEffectsPage(host: ComposePageHost): ZmAbsComposePage {
        // The page keeps the view model of the container current at creation, so a later reset or
        // release builds a container this page never sees.
        return ZmVideoEffectsPage(diContainer.pageViewModel(), host, null)
    }
}
