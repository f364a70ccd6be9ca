/*
 * Receives conference events for the present viewer and turns each one into updates on the video
 * render units held by the combine object. Most handlers log the event and hand it straight to the
 * combine. The camera, aspect, video status and picture callbacks instead walk the combine's
 * render-unit list and skip null entries. Audio events resolve each unit's node id and match it
 * against the event users through the conference status. Event lists with more than 100 user ids
 * switch to refreshes that carry no user list.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.listener

import com.belrozo.videobox.conference.jni.confinst.IConfInst
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo
import com.belrozo.videobox.conference.model.data.ConfUserListInfo
import com.belrozo.videobox.conference.model.data.ZmRenderChangeEvent
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.combine.MeetingRenderUnitsCombine
import us.zoom.common.meeting.render.utils.VideoRenderUnitHelper
import us.zoom.core.helper.LogHelper
import us.zoom.module.api.presentmode.viewer.service.PresentViewerService

/**
 * 用户视频单元的会议命令监听器实现类
 */
class UserVideoUnitConfCommandListenerImpl(
    // 渲染单元集合对象
    private val renderUnitsCombine: MeetingRenderUnitsCombine,
    // 提供演示视图服务对象的函数
    private val presentViewerServiceHost: () -> PresentViewerService?
) : PresentViewerConfListener {

    companion object {
        // 日志标签
        const val TAG = "UserVideoUnitConfCommandListenerImpl"
    }

    /**
     * 当摄像头切换时调用
     * @param isBefore 是否在切换之前执行
     */
    override fun onCameraSwitched(isBefore: Boolean) {
        LogHelper.info(TAG, "[onCameraSwitched]")
        // Each non-null unit gets exactly one hook per event, chosen by isBefore: the
        // before-switch hook when it is true, otherwise the after-switch hook.
        for (videoRenderUnit in renderUnitsCombine.renderUnits) {
            if (videoRenderUnit != null) {
                if (isBefore) {
                    // 切换之前执行的操作
                    videoRenderUnit.onBeforeSwitchCamera()
                } else {
                    // 切换之后执行的操作
                    videoRenderUnit.onAfterSwitchCamera()
                }
            }
        }
    }

    /**
    当用户调整视频比例时调用
    对所有渲染单元重新设置宽高模式
     */
    override fun onVideoAspectRatioChanged() {
        LogHelper.info(TAG, "[onVideoAspectRatioChanged]")
        for (videoRenderUnit in renderUnitsCombine.renderUnits) {
            // The policy mode is read again for each unit, and every non-null unit receives it, so
            // all units take the mode current at this event.
            videoRenderUnit?.setAspectMode(VideoRenderUnitHelper.getPolicyMode())
        }
    }

    /**
    视频聚焦模式发生变化时调用
     */
    override fun onVideoFocusModeChanged() {
        LogHelper.info(TAG, "[onVideoFocusModeChanged]")
        renderUnitsCombine.onFocusModeChanged()
    }

    /**
    场景头像更新时调用
    通知渲染单元集合头像权限发生变化
     */
    override fun onActiveSceneAvatarUpdated() {
        LogHelper.info(TAG, "[onActiveSceneAvatarUpdated]")
        renderUnitsCombine.onAvatarPermissionChanged()
    }

    /**
     * 用户代词状态更改后调用
     * @param activeVideoInfo 当前活动视频信息
     */
    override fun onUserPronounsStatusChanged(activeVideoInfo: ActiveVideoInfo) {
        LogHelper.info(TAG, "[onUserPronounsStatusChanged]")
        renderUnitsCombine.onNameChanged(activeVideoInfo)
    }

    /**
     * 用户肤色更新后调用
     * @param activeVideoInfo 当前活动视频信息
     */
    override fun onSkinToneUpdated(activeVideoInfo: ActiveVideoInfo) {
        LogHelper.info(TAG, "[onSkinToneUpdated]")
        renderUnitsCombine.onSkintoneChanged(activeVideoInfo)
    }

    /**
     * 音频类型发生变化时调用
     */
    override fun onAudioTypeChanged() {
        LogHelper.info(TAG, "[onAudioTypeChanged]")
        val confInstMgr = ConfInstMgr.getInstance()
        val currentConfInst: IConfInst = confInstMgr.currentConfInst
        val myself = currentConfInst.myself
        // Only the local user is refreshed here. If the current instance has no myself, nothing
        // happens. Otherwise its node id goes through the same matching as the other audio
        // updates.
        if (myself != null) {
            updateUserAudioStatus(currentConfInst.confInstType, myself.nodeId)
        }
    }

    /**
     * 用户名称标签更改后调用
     * @param activeVideoInfo 当前活动视频信息
     */
    override fun onUserNameTagChanged(activeVideoInfo: ActiveVideoInfo) {
        LogHelper.info(TAG, "[onUserNameTagChanged]")
        renderUnitsCombine.onNameTagChanged(activeVideoInfo)
    }

    /**
     * 处理音频状态
     * 根据当前音频状态和参会人员信息，更新渲染单元的状态
     * @param confUserListInfo 当前参会人员信息
     */
    private fun handleAudioStatus(confUserListInfo: ConfUserListInfo) {
        // 遍历渲染单元
        for (videoRenderUnit in renderUnitsCombine.renderUnits) {
            // Null units are skipped. For each remaining unit, the path depends on the size of the
            // event's id list, and the instance and status are looked up again for every unit.
            if (videoRenderUnit != null) {
                // 获取当前会议实例
                val confInst: IConfInst = ConfInstMgr.getInstance().getConfInst(confUserListInfo.confInstType)
                // 获取参会人员ID列表
                val userIds: List<Long> = confUserListInfo.userIds
                // With up to 100 ids, each unit is checked against every id. For example, 3 ids
                // and 2 units mean up to 6 isSameUser checks, and a unit that matches two ids
                // receives onAudioStatusChanged twice.
                if (userIds.size <= 100) {
                    // 获取当前会议状态
                    val currentConfStatus = ConfInstMgr.getInstance().getConfStatus(confUserListInfo.confInstType)
                    // If there is no status for the event's instance type, the error is logged
                    // once per non-null unit and that unit is left unchanged.
                    if (currentConfStatus != null) {
                        // 获取渲染单元对应的参会人员信息
                        val userById = ConfInstMgr.getInstance().getConfInst(videoRenderUnit.confInstType).getUserById(videoRenderUnit.userId)
                        // 获取参会人员ID
                        val nodeId = if (userById == null) videoRenderUnit.userId else userById.nodeId
                        // 遍历参会人员ID列表
                        for (id2 in userIds) {
                            // 检查渲染单元对应的参会人员是否与当前参会人员相同
                            if (nodeId != 0L && currentConfStatus.isSameUser(
                                    confUserListInfo.confInstType,
                                    id2,
                                    videoRenderUnit.confInstType,
                                    nodeId
                                )
                            ) {
                                // 如果相同，更新渲染单元的状态
                                videoRenderUnit.onAudioStatusChanged()
                            }
                        }
                    } else {
                        // 如果当前会议状态为空，记录错误信息
                        LogHelper.error(TAG, "[onAudioStatus] confStatus is null")
                    }
                } else {
                    // 参会人员数量大于100时，渲染单元对应的用户存在则整体刷新音频状态，否则结束遍历
                    if (confInst.getUserById(videoRenderUnit.userId) != null) {
                        // Above 100 ids, only the first non-null unit decides. If its userId is
                        // found in the event's instance, one combine-wide refresh replaces the
                        // per-unit updates and the method returns at once.
                        renderUnitsCombine.onAudioStatusChanged()
                        return
                    }
                    // This line is reached when the first unit's user is not found, so no later
                    // unit is examined and nothing is refreshed. For example, 150 ids and an
                    // unknown first user lead to no update.
                    break
                }
            }
        }
    }


    /**
    渲染变化事件发生时调用
     */
    override fun onRenderEvent(renderChangeEvent: ZmRenderChangeEvent) {
        LogHelper.debug(TAG, "[onRenderEvent] event:$renderChangeEvent")
        // Render events are passed through whole. Unlike the other handlers, this one logs at
        // debug level with the full event text.
        renderUnitsCombine.onRenderEventChanged(renderChangeEvent)
    }

    /**
    视频质量变化时调用
    通知渲染单元集合处理网络状态变更情况
     */
    override fun onVideoQualityChanged(confUserListInfo: ConfUserListInfo) {
        LogHelper.info(TAG, "[onVideoQualityChanged]")
        // More than 100 ids triggers the refresh without a user list. For example, 101 ids take
        // the no-argument call, while exactly 100 still pass the list.
        if (confUserListInfo.userIds.size > 100) {
            renderUnitsCombine.onNetworkStatusChanged()
        } else {
            renderUnitsCombine.onNetworkStatusChanged(confUserListInfo)
        }
    }

    /**
    用户姓名发生改变时调用
     */
    override fun onUserNameChanged(activeVideoInfo: ActiveVideoInfo) {
        LogHelper.info(TAG, "[onUserNameChanged]")
        renderUnitsCombine.onNameChanged(activeVideoInfo);
    }

    /**
    当音频状态更新时调用
     */
    override fun onAudioStatusChanged(confUserListInfo: ConfUserListInfo) {
        LogHelper.info(TAG, "[onAudioStatusChanged]")
        handleAudioStatus(confUserListInfo)
    }

    /**
    更新指定用户的音频状态
    根据userId/instType判断渲染单元是否对应该用户
     */
    private fun updateUserAudioStatus(instType: Int, userId: Long) {
        val currentConfStatus = ConfInstMgr.getInstance().getConfStatus(instType)
        // Without a conference status no unit can be matched, so the method logs and returns
        // before touching any unit.
        if (currentConfStatus == null) {
            LogHelper.error(TAG, "[updateUserAudioStatus] confStatus is null")
            return
        }
        for (videoRenderUnit in renderUnitsCombine.renderUnits) {
            if (videoRenderUnit != null) {
                // The lookup uses the unit's own user in the unit's instance, so the check depends
                // on which user the unit shows.
                val userById = ConfInstMgr.getInstance().getConfInst(videoRenderUnit.confInstType).getUserById(videoRenderUnit.userId)
                // A unit whose user is not in its own instance falls back to its userId. A
                // resulting id of 0 never matches and is skipped.
                val id = if (userById == null) videoRenderUnit.userId else userById.nodeId
                if (id != 0L && currentConfStatus.isSameUser(
                        instType,
                        userId,
                        videoRenderUnit.confInstType,
                        id
                    )
                ) {
                    // Each matching unit triggers a combine-wide refresh rather than a refresh of
                    // that unit alone. So two units showing the same user give two refreshes.
                    renderUnitsCombine.onAudioStatusChanged()
                }
            }
        }
    }

    /**
    聚焦模式白名单发生变化时调用
     */
    override fun onVideoFocusModeWhitelistChanged() {
        LogHelper.info(
            TAG,
            "[onVideoFocusModeWhitelistChanged]"
        )
        // The whitelist change is handed over unchanged. refreshAttentionWhitelist below makes the
        // same combine call without logging.
        renderUnitsCombine.onAttentionWhitelistChanged();
    }

    /**
    刷新聚焦模式白名单
     */
    private fun refreshAttentionWhitelist() {
        renderUnitsCombine.onAttentionWhitelistChanged();
    }

    /**
    当活动视频用户更改时调用
     */
    override fun onActiveVideoChanged() {
        LogHelper.info(TAG, "[onActiveVideoChanged]")
        renderUnitsCombine.onActiveVideoChanged()
    }

    /**
    水印显示或关闭状态发生变化
     */
    override fun onWatermarkStatusChanged() {
        LogHelper.info(TAG, "[onWatermarkStatusChanged]")
        renderUnitsCombine.onWatermarkStatusChanged()
    }

    /**
    当视频状态更新时调用
     */
    override fun onVideoStatusChanged(confUserListInfo: ConfUserListInfo) {
        LogHelper.info(TAG, "[onVideoStatusChanged]")
        // This uses the same 100-id threshold as the other list events, but applies it per unit.
        // Above it, each non-null unit refreshes without the list; otherwise each one receives the
        // list.
        for (videoRenderUnit in renderUnitsCombine.renderUnits) {
            if (videoRenderUnit != null) {
                if (confUserListInfo.userIds.size > 100) {
                    videoRenderUnit.onVideoStatusChanged()
                } else {
                    videoRenderUnit.onVideoStatusChanged(confUserListInfo)
                }
            }
        }
    }

    /**
    智能名称标签用户发生变化时调用
     */
    override fun onSmartNameTagUserChanged(activeVideoInfo: ActiveVideoInfo) {
        LogHelper.info(TAG, "[onSmartNameTagUserChanged]")
    }

    /**
    智能名称标签模式发生变化时调用
     */
    override fun onSmartNameTagModeChanged(activeVideoInfo: ActiveVideoInfo) {
        LogHelper.info(TAG, "[onSmartNameTagModeChanged]")
    }

    /**
    组布局更新时调用
     */
    override fun onGroupLayoutUpdated() {
        LogHelper.info(TAG, "[onGroupLayoutUpdated]")
        // A group layout update is handled as a spotlight status change on the combine.
        renderUnitsCombine.onSpotlightStatusChanged()
    }

    /**
    当图片准备就绪时调用
     */
    override fun onPictureReady(confUserListInfo: ConfUserListInfo) {
        LogHelper.info(TAG, "[onPictureReady]")
        // This mirrors onVideoStatusChanged. With over 100 ids, every non-null unit reloads its
        // picture without the list; otherwise each unit gets the list.
        for (videoRenderUnit in renderUnitsCombine.renderUnits) {
            if (videoRenderUnit != null) {
                if (confUserListInfo.userIds.size > 100) {
                    videoRenderUnit.onPictureReady();
                } else {
                    videoRenderUnit.onPictureReady(confUserListInfo);
                }
            }
        }
    }

    /**
    网络限制模式更改通知
     */
    override fun onNetworkRestrictionModeChanged() {
        LogHelper.info(TAG, "[onNetworkRestrictionModeChanged]")
        renderUnitsCombine.onNetworkRestrictionModeChanged()
    }
}
