/*
 * Holds one live data per breakout-room event for the room UI. The on... methods set a value, some
 * of them after reloading the room list from ZmNewBOMgr, and observers react to it. onBOEvent
 * sorts a room id and a sender into join, leave or disclaimer data according to its type.
 * refreshInBOState posts a reset only when the user goes from inside a new breakout room to
 * outside. onDestroy drops every observer of the owner it is given.
 */
package us.zoom.feature.newbo;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.belrozo.videobox.conference.helper.ConfFeatureHelper;

import us.zoom.core.helper.LogHelper;
import us.zoom.feature.newbo.model.BoJoinLeaveData;
import us.zoom.feature.newbo.model.BoList;
import us.zoom.feature.newbo.model.BoRoom;
import us.zoom.feature.newbo.model.BroadMessage;
import us.zoom.feature.newbo.model.RoomUpdate;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;

/**
 * Breakout-room state of one activity: ZmNewBOMgr feeds the room callbacks in, and the room UI
 * (NewBoUiProxy and the room dialogs) observes the live data.
 */
public class ZmNewBOViewModel extends ViewModel implements DefaultLifecycleObserver {

    private static final String TAG = "ZmNewBOViewModel";

    /** onBOEvent types: invited to a room, invited back to the main session, a disclaimer to sign. */
    public static final int BO_EVENT_JOIN_REQUEST = 0;
    /**
     * These values match the cases of the onBOEvent switch; any other type is ignored.
     */
    public static final int BO_EVENT_LEAVE_REQUEST = 1;
    public static final int BO_EVENT_SIGN_DISCLAIMER = 2;

    @NonNull
    private final ZmMutableLiveData<Boolean> showBoRoomSelectFragment = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> joinAssignedRoom = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<BroadMessage> onBoMessage = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> onBoConfReady = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<BoJoinLeaveData> onRecvJoinBoNotify = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<BoJoinLeaveData> onRecvLeaveBoNotify = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Integer> onBoStatusChanged = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> leaveBoInBoMeeting = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> clearBoUiProxyState = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> closeAllBoUi = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> endAllBo = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> onStop = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<BoJoinLeaveData> onSignDisclaimer = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<RoomUpdate> onBoRoomUpdate = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> onBoRoomTimerUpdate = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<BoRoom> roomAttrLiveData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> onBoRoomListUpdate = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> onReachParticipantLimitsUpdate = new ZmMutableLiveData<>();

    /**
     * The in-room state as last read by refreshInBOState. It starts false, so the first refresh
     * never posts a reset.
     */
    private boolean inBO = false;

    @NonNull
    public ZmMutableLiveData<Boolean> getShowBoRoomSelectFragment() {
        return showBoRoomSelectFragment;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getJoinAssignedRoom() {
        return joinAssignedRoom;
    }

    @NonNull
    public ZmMutableLiveData<BroadMessage> getOnBoMessage() {
        return onBoMessage;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getOnBoConfReady() {
        return onBoConfReady;
    }

    @NonNull
    public ZmMutableLiveData<BoJoinLeaveData> getOnRecvJoinBoNotify() {
        return onRecvJoinBoNotify;
    }

    @NonNull
    public ZmMutableLiveData<BoJoinLeaveData> getOnRecvLeaveBoNotify() {
        return onRecvLeaveBoNotify;
    }

    @NonNull
    public ZmMutableLiveData<Integer> getOnBoStatusChanged() {
        return onBoStatusChanged;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getLeaveBoInBoMeeting() {
        return leaveBoInBoMeeting;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getClearBoUiProxyState() {
        return clearBoUiProxyState;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getCloseAllBoUi() {
        return closeAllBoUi;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getEndAllBo() {
        return endAllBo;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getOnStop() {
        return onStop;
    }

    @NonNull
    public ZmMutableLiveData<BoJoinLeaveData> getOnSignDisclaimer() {
        return onSignDisclaimer;
    }

    @NonNull
    public ZmMutableLiveData<RoomUpdate> getOnBoRoomUpdate() {
        return onBoRoomUpdate;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getOnBoRoomTimerUpdate() {
        return onBoRoomTimerUpdate;
    }

    @NonNull
    public ZmMutableLiveData<BoRoom> getRoomAttrLiveData() {
        return roomAttrLiveData;
    }

    /** Posted on every room-list reload with whether the participant limit is reached. */
    @NonNull
    public ZmMutableLiveData<Boolean> getmOnBORoomUpdate() {
        // Returns onBoRoomListUpdate, the flag that onBOUpdate sets. onBoRoomUpdate is a different
        // live data with its own getter.
        return onBoRoomListUpdate;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getmOnReachParticipantLimitsUpdate() {
        return onReachParticipantLimitsUpdate;
    }

    /** The room list changed: reload it and tell the room list whether the rooms are full. */
    public void onBOUpdate() {
        // The list is reloaded first so that getBOList returns the fresh list. A null list counts
        // as not full. Both live data receive the same value; for example, a full list posts true
        // to each of them.
        ZmNewBOMgr.getInstance().loadBOList();
        BoList boList = ZmNewBOMgr.getInstance().getBOList();
        boolean reachLimits = boList != null && boList.isReachParticipantLimits();
        LogHelper.e(TAG, "onBOUpdate reachLimits==" + reachLimits);
        onBoRoomListUpdate.setValue(reachLimits);
        onReachParticipantLimitsUpdate.setValue(reachLimits);
    }

    /** The rooms' users changed: each room's attributes are posted again. */
    public void onBOUserUpdate() {
        // Uses the same reload. A null list posts nothing, and so does an empty room list.
        // Otherwise each room is set once, in list order, on the same live data.
        ZmNewBOMgr.getInstance().loadBOList();
        BoList boList = ZmNewBOMgr.getInstance().getBOList();
        if (boList == null) {
            return;
        }
        for (BoRoom room : boList.getRooms()) {
            roomAttrLiveData.setValue(room);
        }
    }

    public void onBOStart() {
        LogHelper.e(TAG, "onBOStart");
        onBoConfReady.setValue(true);
    }

    public void onBOStatusUpdate() {
        // The state comes from ZmNewBOMgr's local state and is posted as it is, without any
        // mapping.
        int status = ZmNewBOMgr.getInstance().getLocalState();
        LogHelper.e(TAG, "onBOStatusUpdate status==" + status);
        onBoStatusChanged.setValue(status);
    }

    public void onBOEvent(long roomId, int type, long userId) {
        LogHelper.e(TAG, "onBOEvent roomId==" + roomId + " type==" + type + " userId==" + userId);
        // The data is built before the type is checked. For example, onBOEvent(5, 1, 0) posts
        // BoJoinLeaveData(5, 0) to onRecvLeaveBoNotify, while type 3 builds the data but posts
        // nothing.
        BoJoinLeaveData data = new BoJoinLeaveData(roomId, userId);
        switch (type) {
            case BO_EVENT_JOIN_REQUEST:
                onRecvJoinBoNotify.setValue(data);
                break;
            case BO_EVENT_LEAVE_REQUEST:
                onRecvLeaveBoNotify.setValue(data);
                break;
            case BO_EVENT_SIGN_DISCLAIMER:
                onSignDisclaimer.setValue(data);
                break;
            default:
                break;
        }
    }

    /** The rooms' time is up. */
    public void onBOTimeout() {
        onBoRoomTimerUpdate.setValue(true);
    }

    /** The rooms were stopped. */
    public void onBOEnd() {
        onStop.setValue(true);
    }

    /** The room this user is in is closing: prompt to leave it. */
    public void onBOPrompt() {
        leaveBoInBoMeeting.setValue(true);
    }

    /** Re-reads whether this user is in a new breakout room; on leaving one the room UI is reset. */
    public void refreshInBOState() {
        // For example, a stored true followed by a read of false posts the reset. False then true,
        // or no change, posts nothing. The stored flag is updated in every case.
        boolean nowInBO = ConfFeatureHelper.isInNewBOMeeting();
        if (inBO && !nowInBO) {
            clearBoUiProxyState.setValue(true);
        }
        inBO = nowInBO;
    }

    /**
     * Covers all 18 live data fields. A new field has to be added here too, or its observers for
     * this owner stay attached.
     */
    public void removeAllObservers(@NonNull LifecycleOwner owner) {
        showBoRoomSelectFragment.removeObservers(owner);
        joinAssignedRoom.removeObservers(owner);
        onBoMessage.removeObservers(owner);
        onBoConfReady.removeObservers(owner);
        onRecvJoinBoNotify.removeObservers(owner);
        onRecvLeaveBoNotify.removeObservers(owner);
        onBoStatusChanged.removeObservers(owner);
        leaveBoInBoMeeting.removeObservers(owner);
        clearBoUiProxyState.removeObservers(owner);
        closeAllBoUi.removeObservers(owner);
        endAllBo.removeObservers(owner);
        onStop.removeObservers(owner);
        onSignDisclaimer.removeObservers(owner);
        onBoRoomUpdate.removeObservers(owner);
        onBoRoomTimerUpdate.removeObservers(owner);
        roomAttrLiveData.removeObservers(owner);
        onBoRoomListUpdate.removeObservers(owner);
        onReachParticipantLimitsUpdate.removeObservers(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Drops this owner's observers when its lifecycle reaches destroy, provided this object
        // observes that lifecycle.
        removeAllObservers(owner);
    }
}
