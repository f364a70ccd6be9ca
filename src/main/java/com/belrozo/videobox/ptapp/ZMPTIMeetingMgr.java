/*
 * Asks the engine, through the MeetingHelper, for the cloud meeting list and the calendar
 * integration config. A busy flag per request keeps a second request from going out while one is
 * pending. The engine's answers come back in two ways: meeting-list results arrive on
 * meetingMgrListener and go to the IMeetingStatusListener screens, while account and calendar
 * status events arrive on this object and are re-sent to the PTUIStatusListener screens. The class
 * only receives either kind once its addMySelf methods have registered it with PTUI.
 */
package com.belrozo.videobox.ptapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.MeetingHelperHolder;

import us.zoom.business.interfaces.IMeetingStatusListener;
import us.zoom.business.interfaces.PTUIListener;
import us.zoom.business.interfaces.PTUIStatusListener;
import us.zoom.business.model.SourceMeetingList;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Pulls the meeting lists from the engine and passes the account and calendar status events of
 * PTUI on to the meeting list screens that added themselves here.
 */
public class ZMPTIMeetingMgr implements PTUIListener, PTUIStatusListener, PTUI.ICalendarAuthListener {
    /**
     * Created eagerly when the class loads. getInstance always returns this one object, so the
     * busy flags and listener lists are shared by every caller.
     */
    private static final ZMPTIMeetingMgr instance = new ZMPTIMeetingMgr();

    /** The app event the engine sends when the web sign-in finished (its result in lParam). */
    private static final int PT_EVENT_WEB_LOGIN = 0;

    /**
     * Screens that get the PTUI status events (web login, call status, PMI, notes, calendar)
     * re-sent by the methods below.
     */
    private final ListenerRegistry statusListeners = new ListenerRegistry();
    /**
     * Screens that get the meeting-list load results from notifyMeetingListLoadDone. Each entry is
     * cast to IMeetingStatusListener when notified.
     */
    private final ListenerRegistry meetingStatusListeners = new ListenerRegistry();
    /**
     * Kept in a field so the same object is both added and removed by the MeetingMgrListener
     * methods. Without it registered, no list result arrives and isPullingCloudMeetings is never
     * cleared by a result.
     */
    private final PTUI.SimpleMeetingMgrListener meetingMgrListener = new PTUI.SimpleMeetingMgrListener() {
        @Override
        public void onListMeetingResult(int result) {
            // The flag is cleared before notifying, so a listener that asks for the next page from
            // inside onMeetingListLoadDone is not turned away by the busy check.
            isPullingCloudMeetings = false;
            notifyMeetingListLoadDone(new SourceMeetingList(SourceMeetingList.SOURCE_CLOUD, result));
        }

        @Override
        public void onListCalendarEventsResult(int result) {
            // Calendar event results reach the same listeners, tagged as SOURCE_CALENDAR, and
            // leave both busy flags as they are.
            notifyMeetingListLoadDone(new SourceMeetingList(SourceMeetingList.SOURCE_CALENDAR, result));
        }
    };
    /**
     * True while a cloud meeting request is pending. It is set from listMeeting's answer and
     * cleared by onListMeetingResult or clearPullingFlags.
     */
    private boolean isPullingCloudMeetings = false;
    /**
     * True while a calendar config request is pending. It is set from
     * pullCalendarIntegrationConfig's answer and cleared by onCalendarConfigReady or
     * clearPullingFlags.
     */
    private boolean isPullingCalendarConfig = false;

    private ZMPTIMeetingMgr() {
    }

    @NonNull
    public static ZMPTIMeetingMgr getInstance() {
        return instance;
    }

    /** Asks for the cloud meetings unless a pull is running; loadMore asks for the next page. */
    public void pullCloudMeetings(boolean loadMore, boolean calendarOnly, boolean refresh) {
        // Only one cloud pull at a time. A call made before the previous result arrives does
        // nothing, including a loadMore call for the next page.
        if (isPullingCloudMeetings) {
            return;
        }
        // Without a MeetingHelper nothing is asked and the flag stays false, so a later call can
        // try again.
        MeetingHelper helper = MeetingHelperHolder.getMeetingHelper();
        if (helper == null) {
            return;
        }
        // The flag takes the helper's answer. If listMeeting returns false, nothing is pending and
        // the next call may retry. If it returns true, only onListMeetingResult or
        // clearPullingFlags unblocks further pulls.
        isPullingCloudMeetings = helper.listMeeting(loadMore, calendarOnly, refresh);
    }

    /** Asks for the calendar integration config unless that is already asked. */
    public void pullCalendarIntegrationConfig() {
        // Same guard as for cloud meetings: while a config request is pending, further calls
        // return at once.
        if (isPullingCalendarConfig) {
            return;
        }
        MeetingHelper helper = MeetingHelperHolder.getMeetingHelper();
        if (helper == null) {
            return;
        }
        // If the helper returns false, the flag stays false and the next call may retry. If it
        // returns true, pulls stay blocked until onCalendarConfigReady or clearPullingFlags.
        isPullingCalendarConfig = helper.pullCalendarIntegrationConfig();
    }

    /**
     * Resets both guards without cancelling anything. A pull started after this may overlap an
     * earlier answer still on its way, and that answer then clears the flag for the newer pull.
     */
    public void clearPullingFlags() {
        isPullingCloudMeetings = false;
        isPullingCalendarConfig = false;
    }

    /**
     * Registers this object for the three PTUI callback kinds it implements. Screens added through
     * addIPTUIStatusListener only hear events while this registration is in place.
     */
    public void addMySelfToPTUIListener() {
        PTUI.getInstance().addPTUIListener(this);
        PTUI.getInstance().addPTUIStatusListener(this);
        PTUI.getInstance().addCalendarAuthListener(this);
    }

    /**
     * Undoes addMySelfToPTUIListener for the same three callback kinds. After this, status events
     * stop reaching the screens even though they stay in statusListeners.
     */
    public void removeMySelfFromPTUIListener() {
        PTUI.getInstance().removePTUIListener(this);
        PTUI.getInstance().removePTUIStatusListener(this);
        PTUI.getInstance().removeCalendarAuthListener(this);
    }

    /**
     * Needed for pulls to finish. Results from listMeeting and the calendar events arrive only
     * through meetingMgrListener.
     */
    public void addMySelfToMeetingMgrListener() {
        PTUI.getInstance().addMeetingMgrListener(meetingMgrListener);
    }

    /**
     * After removal, a cloud pull that is still pending keeps isPullingCloudMeetings true until
     * clearPullingFlags is called.
     */
    public void removeMySelfFromMeetingMgrListener() {
        PTUI.getInstance().removeMeetingMgrListener(meetingMgrListener);
    }

    /**
     * The listener joins the screens that get the status events re-sent by this class.
     */
    public void addIPTUIStatusListener(@Nullable PTUIStatusListener listener) {
        statusListeners.add(listener);
    }

    public void removeIPTUIStatusListener(@Nullable PTUIStatusListener listener) {
        statusListeners.remove(listener);
    }

    /**
     * The listener joins the screens that get the meeting-list load results. It must be an
     * IMeetingStatusListener, because notifyMeetingListLoadDone casts every entry to that type.
     */
    public void addIMeetingStatusListener(@Nullable IMeetingStatusListener listener) {
        meetingStatusListeners.add(listener);
    }

    public void removeIMeetingStatusListener(@Nullable IMeetingStatusListener listener) {
        meetingStatusListeners.remove(listener);
    }

    /**
     * Sends the same SourceMeetingList object to every listener registered at the time of the
     * call. The source tag (cloud or calendar) tells the listeners which request answered.
     */
    private void notifyMeetingListLoadDone(@NonNull SourceMeetingList sourceMeetingList) {
        for (FeatureMarker l : meetingStatusListeners.getAll()) {
            ((IMeetingStatusListener) l).onMeetingListLoadDone(sourceMeetingList);
        }
    }

    @Override
    public void onDataNetworkStatusChanged(boolean connected) {
    }

    /**
     * Of the app events, only PT_EVENT_WEB_LOGIN is acted on; other ids are ignored.
     */
    @Override
    public void onPTAppEvent(int eventId, long lParam) {
        // The event's lParam becomes the result passed to every status listener through
        // onWebLogin.
        if (eventId == PT_EVENT_WEB_LOGIN) {
            onWebLogin(lParam);
        }
    }

    @Override
    public void onPTAppCustomEvent(int eventId, long lParam) {
    }

    @Override
    public void onWebLogin(long result) {
        // Passes the sign-in result unchanged to each registered status listener, in registry
        // order.
        for (FeatureMarker l : statusListeners.getAll()) {
            ((PTUIStatusListener) l).onWebLogin(result);
        }
    }

    @Override
    public void onCallStatusChanged(long status) {
        for (FeatureMarker l : statusListeners.getAll()) {
            ((PTUIStatusListener) l).onCallStatusChanged(status);
        }
    }

    @Override
    public void onProfileChangeDisablePMI(long result) {
        for (FeatureMarker l : statusListeners.getAll()) {
            ((PTUIStatusListener) l).onProfileChangeDisablePMI(result);
        }
    }

    @Override
    public void onRefreshMyNotes() {
        for (FeatureMarker l : statusListeners.getAll()) {
            ((PTUIStatusListener) l).onRefreshMyNotes();
        }
    }

    @Override
    public void onCalendarBiSyncOptionChanged(long calendarType) {
        for (FeatureMarker l : statusListeners.getAll()) {
            ((PTUIStatusListener) l).onCalendarBiSyncOptionChanged(calendarType);
        }
    }

    @Override
    public void onCalendarConfigReady(long calendarType) {
        // Cleared before notifying, so a listener may ask for the config again from inside its
        // callback.
        isPullingCalendarConfig = false;
        for (FeatureMarker l : statusListeners.getAll()) {
            ((PTUIStatusListener) l).onCalendarConfigReady(calendarType);
        }
    }

    @Override
    public void onCalendarEventResult(int respondId, int requestResult) {
    }
}
