/*
 * Relays conference events about the AI Companion query feature to SDK listeners, and lets callers
 * read and change who may send queries. An anonymous conference listener, registered in the
 * constructor, receives status, user and message callbacks. It skips restricted meetings and
 * routes each event to a notify method that fans out to every registered listener. The helper
 * keeps per-meeting state: the start-query handle, the pending start, enable and send approval
 * handlers, the question awaiting an answer and the last reported send privilege. resetState
 * clears this state when conference status 1 arrives, and onConfReady pushes the initial state
 * once the conference is ready.
 */
package us.zoom.internal.impl;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.EnumMapping;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.eventtrack.ApproveEnableQueryEventTracker;
import us.zoom.internal.eventtrack.SendQueryEventTrack;
import us.zoom.internal.eventtrack.StartQueryEventTrack;
import us.zoom.internal.eventtrack.ZoomSDKApproveQueryHandler2;
import us.zoom.internal.eventtrack.ZoomSDKApproveSendQueryHandler2;
import us.zoom.internal.eventtrack.ZoomSDKEnableQueryTracker;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.bean.CmmQueryRequestResponse;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAICompanionHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKAICompanionQueryHelper;
import us.zoom.sdk.ZoomSDKAICompanionQueryListener;
import us.zoom.sdk.ZoomSDKAICompanionQuerySettingOptions;
import us.zoom.sdk.ZoomSDKEnableQueryActionHandler;

public class AICompanionQueryHelperImpl implements ZoomSDKAICompanionQueryHelper {

    private static final String LOG_TAG = "ZoomSDKAICompanionQueryHelperImpl";

    /**
     * Every notify method casts each entry to ZoomSDKAICompanionQueryListener, which is why
     * addListener only accepts that type.
     */
    private ListenerRegistry listeners = new ListenerRegistry();

    /**
     * Holds the last send privilege reported to listeners, or null when none has been reported, so
     * the next report fires whatever its value. It is cleared when the query falls back to
     * enabled-but-not-started and by resetState.
     */
    @Nullable
    private Boolean canSendQuery = null;

    private SDKConfUIEventHandler.ISDKConfUIListener confUiListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged(int status) {
            return true;
        }

        @Override
        public boolean onConfStatusChanged2(int status, long data) {
            // Status 1 drops all per-meeting state, so handlers from an earlier meeting are not
            // reused. For 275 the data argument carries the new query status, and for 279 it
            // carries the new privilege setting.
            switch (status) {
                case 1:
                    resetState();
                    break;
                case 275: // query status changed
                    notifyQueryStatusChanged(data, true, false);
                    break;
                case 279: // query privilege setting changed
                    notifyQuerySettingChanged(data);
                    break;
            }
            // Unlike the other overrides, this one leaves its return value to the base listener.
            return super.onConfStatusChanged2(status, data);
        }

        @Override
        public boolean onUserStatusChanged(int type, long userId, int action) {
            // Type 1 re-evaluates the query state for any user, while type 53 does so only when
            // the event is about the local user.
            switch (type) {
                case 1:
                    onQueryStatusRefresh(userId);
                    break;
                case 53:
                    onParticipantRefreshInternal(userId);
                    break;
            }
            return true;
        }

        @Override
        public boolean onUserJoinEvent(List<Long> userList) {
            if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
                return true;
            }

            // A join can only add a participant able to start the query, so a refresh is
            // considered only at status 1 when someone can start it. The call is not forced, so
            // listeners hear of it only if the local start capability changed.
            if (ZoomMeetingSDKAICompanionHelper.getInstance().getMeetingQueryStatus() !=
                    1) {
                // only handle the case of query enabled but not started
                return true;
            }
            if (!ZoomMeetingSDKAICompanionHelper.getInstance().hasSupportStartQueryUserInMeeting()) {
                // nobody in the meeting can start the query yet, no need to refresh
                return true;
            }
            notifyQueryStateEnabledButNotStarted(false);
            return true;
        }

        @Override
        public boolean onUserLeftEvent(List<Long> users) {
            if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
                return true;
            }
            // Mirrors the join case: refresh only when, after the departure, nobody left in the
            // meeting can start the query.
            if (ZoomMeetingSDKAICompanionHelper.getInstance().getMeetingQueryStatus() !=
                    1) {
                // only handle the case of query enabled but not started
                return true;
            }
            if (ZoomMeetingSDKAICompanionHelper.getInstance().hasSupportStartQueryUserInMeeting()) {
                // there is a user in the meeting leaving, but someone still can still start query
                // request, do not need to refresh
                return true;
            }
            notifyQueryStateEnabledButNotStarted(false);
            return true;
        }

        @Override
        public void onQueryRequestResponseReceived(boolean success,
                                                   CmmQueryRequestResponse queryResponse) {
            AICompanionQueryHelperImpl.this.onQueryRequestResponseReceived(success, queryResponse);
        }

        @Override
        public void onReceiveStartQueryResponseMsg(boolean accepted, boolean declined) {
            if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
                return;
            }
            // An accepted response is forwarded as true, and one that is neither accepted nor
            // declined is forwarded as false. A plain decline raises no callback.
            if (accepted) {
                if (ZoomMeetingSDKAICompanionHelper.getInstance().getMeetingQueryStatus() !=
                        2) {
                    //no need forward it if the query has already started.
                    notifyFailedToStartQuery(true);
                }
            } else if (!declined) {
                notifyFailedToStartQuery(false);
            }
        }

        @Override
        public void onReceiveRequestToStartQueryMsg(String senderId, long senderNODeviceId) {
            if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
                return;
            }
            onRequestToStartQueryMsg(senderId, senderNODeviceId);
        }

        @Override
        public void onReceiveRequestToEnableQueryMsg(long senderNODeviceId) {
            if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
                return;
            }
            notifyReceiveRequestToEnableQuery(senderNODeviceId);
        }

        @Override
        public void onReceiveRequestToEnableAICMsg(long requestor, long privilege) {
            if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
                return;
            }
            if ((privilege & 0x40) != 0) {// the requested privileges include the query
                notifyReceiveRequestToEnableQuery(requestor);
            }
        }

        @Override
        public void onReceiveChangeQueryPrivilegeSettingReqMsg(String messageID,
                                                               long senderNODeviceId, int privilege) {
            if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
                return;
            }
            // The privilege value is not passed on; listeners get a handler that carries only the
            // message ID and the sender.
            notifyReceiveRequestToSendQuery(messageID, senderNODeviceId);
        }

        @Override
        public void onReceiveChangeQueryPrivilegeSettingRspMsg(boolean accepted,
                                                               boolean declined) {
            if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
                return;
            }
            // Accepted maps to true and declined to false; when both flags are false nothing is
            // reported.
            if (accepted) {
                notifyFailedToRequestSendQuery(true);
            } else if (declined) {
                notifyFailedToRequestSendQuery(false);
            }
        }

        @Override
        public void onQuerySwitchStatusChanged(boolean enable) {
            LogHelper.error(LOG_TAG, "onQuerySwitchStatusChanged enable: " + enable);
            if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
                return;
            }
            // Switching off reports supported-but-disabled at once. Switching on forces the
            // enabled-but-not-started callback, so listeners get it even when the local capability
            // did not change.
            if (!enable) {
                notifyQueryStateSupportedButDisabled();
                return;
            }
            if (ZoomMeetingSDKAICompanionHelper.getInstance()
                    .hasSupportStartQueryUserInMeeting()) {
                // only refresh when someone in the meeting can start the query
                notifyQueryStateEnabledButNotStarted(true);
            }
        }
    };

    /**
     * Tracks the question awaiting an answer; its question and ID are read when a response
     * arrives. It is the only instance the class assigns, so it is cleared after each delivered
     * answer and on reset rather than replaced.
     */
    @NonNull
    private AICompanionQueryHandler queryInfo = new SendQueryEventTrack();

    /**
     * Non-null exactly when the local user could last start or request the query;
     * shouldNotifyEnabledButNotStarted compares against its presence to detect a change.
     */
    @Nullable
    private StartMeetingQueryHandler queryState;

    /**
     * Given to listeners with the supported-but-disabled state; it is constructed with a reference
     * to this helper.
     */
    @NonNull
    private AiCompanionEnableQueryHandler queryStateCallback = new ZoomSDKEnableQueryTracker(this);

    /**
     * Created on the first incoming start request and reused for later ones. It is set to null
     * when the meeting is not started, and on reset.
     */
    @Nullable
    private AiCompanionApproveHandler startQueryRequest;

    /**
     * Created on first use and reused: each incoming request overwrites the sender on the same
     * instance, so a listener that kept an earlier handler sees the newest sender.
     */
    @Nullable
    private ApproveEnableQueryHandlerImpl enableQueryRequest;

    /**
     * Reused the same way, with both the sender and the message ID overwritten on each request.
     */
    @Nullable
    private ApproveSendQueryHandlerImpl sendQueryRequest;

    public AICompanionQueryHelperImpl() {
        // Events can arrive before onConfReady runs; notifyQueryStatusChanged drops them until the
        // meeting is ready.
        SDKConfUIEventHandler.getInstance().addListener(confUiListener);
    }

    /**
     * Reports the first matching state in this order: not supported, supported but switched off,
     * then the current status. For example, a supported, switched-on query at status 2 reports
     * started, plus the send privilege when the setting cannot be changed.
     */
    public void onConfReady() {
        if (!MeetingStateHelper.isMeetingAvailable(false, true)) {
            return;
        }

        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return;
        }

        boolean isSupport =
                ZoomMeetingSDKAICompanionHelper.getInstance().isSupportMeetingQuery();
        boolean isOn = ZoomMeetingSDKAICompanionHelper.getInstance().isMeetingQueryFeatureOn();
        LogHelper.debug(LOG_TAG, "sinkOnConfReady isSupport: " + isSupport + ", isOn: " + isOn);
        if (!isSupport) {
            notifyQueryStateNotSupported();
        } else if (!isOn) {
            notifyQueryStateSupportedButDisabled();
        } else {
            int status =
                    ZoomMeetingSDKAICompanionHelper.getInstance().getMeetingQueryStatus();
            notifyQueryStatusChanged(status, false, true);
            // notifySendQueryPrivilegeChanged only reports a value that differs from the last one,
            // so repeating the check here cannot tell listeners the same privilege twice.
            if (status == 2) {// query started
                if (!ZoomMeetingSDKAICompanionHelper.getInstance()
                        .isSupportChangeQueryPrivilegeSetting()) {
                    notifySendQueryPrivilegeChanged();
                }
            }
        }
    }

    private void notifyQueryAnswer(boolean success, CmmQueryRequestResponse queryResponse) {
        // One answer item is built and shared by all listeners. Its question text comes from the
        // pending query, and a failed response is marked as timed out.
        AICompanionQueryItemImpl answer = new AICompanionQueryItemImpl();
        answer.setQuestionContent(queryInfo.getQuestion());
        answer.setQueryResponse(queryResponse);
        answer.setTimedOut(!success);
        for (FeatureMarker listener : listeners.getAll()) {
            ((ZoomSDKAICompanionQueryListener) listener).onReceiveQueryAnswer(answer);
        }
    }

    private void notifyFailedToRequestSendQuery(boolean declined) {
        for (FeatureMarker listener : listeners.getAll()) {
            ((ZoomSDKAICompanionQueryListener) listener).onFailedToRequestSendQuery(declined);
        }
    }

    private void notifyFailedToStartQuery(boolean declined) {
        for (FeatureMarker listener : listeners.getAll()) {
            ((ZoomSDKAICompanionQueryListener) listener).onFailedToStartQuery(declined);
        }
    }

    private void notifyReceiveRequestToEnableQuery(long senderNODeviceId) {
        if (enableQueryRequest == null) {
            enableQueryRequest = new ApproveEnableQueryEventTracker();
        }

        enableQueryRequest.setSenderUserId(senderNODeviceId);
        // The helper itself is set as the approve handler of the reused request object before
        // listeners receive it.
        enableQueryRequest.setApproveHandler(this);
        for (FeatureMarker listener : listeners.getAll()) {
            ((ZoomSDKAICompanionQueryListener) listener).onReceiveRequestToEnableQuery(enableQueryRequest);
        }
    }

    private void notifyReceiveRequestToSendQuery(String messageID, long senderNODeviceId) {
        if (sendQueryRequest == null) {
            sendQueryRequest = new ZoomSDKApproveSendQueryHandler2();
        }

        sendQueryRequest.setSenderUserID(senderNODeviceId);
        sendQueryRequest.setMessageId(messageID);
        for (FeatureMarker listener : listeners.getAll()) {
            ((ZoomSDKAICompanionQueryListener) listener).onReceiveRequestToSendQuery(sendQueryRequest);
        }
    }

    /** Hands the enable-query prompt to the listeners, which confirm or cancel it on the handler. */
    void onEnableQueryAction(ZoomSDKEnableQueryActionHandler handler) {
        for (FeatureMarker listener : listeners.getAll()) {
            ((ZoomSDKAICompanionQueryListener) listener).onQueryEnableActionCallback(handler);
        }
    }

    private void notifyQueryStateNotSupported() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return;
        }
        for (FeatureMarker listener : listeners.getAll()) {
            ((ZoomSDKAICompanionQueryListener) listener).onQueryStateNotSupported();
        }
    }

    private void notifyQueryStateSupportedButDisabled() {
        LogHelper.debug(LOG_TAG, "sinkOnQueryStateSupportedButDisabled");
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return;
        }
        for (FeatureMarker listener : listeners.getAll()) {
            ((ZoomSDKAICompanionQueryListener) listener).onQueryStateSupportedButDisabled(queryStateCallback);
        }
    }

    private void notifyQueryStateEnabledButNotStarted(boolean forceNotify) {
        // The change check runs even when the call is forced, so queryState is updated before
        // listeners get it. A forced call can therefore pass null when the local user can neither
        // start nor request the query.
        boolean notify = shouldNotifyEnabledButNotStarted();
        if (notify || forceNotify) {
            for (FeatureMarker listener : listeners.getAll()) {
                ((ZoomSDKAICompanionQueryListener) listener).onQueryStateEnabledButNotStarted(queryState);
            }
        }
    }

    /**
     * if returns true, then there might need to notify the sdk user to refresh the UI for the
     * EnabledButNotStarted state
     */
    private boolean shouldNotifyEnabledButNotStarted() {
        boolean notify = false;
        // Returns true only on a transition: gaining the ability creates queryState, and losing it
        // clears queryState. For example, two calls while able give true and then false, and a
        // call while unable with queryState already null gives false.
        if (ZoomMeetingSDKAICompanionHelper.getInstance().canStartMeetingQuery() ||
                ZoomMeetingSDKAICompanionHelper.getInstance().canRequestStartMeetingQuery()) {
            if (queryState == null) {
                queryState = new StartQueryEventTrack();
                notify = true;
            }
        } else {
            notify = queryState != null;
            queryState = null;
        }
        return notify;
    }

    private void notifyQueryStateStarted() {
        for (FeatureMarker listener : listeners.getAll()) {
            ((ZoomSDKAICompanionQueryListener) listener).onQueryStateStarted(queryInfo);
        }
    }

    @Override
    public void addListener(@NonNull ZoomSDKAICompanionQueryListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(@NonNull ZoomSDKAICompanionQueryListener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean canChangeQuerySetting() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return false;
        }
        return ZoomMeetingSDKAICompanionHelper.getInstance().canChangeQuerySetting();
    }

    @Override
    public ZoomSDKAICompanionQuerySettingOptions getSelectedQuerySetting() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return ZoomSDKAICompanionQuerySettingOptions.Options_None;
        }

        // Without support for changing the privilege setting, Options_None is returned instead of
        // the native value.
        if (!ZoomMeetingSDKAICompanionHelper.getInstance()
                .isSupportChangeQueryPrivilegeSetting()) {
            return ZoomSDKAICompanionQuerySettingOptions.Options_None;
        }
        return EnumMapping.mapQuerySettingOptions(ZoomMeetingSDKAICompanionHelper.getInstance()
                .getQueryPrivilegeSetting());
    }

    @Override
    public MobileRTCSDKError changeQuerySettings(
            ZoomSDKAICompanionQuerySettingOptions queryOptions) {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }

        // Restricted meetings are refused before any native call; otherwise the native result code
        // is converted by SdkErrorHelper.
        int ret = ZoomMeetingSDKAICompanionHelper.getInstance()
                .changeQuerySettings(queryOptions);
        return SdkErrorHelper.toSdkError(ret);
    }

    private void notifyQuerySettingChanged(long data) {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return;
        }
        // The data from status 279 is narrowed to int and mapped to an option. When the setting
        // cannot be changed, listeners get the send-privilege callback instead of the setting
        // callback.
        ZoomSDKAICompanionQuerySettingOptions options = EnumMapping.mapQuerySettingOptions(
                (int) data);
        boolean canChange =
                ZoomMeetingSDKAICompanionHelper.getInstance()
                        .isSupportChangeQueryPrivilegeSetting();
        LogHelper.debug(LOG_TAG, "sinkOnQueryPrivilegeSettingChanged ret: " + data
                + ", isSupportChangeSetting: " + canChange + ", mCanSendQuery: " + canSendQuery);
        if (!canChange) {
            notifySendQueryPrivilegeChanged();
        } else {
            for (FeatureMarker listener : listeners.getAll()) {
                ((ZoomSDKAICompanionQueryListener) listener).onQuerySettingChanged(options);
            }
        }
    }

    private void notifySendQueryPrivilegeChanged() {
        boolean canSend =
                ZoomMeetingSDKAICompanionHelper.getInstance().canSendQueryQuestion();
        LogHelper.debug(LOG_TAG, "sinkOnSendQueryPrivilegeChanged mCanSendQuery: " + canSendQuery
                + ", canSendQuery: " + canSend);
        // Reports only when the query is active and the privilege differs from the last report, or
        // nothing was reported yet. For example, with null stored, false and active, it reports
        // false; a second call with false reports nothing. While the query is inactive, the stored
        // value stays unchanged.
        if ((canSendQuery == null || canSendQuery != canSend) &&
                ZoomMeetingSDKAICompanionHelper.getInstance().isMeetingQueryActive()) {
            canSendQuery = canSend;
            for (FeatureMarker listener : listeners.getAll()) {
                ((ZoomSDKAICompanionQueryListener) listener).onSendQueryPrivilegeChanged(canSendQuery);
            }
        }
    }


    private void notifyQueryStatusChanged(long ret, boolean forceNotify, boolean isFromConfReady) {
        LogHelper.debug(LOG_TAG, "sinkOnQueryStatusChanged ret: " + ret
                + ", isForceNotify: " + forceNotify + ",isFromConfReady: " + isFromConfReady);
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return;
        }
        if (!MeetingStateHelper.isMeetingReady()) {
            return;
        }

        // Only statuses 2 and 1 are acted on; other values are logged and ignored.
        if (ret == 2) {// query started
            notifyQueryStateStarted();
            if (!ZoomMeetingSDKAICompanionHelper.getInstance()
                    .isSupportChangeQueryPrivilegeSetting()) {
                notifySendQueryPrivilegeChanged();
            }
        } else if (ret == 1) { // query enabled but not started
            // on conf ready, only refresh when someone in the meeting can start the query
            if (!isFromConfReady || ZoomMeetingSDKAICompanionHelper.getInstance()
                    .hasSupportStartQueryUserInMeeting()) {
                notifyQueryStateEnabledButNotStarted(forceNotify);
            }
            //reset canSend
            canSendQuery = null;
        }
    }

    private void notifyReceiveRequestToStartQuery() {
        // Also used to tell listeners that a pending request was dropped, in which case they
        // receive null.
        for (FeatureMarker listener : listeners.getAll()) {
            ((ZoomSDKAICompanionQueryListener) listener).onReceiveRequestToStartQuery(startQueryRequest);
        }
    }

    private void onQueryStatusRefresh(long userID) {
        // The user ID is not used; every type-1 user event re-evaluates the whole query state.
        updateQueryState();
    }

    private void onParticipantRefreshInternal(long userId) {
        if (ZoomMeetingSDKParticipantHelper.isMyself(userId)) {
            updateQueryState();
        }
    }

    private void updateQueryState() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return;
        }
        if (!ZoomMeetingSDKAICompanionHelper.getInstance().isSupportMeetingQuery()) {
            return;
        }

        // Before the meeting starts, a pending start request is discarded, and listeners are sent
        // null to withdraw it.
        if (!MeetingStateHelper.isMeetingStarted() && startQueryRequest != null) {
            // the meeting is not started, drop the pending start query request
            startQueryRequest = null;
            notifyReceiveRequestToStartQuery();
        }

        // While the query is not active, the enabled-but-not-started state is re-checked without
        // forcing, so only a change in the local start capability is reported.
        if (!ZoomMeetingSDKAICompanionHelper.getInstance().isMeetingQueryActive()) {
            notifyQueryStateEnabledButNotStarted(false);
        }
    }

    private void onQueryRequestResponseReceived(boolean success,
                                                CmmQueryRequestResponse queryResponse) {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return;
        }
        // A response with a null reqId is taken as the answer to the current query, and one with a
        // different reqId is ignored, so an answer is never paired with the wrong question.
        if (queryInfo == null || (queryResponse.reqId != null &&
                !queryResponse.reqId.equals(queryInfo.getQueryId()))) {
            // no matching query info here
            return;
        }
        notifyQueryAnswer(success, queryResponse);
        // The answer item already took the question text, so the tracker can be cleared for the
        // next query.
        queryInfo.clear();
    }

    private void onRequestToStartQueryMsg(String startQueryReqId, long senderNoDeviceId) {
        if (startQueryRequest == null) {
            startQueryRequest = new ZoomSDKApproveQueryHandler2();
        }
        // The string ID received with the message becomes the session ID of the reused handler.
        startQueryRequest.setSessionId(startQueryReqId);
        startQueryRequest.setSenderUserId(senderNoDeviceId);
        notifyReceiveRequestToStartQuery();
    }

    private void resetState() {
        // Drops handlers and cached values, so the next meeting creates fresh handlers and its
        // first privilege report fires unconditionally while the query is active. The listener
        // registry and queryStateCallback are kept.
        queryState = null;
        if (queryInfo != null) {
            queryInfo.clear();
        }
        startQueryRequest = null;
        enableQueryRequest = null;
        sendQueryRequest = null;
        canSendQuery = null;
    }

    /**
     * Public entry point with the same fan-out as onEnableQueryAction.
     */
    public void notifyQueryEnableActionCallback(
            ZoomSDKEnableQueryActionHandler actionHandler) {
        for (FeatureMarker listener : listeners.getAll()) {
            ((ZoomSDKAICompanionQueryListener) listener).onQueryEnableActionCallback(actionHandler);
        }
    }
}
