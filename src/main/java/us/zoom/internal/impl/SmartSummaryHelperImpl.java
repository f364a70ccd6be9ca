/*
 * Keeps listeners informed about the current meeting's smart summary by reacting to conference UI
 * events. It holds three pieces of state: a start handler, offered while the summary is enabled,
 * not started, and startable or requestable by this user; a stop handler, set after start
 * depending on the user's rights; and a pending start request from another user. Feature toggles,
 * status changes, joins, leaves and user status changes recompute this state through applyStatus,
 * updateStartHandler or refreshState, then notify listeners. The update and notify paths return
 * early while events are suppressed, and conference status 1 clears all three fields.
 */
package us.zoom.internal.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.eventtrack.StartSmartSummaryHandlerTracker;
import us.zoom.internal.eventtrack.StopSmartSummaryHandlerTracker;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKSmartSummaryHelper;
import us.zoom.sdk.ZoomSDKAICompanionSmartSummaryHelper;

public class SmartSummaryHelperImpl implements ZoomSDKAICompanionSmartSummaryHelper {
    private static final String TAG = "ZoomSDKAICompanionSmartSummaryHelperImpl";

    @NonNull
    private final ListenerRegistry listeners = new ListenerRegistry();
    @Nullable
    private ZoomSDKAICompanionSmartSummaryHelper.ZoomSDKStartSmartSummaryHandler startHandler = null;
    @Nullable
    private SmartSummaryStopHandler stateHandler = null;

    /**
     * Holds the most recent start request, and a new request replaces it. It is cleared on reset,
     * on any applied status other than 2, and when this user is no longer host or co-host.
     */
    SmartSummaryApproveHandlerImpl startRequest = null;

    @NonNull
    private final SDKConfUIEventHandler.ISDKConfUIListener uiListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {

        @Override
        public void onSummaryFeatureOnStatusChanged(boolean on) {
            // When on is true, the start handler is recomputed, which notifies only if the handler
            // changes. When on is false, listeners are told the feature is supported but disabled.
            if (on) {
                updateStartHandler();
            } else {
                notifyDisabled();
            }
        }

        @Override
        public boolean onConfStatusChanged2(int status, long param) {
            // Status 1 drops all handlers without notifying. For status 271, applyStatus runs with
            // forceHandlerCreation false, so listeners hear the enabled-but-not-started state even
            // when no start handler is available.
            if (status == 1) {
                resetFields();
            } else if (status == 271) {
                // param carries the new summary status
                applyStatus(param, false);
            }
            return super.onConfStatusChanged2(status, param);
        }

        @Override
        public boolean onUserJoinEvent(List<Long> userList) {
            updateStartHandler();
            return super.onUserJoinEvent(userList);
        }

        @Override
        public boolean onUserLeftEvent(List<Long> userList) {
            updateStartHandler();
            return super.onUserLeftEvent(userList);
        }

        @Override
        public void onReceiveStartSummaryRspMsg(boolean success, boolean hasPermissionToStart) {
            // Outside status 2, a success is reported to listeners as a failure with fromHost
            // true. A non-success with permission is reported with fromHost false. A non-success
            // without permission, or any response while in status 2, sends nothing.
            if (ZoomMeetingSDKSmartSummaryHelper.getInstance().getSmartSummaryStatus() != 2) {
                if (success) {
                    notifyStartFailedInternal(true);
                    return;
                }
                if (hasPermissionToStart) {
                    notifyStartFailedInternal(false);
                }
            }
        }

        @Override
        public boolean onUserStatusChanged(int action, long userId, int status) {
            // Action codes 53 and 1 both lead to refreshState, and the user id is not used. Other
            // actions only reach the superclass.
            if (action == 53) {
                onMeetingUserChanged(userId);
            } else if (action == 1) {
                onUserChanged(userId);
            }
            return super.onUserStatusChanged(action, userId, status);
        }

        @Override
        public void onReceiveRequestToStartSummaryMsg(String summaryID, long requestorUserID) {
            onStartRequest(summaryID, requestorUserID);
        }
    };

    private void onMeetingUserChanged(long userId) {
        refreshState();
    }

    private void onUserChanged(long userId) {
        refreshState();
    }

    /**
     * While events are suppressed, the request is dropped entirely, so startRequest keeps its
     * previous value.
     */
    private void onStartRequest(String summaryId, long requestUserID) {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isEventSuppressed()) {
            return;
        }
        startRequest = new SmartSummaryApproveHandlerImpl(summaryId, requestUserID);
        notifyStartRequested();
    }

    private void notifyStartRequested() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isEventSuppressed()) {
            return;
        }

        // Each notify method walks the array from getAll and calls only the listeners that
        // implement the smart summary listener interface. The methods below repeat this pattern
        // with different callbacks and payloads.
        FeatureMarker[] rets = listeners.getAll();
        for (FeatureMarker ret : rets) {
            if (ret instanceof ZoomSDKAICompanionSmartSummaryHelper.InMeetingSmartSummaryListener) {
                ((ZoomSDKAICompanionSmartSummaryHelper.InMeetingSmartSummaryListener) ret).onSmartSummaryStartRequestReceived(startRequest);
            }
        }
    }

    private void notifyNotSupported() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isEventSuppressed()) {
            return;
        }
        
        FeatureMarker[] rets = listeners.getAll();
        for (FeatureMarker ret : rets) {
            if (ret instanceof ZoomSDKAICompanionSmartSummaryHelper.InMeetingSmartSummaryListener) {
                ((ZoomSDKAICompanionSmartSummaryHelper.InMeetingSmartSummaryListener) ret).onSmartSummaryStateNotSupported();
            }
        }
    }

    private void notifyDisabled() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isEventSuppressed()) {
            return;
        }

        FeatureMarker[] rets = listeners.getAll();
        for (FeatureMarker ret : rets) {
            if (ret instanceof ZoomSDKAICompanionSmartSummaryHelper.InMeetingSmartSummaryListener) {
                ((ZoomSDKAICompanionSmartSummaryHelper.InMeetingSmartSummaryListener) ret).onSmartSummaryStateSupportedButDisabled();
            }
        }
    }

    private void notifyHandlerEnabled() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isEventSuppressed()) {
            return;
        }

        FeatureMarker[] rets = listeners.getAll();
        for (FeatureMarker ret : rets) {
            if (ret instanceof ZoomSDKAICompanionSmartSummaryHelper.InMeetingSmartSummaryListener) {
                ((ZoomSDKAICompanionSmartSummaryHelper.InMeetingSmartSummaryListener) ret).onSmartSummaryStateEnabledButNotStarted(startHandler);
            }
        }
    }

    private void notifyStartFailedInternal(boolean fromHost) {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isEventSuppressed()) {
            return;
        }

        FeatureMarker[] rets = listeners.getAll();
        for (FeatureMarker ret : rets) {
            if (ret instanceof ZoomSDKAICompanionSmartSummaryHelper.InMeetingSmartSummaryListener) {
                ((ZoomSDKAICompanionSmartSummaryHelper.InMeetingSmartSummaryListener) ret).onFailedToStartSmartSummary(fromHost);
            }
        }
    }

    private void notifyStateStarted() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isEventSuppressed()) {
            return;
        }

        FeatureMarker[] rets = listeners.getAll();
        for (FeatureMarker ret : rets) {
            if (ret instanceof ZoomSDKAICompanionSmartSummaryHelper.InMeetingSmartSummaryListener) {
                ((ZoomSDKAICompanionSmartSummaryHelper.InMeetingSmartSummaryListener) ret).onSmartSummaryStateStarted(stateHandler);
            }
        }
    }

    /**
     * Rebuilds the handlers from a status value, but only while in a meeting. For status 2, the
     * start handler is dropped, a stop handler is made only if canStartSmartSummary succeeds, and
     * listeners get the started state, possibly with null. For any other status, the stop handler
     * and pending request are dropped, and a start handler is made if the user can either request
     * or start. With forceHandlerCreation true and no start handler, listeners are not notified;
     * with false, they receive a null handler.
     */
    private void applyStatus(long status, boolean forceHandlerCreation) {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isEventSuppressed()) {
            return;
        }

        if (MeetingStateHelper.isInMeeting()) {
            // status 2: the summary has been started
            if (status == 2L) {
                startHandler = null;
                if (SdkErrorHelper.isSuccess(ZoomMeetingSDKSmartSummaryHelper.getInstance().canStartSmartSummary())) {
                    stateHandler = new StopSmartSummaryHandlerTracker();
                } else {
                    stateHandler = null;
                }
                notifyStateStarted();
            } else {
                stateHandler = null;
                startRequest = null;
                if (SdkErrorHelper.isSuccess(ZoomMeetingSDKSmartSummaryHelper.getInstance().canRequestStartSmartSummary()) || SdkErrorHelper.isSuccess(ZoomMeetingSDKSmartSummaryHelper.getInstance().canStartSmartSummary())) {
                    startHandler = new StartSmartSummaryHandlerTracker(new SmartSummaryStartHandlerImpl());
                } else {
                    startHandler = null;
                }
                if (forceHandlerCreation && (startHandler == null)) {
                    return;
                }
                notifyHandlerEnabled();
            }
        }
    }

    private void resetFields() {
        startHandler = null;
        stateHandler = null;
        startRequest = null;
    }

    /**
     * For a non-host with a pending request, the request is cleared and listeners are called with
     * a null request. Outside status 2, the start handler is recomputed. In status 2, a host or
     * co-host gains a stop handler and a non-host loses one, and listeners hear only about a
     * change. For example, a user promoted to co-host while the summary is started goes from null
     * to a new handler and gets one started callback.
     */
    private void refreshState() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isEventSuppressed()) {
            return;
        }
        if (!MeetingStateHelper.isHostOrCoHost() && startRequest != null) {
            startRequest = null;
            notifyStartRequested();
        }
        if (ZoomMeetingSDKSmartSummaryHelper.getInstance().getSmartSummaryStatus() != 2) {
            updateStartHandler();
        } else {
            if (MeetingStateHelper.isHostOrCoHost()) {
                if (stateHandler != null) {
                    return;
                }
                stateHandler = new StopSmartSummaryHandlerTracker();
            } else {
                if (stateHandler == null) {
                    return;
                }
                stateHandler = null;
            }
            notifyStateStarted();
        }
    }

    /**
     * Acts only when the status is not 2 and the summary is enabled, and notifies only on a
     * transition. A handler is created when the user can start, or cannot start but can request,
     * and it is dropped when neither holds. Repeated calls with unchanged rights send nothing.
     */
    private void updateStartHandler() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isEventSuppressed()) {
            return;
        }
        if ((ZoomMeetingSDKSmartSummaryHelper.getInstance().getSmartSummaryStatus() != 2) && ZoomMeetingSDKSmartSummaryHelper.getInstance().isSmartSummaryEnabled()) {
            if (!SdkErrorHelper.isSuccess(ZoomMeetingSDKSmartSummaryHelper.getInstance().canStartSmartSummary())) {
                if (SdkErrorHelper.isSuccess(ZoomMeetingSDKSmartSummaryHelper.getInstance().canRequestStartSmartSummary())) {
                    if (startHandler == null) {
                        startHandler = new StartSmartSummaryHandlerTracker(new SmartSummaryStartHandlerImpl());
                        notifyHandlerEnabled();
                    }
                } else if (startHandler != null) {
                    startHandler = null;
                    notifyHandlerEnabled();
                }
            } else if (startHandler == null) {
                startHandler = new StartSmartSummaryHandlerTracker(new SmartSummaryStartHandlerImpl());
                notifyHandlerEnabled();
            }
        }
    }

    /**
     * Public entry for a full report. After the meeting-state check, listeners receive at most one
     * of not-supported, supported-but-disabled, or the applyStatus outcome. Because applyStatus is
     * forced here, an enabled-but-not-started state with no start handler sends nothing.
     */
    public void refreshSummaryState() {
        boolean localStatus = MeetingStateHelper.checkMeetingState(false, true);
        if (!localStatus || ZoomMeetingSDKMeetingHelper.getInstance().isEventSuppressed()) {
            return;
        }

        boolean on = ZoomMeetingSDKSmartSummaryHelper.getInstance().isSmartSummarySupported();
        boolean enabled = ZoomMeetingSDKSmartSummaryHelper.getInstance().isSmartSummaryEnabled();

        if (!on) {
            notifyNotSupported();
        } else {
            if (!enabled) {
                notifyDisabled();
            } else {
                applyStatus(ZoomMeetingSDKSmartSummaryHelper.getInstance().getSmartSummaryStatus(), true);
            }
        }
    }

    @Override
    public void addListener(InMeetingSmartSummaryListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(InMeetingSmartSummaryListener listener) {
        listeners.remove(listener);
    }

    /**
     * The UI listener is registered in the constructor, so events drive this state from creation
     * onward.
     */
    public SmartSummaryHelperImpl() {
        SDKConfUIEventHandler.getInstance().addListener(uiListener);
    }
}
