package us.zoom.plist.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.data.ConfStatusData;

import java.util.List;

/**
 * The participant list's events, shared by the list and its sheets through the activity: the
 * conference commands concerning the list, and the request to pick panelists (true: in the
 * backstage tab, false: in the main stage tab).
 */
public class ZmPlistViewModel extends ViewModel {

    @NonNull
    private final MutableLiveData<PlistEvent> plistEventData = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<Boolean> selectPanelistData = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<PlistEvent> getPlistEventData() {
        return plistEventData;
    }

    @NonNull
    public MutableLiveData<Boolean> getSelectPanelistData() {
        return selectPanelistData;
    }

    public void onPlistEvent(int instType, int cmd, long userId) {
        plistEventData.setValue(new PlistEvent(instType, cmd, userId));
    }

    public void selectPanelist(boolean inBackstage) {
        selectPanelistData.setValue(inBackstage);
    }

    @NonNull
    private final MutableLiveData<Boolean> cmaIconLiveData = new MutableLiveData<>();

    /** Whether the list shows the archiving (CMA) icon; the status bar sets it when archiving starts. */
    @NonNull
    public MutableLiveData<Boolean> getCmaIconLiveData() {
        return cmaIconLiveData;
    }

    @NonNull
    private final MutableLiveData<ConfStatusData> confStatusData = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<Boolean> selfChangeData = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<PlistAffectedEvent> affectedData = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<PlistUserEvent> userEventData = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<PlistStatusEvent> statusEventData = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<Long> attentionData = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<Integer> confInstTypeData = new MutableLiveData<>();

    /** A conference command's status changed. */
    @NonNull
    public MutableLiveData<ConfStatusData> getConfStatusData() {
        return confStatusData;
    }

    /** The verified identity of a participant arrived. */
    @NonNull
    public MutableLiveData<Boolean> getSelfChangeData() {
        return selfChangeData;
    }

    /** Chat messages arrived that may change participants' actions. */
    @NonNull
    public MutableLiveData<PlistAffectedEvent> getAffectedData() {
        return affectedData;
    }

    /** One status command changed several users. */
    @NonNull
    public MutableLiveData<PlistUserEvent> getUserEventData() {
        return userEventData;
    }

    /** Users joined, left or changed. */
    @NonNull
    public MutableLiveData<PlistStatusEvent> getStatusEventData() {
        return statusEventData;
    }

    /** A user was promoted or downgraded: the user id. */
    @NonNull
    public MutableLiveData<Long> getAttentionData() {
        return attentionData;
    }

    /** A user's attention status changed: the value the attention sink reports. */
    @NonNull
    public MutableLiveData<Integer> getConfInstTypeData() {
        return confInstTypeData;
    }

    public void onConfStatusChanged(@NonNull ConfStatusData data) {
        confStatusData.setValue(data);
    }

    public void onIdpVerifyResult() {
        selfChangeData.setValue(true);
    }

    public void onChatMessagesReceived(boolean isLargeGroup, @NonNull List<ChatMessage> messages) {
        affectedData.setValue(new PlistAffectedEvent(isLargeGroup, messages));
    }

    public void onUsersStatusChanged(int instType, boolean isLargeGroup, int cmd, @NonNull List<Long> userIds) {
        userEventData.setValue(new PlistUserEvent(instType, isLargeGroup, cmd, userIds));
    }

    public void onUserEvents(int instType, boolean isLargeGroup, int action, @NonNull List<UserEventInfo> users) {
        statusEventData.setValue(new PlistStatusEvent(instType, isLargeGroup, action, users));
    }

    public void onPromoteOrDowngrade(long userId) {
        attentionData.setValue(userId);
    }

    public void onUserAttentionStatusChanged(int value) {
        confInstTypeData.setValue(value);
    }
}
