/*
 * The singleton keeps one copy-on-write listener list, and every on* method walks a snapshot of
 * it. A listener may therefore add or remove listeners during a callback; the change takes effect
 * from the next event. Room-level events reach every listener. Controller-level events reach only
 * listeners that also implement BOControllerListener, so a plain BOListener misses them. Listeners
 * run synchronously on the thread that calls the on* method. The native methods need their native
 * implementation loaded, or Java throws UnsatisfiedLinkError.
 */
package us.zoom.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.internal.jni.bean.BOConfigData;
import us.zoom.sdk.BOControllerError;
import us.zoom.sdk.BOStatus;
import us.zoom.sdk.IBOAttendeeEvent;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.PreAssignBODataStatus;

/**
 * Breakout-room bridge to the meeting engine. The queries and commands are engine calls; the
 * engine reports breakout-room events through the on* methods, which hand them to every added
 * listener. The SDK's BO helpers (admin, assistant, attendee, creator, data) pass their native
 * handle or BO id through.
 */
public class BOController {

    /** Room-level events: creation results and waiting-room user changes. */
    public interface BOListener {
        /**
         * The room id arrives as a String here, while the rights notifications below carry long
         * values.
         */
        void onBOCreateSuccess(String boId);
        void onCreateBOResponse(boolean result, String boName);
        void onRemoveBOResponse(boolean result, String boName);
        void onUpdateBONameResponse(boolean result, String boName);
        void onWebPreAssignBODataDownloadStatusChanged(PreAssignBODataStatus status);
        /**
         * The same three list objects are handed to every listener in turn, so a listener that
         * changes one alters what later listeners receive.
         */
        void onBOWaitingroomUserUpdated(List<Long> addedUsers, List<Long> removedUsers, List<Long> modified);
    }

    /** Controller-level events: status, rights, options, help requests and broadcasts. */
    public interface BOControllerListener extends BOListener {
        /**
         * Only listeners registered as BOControllerListener receive this and the other methods of
         * this interface.
         */
        void onBOStatusChanged(BOStatus boStatus);
        /**
         * timeMSecLeft is forwarded exactly as the engine gives it; no unit conversion happens in
         * this class.
         */
        void onBORunTimeLefted(int timeMSecLeft, boolean hasCountDown);
        void onBOStopCountDown(int countDownLeft);
        void onStopBOResponse(boolean result);
        void onStartBOError(BOControllerError boControllerError);
        void onLostAdminRightsNotification();
        void onLostAssistantRightsNotification();
        void onLostAttendeeRightsNotification();
        void onLostCreatorRightsNotification();
        void onLostDataHelperRightsNotification();
        void onHasAdminRightsNotification(long boId);
        void onHasAssistantRightsNotification(long boId);
        void onHasAttendeeRightsNotification(long boId);
        /**
         * The value is forwarded unchanged; the parameter is named master, not boId like its
         * neighbours.
         */
        void onHasCreatorRightsNotification(long master);
        void onHasDataHelperRightsNotification(long shareGroupId);
        void onStartBOResponse(boolean result);
        void onBOOptionChanged(BOConfigData configData);
        void onWebinarBOOptionChanged(BOConfigData configData);
        void onBOSwitchRequestReceived(String fromBoId, String nickName);
        void onBOInfoUpdated(String boId);
        void onBOListInfoUpdated();
        void onBOMeetingAdded(String boId);
        void onUnAssignedUserUpdated();
        void onBOMeetingRemoved(String boId);
        void onHostJoinedThisBOMeeting();
        void onHostLeaveThisBOMeeting();
        void onHostInviteReturnToMainSession(String inviterId);
        void onHelpRequestReceived(String senderId);
        /**
         * The result type is the enum nested in IBOAttendeeEvent, passed through without mapping.
         */
        void onHelpRequestHandleResultReceived(IBOAttendeeEvent.ATTENDEE_REQUEST_FOR_HELP_RESULT type);
        void onBroadcastBOVoiceStatus(boolean enable);
        void onNewBroadcastMessageReceived(String nickname, long senderId, String message);
    }

    /**
     * Empty bodies let a subclass override only what it needs. Registered through addListener, it
     * receives room-level events only, because it is not a BOControllerListener.
     */
    public static class SimpleBOListener implements BOListener {
        @Override
        public void onBOCreateSuccess(String boId) {
        }

        @Override
        public void onCreateBOResponse(boolean result, String boName) {
        }

        @Override
        public void onRemoveBOResponse(boolean result, String boName) {
        }

        @Override
        public void onUpdateBONameResponse(boolean result, String boName) {
        }

        @Override
        public void onWebPreAssignBODataDownloadStatusChanged(PreAssignBODataStatus status) {
        }

        @Override
        public void onBOWaitingroomUserUpdated(List<Long> addedUsers, List<Long> removedUsers, List<Long> modified) {
        }
    }

    /**
     * Inherits the room-level no-ops and adds no-ops for the controller events. Being a
     * BOControllerListener, it passes the instanceof checks and so receives both kinds of events.
     */
    public static class SimpleBOControllerListener extends SimpleBOListener implements BOControllerListener {
        @Override
        public void onBOStatusChanged(BOStatus boStatus) {
        }

        @Override
        public void onBORunTimeLefted(int timeMSecLeft, boolean hasCountDown) {
        }

        @Override
        public void onBOStopCountDown(int countDownLeft) {
        }

        @Override
        public void onStopBOResponse(boolean result) {
        }

        @Override
        public void onStartBOError(BOControllerError boControllerError) {
        }

        @Override
        public void onLostAdminRightsNotification() {
        }

        @Override
        public void onLostAssistantRightsNotification() {
        }

        @Override
        public void onLostAttendeeRightsNotification() {
        }

        @Override
        public void onLostCreatorRightsNotification() {
        }

        @Override
        public void onLostDataHelperRightsNotification() {
        }

        @Override
        public void onHasAdminRightsNotification(long boId) {
        }

        @Override
        public void onHasAssistantRightsNotification(long boId) {
        }

        @Override
        public void onHasAttendeeRightsNotification(long boId) {
        }

        @Override
        public void onHasCreatorRightsNotification(long master) {
        }

        @Override
        public void onHasDataHelperRightsNotification(long shareGroupId) {
        }

        @Override
        public void onStartBOResponse(boolean result) {
        }

        @Override
        public void onBOOptionChanged(BOConfigData configData) {
        }

        @Override
        public void onWebinarBOOptionChanged(BOConfigData configData) {
        }

        @Override
        public void onBOSwitchRequestReceived(String fromBoId, String nickName) {
        }

        @Override
        public void onBOInfoUpdated(String boId) {
        }

        @Override
        public void onBOListInfoUpdated() {
        }

        @Override
        public void onBOMeetingAdded(String boId) {
        }

        @Override
        public void onUnAssignedUserUpdated() {
        }

        @Override
        public void onBOMeetingRemoved(String boId) {
        }

        @Override
        public void onHostJoinedThisBOMeeting() {
        }

        @Override
        public void onHostLeaveThisBOMeeting() {
        }

        @Override
        public void onHostInviteReturnToMainSession(String inviterId) {
        }

        @Override
        public void onHelpRequestReceived(String senderId) {
        }

        @Override
        public void onHelpRequestHandleResultReceived(IBOAttendeeEvent.ATTENDEE_REQUEST_FOR_HELP_RESULT type) {
        }

        @Override
        public void onBroadcastBOVoiceStatus(boolean enable) {
        }

        @Override
        public void onNewBroadcastMessageReceived(String nickname, long senderId, String message) {
        }
    }

    /**
     * Created eagerly when the class loads; the private constructor makes this the only instance.
     */
    private static final BOController instance = new BOController();

    /**
     * Iteration works on a snapshot while each add or remove copies the array, which suits rare
     * registration and frequent dispatch. Listeners are called in the order they were added.
     */
    private final List<BOListener> listeners = new CopyOnWriteArrayList<>();

    private BOController() {
    }

    public static BOController getInstance() {
        return instance;
    }

    /**
     * contains compares with equals, so a listener equal to one already added is not added twice;
     * null is ignored.
     */
    public void addListener(BOListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Removal also matches with equals; a listener that was never added leaves the list unchanged.
     */
    public void removeListener(BOListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Nothing catches exceptions here, so a listener that throws stops the loop and the listeners
     * after it miss this event.
     */
    public void onBOCreateSuccess(String boId) {
        for (BOListener l : listeners) {
            l.onBOCreateSuccess(boId);
        }
    }

    public void onCreateBOResponse(boolean result, String boName) {
        for (BOListener l : listeners) {
            l.onCreateBOResponse(result, boName);
        }
    }

    /**
     * Forwarded to every listener with result and boName unchanged.
     */
    public void onRemoveBOResponse(boolean result, String boName) {
        for (BOListener l : listeners) {
            l.onRemoveBOResponse(result, boName);
        }
    }

    public void onUpdateBONameResponse(boolean result, String boName) {
        for (BOListener l : listeners) {
            l.onUpdateBONameResponse(result, boName);
        }
    }

    /**
     * The status object is passed as received.
     */
    public void onWebPreAssignBODataDownloadStatusChanged(PreAssignBODataStatus status) {
        for (BOListener l : listeners) {
            l.onWebPreAssignBODataDownloadStatusChanged(status);
        }
    }

    /**
     * No copies are made of the lists before they are passed on.
     */
    public void onBOWaitingroomUserUpdated(List<Long> addedUsers, List<Long> removedUsers, List<Long> modified) {
        for (BOListener l : listeners) {
            l.onBOWaitingroomUserUpdated(addedUsers, removedUsers, modified);
        }
    }

    /**
     * The instanceof check skips plain BOListener instances without error; they never see status
     * changes.
     */
    public void onBOStatusChanged(BOStatus boStatus) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onBOStatusChanged(boStatus);
            }
        }
    }

    /**
     * Forwarded with both values unchanged; nothing in this class tracks the time left.
     */
    public void onBORunTimeLefted(int timeMSecLeft, boolean hasCountDown) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onBORunTimeLefted(timeMSecLeft, hasCountDown);
            }
        }
    }

    /**
     * Same filter: only BOControllerListener instances are called.
     */
    public void onBOStopCountDown(int countDownLeft) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onBOStopCountDown(countDownLeft);
            }
        }
    }

    public void onStopBOResponse(boolean result) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onStopBOResponse(result);
            }
        }
    }

    /**
     * The error enum is passed straight through; this class takes no action on it.
     */
    public void onStartBOError(BOControllerError boControllerError) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onStartBOError(boControllerError);
            }
        }
    }

    /**
     * The lost and has rights pairs are dispatched independently; this class keeps no record of
     * which rights are currently held.
     */
    public void onLostAdminRightsNotification() {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onLostAdminRightsNotification();
            }
        }
    }

    public void onLostAssistantRightsNotification() {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onLostAssistantRightsNotification();
            }
        }
    }

    public void onLostAttendeeRightsNotification() {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onLostAttendeeRightsNotification();
            }
        }
    }

    public void onLostCreatorRightsNotification() {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onLostCreatorRightsNotification();
            }
        }
    }

    public void onLostDataHelperRightsNotification() {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onLostDataHelperRightsNotification();
            }
        }
    }

    /**
     * The long id is forwarded as given; no conversion to the String ids used by other events.
     */
    public void onHasAdminRightsNotification(long boId) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onHasAdminRightsNotification(boId);
            }
        }
    }

    public void onHasAssistantRightsNotification(long boId) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onHasAssistantRightsNotification(boId);
            }
        }
    }

    public void onHasAttendeeRightsNotification(long boId) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onHasAttendeeRightsNotification(boId);
            }
        }
    }

    /**
     * Forwards the master value unchanged to controller listeners.
     */
    public void onHasCreatorRightsNotification(long master) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onHasCreatorRightsNotification(master);
            }
        }
    }

    public void onHasDataHelperRightsNotification(long shareGroupId) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onHasDataHelperRightsNotification(shareGroupId);
            }
        }
    }

    public void onStartBOResponse(boolean result) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onStartBOResponse(result);
            }
        }
    }

    /**
     * The same BOConfigData object is handed to each controller listener in turn.
     */
    public void onBOOptionChanged(BOConfigData configData) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onBOOptionChanged(configData);
            }
        }
    }

    /**
     * Dispatched separately from onBOOptionChanged; a listener wanting both must override both.
     */
    public void onWebinarBOOptionChanged(BOConfigData configData) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onWebinarBOOptionChanged(configData);
            }
        }
    }

    /**
     * Both strings are forwarded unchanged; this class does not answer the switch request.
     */
    public void onBOSwitchRequestReceived(String fromBoId, String nickName) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onBOSwitchRequestReceived(fromBoId, nickName);
            }
        }
    }

    public void onBOInfoUpdated(String boId) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onBOInfoUpdated(boId);
            }
        }
    }

    /**
     * Carries no data, so listeners must query the engine themselves for the updated list.
     */
    public void onBOListInfoUpdated() {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onBOListInfoUpdated();
            }
        }
    }

    /**
     * Same snapshot dispatch as above; a listener removed while this runs may still get this
     * event.
     */
    public void onBOMeetingAdded(String boId) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onBOMeetingAdded(boId);
            }
        }
    }

    public void onUnAssignedUserUpdated() {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onUnAssignedUserUpdated();
            }
        }
    }

    /**
     * The room id is forwarded as a String, unchanged.
     */
    public void onBOMeetingRemoved(String boId) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onBOMeetingRemoved(boId);
            }
        }
    }

    /**
     * Carries no parameters; a listener added during dispatch hears only later events.
     */
    public void onHostJoinedThisBOMeeting() {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onHostJoinedThisBOMeeting();
            }
        }
    }

    public void onHostLeaveThisBOMeeting() {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onHostLeaveThisBOMeeting();
            }
        }
    }

    public void onHostInviteReturnToMainSession(String inviterId) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onHostInviteReturnToMainSession(inviterId);
            }
        }
    }

    /**
     * The sender id is forwarded as given; replying goes through the native calls below.
     */
    public void onHelpRequestReceived(String senderId) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onHelpRequestReceived(senderId);
            }
        }
    }

    public void onHelpRequestHandleResultReceived(IBOAttendeeEvent.ATTENDEE_REQUEST_FOR_HELP_RESULT type) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onHelpRequestHandleResultReceived(type);
            }
        }
    }

    /**
     * The flag is forwarded unchanged; the broadcast state is not cached here.
     */
    public void onBroadcastBOVoiceStatus(boolean enable) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onBroadcastBOVoiceStatus(enable);
            }
        }
    }

    /**
     * Last controller event; like the others it is dropped for listeners that are not
     * BOControllerListener.
     */
    public void onNewBroadcastMessageReceived(String nickname, long senderId, String message) {
        for (BOListener l : listeners) {
            if (l instanceof BOControllerListener) {
                ((BOControllerListener) l).onNewBroadcastMessageReceived(nickname, senderId, message);
            }
        }
    }

    /**
     * These queries and commands take no handle or id and act on the engine's current meeting
     * state.
     */
    public native boolean canBroadcastVoiceToBO();
    public native boolean enableBroadcastVoiceToBO(boolean enable);
    public native boolean isInBOMeeting();
    public native boolean isBOStarted();
    public native boolean isBOEnabled();
    /**
     * Returns the status as a raw int; any mapping to BOStatus happens outside this class.
     */
    public native int getBOStatus();
    public native String getJoiningBOName();
    public native void updateJoiningBOName();
    public native boolean isBroadcastingVoiceToBO();
    public native boolean isBroadcastVoiceToBOSupport();
    public native boolean returnToMainSession();
    /**
     * The calls from here take a long BO id that the native side interprets.
     */
    public native String getBOName(long boId);
    public native boolean isCanReturnMainSession(long boId);
    public native boolean isHostInThisBO(long boId);
    public native boolean joinBO(long boId);
    public native boolean leaveBO(long boId);
    public native boolean requestForHelp(long boId);
    /**
     * Unlike joinBO, this variant takes a room name along with the id.
     */
    public native boolean joinBOById(String boName, long boId);
    public native boolean leaveBOByID(long boId);
    public native boolean assignNewUserToRunningBO(String userId, String boName, long boId);
    public native boolean broadcastMessage(long boId, String content);
    public native boolean canStartBO(long boId);
    public native boolean ignoreUserHelpRequest(long boId, String userId);
    public native boolean inviteBOUserReturnToMainSession(long boId, String userId);
    public native boolean joinBOByUserRequest(long boId, String userId);
    public native boolean startBO(long boId);
    public native boolean stopBO(long boId);
    public native boolean switchAssignedUserToRunningBO(String userId, String boName, long boId);
    /**
     * The calls from here take a nativeHandle passed in by the SDK helpers as the last argument.
     */
    public native boolean assignUserToBO(String boId, String userId, long nativeHandle);
    public native String createBO(String boName, long nativeHandle);
    /**
     * The index is passed as a String even though it names a position.
     */
    public native boolean createBreakoutRoom(long nativeHandle, String index);
    /**
     * Returns an SDK error value rather than a boolean, so callers inspect the code for the
     * outcome.
     */
    public native MobileRTCSDKError createGroupBO(List<String> participants, long nativeHandle);
    public native boolean createWebinarBo(List<String> boNames, long nativeHandle);
    public native BOConfigData getBOOption(long nativeHandle);
    public native boolean setBOOption(BOConfigData data, long nativeHandle);
    public native PreAssignBODataStatus getWebPreAssignBODataStatus(long nativeHandle);
    public native boolean isWebPreAssignBOEnabled(long nativeHandle);
    public native boolean removeBO(String boId, long nativeHandle);
    public native boolean removeUserFromBO(String boId, String userId, long nativeHandle);
    /**
     * Returns an int instead of a boolean; its meaning is decided by the native side.
     */
    public native int requestAndUseWebPreAssignBOList(long nativeHandle);
    public native boolean updateBOName(String boId, String boName, long nativeHandle);
    /**
     * These take a meetingHandle instead of a nativeHandle.
     */
    public native String getBOMeetingId(long meetingHandle);
    public native String getBOMeetingName(long meetingHandle);
    public native List<String> getBOMeetingUserList(long meetingHandle);
    public native int getBOUserStatusByBoMeeting(String userId, long meetingHandle);
    /**
     * Returns a long rather than an object; what the value holds is decided by the native side.
     */
    public native long getBOMeetingByID(String boId, long nativeHandle);
    public native List<String> getBOMeetingIDList(long nativeHandle);
    public native String getBOUserName(String userId, long nativeHandle);
    public native String getCurrentBoName(long nativeHandle);
    public native List<String> getUnassginedUserList(long nativeHandle);
    /**
     * Argument order differs from the other handle calls: nativeHandle comes first, then userId.
     */
    public native boolean isBOUserMyself(long nativeHandle, String userId);
}
