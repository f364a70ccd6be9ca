/*
 * Holds one lazily built implementation for each business interface, so callers reading from the
 * same container share a single instance of each. Every property is created on first read and then
 * cached. Kotlin's default lazy is synchronized, so concurrent first reads still build only one
 * object. The mainboard scene and the closed-caption adapter are handed this container's own
 * Mainboard and ConfInstHelper, so reading either of them first also builds that dependency.
 */
package us.zoom.biz_wrraper.di

import com.belrozo.videobox.mainboard.Mainboard
import us.zoom.biz_interface_protocol.audio.interfaces.AudioApi
import us.zoom.biz_interface_protocol.chat.ChatApi
import us.zoom.biz_interface_protocol.closedCaption.ClosedCaptionApi
import us.zoom.biz_interface_protocol.common.ConfController
import us.zoom.biz_interface_protocol.common.JoinPromptProvider
import us.zoom.biz_interface_protocol.mainboard.MainboardApi
import us.zoom.biz_interface_protocol.record.RecordApi
import us.zoom.biz_interface_protocol.share.SendShareScene
import us.zoom.biz_interface_protocol.share.ShareConfig
import us.zoom.biz_interface_protocol.video.VideoApi
import us.zoom.biz_wrraper.audio.AudioSceneImpl
import us.zoom.biz_wrraper.chat.ChatOffProvider
import us.zoom.biz_wrraper.closeCaption.CloseCaptionAdapter
import us.zoom.biz_wrraper.common.ConferenceControlAdapter
import us.zoom.biz_wrraper.common.ConfPromptStatusProvider
import us.zoom.biz_wrraper.mainboard.MainBoardSceneImpl
import us.zoom.biz_wrraper.record.RecordImpl
import us.zoom.biz_wrraper.share.ShareProtocolWrapper
import us.zoom.biz_wrraper.share.ShareWrapper
import us.zoom.biz_wrraper.utils.ConfInstHelper
import us.zoom.biz_wrraper.video.VideoScene2

/**
 * Each container instance keeps its own set of objects, so two containers never share them; being
 * internal, it is visible only within its module.
 */
internal class ZmBizMgrDIContainer {

    /**
     * The same Mainboard is passed to MainBoardSceneImpl, so code reading this property and that
     * scene works on one object.
     */
    val mainboard: Mainboard by lazy {
        Mainboard()
    }

    val mMainBoardSceneImpl: MainboardApi by lazy {
        MainBoardSceneImpl(mainboard)
    }

    val mMeetingCommonScene: ConfController by lazy {
        ConferenceControlAdapter()
    }

    val mZmAudioSceneImpl: AudioApi by lazy {
        AudioSceneImpl()
    }
    val mZmVideoSceneImpl: VideoApi by lazy {
        VideoScene2()
    }

    val mZmSendShareSceneImpl: SendShareScene by lazy {
        ShareWrapper()
    }

    val mZmViewShareSceneImpl: ShareConfig by lazy {
        ShareProtocolWrapper()
    }

    val mZmJoinMeetingConfirmSceneImpl: JoinPromptProvider by lazy {
        ConfPromptStatusProvider()
    }

    val mZmMeetingInstHelper: ConfInstHelper by lazy {
        ConfInstHelper()
    }

    /**
     * Reading this builds mZmMeetingInstHelper first if needed and passes that shared instance
     * rather than a new one.
     */
    val mClosedCaptionScene: ClosedCaptionApi by lazy {
        CloseCaptionAdapter(mZmMeetingInstHelper)
    }

    val mZmRecordScene: RecordApi by lazy {
        RecordImpl()
    }

    val mZmChatScene : ChatApi by lazy {
        ChatOffProvider()
    }
}
