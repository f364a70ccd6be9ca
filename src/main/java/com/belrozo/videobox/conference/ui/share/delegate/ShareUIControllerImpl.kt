/*
 * Coordinates the share-out UI for one activity: attachActivity binds a share source view model,
 * starts lifecycle-bound coroutines that collect share-out flows, and attaches the remote control
 * view model. Results reach the UI through two holders, the ShareOutDelegate and the
 * ShareInfoListener, which the collector classes in this package reach through this controller.
 * The host lifecycle calls frame the rest: onCreate registers the controller with the meeting UI
 * sink, OnConfStatusChanged reacts to two event ids, onResume re-announces sharing to the view
 * model and onDestroy unregisters. The only mutable state is the sending flag and the stored view
 * model.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.data.ExternalExecution
import us.zoom.feature.shareout.di.SharePresenterDiContainer
import us.zoom.feature.shareout.notifacation.ShareNotificationChannel
import us.zoom.meeting.remotecontrol.RemoteControlViewModel.Companion.obtainRemoteControlViewModel
import us.zoom.meeting.sharesource.intent.ShareSourceIntent
import us.zoom.meeting.sharesource.intent.ShareSourceStatusChangedIntent
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel

/**
 * 投屏功能实现类
 * 负责投屏界面的控制和状态管理
 */
class ShareUIControllerImpl(
    internal val shareUIStatusChangeListener: ShareInfoListener,
    internal val shareUIRelativeRequstHost: ShareOutDelegate,
) : ShareLifecycleDelegate, ConfEventListener {

    companion object {
        private const val TAG = "ShareUIControllerImpl"
    }

    /**
     * Null until attachActivity has run; handleIntent and onResume use a safe call, so intents
     * sent earlier are dropped without error.
     */
    private var shareSourceViewModel: ShareSourceViewModel? = null

    /**
     * 初始化共享相关数据
     * @param attachedActivity 附加的Activity
     */
    override fun attachActivity(attachedActivity: FragmentActivity) {
        LogHelper.e(TAG,"[initShareRelativeData]")
        // Calling attachActivity twice runs every step again, launching a second set of collectors
        // and replacing the stored view model.
        initShareSourceViewModel(attachedActivity)
        initSharePresenterData(attachedActivity)
        initRemoteControlViewModel(attachedActivity)
    }

    /**
     * 发送意图到ShareSourceViewModel
     * @param intent 意图
     */
    override fun handleIntent(intent: ShareSourceIntent) {
        LogHelper.e(TAG,"[sendIntentToShareSourceViewModel] intent:$intent")
        shareSourceViewModel?.sendIntent(intent)
    }

    /**
     * Last value pushed to setSending; it starts false, so an initial updateSending(false) is
     * skipped.
     */
    private var sending: Boolean = false
    /**
     * 处理外部执行
     * @param shareOutDelegate 共享输出委托
     * @param externalExcution 外部执行
     */
    internal fun handleExternalExecution(shareOutDelegate: ShareOutDelegate, externalExcution: ExternalExecution) {
        // Each listed command triggers one delegate call; only OpenUrl and ShareBlockedAlert
        // forward data from the command, the url and the alert state tag.
        when (externalExcution) {
            is ExternalExecution.Idle -> shareOutDelegate.onFinish()
            is ExternalExecution.Start -> shareOutDelegate.onLayoutChanged()
            is ExternalExecution.Stop -> shareOutDelegate.onShareStarted()
            is ExternalExecution.Resume -> shareOutDelegate.showControls()
            is ExternalExecution.Pause -> shareOutDelegate.onConfigChanged()
            is ExternalExecution.Finish -> shareOutDelegate.onShareResumed()
            is ExternalExecution.Cancel -> shareOutDelegate.onShareStopped()
            is ExternalExecution.OpenUrl -> shareOutDelegate.openShareUrl(externalExcution.url)
            is ExternalExecution.Reset -> shareOutDelegate.hideControls()
            is ExternalExecution.Retry -> shareOutDelegate.onShareSuspended()
            is ExternalExecution.ShareBlockedAlert -> shareOutDelegate.dismissBlockedAlertByTag(externalExcution.shareOutBlockedAlertStateTag)
        }
    }

    /**
     * 更新发送状态
     * @param isSending 是否正在发送
     */
    internal fun updateSending(isSending: Boolean) {
        // Only changes are forwarded, e.g. updates true, true, false give setSending(true) then
        // setSending(false), two calls; the field is written after the delegate call, so if that
        // call throws, the next equal value tries again.
        if (sending != isSending) {
            shareUIRelativeRequstHost.setSending(isSending)
            sending = isSending
        }
    }

    /**
     * 初始化远程控制ViewModel
     * @param attachedActivity 附加的Activity
     */
    private fun initRemoteControlViewModel(attachedActivity: FragmentActivity) {
        LogHelper.e(TAG,"[initRemoteControlViewModel]")
        val remoteControlViewModel = attachedActivity.obtainRemoteControlViewModel()
        // When obtainRemoteControlViewModel returns null, remote control setup is skipped without
        // error.
        remoteControlViewModel?.attachActivity(attachedActivity)
    }

    /**
     * 初始化共享源数据
     * @param attachedActivity 附加的Activity
     */
    private fun initSharePresenterData(attachedActivity: FragmentActivity) {
        LogHelper.e(TAG,"[initSharePresenterData]")
        // 收集屏幕共享预警
        attachedActivity.lifecycleScope.launch {
            // repeatOnLifecycle restarts collection each time the activity reaches STARTED and
            // cancels it when it drops below, so alerts are shown only while started;
            // lifecycleScope ends the loop on destroy.
            attachedActivity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                (ShareOutManager.notifications as ShareNotificationChannel).alertFlow.collect {
                    shareUIRelativeRequstHost.showBlockedAlert(it)
                }
            }
        }
        // Five more coroutines follow, each built from a closure object given the activity, the
        // STARTED state and this controller; they run independently of the alert collector above.
        attachedActivity.lifecycleScope.launch(
            block = ShareUIControllerImplInitSharePresenterDataLambdaInlinedLaunchAndRepeatWithLifecycleDefaultClosure9x2(
                attachedActivity,
                Lifecycle.State.STARTED,
                this,
            ),
        )
        attachedActivity.lifecycleScope.launch(
            block = ShareUIControllerImplInitSharePresenterDataLambdaInlinedLaunchAndRepeatWithLifecycleDefaultClosure9x3(
                attachedActivity,
                Lifecycle.State.STARTED,
                this,
            ),
        )
        attachedActivity.lifecycleScope.launch(
            block = ShareUIControllerImplInitSharePresenterDataLambdaInlinedLaunchAndRepeatWithLifecycleDefaultClosure9x4(
                attachedActivity,
                Lifecycle.State.STARTED,
                this,
            ),
        )
        attachedActivity.lifecycleScope.launch(
            block = ShareUIControllerImplInitSharePresenterDataLambdaInlinedLaunchAndRepeatWithLifecycleDefaultClosure9x5(
                attachedActivity,
                Lifecycle.State.STARTED,
                this,
            ),
        )
        attachedActivity.lifecycleScope.launch(
            block = ShareUIControllerImplInitSharePresenterDataLambdaInlinedLaunchAndRepeatWithLifecycleDefaultClosure9x6(
                attachedActivity,
                Lifecycle.State.STARTED,
                this,
            ),
        )
    }

    /**
     * 初始化共享源ViewModel
     * @param attachedActivity 附加的Activity
     */
    private fun initShareSourceViewModel(attachedActivity: FragmentActivity) {
        LogHelper.e(TAG,"[initShareSourceViewModel]")
        // The returned view model is stored first, then bound to the activity, and a STARTED-bound
        // coroutine is launched with both the view model and this controller.
        ShareSourceViewModel.bindActivity(attachedActivity).apply {
            shareSourceViewModel = this
            bindActivity(attachedActivity)
            attachedActivity.lifecycleScope.launch(
                block = ShareUIControllerImplInitShareSourceViewModelLambdaLambdaInlinedLaunchAndRepeatWithLifecycleDefaultClosure2x1x1(
                    attachedActivity,
                    Lifecycle.State.STARTED,
                    this,
                    this@ShareUIControllerImpl,
                ),
            )
        }
    }

    /**
     * 配置状态变更回调
     * @param confInstInfo 会议实例信息
     * @param eventId 事件ID
     * @param statusCode 状态码
     */
    override fun OnConfStatusChanged(confInstInfo: ConfInstInfo, eventId: Int, statusCode: Long) {
        // Only event ids 230 and 244 are handled; other ids and statusCode are ignored, and both
        // branches throw ClassCastException if diContainer is another container type.
        when (eventId) {
            230 -> {
                (ShareOutManager.diContainer as SharePresenterDiContainer).commandUseCase.refreshShareOut()
            }

            244 -> {
                (ShareOutManager.diContainer as SharePresenterDiContainer).commandUseCase.clearShareState()
                shareUIRelativeRequstHost.onShareCleared()
            }
        }
    }

    /**
     * 生命周期回调
     */
    override fun onCreate() {
        LogHelper.e(TAG,"[onCreate]")
        shareUIRelativeRequstHost.onRelease()
        // Registers this controller with the meeting UI sink; onDestroy removes the same instance,
        // so the two calls must stay paired.
        MeetingSdkManager.getConfContainer().getMeetingUiSink().observe(
            this,
        )
    }

    /**
     * 生命周期回调
     */
    override fun onDestroy() {
        LogHelper.e(TAG,"[onDestroy]")
        MeetingSdkManager.getConfContainer().getMeetingUiSink().unobserve(this)
    }

    /**
     * 生命周期回调
     */
    override fun onResume() {
        // Every resume sends SharingStarted again; before attachActivity the safe call drops it.
        LogHelper.e(TAG,"[onResume]")
        // 发送共享源状态变更意图
        shareSourceViewModel?.sendIntent(ShareSourceStatusChangedIntent.SharingStarted)
    }
}
