/*
 * Turns BO events from the BOController singleton, and share events from the share UI handler of
 * type 2, into callbacks on the registered InMeetingBOControllerListener objects, and answers BO
 * status queries. The constructor subscribes controllerListener to BOController and a
 * SharingEventListener to SDKShareUIEventHandler.getInstance(2). The rights callbacks create or
 * drop one helper per role (creator, admin, assistant, attendee, data). The helpers live in the
 * fields at the end of the class, are handed to listeners and are returned by the getters. Other
 * callbacks route to whichever helper exists at that moment. Many callbacks drop events unless
 * MeetingStateHelper reports the meeting ready or in progress, and releaseHelpers tears down all
 * five helpers together.
 */
package us.zoom.internal.impl;

import androidx.annotation.NonNull;

import com.belrozo.videobox.sdk.MainThreadHandler;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.BOController;
import us.zoom.internal.event.SDKShareUIEventHandler;
import us.zoom.internal.eventtrack.BOAdminEventTracker;
import us.zoom.internal.eventtrack.BOAssistantEventTracker;
import us.zoom.internal.eventtrack.IBOAttendeeEventTracker;
import us.zoom.internal.eventtrack.IBOCreatorEventTracker;
import us.zoom.internal.eventtrack.IBODataTrack;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.jni.bean.BOConfigData;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper;
import us.zoom.sdk.BOControllerError;
import us.zoom.sdk.BOOption;
import us.zoom.sdk.BOStatus;
import us.zoom.sdk.IBOAdmin;
import us.zoom.sdk.IBOAssistant;
import us.zoom.sdk.IBOAttendee;
import us.zoom.sdk.IBOAttendeeEvent;
import us.zoom.sdk.IBOCreator;
import us.zoom.sdk.IBOData;
import us.zoom.sdk.InMeetingBOController;
import us.zoom.sdk.InMeetingBOControllerListener;
import us.zoom.sdk.SharingStatus;

public class InMeetingBOControllerImpl implements InMeetingBOController {
    private static final String TAG = "InMeetingBOControllerImpl";

    /**
     * Releases each helper that is set, using the release or reset call of its role, and then
     * nulls the field, so every getter returns null afterwards. A second call does nothing because
     * all fields are already null. Each cast assumes the stored helper is of that implementation
     * class, or a ClassCastException is thrown.
     */
    public void releaseHelpers() {
        LogHelper.e(TAG, "sinkConfLeaveInternal");
        if (dataHelper != null) {
            ((BoDataImpl)dataHelper).release();
            dataHelper = null;
        }
        if (attendeeHelper != null) {
            ((BOAttendeeImpl)attendeeHelper).clearBoId();
            attendeeHelper = null;
        }
        if (assistantHelper != null) {
            ((BOAssistantImpl)assistantHelper).resetBoId();
            assistantHelper = null;
        }
        if (adminHelper != null) {
            ((BOAdminImpl)adminHelper).resetBoId();
            adminHelper = null;;
        }
        if (creatorHelper != null) {
            ((BoCreatorImpl)creatorHelper).release();
            creatorHelper = null;
        }
    }


    /**
     * Field initializers run before this body even though they appear later in the class, so
     * controllerListener and listeners are already built when they are registered here.
     */
    public InMeetingBOControllerImpl() {
        BOController.getInstance().addListener(controllerListener);
        // The source type 2 is stored and later passed to setShareMode on every share action, and
        // the same 2 selects the handler instance this listener joins.
        SharingEventListener sharingEventListener = new SharingEventListener(2);
        SDKShareUIEventHandler.getInstance(2).addListener(sharingEventListener);

    }

    /**
     * Holds FeatureMarker entries, and every dispatch loop casts each entry to
     * InMeetingBOControllerListener, so only objects added through addListener should be placed
     * here.
     */
    private ListenerRegistry listeners = new ListenerRegistry();

    // Forwards a share start of conference instance type 2 to its share UI handler, then stops observing
    private ShareListener shareSink = new ShareListener() {

        @Override
        public void onShareSourceStarted(@NonNull ConfInstInfo confInstInfo,
                                         long shareSourceId) {
            if (confInstInfo.getConfInstType() == 2) {
                SDKShareUIEventHandler.getInstance(2).OnNewShareSourceViewable(
                        shareSourceId);
                // The unobserve runs later on the main thread, not inside this callback; until
                // that runnable executes, further type-2 share starts are still forwarded.
                MainThreadHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        MeetingSdkManager.instance.getConfContainer().getShareUiSink().unobserve(shareSink);
                    }
                });
            }
        }

    };

    /**
     * Extends SimpleBOControllerListener, so any BOController callback not overridden below keeps
     * the base class behaviour.
     */
    BOController.BOControllerListener controllerListener = new BOController.SimpleBOControllerListener() {
        @Override
        public void onBOStatusChanged(BOStatus boStatus){
            // Status changes reach listeners with no meeting-state check, unlike most admin and
            // data callbacks below.
            FeatureMarker[] listenerList = listeners.getAll();
            for (FeatureMarker l : listenerList){
                ((InMeetingBOControllerListener)l).onBOStatusChanged(boStatus);
            }
        }

        // Converts milliseconds to whole seconds by integer division: for example, 61500 ms left
        // gives 61 s, and anything under 1000 ms gives 0.
        @Override
        public void onBORunTimeLefted(int timeMSecLeft, boolean hasCountDown){
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            // The field is read once into a local, so the null check and the notify call use the
            // same object even if another callback reassigns adminHelper in between.
            IBOAdmin admin = adminHelper;
            if (admin != null) {
                ((BOAdminImpl)admin).notifyBOEndTimerUpdated(timeMSecLeft / 1000, hasCountDown);
            }
        }

        @Override
        public void onBOStopCountDown(int countDownLeft) {
            FeatureMarker[] listenerList = listeners.getAll();
            for (FeatureMarker l : listenerList) {
                ((InMeetingBOControllerListener)l).onBOStopCountDown(countDownLeft);
            }
        }

        @Override
        public void onStopBOResponse(boolean result){
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            IBOAdmin admin = adminHelper;
            if (admin != null) {
                ((BOAdminImpl)admin).notifyStopBOResponse(result);
            }
        }

        @Override
        public void onStartBOError(BOControllerError boControllerError){
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            IBOAdmin admin = adminHelper;
            if (admin != null) {
                ((BOAdminImpl)admin).notifyStartBOError(boControllerError);
            }
        }

        @Override
        public void onLostAdminRightsNotification(){
            // The helper is reset and the field cleared before the readiness check, so
            // getBOAdminHelper returns null afterwards even when listeners are not told about the
            // lost rights.
            LogHelper.e(TAG, "onLostAdminRightsNotification begin");
            IBOAdmin admin = adminHelper;
            if (admin != null) {
                ((BOAdminImpl)admin).resetBoId();
            }
            adminHelper = null;
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            FeatureMarker[] listenerList = listeners.getAll();
            for (FeatureMarker l : listenerList){
                ((InMeetingBOControllerListener) l).onLostAdminRightsNotification();
            }
        }

        @Override
        public void onLostAssistantRightsNotification(){
            LogHelper.e(TAG, "onLostAssistantRightsNotification begin");
            IBOAssistant assistant= assistantHelper;
            if (assistant != null) {
                ((BOAssistantImpl)assistant).resetBoId();
            }
            assistantHelper = null;
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            FeatureMarker[] listenerList = listeners.getAll();
            for (FeatureMarker l : listenerList){
                ((InMeetingBOControllerListener) l).onLostAssistantRightsNotification();
            }
        }

        @Override
        public void onLostAttendeeRightsNotification(){
            LogHelper.e(TAG, "onLostAttendeeRightsNotification begin");
            IBOAttendee attendee = attendeeHelper;
            if (attendee != null) {
                ((BOAttendeeImpl)attendee).clearBoId();
            }
            attendeeHelper = null;
            // Unlike the other lost-rights callbacks, this one has no readiness check, so
            // listeners are told whenever it fires.
            FeatureMarker[] listenerList = listeners.getAll();
            for (FeatureMarker l : listenerList){
                ((InMeetingBOControllerListener) l).onLostAttendeeRightsNotification();
            }
        }

        @Override
        public void onLostCreatorRightsNotification(){
            LogHelper.e(TAG, "onLostCreatorRightsNotification begin");
            IBOCreator creator= creatorHelper;
            if (creator != null) {
                ((BoCreatorImpl)creator).release();
            }
            creatorHelper = null;
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            FeatureMarker[] listenerList = listeners.getAll();
            for (FeatureMarker l : listenerList){
                ((InMeetingBOControllerListener) l).onLostCreatorRightsNotification();
            }
        }

        @Override
        public void onLostDataHelperRightsNotification(){
            LogHelper.e(TAG, "onLostDataHelperRightsNotification begin");
            IBOData iboData= dataHelper;
            if (iboData != null) {
                ((BoDataImpl)iboData).release();
            }
            // The field is cleared whether or not the meeting is ready, and BO info and list
            // callbacks then find no data helper and do nothing.
            dataHelper = null;
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            FeatureMarker[] listenerList = listeners.getAll();
            for (FeatureMarker l : listenerList){
                ((InMeetingBOControllerListener) l).onLostDataHelperRightsNotification();
            }
        }

        @Override
        public void onHasAdminRightsNotification(long boId){
            LogHelper.e(TAG, "onHasAdminRightsNotification begin");
            // When the meeting is not ready this returns before assigning, so the previous admin
            // helper, possibly null, stays in place and listeners hear nothing.
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            // Later admin callbacks cast this object to BOAdminImpl, so the tracker has to be of
            // that type for those notify calls to work. Listeners receive the same instance that
            // getBOAdminHelper returns.
            adminHelper = new BOAdminEventTracker(boId);
            LogHelper.e(TAG, "onHasAdminRightsNotification");
            FeatureMarker[] listenerList = listeners.getAll();
            for (FeatureMarker l : listenerList){
                ((InMeetingBOControllerListener) l).onHasAdminRightsNotification(adminHelper);
            }
        }

        @Override
        public void onHasAssistantRightsNotification(long boId){
            LogHelper.e(TAG, "onHasAssistantRightsNotification begin");
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            // Replaces any earlier assistant helper without resetting it, unlike the lost-rights
            // path, which calls resetBoId first.
            assistantHelper = new BOAssistantEventTracker(boId);
            FeatureMarker[] listenerList = listeners.getAll();
            for (FeatureMarker l : listenerList){
                ((InMeetingBOControllerListener) l).onHasAssistantRightsNotification(assistantHelper);
            }
        }

        @Override
        public void onHasAttendeeRightsNotification(long boId){
            LogHelper.e(TAG, "onHasAttendeeRightsNotification begin");
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            attendeeHelper = new IBOAttendeeEventTracker(boId);
            FeatureMarker[] listenerList = listeners.getAll();
            for (FeatureMarker l : listenerList){
                ((InMeetingBOControllerListener) l).onHasAttendeeRightsNotification(attendeeHelper);
            }
        }

        @Override
        public void onHasCreatorRightsNotification(long master){
            LogHelper.e(TAG, "onHasCreatorRightsNotification begin");
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            // The id is taken from the parameter named master and handled the same way the boId
            // values are for the other roles.
            creatorHelper = new IBOCreatorEventTracker(master);
            FeatureMarker[] listenerList = listeners.getAll();
            for (FeatureMarker l : listenerList){
                ((InMeetingBOControllerListener) l).onHasCreatorRightsNotification(creatorHelper);
            }
        }

        @Override
        public void onHasDataHelperRightsNotification(long shareGroupId){
            LogHelper.e(TAG, "onHasDataHelperRightsNotification begin");
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            // Creates the data helper from the shareGroupId. Info, list, unassigned-user and
            // removal callbacks reach listeners only through this object.
            dataHelper = new IBODataTrack(shareGroupId);
            FeatureMarker[] listenerList = listeners.getAll();
            for (FeatureMarker l : listenerList){
                ((InMeetingBOControllerListener) l).onHasDataHelperRightsNotification(dataHelper);
            }
        }

        @Override
        public void onStartBOResponse(boolean result){
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            IBOAdmin admin = adminHelper;
            if (admin != null) {
                ((BOAdminImpl)admin).notifyStartBOResponse(result);
            }
        }

        @Override
        public void onBOOptionChanged(BOConfigData configData){
            // The BOConfigData is converted and dispatched later on the main thread, so listeners
            // receive option changes there and there is no meeting-state check.
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    final BOOption option = BoCreatorImpl.toBOOption(configData);
                    FeatureMarker[] listenerList = listeners.getAll();
                    for (FeatureMarker l : listenerList){
                        ((InMeetingBOControllerListener)l).onBOOptionChanged(option);
                    }
                }
            });
        }

        @Override
        public void onWebinarBOOptionChanged(BOConfigData configData){
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Webinar option changes are delivered through the same onBOOptionChanged
                    // callback, so listeners cannot tell them apart from normal BO option changes.
                    final BOOption option = BoCreatorImpl.toBOOption(configData);
                    FeatureMarker[] listenerList = listeners.getAll();
                    for (FeatureMarker l : listenerList){
                        ((InMeetingBOControllerListener)l).onBOOptionChanged(option);
                    }
                }
            });
        }

        @Override
        public void onBOSwitchRequestReceived(String fromBoId, String nickName){
            // Switch requests reach listeners with no meeting-state check.
            FeatureMarker[] listenerList = listeners.getAll();
            // Plain attendees without assistant rights get no nickname
            if (attendeeHelper != null && assistantHelper == null) {
                nickName = null;
            }
            for (FeatureMarker l : listenerList){
                ((InMeetingBOControllerListener)l).onBOSwitchRequestReceived(fromBoId, nickName);
            }
        }

        @Override
        public void onBOInfoUpdated(String boId){
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            // BO info updates have no direct listener callback here; they go only to the data
            // helper, and are dropped when no helper exists.
            IBOData data = dataHelper;
            if (data != null) {
                ((BoDataImpl)data).notifyBoInfoUpdated(boId);
            }
        }

        @Override
        public void onBOListInfoUpdated(){
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            IBOData data = dataHelper;
            if (data != null) {
                ((BoDataImpl)data).notifyBoListChanged();
            }
        }

        @Override
        public void onBOMeetingAdded(final String boId){
        }

        @Override
        public void onUnAssignedUserUpdated(){
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            IBOData data = dataHelper;
            if (data != null) {
                ((BoDataImpl)data).notifyUnassignedUserUpdated();
            }
        }

        @Override
        public void onBOMeetingRemoved(final String boId){
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            // Removal is applied to the data helper's state; nothing happens when the data role
            // has not been granted.
            IBOData data = dataHelper;
            if (data != null) {
                ((BoDataImpl)data).removeBoMeeting(boId);
            }
        }

        @Override
        public void onHostJoinedThisBOMeeting() {
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            // Host presence is reported only to an attendee helper; admins and other roles are not
            // notified by this path.
            IBOAttendee attendee = attendeeHelper;
            if (attendee != null) {
                ((BOAttendeeImpl) attendee).notifyHostJoined();
            }
        }

        @Override
        public void onHostLeaveThisBOMeeting() {
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            IBOAttendee attendee = attendeeHelper;
            if (attendee != null) {
                ((BOAttendeeImpl) attendee).notifyHostLeft();
            }
        }

        @Override
        public void onHostInviteReturnToMainSession(String inviterId) {
            FeatureMarker[] listenerList = listeners.getAll();
            // A new HostInviteParams object is built for each listener, so no two listeners share
            // one parameter object.
            for (FeatureMarker l : listenerList){
                ((InMeetingBOControllerListener)l).onHostInviteReturnToMainSession(inviterId, new HostInviteParams());
            }
        }

        @Override
        public void onHelpRequestReceived(String senderId) {
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            IBOAdmin admin = adminHelper;
            if (admin != null) {
                ((BOAdminImpl)admin).notifyHelpRequestReceived(senderId);
            }
        }

        @Override
        public void onHelpRequestHandleResultReceived(
                IBOAttendeeEvent.ATTENDEE_REQUEST_FOR_HELP_RESULT type) {
            if (!MeetingStateHelper.isMeetingReady(false, true)) {
                return;
            }
            IBOAttendee attendee = attendeeHelper;
            if (attendee != null) {
                ((BOAttendeeImpl) attendee).notifyHelpResult(type);
            }
        }

        @Override
        public void onBroadcastBOVoiceStatus(boolean enable) {
            // The in-meeting check runs inside the posted runnable, so an event that arrives just
            // before the meeting ends is dropped when it reaches the main thread.
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (!MeetingStateHelper.isInMeeting()) {
                        return;
                    }
                    FeatureMarker[] listenerList = listeners.getAll();
                    for (FeatureMarker l : listenerList){
                        ((InMeetingBOControllerListener)l).onBroadcastBOVoiceStatus(enable);
                    }
                }
            });
        }

        @Override
        public void onNewBroadcastMessageReceived(String nickname, long senderId, String message) {
            // Here the check and dispatch run on the calling thread, not on the main thread as
            // with the voice-status callback above.
            if (!MeetingStateHelper.isInMeeting()) {
                return;
            }
            FeatureMarker[] listenerList = listeners.getAll();
            for (FeatureMarker l : listenerList){
                ((InMeetingBOControllerListener)l).onNewBroadcastMessageReceived(nickname, senderId, message);
            }
        }
    };

    /**
     * Maps share UI events to SharingStatus values and reports them to BO listeners as
     * onShareFromMainSession, attaching a ShareActionImpl for the share id.
     */
    public class SharingEventListener extends SDKShareUIEventHandler.SimpleSDKShareUIEventListener {
        private int sourceType;

        public SharingEventListener(int sourceType) {
            this.sourceType = sourceType;
        }

        /**
         * Drops everything while the meeting is not ready. The listener array is fetched before
         * the action is built, so listeners added during this call are not notified.
         */
        private void notifySharing(SharingStatus status, long shareId) {
            if (!MeetingStateHelper.isMeetingReady(false,true)) {
                return;
            }

            // Only for the viewing status, the action for this id is also told that content is
            // being received, before the general dispatch below.
            if (status == SharingStatus.Sharing_View_Other_Sharing) {
                ShareActionImpl action = ShareActionImpl.getOrCreate(shareId, false);
                if (action != null) {
                    action.notifyContentReceiving();
                }
            }
            FeatureMarker[] listenerList = listeners.getAll();

            // The action may be null; listeners are still called and then receive a null action.
            ShareActionImpl action = ShareActionImpl.getOrCreate(shareId, true);
            if (action != null) {
                action.setShareMode(sourceType);
            }
            for (FeatureMarker l : listenerList){
                ((InMeetingBOControllerListener)l).onShareFromMainSession(shareId, status, action);
            }

        }

        @Override
        public void OnStartSendShare(String userID, long shareId) {
            // Own send events are ignored while the local user record is unavailable.
            if (ZoomMeetingSDKBridgeHelper.getInstance().getMyself() == null) {
                return;
            }
            notifySharing(SharingStatus.Sharing_Self_Send_Begin, shareId);
        }

        @Override
        public void OnStopSendShare(String userID, long shareId) {
            if (ZoomMeetingSDKBridgeHelper.getInstance().getMyself() == null) {
                return;
            }
            notifySharing(SharingStatus.Sharing_Self_Send_End, shareId);
        }

        @Override
        public void OnNewShareSourceViewable(long shareSourceId) {
            notifySharing(SharingStatus.Sharing_Other_Share_Begin, shareSourceId);
        }

        @Override
        public void OnShareSourceClosed(long shareSourceId) {
            notifySharing(SharingStatus.Sharing_Other_Share_End, shareSourceId);
        }

        @Override
        public void OnStartReceivingShareContent(long shareId) {
            notifySharing(SharingStatus.Sharing_View_Other_Sharing, shareId);
        }

        @Override
        public void OnStartViewPureComputerAudio(long userId) {
            // Uses the first share source of the user, or 0 when there is none: for example, ids
            // {7, 9} give 7, and a null or empty array gives 0.
            long[] shareIds = ZoomMeetingSDKShareHelper.getInstance().getShareSourceIdsByUser(userId);
            long shareId = 0;
            if (shareIds != null && shareIds.length > 0) {
                shareId = shareIds[0];
            }
            notifySharing(SharingStatus.Sharing_OtherPureAudioShareStart, shareId);
        }

        @Override
        public void OnStopViewPureComputerAudio(long userId) {
            long[] shareIds = ZoomMeetingSDKShareHelper.getInstance().getShareSourceIdsByUser(userId);
            long shareId = 0;
            if (shareIds != null && shareIds.length > 0) {
                shareId = shareIds[0];
            }
            notifySharing(SharingStatus.Sharing_OtherPureAudioShareStop, shareId);
        }

        @Override
        public void OnShareSourceSendStatusChanged(long shareSourceId, boolean isStarted) {
            notifySharing(isStarted ? SharingStatus.Sharing_Pause
                    : SharingStatus.Sharing_Resume, shareSourceId);
        }
    }

    @Override
    public void addListener(InMeetingBOControllerListener l) {
        // Listeners added here receive every controller and sharing dispatch described above, each
        // cast to InMeetingBOControllerListener.
        listeners.add(l);
    }

    @Override
    public void removeListener(InMeetingBOControllerListener l) {
        listeners.remove(l);
    }

    @Override
    public boolean canBroadcastVoiceToBO() {
        // Outside a meeting this returns false without calling BOController; the query methods
        // below follow the same pattern.
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        return BOController.getInstance().canBroadcastVoiceToBO();
    }

    @Override
    public boolean enableBroadcastVoiceToBO(boolean enable) {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        return BOController.getInstance().enableBroadcastVoiceToBO(enable);
    }

    @Override
    public boolean isInBOMeeting() {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        return BOController.getInstance().isInBOMeeting();
    }

    @Override
    public boolean isBOStarted() {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        return BOController.getInstance().isBOStarted();
    }

    @Override
    public boolean isBOEnabled() {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        return BOController.getInstance().isBOEnabled();
    }

    /**
     * Maps the integer from BOController: 1 is EDIT, 2 is STARTED, 3 is STOPPING and 4 is ENDED.
     * Any other value, such as 0 or 5, and any call made outside a meeting, gives INVALID.
     */
    @Override
    public BOStatus getBOStatus() {
        if (!MeetingStateHelper.isInMeeting()) {
            return BOStatus.INVALID;
        }
        BOStatus res = BOStatus.INVALID;
        int boStatus = BOController.getInstance().getBOStatus();
        switch (boStatus) {
            case 1:
                res = BOStatus.EDIT;
                break;
            case 2:
                res = BOStatus.STARTED;
                break;
            case 3:
                res = BOStatus.STOPPING;
                break;
            case 4:
                res = BOStatus.ENDED;
                break;

        }
        return res;
    }

    @Override
    public String getJoiningBOName() {
        // This query has no in-meeting check and always asks BOController directly.
        return BOController.getInstance().getJoiningBOName();
    }

    @Override
    public IBOCreator getBOCreatorHelper() {
        // The helper getters return the current fields: null until the matching rights callback
        // fires while the meeting is ready, and null again after a lost-rights callback or
        // releaseHelpers.
        return creatorHelper;
    }

    @Override
    public IBOAdmin getBOAdminHelper() {
        return adminHelper;
    }

    @Override
    public IBOAssistant getBOAssistantHelper() {
        return assistantHelper;
    }

    @Override
    public IBOAttendee getBOAttendeeHelper() {
        return attendeeHelper;
    }

    @Override
    public IBOData getBODataHelper() {
        return dataHelper;
    }

    @Override
    public boolean isBroadcastingVoiceToBO() {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        return BOController.getInstance().isBroadcastingVoiceToBO();
    }

    @Override
    public boolean isBroadcastVoiceToBOSupport() {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        return BOController.getInstance().isBroadcastVoiceToBOSupport();
    }

    /**
     * The role helpers are written by the rights callbacks and by releaseHelpers, and read by the
     * getters and the routing callbacks.
     */
    private IBOCreator creatorHelper;
    private IBOAdmin adminHelper;
    private IBOAssistant assistantHelper;
    private IBOAttendee attendeeHelper;
    private IBOData dataHelper;



}
