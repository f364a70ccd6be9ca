/*
 * Forwards conference render events to the rendering unit of one subscribing view held by a
 * RenderViewHolder. Each callback logs, fetches the view and its unit afresh through
 * getRenderUnit, and casts the unit to the type that handles the event. It drops the event when
 * the view or a matching unit is absent. Events carrying a ConfUserListInfo pass the list through
 * when it has 100 ids or fewer and call the list-free variant above that. Audio and status events
 * also check that the changed users include the view's own user before refreshing.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.listener

import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmUserVideoRenderUnit
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.jni.confinst.IConfInst
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo
import com.belrozo.videobox.conference.model.data.ConfUserListInfo
import com.belrozo.videobox.conference.model.data.ZmRenderChangeEvent
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.proxy.RenderViewHolder
import com.belrozo.videobox.conference.viewmodel.model.proxy.handler.RefreshListener
import com.belrozo.videobox.utils.meeting.MeetingUtils3
import com.belrozo.videobox.video.units.SubscribableVideoUnit
import us.zoom.common.meeting.render.units.ConfRenderUnit
import us.zoom.common.meeting.render.utils.VideoRenderUnitHelper
import us.zoom.common.meeting.render.views.ZmSingleUserSubscribingView
import us.zoom.core.helper.LogHelper

/**
 * the event listener implementation for render event
 */
open class SingleUserRenderListener<T: ZmSingleUserSubscribingView>(private val renderViewProxy: RenderViewHolder<T>,
                                                                    private val tag: String = "SingleUserConfCommandListenerImpl") : RenderEventListener {

    /**
     * Only the local user's audio type is reported here, so the check uses the current conference
     * instance's own nodeId; nothing happens when myself is null.
     */
    override fun onAudioTypeChanged() {
        LogHelper.e(tag, "[onAudioTypeChanged]")
        val confInst = ConfInstMgr.getInstance().currentConfInst
        val myself = confInst.myself
        if (myself != null) {
            updateUserAudioStatus(confInst.confInstType, myself.nodeId)
        }
    }
    override fun onBacksplashDownloaded(isDownloaded: Boolean) {
        LogHelper.e(tag, "[onBacksplashDownloaded]")
        val renderView = getRenderView()
        renderView ?: return

        // The backsplash is applied only when the download succeeded; a false flag leaves the view
        // unchanged.
        if (isDownloaded) {
            renderView.setBacksplash(MeetingUtils3.getBacksplash())
        }
    }

    override fun onCameraSwitched(isBefore: Boolean) {
        LogHelper.e(tag, "[onCameraSwitched]")
        val renderUnit = getRenderUnit()
        // Only a SubscribableVideoUnit has camera-switch hooks, so any other unit type makes this
        // a no-op.
        val imageMeetingRender = renderUnit as? SubscribableVideoUnit
        imageMeetingRender?.apply {
            if (isBefore) {
                onBeforeSwitchCamera()
            } else {
                onAfterSwitchCamera()
            }
        }
    }

    override fun onVideoAspectRatioChanged() {
        LogHelper.e(tag, "[onVideoAspectRatioChanged]")
        val renderUnit = getRenderUnit()
        // Aspect mode is re-read from the shared policy only for a ZmUserVideoRenderUnit; other
        // unit types ignore the change.
        val userVideoRendererUnit = renderUnit as? ZmUserVideoRenderUnit
        userVideoRendererUnit?.apply {
            setAspectMode(VideoRenderUnitHelper.getPolicyMode())
        }
    }

    override fun onVideoFocusModeChanged() {
        LogHelper.e(tag, "[onVideoFocusModeChanged]")
        val renderUnit = getRenderUnit()
        renderUnit?.apply {
            onFocusModeChanged()
        }
    }

    override fun onUserPronounsStatusChanged(activeVideoInfo: ActiveVideoInfo) {
        LogHelper.e(tag, "[onUserPronounsStatusChanged]")
        val renderUnit = getRenderUnit()
        renderUnit?.apply {
            // Pronouns are shown together with the name, so this takes the same onNameChanged path
            // as onUserNameChanged.
            onNameChanged(activeVideoInfo)
        }
    }

    override fun onUserNameTagChanged(activeVideoInfo: ActiveVideoInfo) {
        LogHelper.e(tag, "[onUserNameTagChanged]")
        val renderUnit = getRenderUnit()
        renderUnit?.apply {
            onNameTagChanged(activeVideoInfo)
        }
    }

    override fun onActiveSceneAvatarUpdated() {
        LogHelper.e(tag, "[onActiveSceneAvatarUpdated]")
        val renderUnit = getRenderUnit()
        renderUnit?.apply {
            onAvatarPermissionChanged()
        }
    }

    override fun onRenderEvent(event: ZmRenderChangeEvent) {
        // Logged at debug level with the event itself, unlike the other callbacks, which log only
        // their name at error level.
        LogHelper.debug(tag, "[onRenderEvent] event:${event}")
        val renderUnit = getRenderUnit()
        renderUnit?.apply {
            onRenderEventChanged(event)
        }
    }

    override fun onVideoDataSizeChanged(userListInfo: ConfUserListInfo) {
        LogHelper.e(tag, "[onVideoDataSizeChanged]")
        // A size change only refreshes the view's status, through the same user filter that
        // onVideoStatusChanged applies after updating its unit.
        stopIncomingVideoIfNeeded(userListInfo)
    }

    override fun onSkinToneUpdated(activeVideoInfo: ActiveVideoInfo) {
        LogHelper.e(tag, "[onSkinToneUpdated]")
        val renderUnit = getRenderUnit()
        renderUnit?.apply {
            onSkintoneChanged(activeVideoInfo)
        }
    }
    override fun onVideoQualityChanged(userListInfo: ConfUserListInfo) {
        LogHelper.e(tag, "[onVideoQualityChanged]")
        val renderUnit = getRenderUnit()
        renderUnit?.apply {
            // Above 100 ids the list is not passed on, and the unit refreshes its network status
            // as a whole. For example, 101 ids call onNetworkStatusChanged(), while 100 ids pass
            // userListInfo so the unit can filter.
            if (userListInfo.userIds.size > 100) {
                onNetworkStatusChanged()
            } else {
                onNetworkStatusChanged(userListInfo)
            }
        }
    }

    override fun onUserNameChanged(activeVideoInfo: ActiveVideoInfo) {
        LogHelper.e(tag, "[onUserNameChanged]")
        val renderUnit = getRenderUnit()
        renderUnit?.apply {
            onNameChanged(activeVideoInfo)
        }
    }

    override fun onVideoPinStatusChanged() {
        LogHelper.e(tag, "[onVideoPinStatusChanged]")
        val renderUnit = getRenderUnit()
        renderUnit?.apply {
            onPinStatusChanged()
        }
    }

    override fun onStopIncomingVideo() {
        LogHelper.e(tag, "[onStopIncomingVideo]")
        // Stopping incoming video and a change to the focus-mode whitelist both end in the same
        // attention-whitelist notification to the unit.
        notifyAttentionWhitelistChanged()
    }

    override fun onActiveVideoChanged() {
        LogHelper.e(tag, "[onActiveVideoChanged]")
        val renderUnit = getRenderUnit()
        renderUnit?.apply {
            onActiveVideoChanged()
        }
    }

    override fun onAudioStatusChanged(userListInfo: ConfUserListInfo) {
        LogHelper.e(tag, "[onAudioStatusChanged]")
        handleAudioStatus(userListInfo)
    }

    override fun onGroupLayoutUpdated() {
        LogHelper.e(tag, "[onGroupLayoutUpdated]")
        val renderUnit = getRenderUnit()
        renderUnit?.apply {
            onSpotlightStatusChanged()
        }
    }

    override fun onNetworkRestrictionModeChanged() {
        LogHelper.e(tag, "[onNetworkRestrictionModeChanged]")
        val renderUnit = getRenderUnit()
        renderUnit?.apply {
            onNetworkRestrictionModeChanged()
        }
    }

    override fun onPictureReady(userListInfo: ConfUserListInfo) {
        LogHelper.e(tag, "[onPictureReady]")
        val renderUnit = getRenderUnit()
        // Picture-ready hooks exist only on SubscribableVideoUnit; the split at 100 ids is the
        // same as in onVideoQualityChanged.
        val imageMeetingRender = renderUnit as? SubscribableVideoUnit
        imageMeetingRender?.apply {
            if (userListInfo.userIds.size > 100) {
                onPictureReady()
            } else {
                onPictureReady(userListInfo)
            }
        }
    }

    override fun onSmartNameTagModeChanged(activeVideoInfo: ActiveVideoInfo) {
        LogHelper.e(tag, "[onSmartNameTagModeChanged]")
        val renderUnit = getRenderUnit()
        renderUnit?.apply {
            onSmartNameTagModeChanged(activeVideoInfo)
        }
    }

    override fun onSmartNameTagUserChanged(activeVideoInfo: ActiveVideoInfo) {
        LogHelper.e(tag, "[onSmartNameTagUserChanged]")
        val renderUnit = getRenderUnit()
        renderUnit?.apply {
            onSmartNameTagUserChanged(activeVideoInfo)
        }
    }

    override fun onVideoFocusModeWhitelistChanged() {
        LogHelper.e(tag, "[onVideoFocusModeWhitelistChanged]")
        notifyAttentionWhitelistChanged()
    }

    override fun onVideoStatusChanged(userListInfo: ConfUserListInfo) {
        LogHelper.e(tag, "[onVideoStatusChanged]")
        val renderUnit = getRenderUnit()
        val imageMeetingRender = renderUnit as? SubscribableVideoUnit
        imageMeetingRender?.apply {
            if (userListInfo.userIds.size > 100) {
                onVideoStatusChanged()
            } else {
                onVideoStatusChanged(userListInfo)
            }
        }
        // The view refresh runs after the unit update whatever the unit's type, because it goes
        // through the view rather than the unit.
        stopIncomingVideoIfNeeded(userListInfo)
    }

    override fun onWatermarkStatusChanged() {
        LogHelper.e(tag, "[onWatermarkStatusChanged]")
        val renderUnit = getRenderUnit()
        renderUnit?.apply {
            onWatermarkStatusChanged()
        }
    }

    /**
     * Refreshes the view when it implements RefreshListener and the batch concerns its user. A
     * view that is absent or does not implement the interface is left alone.
     */
    private fun stopIncomingVideoIfNeeded(userListInfo: ConfUserListInfo) {
        val renderView: ZmSingleUserSubscribingView = renderViewProxy.getView() ?: return
        val refreshListener: RefreshListener? = renderView as? RefreshListener
        refreshListener ?: return
        // large user lists refresh without checking whether this view's user is among them
        if (userListInfo.userIds.size > 100) {
            refreshListener.onStatusUpdated()
        } else if (ConfHelper.containsUser(renderView.confInstType, renderView.userId, userListInfo)) {
            refreshListener.onStatusUpdated()
        }
    }

    /**
     * Notifies a ZmUserVideoRenderUnit of an audio change when the batch includes its user. Above
     * 100 ids it only checks that the unit's userId resolves to a user in the batch's conference
     * instance. Otherwise it compares each id in the list with the unit's user through
     * confStatus.isSameUser.
     */
    private fun handleAudioStatus(info: ConfUserListInfo) {
        val renderUnit = getRenderUnit()
        val userVideoRendererUnit = renderUnit as? ZmUserVideoRenderUnit
        userVideoRendererUnit ?: return
        val confInst: IConfInst = ConfInstMgr.getInstance().getConfInst(info.confInstType)
        val idList = info.userIds
        if (idList.size > 100) {
            if (confInst.getUserById(userVideoRendererUnit.userId) != null) {
                getRenderUnit()?.onAudioStatusChanged()
            }
        } else {
            val confStatus = ConfInstMgr.getInstance().getConfStatus(info.confInstType)
            confStatus?.apply {
                val user = ConfInstMgr.getInstance()
                    .getConfInst(userVideoRendererUnit.confInstType).getUserById(
                        userVideoRendererUnit.userId
                    )
                // The unit's userId is used as the node id when no user is found for it. For
                // example, an unknown userId 42 is compared as node 42, while an unknown userId 0
                // stops here.
                val nodeId = user?.nodeId ?: userVideoRendererUnit.userId
                if (nodeId == 0L) {
                    return@apply
                }
                // onAudioStatusChanged runs once for every matching id, so a list naming the same
                // user twice notifies the unit twice.
                for (userId in idList) {
                    if (confStatus.isSameUser(
                            info.confInstType,
                            userId,
                            userVideoRendererUnit.confInstType,
                            nodeId
                        )
                    ) {
                        userVideoRendererUnit.onAudioStatusChanged()
                    }
                }
            } ?: LogHelper.error(tag, "[onAudioStatus] confStatus is null")
        }
    }

    /**
     * update the audio status with user.
     * @param userId Long
     */
    private fun updateUserAudioStatus(instType: Int, userId: Long) {
        val confStatus = ConfInstMgr.getInstance().getConfStatus(instType)
        // The Elvis branch logs and then returns through run, so the code below runs only with a
        // non-null confStatus.
        confStatus ?: LogHelper.error(tag, "[updateUserAudioStatus] confStatus is null").run {
            return
        }
        val renderUnit = getRenderUnit()
        val userVideoRendererUnit = renderUnit as? ZmUserVideoRenderUnit
        userVideoRendererUnit ?: return
        val user = ConfInstMgr.getInstance().getConfInst(userVideoRendererUnit.confInstType)
            .getUserById(userVideoRendererUnit.userId)
        // This uses the same fallback as handleAudioStatus: the unit's userId is used in place of
        // a missing user's nodeId, and 0 means there is no user to match.
        val nodeId = user?.nodeId ?: userVideoRendererUnit.userId
        if (nodeId == 0L) {
            return
        }
        // instType and userId describe the user whose audio changed, while the unit's confInstType
        // and nodeId describe the rendered user; isSameUser compares them across the two
        // instances.
        if (confStatus.isSameUser(
                instType, userId,
                userVideoRendererUnit.confInstType,
                nodeId
            )
        ) {
            getRenderUnit()?.onAudioStatusChanged()
        }
    }

    private fun notifyAttentionWhitelistChanged() {
        getRenderUnit()?.apply {
            onAttentionWhitelistChanged()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getRenderUnit(): ConfRenderUnit? {
        // Looks the unit up again on every call, so callbacks act on the view's current unit. The
        // result is null when the holder has no view or the unit is not a ConfRenderUnit.
        val renderView = getRenderView()
        return renderView?.renderingUnit as? ConfRenderUnit
    }

    @Suppress("UNCHECKED_CAST")
    private fun getRenderView(): T? {
        // Returns whatever the holder currently holds, which may be null; every caller checks for
        // null before use.
        return renderViewProxy.getView()
    }
}
