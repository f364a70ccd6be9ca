package com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.listener

import com.belrozo.videobox.conference.model.data.ActiveVideoInfo
import com.belrozo.videobox.conference.model.data.ConfUserListInfo
import com.belrozo.videobox.conference.model.data.ZmRenderChangeEvent

/**
 * PresentViewer 会议监听器
 * 定义了一系列与演示视图相关的事件回调方法
 * 这些方法可以被实现类重写以处理特定的事件
 */
interface PresentViewerConfListener {
    /**
     * 视频单元的渲染发生变化时的回调
     * @param zmRenderChangeEvent 渲染变化事件信息
     */
    fun onRenderEvent(zmRenderChangeEvent: ZmRenderChangeEvent)

    /**
     * 视频质量发生变化时的回调
     * @param confUserListInfo 会议参与者信息
     */
    fun onVideoQualityChanged(confUserListInfo: ConfUserListInfo)

    /**
     * 音频类型发生变化时的回调
     */
    fun onAudioTypeChanged()

    /**
     * 名称发生变化时的回调
     * @param activeVideoInfo 活动视频信息
     */
    fun onUserNameChanged(activeVideoInfo: ActiveVideoInfo)

    /**
     * 切换摄像头时的回调
     * @param isBefore 是否在切换前回调
     */
    fun onCameraSwitched(isBefore: Boolean)

    /**
     * 视频宽高比发生变化时的回调
     */
    fun onVideoAspectRatioChanged()

    /**
     * 用户名称标签发生变化时的回调
     * @param activeVideoInfo 活动视频信息
     */
    fun onUserNameTagChanged(activeVideoInfo: ActiveVideoInfo)

    /**
     * 视频聚焦模式发生变化时的回调
     */
    fun onVideoFocusModeChanged()

    /**
     * 用户代词状态发生变化时的回调
     * @param activeVideoInfo 活动视频信息
     */
    fun onUserPronounsStatusChanged(activeVideoInfo: ActiveVideoInfo)

    /**
     * 场景头像更新时的回调
     */
    fun onActiveSceneAvatarUpdated()

    /**
     * 肤色更新时的回调
     * @param activeVideoInfo 活动视频信息
     */
    fun onSkinToneUpdated(activeVideoInfo: ActiveVideoInfo)

    /**
     * 活动视频用户切换时的回调
     */
    fun onActiveVideoChanged()

    /**
     * 用户音频状态发生变化时的回调
     * @param confUserListInfo 会议参与者信息
     */
    fun onAudioStatusChanged(confUserListInfo: ConfUserListInfo)

    /**
     * 组布局更新时的回调
     */
    fun onGroupLayoutUpdated()

    /**
     * 网络限制模式发生变化时的回调
     */
    fun onNetworkRestrictionModeChanged()

    /**
     * 图片已准备好时的回调
     * @param confUserListInfo 会议参与者信息
     */
    fun onPictureReady(confUserListInfo: ConfUserListInfo)

    /**
     * 智能名称标签模式发生变化时的回调
     * @param activeVideoInfo 活动视频信息
     */
    fun onSmartNameTagModeChanged(activeVideoInfo: ActiveVideoInfo)

    /**
     * 智能名称标签用户发生变化时的回调
     * @param activeVideoInfo 活动视频信息
     */
    fun onSmartNameTagUserChanged(activeVideoInfo: ActiveVideoInfo)

    /**
     * 关注可见白名单发生变化时的回调
     */
    fun onVideoFocusModeWhitelistChanged()

    /**
     * 视频状态发生变化时的回调
     * @param confUserListInfo 会议参与者信息
     */
    fun onVideoStatusChanged(confUserListInfo: ConfUserListInfo)

    /**
     * 水印状态发生变化时的回调
     */
    fun onWatermarkStatusChanged()
}
