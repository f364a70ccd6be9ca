package com.belrozo.videobox.ptapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CustomizeInfo;

import us.zoom.business.interfaces.CalendarResultListener;
import us.zoom.business.interfaces.GdprListener;
import us.zoom.business.interfaces.PTUIListener;
import us.zoom.business.interfaces.PTUIStatusListener;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Where the app-level engine delivers its events: the engine calls the sink methods, and each
 * passes its event to the listeners added for it, in the order they were added.
 */
public class PTUI {
    private static final PTUI instance = new PTUI();

    private final ListenerRegistry ptuiListeners = new ListenerRegistry();
    private final ListenerRegistry sdkAuthListeners = new ListenerRegistry();
    private final ListenerRegistry loginDisclaimerListeners = new ListenerRegistry();
    private final ListenerRegistry gdprListeners = new ListenerRegistry();
    private final ListenerRegistry inviteByCallOutListeners = new ListenerRegistry();
    private final ListenerRegistry roomCallListeners = new ListenerRegistry();
    private final ListenerRegistry paringCodeListeners = new ListenerRegistry();
    private final ListenerRegistry presentToRoomStatusListeners = new ListenerRegistry();
    private final ListenerRegistry meetingMgrListeners = new ListenerRegistry();
    private final ListenerRegistry ptMeetingListeners = new ListenerRegistry();
    private final ListenerRegistry calendarAuthListeners = new ListenerRegistry();
    private final ListenerRegistry statusListeners = new ListenerRegistry();
    private final ListenerRegistry zoomAllCallbacks = new ListenerRegistry();
    @Nullable
    private INetworkConnectionListener networkConnectionListener;

    /** Results of the engine's meeting list requests (list, detail, schedule, update, delete, PMI, calendar events). */
    public interface IMeetingMgrListener extends FeatureMarker {
        void onListMeetingResult(int result);

        void onGetMeetingDetailResult(String requestId, int result);

        void onStartFailBeforeLaunch(int result);

        void onScheduleMeetingResult(int result, MeetingInfoProtos.MeetingInfoProto meeting, String reserve);

        void onUpdateMeetingResult(int result, MeetingInfoProtos.MeetingInfoProto meeting, String reserve);

        void onDeleteMeetingResult(int result);

        void onPMIEvent(int event, int result, MeetingInfoProtos.MeetingInfoProto meeting, String callId);

        void onListCalendarEventsResult(int result);
    }

    /** A meeting manager listener that ignores every result; override the ones of interest. */
    public static class SimpleMeetingMgrListener implements IMeetingMgrListener {
        @Override
        public void onListMeetingResult(int result) {
        }

        @Override
        public void onGetMeetingDetailResult(String requestId, int result) {
        }

        @Override
        public void onStartFailBeforeLaunch(int result) {
        }

        @Override
        public void onScheduleMeetingResult(int result, MeetingInfoProtos.MeetingInfoProto meeting, String reserve) {
        }

        @Override
        public void onUpdateMeetingResult(int result, MeetingInfoProtos.MeetingInfoProto meeting, String reserve) {
        }

        @Override
        public void onDeleteMeetingResult(int result) {
        }

        @Override
        public void onPMIEvent(int event, int result, MeetingInfoProtos.MeetingInfoProto meeting, String callId) {
        }

        @Override
        public void onListCalendarEventsResult(int result) {
        }
    }

    public interface ISDKAuthListener extends FeatureMarker {
        void onSDKAuth(int result);
    }

    public interface ILoginDisclaimerShowListener extends FeatureMarker {
        void onShowLoginDisclaimerDialog(CustomizeInfo disclaimerInfo);

        void onShowSignToJoinOption();

        void onMultiFactorAuthRequest();

        void onShowAgeGatingDialog();
    }

    /** The proxy and certificate callbacks are the ones its listener must follow; the others are optional. */
    public interface INetworkConnectionListener {
        void onProxySettingNotification(String hostName, int port);

        void onSSLCertVerifyNotification(VerifyCertEvent event);

        default void Notify_VideoConfInstanceDestroyed() {
        }

        default void Notify_AuthTokenExpiredNotification() {
        }

        default void onZpnsNotify(int type) {
        }

        default void onClientSDKAuthResultNotification(int returnValue) {
        }
    }

    public interface IInviteByCallOutListener extends FeatureMarker {
        void onCallOutStatusChanged(int status);
    }

    public interface IRoomCallListener extends FeatureMarker {
        void onRoomCallEvent(int msgType, long result, boolean isDirectRtp);
    }

    public interface IParingCodeListener extends FeatureMarker {
        void onParingCodeEvent(long meetingNo, long status, boolean isDirectRtp);
    }

    /** Calendar authorization: request results by response id, the integration config, the two-way sync option. */
    public interface ICalendarAuthListener extends CalendarResultListener {
        void onCalendarConfigReady(long calendarType);

        void onCalendarBiSyncOptionChanged(long calendarType);
    }

    /** Meeting events of the app-level engine (transfer, settings ...), by event id. */
    public interface IPTMeetingListener extends PTUIStatusListener {
        void onPTMeetingEvent(int event, long result);
    }

    /** Asks from the all-in-one home: close other pages (true when one was closed), refresh after a lobby change. */
    public interface IOnZoomAllCallback extends FeatureMarker {
        boolean onDismissOtherPage();

        void onRefreshByLobbyContext();
    }

    private PTUI() {
    }

    @NonNull
    public static PTUI getInstance() {
        return instance;
    }

    public void addPTUIListener(@Nullable PTUIListener listener) {
        ptuiListeners.add(listener);
    }

    public void removePTUIListener(@Nullable PTUIListener listener) {
        ptuiListeners.remove(listener);
    }

    public void addMeetingMgrListener(@Nullable IMeetingMgrListener listener) {
        meetingMgrListeners.add(listener);
    }

    public void removeMeetingMgrListener(@Nullable IMeetingMgrListener listener) {
        meetingMgrListeners.remove(listener);
    }

    public void addSDKAuthListener(@Nullable ISDKAuthListener listener) {
        sdkAuthListeners.add(listener);
    }

    public void removeSDKAuthListener(@Nullable ISDKAuthListener listener) {
        sdkAuthListeners.remove(listener);
    }

    public void addLoginDisclaimerShowListener(@Nullable ILoginDisclaimerShowListener listener) {
        loginDisclaimerListeners.add(listener);
    }

    public void addGDPRListener(@Nullable GdprListener listener) {
        gdprListeners.add(listener);
    }

    public void addInviteByCallOutListener(@Nullable IInviteByCallOutListener listener) {
        inviteByCallOutListeners.add(listener);
    }

    public void addRoomCallListener(@Nullable IRoomCallListener listener) {
        roomCallListeners.add(listener);
    }

    public void addParingCodeListener(@Nullable IParingCodeListener listener) {
        paringCodeListeners.add(listener);
    }

    public void addPresentToRoomStatusListener(@Nullable IPresentToRoomStatusListener listener) {
        presentToRoomStatusListeners.add(listener);
    }

    public void addPTMeetingListener(@Nullable IPTMeetingListener listener) {
        ptMeetingListeners.add(listener);
    }

    public void removePTMeetingListener(@Nullable IPTMeetingListener listener) {
        ptMeetingListeners.remove(listener);
    }

    public void addCalendarAuthListener(@Nullable ICalendarAuthListener listener) {
        calendarAuthListeners.add(listener);
    }

    public void removeCalendarAuthListener(@Nullable ICalendarAuthListener listener) {
        calendarAuthListeners.remove(listener);
    }

    public void addPTUIStatusListener(@Nullable PTUIStatusListener listener) {
        statusListeners.add(listener);
    }

    public void removePTUIStatusListener(@Nullable PTUIStatusListener listener) {
        statusListeners.remove(listener);
    }

    public void addOnZoomAllCallback(@Nullable IOnZoomAllCallback callback) {
        zoomAllCallbacks.add(callback);
    }

    public void removeOnZoomAllCallback(@Nullable IOnZoomAllCallback callback) {
        zoomAllCallbacks.remove(callback);
    }

    /** One listener at a time; null removes it. */
    public void setNetworkConnectionListener(@Nullable INetworkConnectionListener listener) {
        networkConnectionListener = listener;
    }

    // Called by the engine.

    public void sinkListMeetingResult(int result) {
        for (FeatureMarker l : meetingMgrListeners.getAll()) {
            ((IMeetingMgrListener) l).onListMeetingResult(result);
        }
    }

    public void sinkGetMeetingDetailResult(String requestId, int result) {
        for (FeatureMarker l : meetingMgrListeners.getAll()) {
            ((IMeetingMgrListener) l).onGetMeetingDetailResult(requestId, result);
        }
    }

    public void sinkStartFailBeforeLaunch(int result) {
        for (FeatureMarker l : meetingMgrListeners.getAll()) {
            ((IMeetingMgrListener) l).onStartFailBeforeLaunch(result);
        }
    }

    public void sinkScheduleMeetingResult(int result, @Nullable byte[] meeting, String reserve) {
        MeetingInfoProtos.MeetingInfoProto proto = parseMeeting(meeting);
        for (FeatureMarker l : meetingMgrListeners.getAll()) {
            ((IMeetingMgrListener) l).onScheduleMeetingResult(result, proto, reserve);
        }
    }

    public void sinkUpdateMeetingResult(int result, @Nullable byte[] meeting, String reserve) {
        MeetingInfoProtos.MeetingInfoProto proto = parseMeeting(meeting);
        for (FeatureMarker l : meetingMgrListeners.getAll()) {
            ((IMeetingMgrListener) l).onUpdateMeetingResult(result, proto, reserve);
        }
    }

    public void sinkDeleteMeetingResult(int result) {
        for (FeatureMarker l : meetingMgrListeners.getAll()) {
            ((IMeetingMgrListener) l).onDeleteMeetingResult(result);
        }
    }

    public void sinkPMIEvent(int event, int result, @Nullable byte[] meeting, String callId) {
        MeetingInfoProtos.MeetingInfoProto proto = parseMeeting(meeting);
        for (FeatureMarker l : meetingMgrListeners.getAll()) {
            ((IMeetingMgrListener) l).onPMIEvent(event, result, proto, callId);
        }
    }

    public void sinkListCalendarEventsResult(int result) {
        for (FeatureMarker l : meetingMgrListeners.getAll()) {
            ((IMeetingMgrListener) l).onListCalendarEventsResult(result);
        }
    }

    /** The engine's meeting bytes as a proto; null when there are none or they don't parse. */
    @Nullable
    private static MeetingInfoProtos.MeetingInfoProto parseMeeting(@Nullable byte[] meeting) {
        if (meeting == null || meeting.length == 0) {
            return null;
        }
        try {
            return MeetingInfoProtos.MeetingInfoProto.parseFrom(meeting);
        } catch (Exception e) {
            return null;
        }
    }

    public void sinkPTMeetingEvent(int event, long result) {
        for (FeatureMarker l : ptMeetingListeners.getAll()) {
            ((IPTMeetingListener) l).onPTMeetingEvent(event, result);
        }
    }

    public void sinkCalendarEventResult(int respondId, int requestResult) {
        for (FeatureMarker l : calendarAuthListeners.getAll()) {
            ((ICalendarAuthListener) l).onCalendarEventResult(respondId, requestResult);
        }
    }

    public void sinkCalendarConfigReady(long calendarType) {
        for (FeatureMarker l : calendarAuthListeners.getAll()) {
            ((ICalendarAuthListener) l).onCalendarConfigReady(calendarType);
        }
    }

    public void sinkCalendarBiSyncOptionChanged(long calendarType) {
        for (FeatureMarker l : calendarAuthListeners.getAll()) {
            ((ICalendarAuthListener) l).onCalendarBiSyncOptionChanged(calendarType);
        }
    }

    public void sinkCallStatusChanged(long status) {
        for (FeatureMarker l : statusListeners.getAll()) {
            ((PTUIStatusListener) l).onCallStatusChanged(status);
        }
    }

    public void sinkProfileChangeDisablePMI(long result) {
        for (FeatureMarker l : statusListeners.getAll()) {
            ((PTUIStatusListener) l).onProfileChangeDisablePMI(result);
        }
    }

    public void sinkRefreshMyNotes() {
        for (FeatureMarker l : statusListeners.getAll()) {
            ((PTUIStatusListener) l).onRefreshMyNotes();
        }
    }

    /** True when one of the callbacks closed a page. */
    public boolean sinkDismissOtherPage() {
        boolean dismissed = false;
        for (FeatureMarker l : zoomAllCallbacks.getAll()) {
            if (((IOnZoomAllCallback) l).onDismissOtherPage()) {
                dismissed = true;
            }
        }
        return dismissed;
    }

    public void sinkRefreshByLobbyContext() {
        for (FeatureMarker l : zoomAllCallbacks.getAll()) {
            ((IOnZoomAllCallback) l).onRefreshByLobbyContext();
        }
    }

    public void sinkSDKAuth(int result) {
        for (FeatureMarker l : sdkAuthListeners.getAll()) {
            ((ISDKAuthListener) l).onSDKAuth(result);
        }
    }

    public void sinkPTAppEvent(int eventId, long lParam) {
        for (FeatureMarker l : ptuiListeners.getAll()) {
            ((PTUIListener) l).onPTAppEvent(eventId, lParam);
        }
    }

    public void sinkPTAppCustomEvent(int eventId, long lParam) {
        for (FeatureMarker l : ptuiListeners.getAll()) {
            ((PTUIListener) l).onPTAppCustomEvent(eventId, lParam);
        }
    }

    public void sinkDataNetworkStatusChanged(boolean connected) {
        for (FeatureMarker l : ptuiListeners.getAll()) {
            ((PTUIListener) l).onDataNetworkStatusChanged(connected);
        }
    }

    public void sinkShowSignToJoinOption() {
        for (FeatureMarker l : loginDisclaimerListeners.getAll()) {
            ((ILoginDisclaimerShowListener) l).onShowSignToJoinOption();
        }
    }

    public void sinkNotifyUIToLogOut() {
        for (FeatureMarker l : gdprListeners.getAll()) {
            ((GdprListener) l).NotifyUIToLogOut();
        }
    }

    public void sinkCallOutStatusChanged(int status) {
        for (FeatureMarker l : inviteByCallOutListeners.getAll()) {
            ((IInviteByCallOutListener) l).onCallOutStatusChanged(status);
        }
    }

    public void sinkRoomCallEvent(int msgType, long result, boolean isDirectRtp) {
        for (FeatureMarker l : roomCallListeners.getAll()) {
            ((IRoomCallListener) l).onRoomCallEvent(msgType, result, isDirectRtp);
        }
    }

    public void sinkParingCodeEvent(long meetingNo, long status, boolean isDirectRtp) {
        for (FeatureMarker l : paringCodeListeners.getAll()) {
            ((IParingCodeListener) l).onParingCodeEvent(meetingNo, status, isDirectRtp);
        }
    }

    public void sinkPresentToRoomStatusUpdate(int status) {
        for (FeatureMarker l : presentToRoomStatusListeners.getAll()) {
            ((IPresentToRoomStatusListener) l).presentToRoomStatusUpdate(status);
        }
    }

    public void sinkClientSDKAuthResultNotification(int returnValue) {
        INetworkConnectionListener listener = networkConnectionListener;
        if (listener != null) {
            listener.onClientSDKAuthResultNotification(returnValue);
        }
    }

    /** Forgets that the user confirmed the GDPR notice, so it is asked again. */
    public native void ClearGDPRConfirmFlag();

    /** Joins the event behind the URL, as the icon tray does. */
    public native void joinZoomEventFromIconTrayWithUrl(String url);

    /** Same, naming where the URL came from (a QR code source). */
    public native void joinZoomEventFromIconTrayWithUrl(String url, String source);

    /** Forgets that the user confirmed the login disclaimer, so it is shown again. */
    public native void ClearLoginDisclaimerConfirmFlag();

    /** Screens that can bring the running meeting's window to the front when the engine asks. */
    public interface IWhiteboardListener extends FeatureMarker {
        void raiseMeetingWindow();
    }

    private final ListenerRegistry whiteboardListeners = new ListenerRegistry();

    public void addWhiteboardListener(@Nullable IWhiteboardListener listener) {
        whiteboardListeners.add(listener);
    }

    public void removeWhiteboardListener(@Nullable IWhiteboardListener listener) {
        whiteboardListeners.remove(listener);
    }

    public void sinkRaiseMeetingWindow() {
        for (FeatureMarker l : whiteboardListeners.getAll()) {
            ((IWhiteboardListener) l).raiseMeetingWindow();
        }
    }
}
