/*
 * Implements SinkContainer by mapping each getter to one fixed sink object, so callers get a typed
 * Observable2 for a group of listener callbacks without naming the concrete sink. No state is
 * created or held here. Each getter returns the same instance on every call and from every
 * ObservablesContainerImpl, so anything attached to a returned observable is shared with all other
 * callers of that getter. No call order is required, and creating several containers changes
 * nothing.
 */
package us.zoom.component.sdk.meetingsdk.di

import us.zoom.component.sdk.meetingsdk.api.Observable2
import us.zoom.component.sdk.meetingsdk.api.container.SinkContainer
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
import us.zoom.component.sdk.meetingsdk.sink.bo.ZmBOControlSink
import us.zoom.component.sdk.meetingsdk.sink.interpretation.ZmInterpretationSink
import us.zoom.component.sdk.meetingsdk.sink.interpretation.ZmSignInterpretationSink
import us.zoom.component.sdk.meetingsdk.sink.ltt.ZmLTTTextSink
import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmFeatureUISink
import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink
import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMultiConfEventSink
import us.zoom.component.sdk.meetingsdk.sink.share.ZmShareUISink
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmAicUniversalUiSink
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmBOUniversalUiSink
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmLayoutUniversalUISink
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmRaiseHandUniversalUISink
import us.zoom.component.sdk.meetingsdk.sink.webinar.ZmAttendeeUISink

class ObservablesContainerImpl: SinkContainer {

    companion object {
        private const val CONTAINER_NAME = "ZmObservablesContainer"
    }

    /**
     * The listener type comes from the SinkContainer contract, not from the sink's name: the
     * breakout-room universal UI sink is exposed as an observable of UniversalUiRoomSink.
     */
    override fun getUniversalUiSink(): Observable2<UniversalUiRoomSink> {
        return ZmBOUniversalUiSink
    }

    override fun getMultiConfEventSink(): Observable2<MeetingRoomStateListener> {
        return ZmMultiConfEventSink
    }

    override fun getInterpretationSink(): Observable2<InterpretationListener> {
        return ZmInterpretationSink
    }

    override fun getLttTextSink(): Observable2<TranslationListener> {
        return ZmLTTTextSink
    }

    /**
     * The universal UI getters return distinct sinks with distinct listener types (event here,
     * state for raise hand, conf for layout), so a listener must be attached to the sink whose
     * type it implements.
     */
    override fun getAicUniversalUiSink(): Observable2<UniversalUiEventSink> {
        return ZmAicUniversalUiSink
    }

    override fun getSignInterpretationSink(): Observable2<InterpretationSpeakerListener> {
        return ZmSignInterpretationSink
    }

    override fun getBoControlSink(): Observable2<BreakoutRoomListener> {
        return ZmBOControlSink
    }

    override fun getRaiseHandUniversalUiSink(): Observable2<UniversalUiStateSink> {
        return ZmRaiseHandUniversalUISink
    }

    /**
     * Feature UI events reach MeetingRoomSwitchListener subscribers, while the meeting UI sink
     * below serves ConfEventListener.
     */
    override fun getFeatureUiSink(): Observable2<MeetingRoomSwitchListener> {
        return ZmFeatureUISink
    }

    override fun getMeetingUiSink(): Observable2<ConfEventListener> {
        return ZmMeetingUISink
    }

    override fun getLayoutUniversalUiSink(): Observable2<UniversalUiConfSink> {
        return ZmLayoutUniversalUISink
    }

    override fun getShareUiSink(): Observable2<ShareListener> {
        return ZmShareUISink
    }

    /**
     * The webinar attendee sink is typed by WebinarQaSink. Replacing any returned object here
     * changes it for every caller at once, because the sinks are shared singletons.
     */
    override fun getAttendeeUiSink(): Observable2<WebinarQaSink> {
        return ZmAttendeeUISink
    }
}
