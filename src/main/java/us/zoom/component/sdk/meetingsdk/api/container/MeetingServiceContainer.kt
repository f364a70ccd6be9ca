package us.zoom.component.sdk.meetingsdk.api.container

import us.zoom.component.sdk.meetingsdk.api.aicplus.AicPlusContainer
import us.zoom.component.sdk.meetingsdk.api.audio.AudioContainer
import us.zoom.component.sdk.meetingsdk.api.bo.BreakoutRoomHolder
import us.zoom.component.sdk.meetingsdk.api.buddy.BuddyInfoFactory
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager
import us.zoom.component.sdk.meetingsdk.api.nvf.NvfProvider
import us.zoom.component.sdk.meetingsdk.api.render.RenderProvider
import us.zoom.component.sdk.meetingsdk.api.share.ShareModuleProvider
import us.zoom.component.sdk.meetingsdk.api.uiManagement.UiManagementProvider
import us.zoom.component.sdk.meetingsdk.api.universalui.UniversalUiComponents
import us.zoom.component.sdk.meetingsdk.api.user.UserInfoFactory
import us.zoom.component.sdk.meetingsdk.api.video.VideoModuleProvider
import us.zoom.component.sdk.meetingsdk.api.webinar.WebinarModuleProvider

/**
 * Single access point for the meeting SDK service modules; each property exposes one module.
 */
interface MeetingServiceContainer {
    val universalUiComponents: UniversalUiComponents
    val audioContainer: AudioContainer
    val videoModuleProvider: VideoModuleProvider
    val renderProvider: RenderProvider
    val nvfProvider: NvfProvider
    val confInstManager: ConfInstManager
    /**
     * Breakout features are reached through this holder rather than a manager directly.
     */
    val breakoutRoomHolder: BreakoutRoomHolder
    val shareModuleProvider: ShareModuleProvider
    val uiManagementProvider: UiManagementProvider
    /**
     * Buddy and user records both come from factories held here, so creation goes through this
     * container.
     */
    val buddyInfoFactory: BuddyInfoFactory
    val webinarModuleProvider: WebinarModuleProvider
    val aicPlusContainer: AicPlusContainer
    val userInfoFactory: UserInfoFactory
}
