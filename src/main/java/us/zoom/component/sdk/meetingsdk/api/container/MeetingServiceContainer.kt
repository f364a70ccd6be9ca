/*
 * Gives a single access point to the meeting SDK's service modules: audio, video, rendering,
 * sharing, chat, webinar, breakout rooms, buddy and user factories, conference instances and UI
 * control. Every member is a read-only property, so callers fetch a module from the container
 * instead of creating one.
 */
package us.zoom.component.sdk.meetingsdk.api.container

import us.zoom.component.sdk.meetingsdk.api.aicplus.AicPlusContainer
import us.zoom.component.sdk.meetingsdk.api.audio.AudioContainer
import us.zoom.component.sdk.meetingsdk.api.bo.BreakoutRoomHolder
import us.zoom.component.sdk.meetingsdk.api.chat.ChatModuleProvider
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
import us.zoom.component.sdk.meetingsdk.jni.bo.ZmNewBOControlNative

interface MeetingServiceContainer {
    val universalUICtrl: UniversalUiComponents
    val audioService: AudioContainer
    val videoService: VideoModuleProvider
    val render: RenderProvider
    val nvf: NvfProvider
    val confInst: ConfInstManager
    /**
     * Breakout rooms are reachable two ways: through this holder's manager and pager, and through
     * the native newBOApi below.
     */
    val breakoutRoom: BreakoutRoomHolder
    val zoomShare: ShareModuleProvider
    val nativeUi: UiManagementProvider
    /**
     * Factory for BuddyInfo values; its operations object reads their attributes.
     */
    val buddy: BuddyInfoFactory
    val zoomWebinar: WebinarModuleProvider
    val aicpluscontainer: AicPlusContainer
    val user: UserInfoFactory
    val chatService: ChatModuleProvider
    val newBOApi: ZmNewBOControlNative
}
