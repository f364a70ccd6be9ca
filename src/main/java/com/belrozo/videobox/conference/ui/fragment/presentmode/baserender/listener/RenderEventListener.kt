/*
 * Declares the conference render callbacks that a render view's listener must answer, covering
 * audio, camera, name tag, avatar, focus mode, watermark and network changes. Some callbacks carry
 * what is needed to act: one user's ActiveVideoInfo, or a ConfUserListInfo batch of affected user
 * ids. The rest only signal that something changed, and the listener fetches any state it needs
 * itself.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.listener

import com.belrozo.videobox.conference.model.data.ActiveVideoInfo
import com.belrozo.videobox.conference.model.data.ConfUserListInfo
import com.belrozo.videobox.conference.model.data.ZmRenderChangeEvent

/**
 * the event listener definition of render
 */
interface RenderEventListener {
    fun onAudioTypeChanged()
    fun onBacksplashDownloaded(isDownloaded: Boolean)
    /**
     * isBefore tells whether the call comes before or after the camera switch;
     * SingleUserRenderListener maps true and false to separate before and after hooks on its unit.
     */
    fun onCameraSwitched(isBefore: Boolean)
    fun onUserPronounsStatusChanged(activeVideoInfo: ActiveVideoInfo)
    fun onVideoAspectRatioChanged()
    fun onUserNameTagChanged(activeVideoInfo: ActiveVideoInfo)
    fun onActiveSceneAvatarUpdated()
    fun onRenderEvent(event: ZmRenderChangeEvent)
    fun onVideoDataSizeChanged(userListInfo: ConfUserListInfo)
    fun onSkinToneUpdated(activeVideoInfo: ActiveVideoInfo)
    fun onVideoQualityChanged(userListInfo: ConfUserListInfo)
    fun onUserNameChanged(activeVideoInfo: ActiveVideoInfo)
    fun onVideoPinStatusChanged()
    fun onStopIncomingVideo()
    fun onActiveVideoChanged()
    fun onAudioStatusChanged(userListInfo: ConfUserListInfo)
    fun onGroupLayoutUpdated()
    fun onNetworkRestrictionModeChanged()
    fun onPictureReady(userListInfo: ConfUserListInfo)
    fun onSmartNameTagModeChanged(activeVideoInfo: ActiveVideoInfo)
    fun onSmartNameTagUserChanged(activeVideoInfo: ActiveVideoInfo)
    fun onVideoFocusModeWhitelistChanged()
    fun onVideoStatusChanged(userListInfo: ConfUserListInfo)
    fun onWatermarkStatusChanged()
    fun onVideoFocusModeChanged()
}
