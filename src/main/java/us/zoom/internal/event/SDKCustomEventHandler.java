/*
 * Forwards each native meeting event to every registered listener, with one sink method per event.
 * Native code calls a private method whose name ends in Sink. That method walks the shared
 * mListenerList and passes its arguments, unchanged, to the interface method of the same name
 * minus the Sink suffix on each ISDKCustomEventHandlerListener. Listeners join and leave through
 * addListener and removeListener on the one instance from getInstance, so a listener sees only
 * events raised after it is added. SimpleSDKCustomEventHandlerListener supplies empty bodies, so a
 * caller can override just the events it handles.
 */
package us.zoom.internal.event;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import java.util.ArrayList;
import java.util.List;
import us.zoom.internal.jni.bean.MeetingParameterInternal;
import us.zoom.internal.jni.bean.ReqRawLiveStreamPrivilegeParam;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Singleton bridge for the meeting's command events coming from native code (disclaimers, recording, live stream, real-name authentication, AI Companion); callbacks run on the calling thread.
 */
public class SDKCustomEventHandler {
    /**
     * Marked volatile so that once one thread publishes the new instance, other threads reading a
     * non-null reference also see it fully constructed; getInstance's double-checked locking
     * depends on this.
     */
    private static volatile SDKCustomEventHandler sInstance = null;
    /**
     * Shared by every sink method and by both registration methods. Only addListener puts entries
     * in, and it accepts only ISDKCustomEventHandlerListener, so the casts in the sink loops hold
     * for every entry.
     */
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    /**
     * The outer null check skips the lock on every call after the first. The inner check, made
     * while holding the class lock, stops two threads that both saw null from each building an
     * instance. So at most one handler, and one listener registry, exists per class loader.
     */
    @NonNull
    public static SDKCustomEventHandler getInstance() {
        if (null == sInstance) {
            synchronized (SDKCustomEventHandler.class) {
                if (null == sInstance) {
                    sInstance = new SDKCustomEventHandler();
                }
            }
        }
        return sInstance;
    }

    /**
     * A null argument is dropped here and never reaches the registry, so the sink loops never meet
     * a null entry added through this method. Whether adding the same listener twice leads to two
     * deliveries is decided by ListenerRegistry, not here.
     */
    public void addListener(ISDKCustomEventHandlerListener listener) {
        if (listener == null) {
            return;
        }
        mListenerList.add(listener);
    }

    /**
     * Unlike addListener, there is no null check; the argument goes straight to the registry,
     * which decides what happens with a listener it does not hold.
     */
    public void removeListener(ISDKCustomEventHandlerListener listener) {
        mListenerList.remove(listener);
    }

    // Called by native code.

    private void OnNetWorkStatusChangedSink(int type, boolean bSend, int level) {
        // Every sink below repeats this loop. It reads all entries, casts each one and calls the
        // matching method synchronously on the caller's thread, in the order the registry returns
        // them. If a listener throws, the loop ends there, later listeners miss the event and the
        // exception goes back to the caller. The values type, bSend and level pass through
        // untouched, and this class gives them no meaning.
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).OnNetWorkStatusChanged(type, bSend, level);
        }
    }

    /**
     * featureMask is forwarded as a raw long; no bits are tested or masked here.
     */
    private void onAICompanionFeatureCanNotBeTurnedOffSink(long featureMask) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onAICompanionFeatureCanNotBeTurnedOff(featureMask);
        }
    }

    /**
     * Carries no data: the call itself is the whole message, and each listener gets it once per
     * native call.
     */
    private void onAICompanionNoticeActiveSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onAICompanionNoticeActive();
        }
    }

    private void onAllowDisallowStartVideoNotificationSink(boolean allow) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onAllowDisallowStartVideoNotification(allow);
        }
    }

    private void onArchiveDisclaimerSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onArchiveDisclaimer();
        }
    }

    /**
     * The three values reach listeners in the same order they arrive. Reordering parameters here,
     * in the interface or on the native side has to be done in all three places together.
     */
    private void onAttendeeCanTalkStatusChangedSink(long userId, boolean selfCanTalk, boolean isAllowPanelistStartVideo) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onAttendeeCanTalkStatusChanged(userId, selfCanTalk, isAllowPanelistStartVideo);
        }
    }

    private void onAttendeePromoteReminderSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onAttendeePromoteReminder();
        }
    }

    /**
     * Both masks are handed over side by side. This class checks no relation between featureMask
     * and deletedFeatureMask.
     */
    private void onAutoAICompanionFeatureBeTurnOffNotificationSink(long featureMask, long deletedFeatureMask) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onAutoAICompanionFeatureBeTurnOffNotification(featureMask, deletedFeatureMask);
        }
    }

    private void onConfCmdRawLiveStreamStatusChangeNotificationSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onConfCmdRawLiveStreamStatusChangeNotification();
        }
    }

    /**
     * state is passed on as the same long; no range check is done.
     */
    private void onConfCmd_CollectCustomerEmailSink(long state) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onConfCmd_CollectCustomerEmail(state);
        }
    }

    /**
     * Every listener receives the same param reference in turn, so if one listener changes the
     * object, listeners called after it see the change.
     */
    private void onConfCmd_MeetingParam_NoitificationSink(MeetingParameterInternal param) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onConfCmd_MeetingParam_Noitification(param);
        }
    }

    /**
     * The flag and the int are forwarded as given; recordType is not checked against any set of
     * values here.
     */
    private void onConfCmd_RecordStatus_NotificationSink(boolean bImplicitRecord, int recordType) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onConfCmd_RecordStatus_Notification(bImplicitRecord, recordType);
        }
    }

    private void onCustomizedAIDisclaimerSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onCustomizedAIDisclaimer();
        }
    }

    private void onGroupLayoutUpdatedSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onGroupLayoutUpdated();
        }
    }

    /**
     * The same List instance is handed to each listener one after another, so changes made by one
     * listener show in what later listeners get.
     */
    private void onHostChangeAttendeeNameSink(List<Long> nodeIds) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onHostChangeAttendeeName(nodeIds);
        }
    }

    private void onJoinMeetingConnectorDisclaimerSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onJoinMeetingConnectorDisclaimer();
        }
    }

    private void onJoinMeetingDisclaimerSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onJoinMeetingDisclaimer();
        }
    }

    private void onJoinMeetingPrivateModeDisclaimerSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onJoinMeetingPrivateModeDisclaimer();
        }
    }

    private void onJoinWebinarAsPanelistDisclaimerSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onJoinWebinarAsPanelistDisclaimer();
        }
    }

    private void onLiveStreamDisclaimerSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onLiveStreamDisclaimer();
        }
    }

    /**
     * Both booleans are relayed as they arrive; no combination of them is filtered out.
     */
    private void onLiveStreamReminderStatusChangedSink(boolean isSuccessful, boolean enabled) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onLiveStreamReminderStatusChanged(isSuccessful, enabled);
        }
    }

    /**
     * nWhatNext and status are relayed in this order, with no checking.
     */
    private void onLocal_RecordStatus_NotificationSink(int nWhatNext, int status) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onLocal_RecordStatus_Notification(nWhatNext, status);
        }
    }

    /**
     * The parameter is declared as ArrayList, not List, and that type is part of the JNI method
     * signature native code uses to find this method. Changing it, or renaming the method, stops
     * native lookup from matching.
     */
    private void onNeedRealNameAuthMeetingNotificationSink(ArrayList<MeetingInfoProtos.CountryCode> countrycodes, String country) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onNeedRealNameAuthMeetingNotification(countrycodes, country);
        }
    }

    private void onQueryDisclaimerSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onQueryDisclaimer();
        }
    }

    /**
     * All three values pass through in order, including userId as a long.
     */
    private void onRawdataSubscribeVideoFailSink(int failType, int errorType, long userId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onRawdataSubscribeVideoFail(failType, errorType, userId);
        }
    }

    private void onRecordingDisclaimerSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onRecordingDisclaimer();
        }
    }

    private void onRecordingReminderSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onRecordingReminder();
        }
    }

    /**
     * As with the other object arguments, one param instance is shared by all listeners in the
     * loop.
     */
    private void onRequestRawLiveStreamPrivilegeNotificationSink(ReqRawLiveStreamPrivilegeParam param) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onRequestRawLiveStreamPrivilegeNotification(param);
        }
    }

    private void onRequestRealNameAuthSMSNotificationSink(int code) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onRequestRealNameAuthSMSNotification(code);
        }
    }

    private void onShareMeetingChatStatusChangedSink(boolean isDisabled) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onShareMeetingChatStatusChanged(isDisabled);
        }
    }

    private void onSmartSummaryDisclaimerSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onSmartSummaryDisclaimer();
        }
    }

    /**
     * newMeetingNumber is a long and is forwarded unchanged; nothing here ties it to any stored
     * meeting state.
     */
    private void onUserConfirmRecoverMeetingSink(long newMeetingNumber) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onUserConfirmRecoverMeeting(newMeetingNumber);
        }
    }

    private void onUserConfirmStartArchiveSink(long confirmFlags) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onUserConfirmStartArchive(confirmFlags);
        }
    }

    /**
     * userCount goes to listeners exactly as received; no threshold is compared in this class.
     */
    private void onUserThresholdReachedForLiveStreamSink(int userCount) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onUserThresholdReachedForLiveStream(userCount);
        }
    }

    private void onVerifySMSCodeResultNotificationSink(int code) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onVerifySMSCodeResultNotification(code);
        }
    }

    private void onViewBOActivityDisclaimerSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onViewBOActivityDisclaimer();
        }
    }

    /**
     * eDownloadStatus is forwarded as a plain int; this class defines no status values.
     */
    private void onWaitingRoomCustomizeDataInfoUpdatedSink(int eDownloadStatus) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onWaitingRoomCustomizeDataInfoUpdated(eDownloadStatus);
        }
    }

    /**
     * This sink, like the rest, keeps no state between calls, so repeated native calls give
     * repeated deliveries.
     */
    private void onWebinarNeedInputScreenNameSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKCustomEventHandlerListener) listener).onWebinarNeedInputScreenName();
        }
    }

    /**
     * None of these methods has a default body, so a class implementing the interface directly
     * must write all of them. Each name must stay equal to its sink's name minus the Sink suffix,
     * so the two lists can be kept in step.
     */
    public interface ISDKCustomEventHandlerListener extends FeatureMarker {
        void OnNetWorkStatusChanged(int type, boolean bSend, int level);
        void onAICompanionFeatureCanNotBeTurnedOff(long featureMask);
        void onAICompanionNoticeActive();
        void onAllowDisallowStartVideoNotification(boolean allow);
        void onArchiveDisclaimer();
        void onAttendeeCanTalkStatusChanged(long userId, boolean selfCanTalk, boolean isAllowPanelistStartVideo);
        void onAttendeePromoteReminder();
        void onAutoAICompanionFeatureBeTurnOffNotification(long featureMask, long deletedFeatureMask);
        void onConfCmdRawLiveStreamStatusChangeNotification();
        void onConfCmd_CollectCustomerEmail(long state);
        void onConfCmd_MeetingParam_Noitification(MeetingParameterInternal param);
        void onConfCmd_RecordStatus_Notification(boolean bImplicitRecord, int recordType);
        void onCustomizedAIDisclaimer();
        void onGroupLayoutUpdated();
        void onHostChangeAttendeeName(List<Long> nodeIds);
        void onJoinMeetingConnectorDisclaimer();
        void onJoinMeetingDisclaimer();
        void onJoinMeetingPrivateModeDisclaimer();
        void onJoinWebinarAsPanelistDisclaimer();
        void onLiveStreamDisclaimer();
        void onLiveStreamReminderStatusChanged(boolean isSuccessful, boolean enabled);
        void onLocal_RecordStatus_Notification(int nWhatNext, int status);
        /**
         * The argument type must match the sink's ArrayList parameter, because the sink forwards
         * the list without converting it.
         */
        void onNeedRealNameAuthMeetingNotification(ArrayList<MeetingInfoProtos.CountryCode> countrycodes, String country);
        void onQueryDisclaimer();
        void onRawdataSubscribeVideoFail(int failType, int errorType, long userId);
        void onRecordingDisclaimer();
        void onRecordingReminder();
        void onRequestRawLiveStreamPrivilegeNotification(ReqRawLiveStreamPrivilegeParam param);
        void onRequestRealNameAuthSMSNotification(int code);
        void onShareMeetingChatStatusChanged(boolean isDisabled);
        void onSmartSummaryDisclaimer();
        void onUserConfirmRecoverMeeting(long newMeetingNumber);
        void onUserConfirmStartArchive(long confirmFlags);
        void onUserThresholdReachedForLiveStream(int userCount);
        void onVerifySMSCodeResultNotification(int code);
        void onViewBOActivityDisclaimer();
        void onWaitingRoomCustomizeDataInfoUpdated(int eDownloadStatus);
        void onWebinarNeedInputScreenName();
    }

    /**
     * This class is not abstract, so every method added to the interface needs an empty override
     * here as well, or this class stops compiling.
     */
    public static class SimpleSDKCustomEventHandlerListener implements ISDKCustomEventHandlerListener {
        @Override
        public void OnNetWorkStatusChanged(int type, boolean bSend, int level) {
        }

        @Override
        public void onAICompanionFeatureCanNotBeTurnedOff(long featureMask) {
        }

        @Override
        public void onAICompanionNoticeActive() {
        }

        @Override
        public void onAllowDisallowStartVideoNotification(boolean allow) {
        }

        @Override
        public void onArchiveDisclaimer() {
        }

        @Override
        public void onAttendeeCanTalkStatusChanged(long userId, boolean selfCanTalk, boolean isAllowPanelistStartVideo) {
        }

        @Override
        public void onAttendeePromoteReminder() {
        }

        @Override
        public void onAutoAICompanionFeatureBeTurnOffNotification(long featureMask, long deletedFeatureMask) {
        }

        @Override
        public void onConfCmdRawLiveStreamStatusChangeNotification() {
        }

        @Override
        public void onConfCmd_CollectCustomerEmail(long state) {
        }

        /**
         * param is ignored here; a subclass that overrides this gets the same object every other
         * listener receives.
         */
        @Override
        public void onConfCmd_MeetingParam_Noitification(MeetingParameterInternal param) {
        }

        @Override
        public void onConfCmd_RecordStatus_Notification(boolean bImplicitRecord, int recordType) {
        }

        @Override
        public void onCustomizedAIDisclaimer() {
        }

        @Override
        public void onGroupLayoutUpdated() {
        }

        @Override
        public void onHostChangeAttendeeName(List<Long> nodeIds) {
        }

        @Override
        public void onJoinMeetingConnectorDisclaimer() {
        }

        @Override
        public void onJoinMeetingDisclaimer() {
        }

        @Override
        public void onJoinMeetingPrivateModeDisclaimer() {
        }

        @Override
        public void onJoinWebinarAsPanelistDisclaimer() {
        }

        @Override
        public void onLiveStreamDisclaimer() {
        }

        @Override
        public void onLiveStreamReminderStatusChanged(boolean isSuccessful, boolean enabled) {
        }

        @Override
        public void onLocal_RecordStatus_Notification(int nWhatNext, int status) {
        }

        /**
         * Both arguments are ignored here; an override receives the list instance shared with the
         * other listeners.
         */
        @Override
        public void onNeedRealNameAuthMeetingNotification(ArrayList<MeetingInfoProtos.CountryCode> countrycodes, String country) {
        }

        @Override
        public void onQueryDisclaimer() {
        }

        @Override
        public void onRawdataSubscribeVideoFail(int failType, int errorType, long userId) {
        }

        @Override
        public void onRecordingDisclaimer() {
        }

        @Override
        public void onRecordingReminder() {
        }

        @Override
        public void onRequestRawLiveStreamPrivilegeNotification(ReqRawLiveStreamPrivilegeParam param) {
        }

        @Override
        public void onRequestRealNameAuthSMSNotification(int code) {
        }

        @Override
        public void onShareMeetingChatStatusChanged(boolean isDisabled) {
        }

        @Override
        public void onSmartSummaryDisclaimer() {
        }

        @Override
        public void onUserConfirmRecoverMeeting(long newMeetingNumber) {
        }

        @Override
        public void onUserConfirmStartArchive(long confirmFlags) {
        }

        @Override
        public void onUserThresholdReachedForLiveStream(int userCount) {
        }

        @Override
        public void onVerifySMSCodeResultNotification(int code) {
        }

        @Override
        public void onViewBOActivityDisclaimer() {
        }

        @Override
        public void onWaitingRoomCustomizeDataInfoUpdated(int eDownloadStatus) {
        }

        /**
         * Left empty like every other override, so an event a subclass does not override is
         * received and dropped without effect.
         */
        @Override
        public void onWebinarNeedInputScreenName() {
        }
    }
}

