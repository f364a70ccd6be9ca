/*
 * Collects the event channels that UI and feature code subscribe to, with one Observable2 per
 * listener type. The channels cover universal UI events, meeting room state and switching,
 * conference events, sharing, live translation, interpretation, breakout control and webinar Q&A.
 * A subscriber takes the getter whose generic type matches the listener it implements. Getter
 * names do not always match their listener types, so go by the generic type.
 */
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

interface SinkContainer {
    fun getUniversalUiSink(): Observable2<UniversalUiRoomSink>
    fun getMultiConfEventSink(): Observable2<MeetingRoomStateListener>
    /**
     * Despite the feature name, this channel carries MeetingRoomSwitchListener events.
     */
    fun getFeatureUiSink(): Observable2<MeetingRoomSwitchListener>
    fun getMeetingUiSink(): Observable2<ConfEventListener>
    /**
     * The layout, AIC and raise-hand getters each return a different universal UI sink type, so a
     * listener must implement the type that matches the getter it uses.
     */
    fun getLayoutUniversalUiSink(): Observable2<UniversalUiConfSink>
    fun getAicUniversalUiSink(): Observable2<UniversalUiEventSink>
    fun getRaiseHandUniversalUiSink(): Observable2<UniversalUiStateSink>
    fun getShareUiSink(): Observable2<ShareListener>
    fun getLttTextSink(): Observable2<TranslationListener>
    fun getInterpretationSink(): Observable2<InterpretationListener>
    fun getSignInterpretationSink(): Observable2<InterpretationSpeakerListener>
    fun getBoControlSink(): Observable2<BreakoutRoomListener>
    /**
     * The attendee getter delivers to WebinarQaSink listeners.
     */
    fun getAttendeeUiSink(): Observable2<WebinarQaSink>
}
