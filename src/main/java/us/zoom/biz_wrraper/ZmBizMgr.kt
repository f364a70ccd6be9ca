/*
 * Implements the business interface as a process-wide singleton. It forwards callback registration
 * to two handlers and serves each feature API from a dependency container. The host supplies its
 * dependent APIs through setCommonDependentApi, which fans out to four per-area setters; the
 * matching getters return null until that has happened. release replaces the container with a
 * fresh one, while the handlers and stored dependent APIs survive it. All state lives in this
 * object, so every caller in the process shares it.
 */
package us.zoom.biz_wrraper

import us.zoom.biz_interface_protocol.BizLifecycle
import us.zoom.biz_interface_protocol.ZmBizInterface
import us.zoom.biz_interface_protocol.audio.interfaces.AudioApi
import us.zoom.biz_interface_protocol.chat.ChatApi
import us.zoom.biz_interface_protocol.closedCaption.ClosedCaptionApi
import us.zoom.biz_interface_protocol.common.ConfCallback
import us.zoom.biz_interface_protocol.common.ConfController
import us.zoom.biz_interface_protocol.common.JoinPromptProvider
import us.zoom.biz_interface_protocol.mainboard.MainboardApi
import us.zoom.biz_interface_protocol.record.RecordApi
import us.zoom.biz_interface_protocol.share.SendShareScene
import us.zoom.biz_interface_protocol.share.ShareConfig
import us.zoom.biz_interface_protocol.video.VideoApi
import us.zoom.biz_wrraper.audio.dependentapi.AudioDependentApi
import us.zoom.biz_wrraper.common.dependentapi.CommonDependentApi
import us.zoom.biz_wrraper.closeCaption.dependentapi.ManualCaptionApi
import us.zoom.biz_wrraper.di.ZmBizMgrDIContainer
import us.zoom.biz_wrraper.mainboard.dependentapi.MainBoardDependentApi
import us.zoom.biz_wrraper.share.dependentapi.ShareDependentApi

object ZmBizMgr : ZmBizInterface {

    /**
     * Holds BizLifecycle registrations and per-instance callback setup; as a val it is created
     * once and never replaced, even by release.
     */
    private val lifecycleManager: ConfLifecycleHandler = ConfLifecycleHandler()
    /**
     * Holds the ConfCallback registrations made through addConfCallback and removeConfCallback.
     */
    private val callbackManager: JoinMeetingConfirmHandler = JoinMeetingConfirmHandler()
    /**
     * This and the next three dependent APIs start as null and are filled only by their setters;
     * release does not clear them.
     */
    private var audioDependentApi: AudioDependentApi? = null
    private var closedCaptionDependentApi: ManualCaptionApi? = null
    private var mainboardDependentApi: MainBoardDependentApi? = null
    private var shareDependentApi: ShareDependentApi? = null
    /**
     * A var so that release can swap in a new container; getters read the current one, so objects
     * fetched before release belong to the old container.
     */
    private var diContainer: ZmBizMgrDIContainer = ZmBizMgrDIContainer()

    override fun initialize() {
        // nothing to initialize
    }

    /**
     * Hands the instance type straight to the lifecycle handler; nothing is stored here.
     */
    override fun setConfInstType(confInstType: Int) {
        lifecycleManager.setupConfCallbacks(confInstType)
    }

    override fun addCallback(lifecycle: BizLifecycle) {
        lifecycleManager.addLifecycle(lifecycle)
    }

    override fun removeCallback(lifecycle: BizLifecycle) {
        lifecycleManager.removeLifecycle(lifecycle)
    }

    override fun addConfCallback(callback: ConfCallback) {
        callbackManager.addCallback(callback)
    }

    override fun removeConfCallback(callback: ConfCallback) {
        callbackManager.removeCallback(callback)
    }

    /**
     * Like every feature getter here, reads a field of the current container on each call rather
     * than caching it, so a call after release reaches the new container.
     */
    override fun getShareApi(): SendShareScene {
        return diContainer.mZmSendShareSceneImpl
    }

    override fun getClosedCaptionApi(): ClosedCaptionApi {
        return diContainer.mClosedCaptionScene
    }

    internal fun setAudioDependentApi(api:AudioDependentApi)
    {
        audioDependentApi = api
    }

    override fun getAudioApi(): AudioApi {
        return diContainer.mZmAudioSceneImpl
    }

    /**
     * Share configuration comes from the container's view-share scene, while getShareApi returns
     * the send-share scene.
     */
    override fun getShareConfig(): ShareConfig {
        return diContainer.mZmViewShareSceneImpl
    }

    override fun getChatApi(): ChatApi {
        return diContainer.mZmChatScene
    }

    override fun getMainboardApi(): MainboardApi {
        return diContainer.mMainBoardSceneImpl
    }

    override fun getConfController(): ConfController {
        return diContainer.mMeetingCommonScene
    }

    override fun getVideoApi(): VideoApi {
        return diContainer.mZmVideoSceneImpl
    }


    override fun getJoinPromptProvider(): JoinPromptProvider {
        return diContainer.mZmJoinMeetingConfirmSceneImpl
    }

    override fun getRecordApi(): RecordApi {
        return diContainer.mZmRecordScene
    }
    internal fun setClosedCaptionDependentApi(closedCaptionDependentApi: ManualCaptionApi) {
        this.closedCaptionDependentApi = closedCaptionDependentApi
    }

    internal fun setMainboardDependentApi(zmMainBoardDependentApi: MainBoardDependentApi) {
        mainboardDependentApi = zmMainBoardDependentApi
    }

    internal fun setShareDependentApi(mShareDependentApi: ShareDependentApi) {
        shareDependentApi = mShareDependentApi
    }

    /**
     * Sets the dependent API of every scene from the host's common API.
     */
    fun setCommonDependentApi(api: CommonDependentApi) {
        // Calls each host getter once and overwrites the stored values, so a second call replaces
        // all four dependent APIs.
        setAudioDependentApi(api.getAudioDependentApi())
        setClosedCaptionDependentApi(api.getCloseCaptionDependentApi())
        setShareDependentApi(api.getShareDependentApi())
        setMainboardDependentApi(api.getMainBoardDependentApi())
    }

    /**
     * Public, unlike the other three getters; returns null until setCommonDependentApi or
     * setAudioDependentApi has run.
     */
    fun getAudioDependentApi():AudioDependentApi?
    {
        return audioDependentApi
    }

    /**
     * Lets code in this module read the stored caption API; it stays null until its setter runs.
     */
    internal fun getClosedCaptionDependentApi(): ManualCaptionApi? {
        return closedCaptionDependentApi
    }

    internal fun getShareDependentApi(): ShareDependentApi? {
        return shareDependentApi
    }

    internal fun getMainboardDependentApi(): MainBoardDependentApi? {
        return mainboardDependentApi
    }

    /**
     * Builds a new container instead of clearing fields, dropping every scene object the old one
     * held.
     */
    private fun resetContainer() {
        diContainer = ZmBizMgrDIContainer()
    }

    /**
     * Only the container is reset; registered lifecycles, conference callbacks and dependent APIs
     * are left in place.
     */
    override fun release() {
        resetContainer()
    }
}
