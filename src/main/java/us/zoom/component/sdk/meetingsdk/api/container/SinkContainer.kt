package us.zoom.component.sdk.meetingsdk.api.container

import us.zoom.component.sdk.meetingsdk.api.Observable2
import us.zoom.component.sdk.meetingsdk.api.sink.bo.BreakoutRoomListener
import us.zoom.component.sdk.meetingsdk.api.sink.interpretation.InterpretationListener
import us.zoom.component.sdk.meetingsdk.api.sink.interpretation.InterpretationSpeakerListener
import us.zoom.component.sdk.meetingsdk.api.sink.ltt.TranslationListener
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.MeetingRoomStateListener
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.MeetingRoomSwitchListener
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener
import us.zoom.component.sdk.meetingsdk.api.sink.universalui.UniversalUiConfSink
import us.zoom.component.sdk.meetingsdk.api.sink.universalui.UniversalUiEventSink
import us.zoom.component.sdk.meetingsdk.api.sink.universalui.UniversalUiRoomSink
import us.zoom.component.sdk.meetingsdk.api.sink.universalui.UniversalUiStateSink
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink

/**
 * Each listener type has its own observable, so registering on one does not deliver events from
 * the others.
 */
interface SinkContainer {
    val universalUiRoomSink: Observable2<UniversalUiRoomSink>
    val meetingRoomStateListener: Observable2<MeetingRoomStateListener>
    val meetingRoomSwitchListener: Observable2<MeetingRoomSwitchListener>
    val confEventListener: Observable2<ConfEventListener>
    val universalUiConfSink: Observable2<UniversalUiConfSink>
    val universalUiEventSink: Observable2<UniversalUiEventSink>
    val universalUiStateSink: Observable2<UniversalUiStateSink>
    val shareListener: Observable2<ShareListener>
    val translationListener: Observable2<TranslationListener>
    val interpretationListener: Observable2<InterpretationListener>
    val interpretationSpeakerListener: Observable2<InterpretationSpeakerListener>
    /**
     * Breakout room events arrive only through this observable, separate from the meeting room
     * state and switch listeners.
     */
    val breakoutRoomListener: Observable2<BreakoutRoomListener>
    val webinarQaSink: Observable2<WebinarQaSink>
}
