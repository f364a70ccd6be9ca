/*
 * Implements the in-meeting sign-interpretation controller by caching the full language catalogue,
 * the interpreter roster and the set of available languages, and by passing host and viewer
 * actions to the native sign-interpretation helper. Conference status callbacks set bit flags.
 * Once four tracked states have been seen and the meeting-state check passes, the caches load on
 * the main thread and the sink listener is registered. Sink callbacks and user join, leave and
 * status events refresh the caches and forward to the single event object given through setEvent.
 * Interpreters who are not present stay in the roster under placeholder ids, and status event 1
 * clears everything.
 */
package us.zoom.internal.impl;

import android.text.TextUtils;
import android.util.LongSparseArray;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.model.message.ConfMessageParams;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.state.ConfStateManager;
import com.belrozo.videobox.sdk.MainThreadHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import us.zoom.confapp.SDKCmmUserList;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.event.SDKSignInterpretationUIEventHandler;
import us.zoom.internal.eventtrack.SignInterpreterTrack;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.bean.ISignInterpretationLanguageInfoImpl;
import us.zoom.internal.jni.bean.ISignInterpreterImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKSignInterpretationHelper;
import us.zoom.sdk.ISignInterpretationLanguageInfo;
import us.zoom.sdk.ISignInterpreter;
import us.zoom.sdk.InMeetingSignInterpretationController;
import us.zoom.sdk.InMeetingSignInterpretationControllerEvent;
import us.zoom.sdk.MobileRTCSDKError;

/**
 * Constructing an instance only registers confUiListener, so every cache stays empty until the
 * conference status events described on confStatusFlags have arrived.
 */
public class SignInterpretationControllerImpl implements InMeetingSignInterpretationController {

    private static final String LOG_TAG = "InMeetingSignInterpretationControllerImpl";
    /**
     * Keyed by sign language id and rebuilt by fillAllSignLanguageList.
     * getSignInterpretationLanguageInfoByID reads only this map, so add, modify and join reject
     * every id until the catalogue has been loaded.
     */
    private Map<String, ISignInterpretationLanguageInfoImpl> allSignLanguageMap = new HashMap<>();
    /**
     * Replaced wholesale with a fresh copy on each refill, and callers only ever receive copies of
     * it.
     */
    private List<ISignInterpretationLanguageInfoImpl> allSignLanguageList = new ArrayList<>();
    /**
     * The app's callback target, checked for null before every dispatch; resetState sets it back
     * to null, so the app must call setEvent again after a reset.
     */
    InMeetingSignInterpretationControllerEvent event;
    /**
     * Keyed by participant node id, or by a placeholder id for absent interpreters. It must hold
     * the very same objects as interpreterList, because onUserJoinEvent finds entries with
     * indexOfValue, which compares by identity.
     */
    private LongSparseArray<ISignInterpreterImpl> interpreterMap = new LongSparseArray<>();
    /**
     * Roster in insertion order; modify and remove swap in a new list instead of editing this one
     * in place.
     */
    private List<ISignInterpreterImpl> interpreterList = new ArrayList<>();
    /**
     * Rebuilt alongside availableLanguageList whenever getAvailableSignLanguageInfoList detects a
     * change.
     */
    private Map<String, ISignInterpretationLanguageInfoImpl> availableLanguageMap = new HashMap<>();
    private List<ISignInterpretationLanguageInfoImpl> availableLanguageList = new ArrayList<>();
    /**
     * Rewritten by every successful getAvailableSignLanguageInfoList call and read right
     * afterwards by callers to decide whether onAvailableSignLanguageListUpdated should fire.
     */
    private boolean availableLanguagesChanged = false;
    // Placeholder ids for interpreters not currently in the meeting, counting down from Long.MAX_VALUE.
    private long nextTempUserId = Long.MAX_VALUE;
    /**
     * Added only when the caches are first initialised and removed in resetState; every callback
     * posts its work to the main thread, so cache reads and app events happen there.
     */
    private SDKSignInterpretationUIEventHandler.ISDKSignInterpretationSinkUIEventListener signInterpretationListener = new SDKSignInterpretationUIEventHandler.ISDKSignInterpretationSinkUIEventListener() {

        @Override
        public void onSignLanguageInterpreterAllowToTalk(boolean bCanTalk) {
            // updateTalkPrivilege runs first so the cached privilege is current before the app is
            // asked to talk. The request event fires only for an interpreter and only when
            // bCanTalk is true, while false reaches the app solely through onTalkPrivilegeChanged.
            MainThreadHandler.getInstance().post(
                    () -> {
                        updateTalkPrivilege();
                        if (isSignInterpreter()) {
                            if (event != null && bCanTalk) {
                                event.onRequestSignInterpreterToTalk();
                            }
                        }
                    }

            );

        }

        @Override
        public void onSignLanguageInterpretationStatusChange(int status) {
            MainThreadHandler.getInstance().post(
                    () -> {
                        if (event != null) {
                            // The raw int goes through toSignInterpretationStatus, so 1 arrives as
                            // Started and an unknown code arrives as Initial.
                            event.onSignInterpretationStatusChanged(toSignInterpretationStatus(status));
                        }
                    }
            );
        }

        @Override
        public void onSignInterpreterListChanged() {
            MainThreadHandler.getInstance().post(
                    () -> {
                        // The roster is refreshed even when no event is set; the app is told only
                        // if the meeting-state check passes and interpretation has started.
                        fillSignInterpreterList();
                        if (event != null && MeetingStateHelper
                                .checkMeetingState(true, true)) {
                            if (hasStarted()) {
                                event.onSignInterpreterListChanged();
                            }
                        }
                    }
            );
        }

        @Override
        public void onSignInterpreterLanguageChanged() {
            MainThreadHandler.getInstance().post(
                    () -> {
                        if (event != null) {
                            // Only a participant who is an interpreter hears about a language
                            // change.
                            if (SignInterpretationControllerImpl.this.isSignInterpreter()) {
                                event.onSignInterpreterLanguageChanged();
                            }
                        }
                    }
            );
        }

        @Override
        public void onSignInterpreterRoleChanged() {
            MainThreadHandler.getInstance().post(
                    () -> {
                        if (isSignInterpreter()) {
                            // Unlike updateTalkPrivilege, this overwrites talkPrivilege from
                            // MeetingStateHelper and fires onTalkPrivilegeChanged whether or not
                            // the value changed, and it does so before the role event that every
                            // participant receives.
                            talkPrivilege = MeetingStateHelper
                                    .isSelfAllowedToTalk();
                            if (event != null) {
                                event.onTalkPrivilegeChanged(talkPrivilege);
                            }
                        }
                        if (event != null) {
                            event.onSignInterpreterRoleChanged();
                        }
                    }
            );
        }

        @Override
        public void onAvailableSignLanguageListUpdated() {
            MainThreadHandler.getInstance().post(
                    () -> {
                        // Called for its side effect of refreshing the available-language cache
                        // and the change flag; its return value is ignored, and the app gets a
                        // copy of the list.
                        getAvailableSignLanguageInfoList();
                        if (event != null && availableLanguagesChanged) {
                            event.onAvailableSignLanguageListUpdated(new ArrayList<ISignInterpretationLanguageInfo>(availableLanguageList));
                        }
                    }

            );
        }
    };

    /**
     * Guards the one-time cache load, so repeated tracked status events after the first load do
     * nothing; only event 1 clears it.
     */
    private boolean signInfoInitialized = false;
    /**
     * Accumulates one bit per tracked status event and is cleared only by resetState, so the four
     * events may arrive in any order and across separate callbacks.
     */
    private int confStatusFlags = 0;
    /**
     * One bit per tracked conference status event (8, 76, 6 and 5), and isSignInterpretationCode
     * needs all four bits.
     */
    private static final int FLAG_EVENT_8 = 0x0001;
    private static final int FLAG_EVENT_76 = 0x0002;
    private static final int FLAG_EVENT_6 = 0x0004;
    private static final int FLAG_EVENT_5 = 0x0008;
    private SDKConfUIEventHandler.ISDKConfUIListener confUiListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged2(int event, long status) {
            // Status event 1 posts a full reset to the main thread: the init guard is cleared, the
            // caches are emptied, the sink listener is removed and the app event is dropped.
            if (event == 1) {
                MainThreadHandler.getInstance().post(
                        () -> {
                            signInfoInitialized = false;
                            resetState();
                        });
            } else if (event == 8
                    || event == 5
                    || event == 6
                    || event == 76) {

                // OR-ing is idempotent, so a repeated event changes nothing. For example, after 8
                // and 5 the flags are 0x0009, and once 6 and 76 follow they are 0x000F.
                switch (event) {
                    case 76:
                        confStatusFlags |= FLAG_EVENT_76;
                        break;
                    case 8:
                        confStatusFlags |= FLAG_EVENT_8;
                        break;
                    case 6:
                        confStatusFlags |= FLAG_EVENT_6;
                        break;
                    case 5:
                        confStatusFlags |= FLAG_EVENT_5;
                        break;
                }
                LogHelper.info(LOG_TAG, "onConfStatusChanged2:" + event + " ret:" + status + " isSignInfoInit:" + signInfoInitialized);
                // This check runs for every later tracked event as well, but the posted block does
                // nothing once signInfoInitialized is true.
                if (isSignInterpretationCode(confStatusFlags)
                        && MeetingStateHelper
                        .checkMeetingState(false, true)) {
                    MainThreadHandler.getInstance().post(
                            () -> {
                                if(!signInfoInitialized){
                                    LogHelper.info(LOG_TAG, "init sign info list");
                                    signInfoInitialized = true;
                                    // The languages load before the interpreters, and the sink
                                    // listener is added last so that its callbacks find filled
                                    // caches.
                                    fillAllSignLanguageList();
                                    fillSignInterpreterList();
                                    SDKSignInterpretationUIEventHandler.getInstance().addListener(signInterpretationListener);
                                }
                            });
                }

            }
            return true;
        }

        @Override
        public boolean onUserJoinEvent(List<Long> plstJoinIn) {
            // A null join list is ignored; the method returns true on every path.
            if (plstJoinIn == null) {
                return true;
            }
            for (Long userId : plstJoinIn) {
                boolean isInterpreterChanged = false;
                CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance()
                        .getUserById(userId);
                if (user == null) {
                    continue;
                }
                // Only a joiner with a non-empty email can take back a parked roster entry, and
                // the match is an exact, case-sensitive equals.
                if (!TextUtils.isEmpty(user.getEmail())) {
                    for (ISignInterpreterImpl signInterpreter : interpreterList) {
                        String email = signInterpreter.getEmail();
                        if (email != null && email.equals(user.getEmail())) {
                            // Only an unavailable entry, which is one held under a placeholder id,
                            // is re-keyed. For example, an entry parked at Long.MAX_VALUE is
                            // removed from that key and stored under the joiner's node id, now
                            // marked available.
                            if (!signInterpreter.isAvailable()) {
                                int i = interpreterMap.indexOfValue(signInterpreter);
                                if (i != -1) {
                                    interpreterMap.removeAt(i);
                                    signInterpreter.setAvailable(true);
                                    signInterpreter.setUserID(userId);
                                    interpreterMap.put(userId, signInterpreter);
                                    isInterpreterChanged = true;
                                }
                            }
                        }
                    }
                }
                // isInterpreterChanged is kept per joiner, so only a joiner that matched fires
                // onSignInterpreterListChanged.
                if (!isInterpreterChanged) {
                    continue;
                }
                // This path does not post to the main thread, so the event fires on whatever
                // thread delivered the join callback, and it can fire once per matching joiner.
                if (event != null && MeetingStateHelper
                        .checkMeetingState(true, true)) {
                    if (hasStarted()) {
                        event.onSignInterpreterListChanged();
                    }
                }
            }
            return true;
        }

        @Override
        public boolean onUserLeftEvent(List<Long> plstLeft) {
            // A single flag covers the whole batch, so several interpreters leaving produce at
            // most one list-changed event.
            boolean isInterpreterChanged = false;
            // The list is used without a null check, unlike the join handler.
            for (Long userId : plstLeft) {
                ISignInterpreterImpl signInterpreter = interpreterMap.get(userId);
                if (signInterpreter != null) {
                    // Pre-assigned entries and entries with an email are parked under a fresh
                    // placeholder id and marked unavailable, so a later join with that email can
                    // reclaim them; other entries are dropped. For example, the first parked entry
                    // gets Long.MAX_VALUE and the next one gets Long.MAX_VALUE - 1.
                    if (signInterpreter.isPreAssigned() || !signInterpreter.getEmail().isEmpty()) {
                        long fakeId = nextTempUserId;
                        signInterpreter.setUserID(fakeId);
                        --nextTempUserId;
                        signInterpreter.setAvailable(false);
                        interpreterMap.remove(userId);
                        interpreterMap.put(fakeId, signInterpreter);
                    } else {
                        interpreterList.remove(signInterpreter);
                        interpreterMap.remove(userId);
                    }

                    isInterpreterChanged = true;
                }
            }
            // The available languages are recomputed for every leave batch, but their update event
            // is sent only when an interpreter actually left and the list changed.
            getAvailableSignLanguageInfoList();
            if (isInterpreterChanged) {
                if (event != null) {
                    if (MeetingStateHelper
                            .checkMeetingState(true, true)) {
                        if (hasStarted()) {
                            event.onSignInterpreterListChanged();
                        }
                    }
                    if (availableLanguagesChanged) {
                        event.onAvailableSignLanguageListUpdated(new ArrayList<ISignInterpretationLanguageInfo>(availableLanguageList));
                    }
                }
            }
            return true;
        }

        @Override
        public boolean onUserStatusChanged(int status, long userId, int data) {
            // Status is handled on the main thread, and only if the meeting-state check passes at
            // that point.
            MainThreadHandler.getInstance().post(
                    () -> {
                        if (!MeetingStateHelper
                                .checkMeetingState(false, true)) {
                            return;
                        }
                        handleUserStatus(status, userId);
                    });
            return true;
        }
    };

    /**
     * Status 1 refreshes the roster and then the talk privilege, status 53 refreshes only the talk
     * privilege, and any other status returns before updateTalkPrivilege.
     */
    private void handleUserStatus(int status, long userId) {
        switch (status) {
            case 53:
                break;
            case 1:
                fillSignInterpreterList();
                break;
            default:
                return;
        }
        updateTalkPrivilege();
    }

    // True once all four tracked conference states have been reported.
    private boolean isSignInterpretationCode(int status) {
        // Returns true only when all four bits are set. For example, 0x000F passes, while 0x0007
        // fails because the bit for event 5 is missing.
        if ((status & FLAG_EVENT_8) != 0
                && (status & FLAG_EVENT_76) != 0
                && (status & FLAG_EVENT_6) != 0
                && (status & FLAG_EVENT_5) != 0) {
            return true;
        }
        return false;
    }

    /**
     * A null native or web list aborts before anything is cleared, leaving the old roster intact,
     * while an empty native list is only logged. The local interpreterList shadows the field, so
     * the field is reached as this.interpreterList.
     */
    private void fillSignInterpreterList() {
        ArrayList<ISignInterpreterImpl> interpreterList = ZoomMeetingSDKSignInterpretationHelper
                .getInstance().getSignInterpreterList();
        if (interpreterList == null) {
            LogHelper.error(LOG_TAG, "fillCmmSignInterpreterToList fail for getSignInterpreterList null");
            return;
        }

        if (interpreterList.isEmpty()) {
            LogHelper.error(LOG_TAG, "fillCmmSignInterpreterToList empty");
        }

        ArrayList<ISignInterpreterImpl> webInterpreterList =
                ZoomMeetingSDKSignInterpretationHelper
                        .getInstance().getWebSignInterpreterList();
        if (webInterpreterList == null) {
            LogHelper.error(LOG_TAG,
                    "fillCmmSignInterpreterToList fail for getWebSignInterpreterList null");
            return;
        }

        // The caches are cleared only after both lists are known to be non-null. Because this
        // happens before the user list is fetched, a null user list leaves the roster empty;
        // nextTempUserId is not reset, so placeholder ids keep counting down across refills.
        clearInterpreterMaps();
        SDKCmmUserList userList = ZoomMeetingSDKBridgeHelper
                .getInstance().getUserList();
        if (userList == null) {
            LogHelper.error(LOG_TAG, "fillCmmSignInterpreterToList fail for null user list");
            return;
        }

        ArrayList<ISignInterpreterImpl> mergedList = mergeInterpreters(interpreterList, webInterpreterList);
        addInterpretersToMaps(userList, mergedList);
        // The roster is still empty only when the merged list was empty, which means the native
        // list was empty; in that case the web list's entries are added with their own
        // pre-assigned values.
        if (this.interpreterList.isEmpty()) {
            addInterpretersToMaps(userList, webInterpreterList);
        }
    }

    /**
     * Asks the native helper on each call rather than caching the status.
     */
    private boolean hasStarted() {
        if (getSignInterpretationStatus()
                == SignInterpretationStatus.SignInterpretationStatus_Started) {
            return true;
        }
        return false;
    }

    /**
     * Puts every field back to its starting value: the flags are 0, the talk privilege is true,
     * the placeholder counter is Long.MAX_VALUE, the sink listener is unregistered and the event
     * is null. signInfoInitialized is cleared by the event-1 handler, not here.
     */
    private void resetState() {
        confStatusFlags = 0;
        if (allSignLanguageList != null) {
            allSignLanguageList.clear();
        }
        if (interpreterMap != null) {
            interpreterMap.clear();
        }
        if (interpreterList != null) {
            interpreterList.clear();
        }
        if (availableLanguageMap != null) {
            availableLanguageMap.clear();
        }
        if (allSignLanguageMap != null) {
            allSignLanguageMap.clear();
        }
        event = null;
        if (availableLanguageList != null) {
            availableLanguageList.clear();
        }
        availableLanguagesChanged = false;
        talkPrivilege = true;
        SDKSignInterpretationUIEventHandler.getInstance().removeListener(signInterpretationListener);
        nextTempUserId = Long.MAX_VALUE;
    }

    /**
     * A non-interpreter is silently forced to true with no event. An interpreter queries the
     * native helper with its own node id, and the app is told only when the value actually flips.
     * If self is missing, the cached value stays as it was.
     */
    private void updateTalkPrivilege() {
        LogHelper.info(LOG_TAG, "sinkTalkPrivilegeChanged isSignInterpreterCanTalk " + talkPrivilege);
        if (!isSignInterpreter()) {
            LogHelper.error(LOG_TAG, "sinkTalkPrivilegeChanged not isSignInterpreter ");
            talkPrivilege = true;
            return;
        }
        CmmUser mySelf = ZoomMeetingSDKBridgeHelper
                .getInstance().getMyself();
        if (mySelf == null) {
            LogHelper.error(LOG_TAG, "sinkTalkPrivilegeChanged mySelf is null ");
            return;
        }
        boolean canTalk = canSignLanguageInterpreterTalk(mySelf.getNodeId());
        LogHelper.error(LOG_TAG, "sinkTalkPrivilegeChanged canTalk " + canTalk);
        if (talkPrivilege != canTalk) {
            talkPrivilege = canTalk;
            if (event != null) {
                event.onTalkPrivilegeChanged(canTalk);
            }

        }

    }

    /**
     * A null catalogue from the native helper leaves both caches untouched. Otherwise the list is
     * copied and the map rebuilt; with duplicate ids the list keeps both entries and the map keeps
     * the later one.
     */
    private void fillAllSignLanguageList() {
        ArrayList<ISignInterpretationLanguageInfoImpl> allSignLanguageList =
                ZoomMeetingSDKSignInterpretationHelper
                        .getInstance().getAllSignLanguageList();
        if (allSignLanguageList == null) {
            LogHelper
                    .error(LOG_TAG, "fillAllSignLanguageList fail for getAllSignLanguageList null");
            return;
        }
        LogHelper
                .error(LOG_TAG, "fillAllSignLanguageList count:" + allSignLanguageList.size());
        this.allSignLanguageList = new ArrayList(allSignLanguageList);
        allSignLanguageMap.clear();
        for (ISignInterpretationLanguageInfoImpl i : allSignLanguageList) {
            allSignLanguageMap.put(i.getSignLanguageID(), i);
        }
    }

    /**
     * Maps 0 to Initial, 1 to Started and 2 to Stopped, and every other code also to Initial.
     */
    private SignInterpretationStatus toSignInterpretationStatus(int status) {
        switch (status) {
            case 0:
                return SignInterpretationStatus.SignInterpretationStatus_Initial;
            case 1:
                return SignInterpretationStatus.SignInterpretationStatus_Started;
            case 2:
                return SignInterpretationStatus.SignInterpretationStatus_Stopped;
        }
        return SignInterpretationStatus.SignInterpretationStatus_Initial;
    }

    /**
     * Ignores order and null entries. It reports a change when the sizes differ or when an
     * incoming id is absent from the current set: current [A,B] against new [B,A] is unchanged,
     * while current [A,B] against new [B,C] is changed because C is missing.
     */
    private boolean hasLanguageListChanged(
            @NonNull List<ISignInterpretationLanguageInfoImpl> positiveLangList) {
        if (availableLanguageList.size() != positiveLangList.size()) {
            return true;
        }
        Set<String> languageIDSet = new HashSet<>();
        for (ISignInterpretationLanguageInfoImpl language : availableLanguageList) {
            if (language == null || language.getSignLanguageID() == null) {
                continue;
            }
            languageIDSet.add(language.getSignLanguageID());
        }

        for (ISignInterpretationLanguageInfoImpl language : positiveLangList) {
            if (language == null || language.getSignLanguageID() == null) {
                continue;
            }
            if (!languageIDSet.contains(language.getSignLanguageID())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new list holding the native list's own entry objects. An entry is marked
     * pre-assigned when the first web entry matching it by non-empty guid or by non-empty email is
     * found, and web entries that match nothing are not added.
     */
    private ArrayList<ISignInterpreterImpl> mergeInterpreters(
            @NonNull ArrayList<ISignInterpreterImpl> interpreterList,
            @NonNull ArrayList<ISignInterpreterImpl> webInterpreterList
    ) {
        ArrayList<ISignInterpreterImpl> mergedList = new ArrayList<>(interpreterList);

        // Interpreters also present in the web list are marked as pre-assigned.
        for (ISignInterpreterImpl interpreter : webInterpreterList) {
            ISignInterpreterImpl matchedInterpreter = mergedList.stream()
                    .filter(i -> (!TextUtils.isEmpty(interpreter.getUserGuid())
                            && interpreter.getUserGuid().equals(i.getUserGuid()))
                            || (!TextUtils.isEmpty(interpreter.getEmail())
                            && interpreter.getEmail().equals(i.getEmail()))
                    ).findFirst()
                    .orElse(null);
            if (matchedInterpreter != null) {
                matchedInterpreter.setPreAssigned(true);
            }
        }
        return mergedList;
    }

    /**
     * Resolves each entry to a live node id. With an empty guid the email is used; otherwise the
     * guid is looked up, then the email. A null user list with a non-empty guid leaves the entry
     * unresolved. Each entry is stored as a new SignInterpreterTrack carrying the resolved id and
     * availability.
     */
    private void addInterpretersToMaps(SDKCmmUserList userList,
            @NonNull ArrayList<ISignInterpreterImpl> interpreters) {
        for (ISignInterpreterImpl interpreterInfo : interpreters) {
            long userId = 0;
            boolean isAvailable = false;
            if (TextUtils.isEmpty(interpreterInfo.getUserGuid())) {
                CmmUser user = findUserByEmail(interpreterInfo.getEmail());
                if (user != null) {
                    userId = user.getNodeId();
                    isAvailable = true;
                }
            } else if (userList != null) {
                CmmUser user = userList.getUserByGuid(interpreterInfo.getUserGuid());
                if (user != null) {
                    userId = user.getNodeId();
                    isAvailable = true;
                } else if (!TextUtils.isEmpty(interpreterInfo.getEmail())) {
                    user = findUserByEmail(interpreterInfo.getEmail());
                    if (user != null) {
                        userId = user.getNodeId();
                        isAvailable = true;
                    }
                }
            }

            // A node id of 0 means the entry was not resolved. For example, the first unresolved
            // entry gets Long.MAX_VALUE and the counter drops to Long.MAX_VALUE - 1.
            if (userId == 0) {
                userId = nextTempUserId;
                --nextTempUserId;
                isAvailable = false;
            }

            ISignInterpreterImpl interpreter = new SignInterpreterTrack(userId,
                    interpreterInfo.getSignLanguageID(), isAvailable, interpreterInfo.getUserGuid(),
                    interpreterInfo.getEmail(), interpreterInfo.isPreAssigned());

            interpreterMap.put(userId, interpreter);
            interpreterList.add(interpreter);
        }
    }

    /**
     * Scans the live user list in order and returns the first case-insensitive email match. An
     * empty email or a missing user list yields null.
     */
    private CmmUser findUserByEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return null;
        }
        SDKCmmUserList userList = ZoomMeetingSDKBridgeHelper
                .getInstance().getUserList();
        if (userList == null) {
            return null;
        }
        int count = userList.getUserCount();
        for (int i = 0; i < count; ++i) {
            CmmUser user = userList.getUserAt(i);
            if (user != null && user.getEmail() != null && email.equalsIgnoreCase(user.getEmail().toString())) {
                return user;
            }
        }

        return null;
    }

    /**
     * The map is cleared in place, while the list field gets a new instance.
     */
    private void clearInterpreterMaps() {
        interpreterMap.clear();
        interpreterList = new ArrayList<>();
    }

    /**
     * Builds what the native helper receives. An unavailable entry sends its stored email with an
     * empty guid, and an available entry re-reads guid and email from the live participant. An
     * available entry whose participant cannot be found is left out, and null entries are skipped.
     */
    private ArrayList<ISignInterpreterImpl> toInterpreterInfoList(
            ArrayList<ISignInterpreterImpl> interpreterList) {
        ArrayList<ISignInterpreterImpl> interpreterInfoList = new ArrayList<>();
        for (ISignInterpreterImpl impl : interpreterList) {
            if (impl != null) {
                String languageID = impl.getSignLanguageID();
                String userGuid = "";
                String email = "";
                if (!impl.isAvailable()) {
                    email = impl.getEmail();
                } else {
                    CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance()
                            .getUserById(impl.getUserID());
                    if (user == null) {
                        continue;
                    }
                    userGuid = user.getUserGUID();
                    email = user.getEmail() != null ? user.getEmail().toString() : null;
                }
                ISignInterpreterImpl interpreter = new SignInterpreterTrack(impl.getUserID(),
                        languageID, impl.isAvailable(),
                        userGuid,
                        email,
                        impl.isPreAssigned());
                interpreterInfoList.add(interpreter);
            }
        }
        return interpreterInfoList;
    }

    /**
     * Last known talk state, true by default; it is used to detect changes and is reported through
     * onTalkPrivilegeChanged.
     */
    private boolean talkPrivilege = true;

    public SignInterpretationControllerImpl() {
        SDKConfUIEventHandler.getInstance().addListener(confUiListener);
    }

    @Override
    public MobileRTCSDKError addSignInterpreter(long userId, String languageID) {
        MobileRTCSDKError res = MobileRTCSDKError.SDKERR_SUCCESS;
        ISignInterpretationLanguageInfo signLan = getSignInterpretationLanguageInfoByID(
                languageID);
        if (signLan == null) {
            LogHelper
                    .error(LOG_TAG,
                            "addSignInterpreter fail:" + languageID + " m_mapAllSupportedSignLanguageInfo:"
                                    + allSignLanguageMap.size());
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        if (!isSignInterpretationEnabled()) {
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }
        if (!MeetingStateHelper.hasHostPrivilege()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (interpreterMap.get(userId) != null) {
            LogHelper
                    .error(LOG_TAG,
                            "addSignInterpreter fail:" + userId + " m_mapSignInterpreter:"
                                    + interpreterMap.size());
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (!ZoomMeetingSDKSignInterpretationHelper
                .getInstance().canAssignSignInterpreter(userId)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        ISignInterpreterImpl newInterpreter = new SignInterpreterTrack(userId, languageID, true, "",
                "", false);

        ArrayList<ISignInterpreterImpl> newList = new ArrayList<>(interpreterList);
        newList.add(newInterpreter);
        // The list is pushed to the native helper only while interpretation is running; on failure
        // the mapped error is returned and the local roster is left unchanged.
        if (getSignInterpretationStatus()
                == SignInterpretationStatus.SignInterpretationStatus_Started) {
            int err = ZoomMeetingSDKSignInterpretationHelper
                    .getInstance().updateSignInterpreterList(toInterpreterInfoList(newList));
            if (!SdkErrorHelper.isSuccess(err)) {
                LogHelper.error(LOG_TAG, "SignInterpretationStatus_Started fail:" + err);
                return SdkErrorHelper.toSDKError(err);
            }
        }
        // The roster changes only after the push succeeded or was not needed, so the cache and the
        // native list stay in step.
        interpreterList.add(newInterpreter);
        interpreterMap.put(userId, newInterpreter);
        return res;
    }

    @Override
    public boolean canSignLanguageInterpreterTalk(long userID) {
        return ZoomMeetingSDKSignInterpretationHelper
                .getInstance().canSignLanguageInterpreterTalk(userID);
    }

    @Override
    public boolean canStartSignInterpretation() {
        if (!isSignInterpretationEnabled()) {
            return false;
        }
        if (!MeetingStateHelper.hasHostPrivilege()) {
            return false;
        }
        if (interpreterMap.size() == 0) {
            return false;
        }
        return true;
    }

    @Override
    public List<ISignInterpretationLanguageInfo> getAllSupportedSignLanguageInfoList() {
        if (!isSignInterpretationEnabled()) {
            return null;
        }
        if (!MeetingStateHelper.hasHostPrivilege()) {
            return null;
        }
        if (allSignLanguageMap.isEmpty()) {
            fillAllSignLanguageList();
            fillSignInterpreterList();
        }
        return new ArrayList<>(allSignLanguageList);
    }


    @Override
    public List<ISignInterpretationLanguageInfo> getAvailableSignLanguageInfoList() {
        ArrayList<ISignInterpretationLanguageInfoImpl> languageList = ZoomMeetingSDKSignInterpretationHelper
                .getInstance().getAvailableSignLanguageList();
        if (languageList == null) {
            LogHelper
                    .error(LOG_TAG, "getAvailableSignLanguageInfoList fail for null availableSignLanguage");
            return null;
        }
        availableLanguagesChanged = hasLanguageListChanged(languageList);
        if (availableLanguagesChanged) {
            // The cache is rebuilt only when a change was found, so unchanged calls keep returning
            // the same entry objects.
            availableLanguageList = new ArrayList<>();
            for (ISignInterpretationLanguageInfoImpl languageInfo : languageList) {
                if (languageInfo == null || languageInfo.getSignLanguageID() == null) {
                    continue;
                }
                // Entries are looked up in the full-language map, and an id that was not loaded
                // there falls back to the entry reported as available.
                ISignInterpretationLanguageInfoImpl fullInfo = allSignLanguageMap.get(languageInfo.getSignLanguageID());
                availableLanguageList.add(fullInfo != null ? fullInfo : languageInfo);
            }
            availableLanguageMap.clear();
            for (ISignInterpretationLanguageInfoImpl language : availableLanguageList) {
                if (language == null || language.getSignLanguageID() == null) {
                    continue;
                }
                availableLanguageMap.put(language.getSignLanguageID(), language);
            }

        }
        return new ArrayList<>(availableLanguageList);
    }

    @Override
    public ISignInterpretationLanguageInfo getSignInterpretationLanguageInfoByID(
            String languageID) {
        if (languageID == null) {
            return null;
        }
        return allSignLanguageMap.get(languageID);
    }

    @Override
    public SignInterpretationStatus getSignInterpretationStatus() {
        return toSignInterpretationStatus(
                ZoomMeetingSDKSignInterpretationHelper
                        .getInstance().getSignInterpretationStatus());
    }

    @Override
    public String getSignInterpreterAssignedLanID() {
        return ZoomMeetingSDKSignInterpretationHelper
                .getInstance().getSignInterpreterAssignedLanID();
    }

    @Override
    public List<ISignInterpreter> getSignInterpreterList() {
        if (!isSignInterpretationEnabled()) {
            return null;
        }
        if (!MeetingStateHelper.checkMeetingState(true, true)) {
            return null;
        }
        return new ArrayList<>(interpreterList);
    }

    @Override
    public boolean isSignInterpretationEnabled() {
        return ZoomMeetingSDKSignInterpretationHelper.getInstance().isSignInterpretationEnabled();
    }

    @Override
    public boolean isSignInterpreter() {
        return ZoomMeetingSDKSignInterpretationHelper.getInstance().isSignInterpreter();
    }

    @Override
    public MobileRTCSDKError joinSignLanguageChannel(String languageID) {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        ISignInterpretationLanguageInfo signInfo = getSignInterpretationLanguageInfoByID(
                languageID);
        if (signInfo == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        if (isSignInterpreter()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        ConfMultiInstStorageManagerForJava.getSharedStorage().setSignLanguageId(languageID);
        ConfMessageParams msgParams = new ConfMessageParams(
                ConfInstMgr.getInstance().getCurrentConfInst().getConfInstType(),
                ZmConfUICmdType.SIGN_LANGUAGE_CHANGE);
        ConfUICommand cmd = new ConfUICommand(msgParams, languageID);
        ConfStateManager.getInstance().getMsgCallback().onConfUICommand(cmd);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public MobileRTCSDKError leaveSignLanguageChannel() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        if (isSignInterpreter()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        ConfMultiInstStorageManagerForJava.getSharedStorage().setSignLanguageId("");
        ConfMessageParams msgParams = new ConfMessageParams(
                ConfInstMgr.getInstance().getCurrentConfInst().getConfInstType(),
                ZmConfUICmdType.SIGN_LANGUAGE_CHANGE);
        ConfUICommand cmd = new ConfUICommand(msgParams, "");
        ConfStateManager.getInstance().getMsgCallback().onConfUICommand(cmd);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public MobileRTCSDKError modifySignInterpreterLanguage(long userId, String newLanguageID) {
        ISignInterpretationLanguageInfo signLan = getSignInterpretationLanguageInfoByID(
                newLanguageID);
        if (signLan == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        if (!isSignInterpretationEnabled()) {
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }
        if (!MeetingStateHelper.hasHostPrivilege()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (interpreterMap.get(userId) == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        ISignInterpreterImpl oldInterpreter = interpreterMap.get(userId);

        if (newLanguageID.equals(oldInterpreter.getSignLanguageID())) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        // The rewritten entry keeps the availability of the entry it replaces.
        ISignInterpreterImpl newInterpreter = new SignInterpreterTrack(userId, newLanguageID, oldInterpreter.isAvailable(),
                oldInterpreter.getUserGuid(), oldInterpreter.getEmail(), oldInterpreter.isPreAssigned());
        ArrayList<ISignInterpreterImpl> newList = new ArrayList<>();

        // Every roster entry with this id is replaced, and the new list is committed only after
        // any needed native push succeeds.
        for (ISignInterpreterImpl it : interpreterList) {
            if (it.getUserID() != userId) {
                newList.add(it);
            } else {
                newList.add(newInterpreter);
            }
        }
        if (getSignInterpretationStatus()
                == SignInterpretationStatus.SignInterpretationStatus_Started) {
            int err = ZoomMeetingSDKSignInterpretationHelper
                    .getInstance().updateSignInterpreterList(toInterpreterInfoList(newList));
            if (!SdkErrorHelper.isSuccess(err)) {
                return SdkErrorHelper.toSDKError(err);
            }
        }
        interpreterList = newList;
        // put overwrites the old map entry under the same key, keeping the map in step with the
        // new list.
        interpreterMap.put(userId, newInterpreter);

        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public MobileRTCSDKError removeSignInterpreter(long userId) {
        MobileRTCSDKError res = MobileRTCSDKError.SDKERR_SUCCESS;
        if (!isSignInterpretationEnabled()) {
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }
        if (!MeetingStateHelper.hasHostPrivilege()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (interpreterMap.get(userId) == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        ArrayList<ISignInterpreterImpl> newList = new ArrayList<>();
        for (ISignInterpreterImpl newInterpreter : interpreterList) {
            if (newInterpreter.getUserID() != userId) {
                newList.add(newInterpreter);
            }
        }

        if (getSignInterpretationStatus()
                == SignInterpretationStatus.SignInterpretationStatus_Started) {
            // Like add and modify, this rebuilds entries from live user data.
            int err = ZoomMeetingSDKSignInterpretationHelper.getInstance().updateSignInterpreterList(toInterpreterInfoList(newList));
            if (!SdkErrorHelper.isSuccess(err)) {
                return SdkErrorHelper.toSDKError(err);
            }
        }

        interpreterList = newList;
        interpreterMap.remove(userId);

        return res;
    }

    @Override
    public MobileRTCSDKError requestSignLanguageInterpreterToTalk(long userID, boolean canTalk) {
        int err = ZoomMeetingSDKSignInterpretationHelper
                .getInstance().requestSignLanguageInterpreterToTalk(userID, canTalk);
        if (!SdkErrorHelper.isSuccess(err)) {
            LogHelper.error(LOG_TAG, "requestSignLanguageInterpreterToTalk fail for error: " + err);
        }
        return SdkErrorHelper.toSDKError(err);
    }

    @Override
    public void setEvent(InMeetingSignInterpretationControllerEvent event) {
        this.event = event;
    }

    @Override
    public MobileRTCSDKError startSignInterpretation() {
        int err = ZoomMeetingSDKSignInterpretationHelper.getInstance()
                .startSignInterpretation(toInterpreterInfoList(new ArrayList<>(interpreterList)));
        if (!SdkErrorHelper.isSuccess(err)) {
            LogHelper.error(LOG_TAG, "startSignInterpretation fail for error: " + err);
        }
        return SdkErrorHelper.toSDKError(err);
    }

    @Override
    public MobileRTCSDKError stopSignInterpretation() {
        int err = ZoomMeetingSDKSignInterpretationHelper.getInstance().stopSignInterpretation();
        if (!SdkErrorHelper.isSuccess(err)) {
            LogHelper.error(LOG_TAG, "stopSignInterpretation fail for error: " + err);
        }
        return SdkErrorHelper.toSDKError(err);
    }

}
