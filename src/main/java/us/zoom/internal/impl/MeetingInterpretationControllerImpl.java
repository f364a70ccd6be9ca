/*
 * Mirrors the meeting's interpreter roster and language catalogue for a host-facing API backed by
 * a native interpretation helper, and relays native interpretation callbacks to a single listener.
 * The constructor subscribes to conference UI events. Once four particular conference status
 * events have all arrived while in a meeting, a main-thread task loads the catalogue, rebuilds the
 * roster, and only then subscribes to interpretation callbacks. Language ids given to callers are
 * positions in allLanguages; getSdkIndexByNative and toSdkLanguageIndex translate between those
 * positions and native language ids by matching the languageId string of each native language
 * detail. Host edits change the local roster first and, when interpretation is already running,
 * push the whole roster to native code and undo the local change if that push fails.
 */
package us.zoom.internal.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.sdk.MainThreadHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import audioroute.device.DeviceTextUtil;
import us.zoom.confapp.SDKCmmConfStatus;
import us.zoom.confapp.SDKCmmUserList;
import us.zoom.core.helper.LogHelper;
import com.belrozo.videobox.MeetingFeatureHelper;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.event.SDKInterpretationUIEventHandler;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.bean.InterpretationLanguageDetailNative;
import us.zoom.internal.jni.bean.InterpreterInfoNative;
import us.zoom.internal.jni.bean.WebInterpreterInfoNative;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKInterpretationHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.sdk.IInterpretationLanguage;
import us.zoom.sdk.IInterpreter;
import us.zoom.sdk.IMeetingInterpretationControllerEvent;
import us.zoom.sdk.InMeetingInterpretationController;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDK;
import us.zoom.videomeetings.R;

public class MeetingInterpretationControllerImpl implements InMeetingInterpretationController {
    /**
     * Tag for the info logs; the error logs pass the same text as a literal.
     */
    private static final String TAG = "InMeetingInterpretationControllerImpl";
    /**
     * Ordered roster, with every element cast to InterpreterImpl elsewhere in this class; its
     * order is the order buildInterpreterInfoList sends to native code. Each element is also held
     * in interpreterByUserId under its current key, and the add, remove and rollback paths below
     * update both containers together.
     */
    private List<IInterpreter> interpreters;
    /**
     * Same objects keyed by user id: a meeting node id for a present user, or a countdown key from
     * nextTempNodeId for an interpreter whose user is absent. modifyInterpreter, removeInterpreter
     * and setInterpreterActiveLan look callers' ids up here, so an entry under a different key is
     * invisible to them.
     */
    private Map<Long, IInterpreter> interpreterByUserId;
    /**
     * Catalogue of every language native code offers; a language's position here is the id callers
     * use. It is empty until initAllLanguages runs, and while empty both getSdkIndexByNative and
     * toSdkLanguageIndex return -1.
     */
    private List<IInterpretationLanguage> allLanguages;
    /**
     * Catalogue entries keyed by the native detail's languageId string; this is the bridge that
     * turns any native language id back into a catalogue entry.
     */
    private Map<String, IInterpretationLanguage> languageById;
    /**
     * Single outward listener; every callback checks it for null first, and reset sets it back to
     * null.
     */
    IMeetingInterpretationControllerEvent eventListener;
    /**
     * Last non-empty participant language list built by getAvailableLanguagesInternal;
     * isAvailableLanguageListStale compares fresh native data against it.
     */
    private List<IInterpretationLanguage> availableLanguages;
    /**
     * Last non-empty list built by getInterpreterAvailableLanguages, compared against by
     * isInterpreterLanguageListStale.
     */
    private List<IInterpretationLanguage> interpreterAvailableLanguages;
    /**
     * Source of placeholder keys for interpreters without a present user. Each use takes the
     * current value and then decrements it, so the first placeholder is Long.MAX_VALUE and the
     * next Long.MAX_VALUE - 1. Only reset restores the start value, so rebuilding the roster
     * consumes new placeholders rather than reusing old ones.
     */
    private long nextTempNodeId;

    /**
     * Only the conference listener is registered here. The interpretation listener is added later
     * by the conference status task, after the first catalogue load, so interpretation callbacks
     * are not received before that load has been attempted.
     */
    public MeetingInterpretationControllerImpl() {
        interpreters = new ArrayList(1);
        interpreterByUserId = new HashMap(1);
        allLanguages = new ArrayList(1);
        languageById = new HashMap(1);
        availableLanguages = new ArrayList();
        interpreterAvailableLanguages = new ArrayList();
        nextTempNodeId = Long.MAX_VALUE;

        SDKConfUIEventHandler.getInstance().addListener(confUiListener);
    }

    /**
     * Swaps in new empty containers. refreshInterpreterList calls it only after both native roster
     * fetches have succeeded, so a failed fetch leaves the previous roster in place.
     */
    private void resetInterpreters() {
        interpreters = new ArrayList();
        interpreterByUserId = new HashMap();
    }

    /**
     * One bit per conference status event this class waits for, named by its event code. All four
     * bits together give 0b1111, i.e. 15, the value isAllFlagsSet checks for.
     */
    private static final int FLAG_CONF_STATUS_8 = 0b00000001;
    private static final int FLAG_CONF_STATUS_76 = 0b00000010;
    private static final int FLAG_CONF_STATUS_6 = 0b00000100;
    private static final int FLAG_CONF_STATUS_5 = 0b00001000;
    /**
     * Caller-facing id for the main audio channel: setInterpreterListenLan turns it into native
     * 10, getInterpreterListenLan turns native 10 back into it, and the main audio entry in
     * getInterpreterAvailableLanguages carries it. It plays no part in stateFlags.
     */
    private static final int FLAG_CONF_STATUS_LANGUAGE_MAIN = -2;

    /**
     * Registered by the conference status task and removed by reset. Its handlers rebuild local
     * state from native data, then notify eventListener.
     */
    SDKInterpretationUIEventHandler.ISDKInterpretationSinkUIEventListener interpretationSinkListener = new SDKInterpretationUIEventHandler.SimpleInterpretationSinkUIEventListener() {
        public void OnInterpretationStart() {
            if (eventListener != null) {
                eventListener.onInterpretationStart();
            }

        }

        // With both caches empty, the next staleness check reports a change as soon as native code
        // returns any language, because a non-empty array never matches an empty cache in size.
        public void OnInterpretationStop() {
            availableLanguages.clear();
            interpreterAvailableLanguages.clear();
            if (eventListener != null) {
                eventListener.onInterpretationStop();
            }

        }

        // Dispatches on changeType 0 to 3; any other value, or a user id the participant helper
        // cannot resolve, does nothing. Each branch fires the events for its kind of change,
        // rebuilding the roster first where the roster is affected, and then re-reads whichever
        // language list fits the local user's role, notifying only when that list looks stale.
        public void OnInterpreterInfoChanged(long userId, int changeType) {
            CmmUser userSDK = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userId);
            if (userSDK != null) {
                // The listener and conference-status calls take int ids, so the long id is
                // narrowed here; roster lookups keep using the long value.
                int userIdSDK = (int) userId;
                // Type 0: the listener first learns the user's new interpreter flag, and the
                // roster is rebuilt before onInterpreterListChanged so a listener reading
                // getInterpreterList sees the new state.
                if (changeType == 0) {
                    if (eventListener != null) {
                        eventListener.onInterpreterRoleChanged(userIdSDK, userSDK.isInterpreter());
                    }

                    refreshInterpreterList();
                    if (eventListener != null) {
                        eventListener.onInterpreterListChanged();
                    }

                    // The local role decides which language list applies. The other list's cache
                    // is cleared, so if the role flips back later, its first staleness check
                    // reports a change.
                    if (isInterpreter()) {
                        // When the changed user is the local user and the feature helper allows
                        // it, the interpreter's second language is made active at once; no
                        // listener event is sent for this step.
                        if (MeetingFeatureHelper.isFeatureEnabled() && ZoomSDK.getInstance().getInMeetingService() != null && ZoomSDK.getInstance().getInMeetingService().isMyself(userId)) {
                            // Two-slot out array: slots 0 and 1 receive the interpreter's first
                            // and second native language ids.
                            int[] lans = new int[2];
                            if (SdkErrorHelper.isSuccess(ZoomMeetingSDKInterpretationHelper.getInstance().getInterpreterLans(lans))) {
                                ZoomMeetingSDKInterpretationHelper.getInstance().updateInterpreterActiveLan(lans[1], false);
                            }
                        }

                        availableLanguages.clear();
                        if (isInterpreterLanguageListStale() && eventListener != null) {
                            eventListener.onInterpreterLanguagesUpdated(getInterpreterAvailableLanguages());
                        }
                    } else {
                        interpreterAvailableLanguages.clear();
                        if (isAvailableLanguageListStale() && eventListener != null) {
                            eventListener.onAvailableLanguageListUpdated(getAvailableLanguageList());
                        }
                    }
                } else {
                    int languageIndex;
                    // Type 1: for the local interpreter, the pair is read back from native code,
                    // the second language is made active, and both are reported as catalogue
                    // positions. Either native failure logs and returns before any language list
                    // event is sent.
                    if (changeType == 1) {
                        refreshInterpreterList();
                        if (eventListener != null) {
                            eventListener.onInterpreterListChanged();
                        }

                        SDKCmmConfStatus confStatus = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
                        if (confStatus != null) {
                            if (confStatus.isMyself(userIdSDK) && userSDK.isInterpreter()) {
                                int[] lans = new int[2];
                                int res = ZoomMeetingSDKInterpretationHelper.getInstance().getInterpreterLans(lans);
                                if (!SdkErrorHelper.isSuccess(res)) {
                                    LogHelper.error("InMeetingInterpretationControllerImpl", DeviceTextUtil.wrapText("getInterpreterLans error: ", res));
                                    return;
                                }

                                // A native id without a catalogue entry gives -1, and the listener
                                // receives that -1 unchanged.
                                languageIndex = getSdkIndexByNative(lans[0]);
                                int joinLanguageIndex = getSdkIndexByNative(lans[1]);
                                res = ZoomMeetingSDKInterpretationHelper.getInstance().updateInterpreterActiveLan(lans[1], false);
                                if (!SdkErrorHelper.isSuccess(res)) {
                                    LogHelper.error("InMeetingInterpretationControllerImpl", DeviceTextUtil.wrapText("setInterpreterActiveLan error: ", res));
                                    return;
                                }

                                if (eventListener != null) {
                                    eventListener.onInterpreterLanguageChanged(languageIndex, joinLanguageIndex);
                                }
                            }

                            // This re-check runs whenever the conference status is available, for
                            // a change about any user, not only the local one.
                            if (!isInterpreter()) {
                                if (isAvailableLanguageListStale() && eventListener != null) {
                                    eventListener.onAvailableLanguageListUpdated(getAvailableLanguageList());
                                }
                            } else if (isInterpreterLanguageListStale() && eventListener != null) {
                                eventListener.onInterpreterLanguagesUpdated(getInterpreterAvailableLanguages());
                            }
                        }
                    } else if (changeType == 2) {
                        languageIndex = getSdkIndexByNative(userSDK.getInterpreterActiveLan());
                        if (eventListener != null) {
                            eventListener.onInterpreterActiveLanguageChanged(userIdSDK, languageIndex);
                        }

                        if (isInterpreter() && ZoomMeetingSDKBridgeHelper.getInstance().getMyUserId() == userIdSDK && isInterpreterLanguageListStale() && eventListener != null) {
                            eventListener.onInterpreterLanguagesUpdated(getInterpreterAvailableLanguages());
                        }
                    } else if (changeType == 3) {
                        refreshInterpreterList();
                        if (eventListener != null) {
                            eventListener.onInterpreterListChanged();
                        }

                        if (isAvailableLanguageListStale() && eventListener != null) {
                            eventListener.onAvailableLanguageListUpdated(getAvailableLanguageList());
                        }
                    }
                }

            }
        }

        // These three callbacks are accepted and ignored; this class reacts only to the handlers
        // above.
        @Override
        public void OnInterpreterListChanged() {
        }

        @Override
        public void OnParticipantActiveLanChanged(long userId) {
        }

        @Override
        public void OnParticipantActiveLanInvalid() {
        }
    };
    /**
     * Guards the one-time catalogue load and listener registration for a meeting; set only inside
     * the posted main-thread task and cleared by reset.
     */
    private boolean isSignInfoInit = false;
    /**
     * Bits are only ever added here and only reset sets it back to 0. Once all four are set, every
     * later arrival of one of these events posts another task, which isSignInfoInit turns into a
     * no-op.
     */
    private int stateFlags = 0;
    /**
     * Stays registered for the life of this object, reset included, so the init trigger and the
     * join and leave tracking keep working in later meetings.
     */
    private SDKConfUIEventHandler.ISDKConfUIListener confUiListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged2(int event, long result) {
            // Only these four codes matter; any other event falls through, and the method still
            // returns true.
            if (event == 8 || event == 6 || event == 76 || event == 5) {
                switch (event) {
                    case 5:
                        stateFlags = stateFlags | FLAG_CONF_STATUS_5;
                        break;
                    case 6:
                        stateFlags = stateFlags | FLAG_CONF_STATUS_6;
                        break;
                    case 8:
                        stateFlags = stateFlags | FLAG_CONF_STATUS_8;
                        break;
                    case 76:
                        stateFlags = stateFlags | FLAG_CONF_STATUS_76;
                        break;
                }

                LogHelper.info(TAG, "onConfStatusChanged2:" + event + " ret:" + result + " isSignInfoInit:" + isSignInfoInit);
                // Both conditions must hold when an event arrives. If the fourth event comes
                // before the meeting state reports in-meeting, nothing runs until another of these
                // four events arrives.
                if (isAllFlagsSet(stateFlags) && MeetingStateHelper.isInMeeting(false, true)) {
                    // The init runs on the main thread, in sequence with other posted work such as
                    // the roster refreshes from onUserStatusChanged.
                    MainThreadHandler.getHandler().post(new Runnable() {
                        public void run() {
                            if (!isSignInfoInit) {
                                LogHelper.info(TAG, "init sign info list");
                                isSignInfoInit = true;
                                // Order matters: refreshInterpreterList resolves each
                                // interpreter's language strings through languageById, so without
                                // the catalogue every interpreter language id would stay -1.
                                initAllLanguages();
                                refreshInterpreterList();
                                // Subscribing last means the first interpretation callback finds a
                                // roster and catalogue to update; a null handler instance just
                                // skips the subscription.
                                SDKInterpretationUIEventHandler is = SDKInterpretationUIEventHandler.getInstance();
                                if(is != null){
                                    is.addListener(interpretationSinkListener);
                                }
                            }

                        }
                    });
                }
            }
            return true;
        }

        // User status type 1 triggers a full roster rebuild on the main thread. The in-meeting
        // check is made when the task runs, not when the event arrives, so a rebuild queued just
        // before leaving is dropped.
        @Override
        public boolean onUserStatusChanged(final int usertype, long userid, int isLock) {
            MainThreadHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (MeetingStateHelper.isInMeeting(false, true)) {
                        if (usertype == 1) {
                            refreshInterpreterList();
                        }

                    }
                }
            });
            return true;
        }

        // Rebinds interpreters whose user was absent: a joining user whose email exactly equals an
        // interpreter's email takes over that entry. For example, an entry kept under
        // Long.MAX_VALUE is removed from the map, bound to the joining node id, say 16778240, and
        // stored again under 16778240. The roster list holds the same object, so it is not
        // touched. A null list returns false.
        @Override
        public boolean onUserJoinEvent(List<Long> userEvents) {
            if (userEvents == null) {
                return false;
            }
            boolean found = false;
            for (Long theUserId : userEvents) {
                CmmUser userSDK = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(theUserId);
                if (userSDK == null) {
                    continue;
                }
                // Users without an email cannot be matched, because the email is the only link
                // compared between a stored interpreter and a new node.
                if (!TextUtils.isEmpty(userSDK.getEmail())) {
                    for (IInterpreter interpreter : interpreters) {
                        String email = ((InterpreterImpl) interpreter).getEmail();
                        if (userSDK.getEmail().equals(email)) {
                            // An entry already available keeps its current key but still counts as
                            // found, so the list event still fires.
                            if (!interpreter.isAvailable()) {
                                interpreterByUserId.remove(interpreter.getUserID());
                                ((InterpreterImpl) interpreter).bindUser(theUserId);
                                interpreterByUserId.put(theUserId, interpreter);
                            }
                            found = true;
                        }
                    }
                }
                if (found && eventListener != null) {
                    eventListener.onInterpreterListChanged();
                }
            }
            return true;
        }

        // Interpreters flagged as web interpreters, or having an email, stay in the roster as
        // unavailable placeholders under a fresh countdown key so that onUserJoinEvent can rebind
        // them by email later. All others are dropped from both containers, and users not in the
        // map are skipped.
        @Override
        public boolean onUserLeftEvent(List<Long> userEvents) {
            boolean needNotify = false;
            for (Long theUserId : userEvents) {
                IInterpreter interpreter = interpreterByUserId.get(theUserId);
                if (interpreter == null) {
                    continue;
                }
                if (interpreter instanceof InterpreterImpl) {
                    InterpreterImpl impl = (InterpreterImpl) interpreter;
                    if (impl.isWebInterpreter() || !impl.getEmail().isEmpty()) {
                        // Example: node 1000 leaves while nextTempNodeId is Long.MAX_VALUE; the
                        // entry is re-keyed to Long.MAX_VALUE and the counter drops to
                        // Long.MAX_VALUE - 1. The old key is removed so the map holds one key per
                        // entry.
                        long tempNode = nextTempNodeId--;
                        impl.setAvailable(false);
                        impl.setUserId(tempNode);

                        interpreterByUserId.remove(theUserId);
                        interpreterByUserId.put(tempNode, impl);
                    } else {
                        interpreters.remove(interpreter);
                        interpreterByUserId.remove(theUserId);
                    }
                } else {
                    interpreters.remove(interpreter);
                    interpreterByUserId.remove(theUserId);
                }

                needNotify = true;
            }

            // One roster event per batch rather than per user, followed by a re-check of the
            // language list that matches the local role.
            if (needNotify) {
                if (eventListener != null) {
                    eventListener.onInterpreterListChanged();
                }
                if (!isInterpreter()) {
                    if (isAvailableLanguageListStale()) {
                        List<IInterpretationLanguage> newList = getAvailableLanguageList();
                        if (eventListener != null) {
                            eventListener.onAvailableLanguageListUpdated(newList);
                        }
                    }
                } else {
                    if (isInterpreterLanguageListStale()) {
                        List<IInterpretationLanguage> newList = getInterpreterAvailableLanguages();
                        if (eventListener != null) {
                            eventListener.onInterpreterLanguagesUpdated(newList);
                        }
                    }
                }
            }
            return true;
        }
    };

    /**
     * Exact equality with all four bits, 15, rather than a mask test; since stateFlags only ever
     * receives these four bits, both tests give the same answer.
     */
    private boolean isAllFlagsSet(int flags) {
        if (flags == (FLAG_CONF_STATUS_5 | FLAG_CONF_STATUS_6 | FLAG_CONF_STATUS_76 | FLAG_CONF_STATUS_8)) {
            return true;
        }
        return false;
    }

    /**
     * Loads the catalogue from native code. Each native detail becomes a language built from its
     * list position, its languageId and its display name, and is also indexed by languageId. A
     * failed native call is logged and the loop still runs over whatever nativeList holds; an
     * empty result leaves allLanguages empty, which getAllLanguageList reports as null.
     */
    private void initAllLanguages() {
        if (allLanguages == null) {
            allLanguages = new ArrayList();
        }
        if (languageById == null) {
            languageById = new HashMap();
        }
        allLanguages.clear();
        if (allLanguages.isEmpty()) {
            ArrayList<InterpretationLanguageDetailNative> nativeList = new ArrayList();
            int res = ZoomMeetingSDKInterpretationHelper.getInstance().getAllLanguageList(nativeList);
            if (!SdkErrorHelper.isSuccess(res)) {
                LogHelper.error("InMeetingInterpretationControllerImpl", DeviceTextUtil.wrapText("initAllLanguage getAllLanguageList error: ", res));
            }
            LogHelper.error("InMeetingInterpretationControllerImpl", "initAllLanguage getAllLanguageList size: " + nativeList.size());
            int langauge_size = nativeList.size();
            for (int i = 0; i < langauge_size; i++) {
                InterpretationLanguageDetailNative nativeDetail = nativeList.get(i);
                InterpretationLanguageImpl languageImpl = new InterpretationLanguageImpl(i, nativeDetail.languageId, nativeDetail.displayName);
                allLanguages.add(languageImpl);
                languageById.put(nativeDetail.languageId, languageImpl);
            }
        }
    }

    /**
     * Asks native code for the participant language ids without a sync and compares them with the
     * cached entries' getLanguageID values. A size difference is stale at once, for instance 3
     * native values against 2 cached entries returns true without building the map; otherwise any
     * native value missing from the cached values is stale. A null array counts as no change, so
     * no event fires.
     */
    private boolean isAvailableLanguageListStale() {
        int[] availableLanguages = ZoomMeetingSDKInterpretationHelper.getInstance().getAvailableLanguages(false);
        if (availableLanguages == null) {
            return false;
        }
        if (availableLanguages.length != this.availableLanguages.size()) {
            return true;
        }
        // The map serves only as a set of the cached values.
        Map<Integer, Integer> map = new HashMap();
        Iterator i$ = this.availableLanguages.iterator();
        while (i$.hasNext()) {
            IInterpretationLanguage langauge = (IInterpretationLanguage) i$.next();
            map.put(langauge.getLanguageID(), langauge.getLanguageID());
        }
        int[] arr$ = availableLanguages;
        int len$ = availableLanguages.length;
        int len = 0;
        int i$1;
        int val;
        for (i$1 = len$; len < i$1; ++len) {
            val = arr$[len];
            if (map.get(val) == null) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same comparison as isAvailableLanguageListStale, applied to the interpreter language ids and
     * the interpreterAvailableLanguages cache.
     */
    private boolean isInterpreterLanguageListStale() {
        int[] languages = ZoomMeetingSDKInterpretationHelper.getInstance().getInterpreterAvailableLanguages();
        if (languages == null) {
            return false;
        }
        if (languages.length != interpreterAvailableLanguages.size()) {
            return true;
        }
        Map<Integer, Integer> map = new HashMap();
        Iterator i$ = interpreterAvailableLanguages.iterator();
        while (i$.hasNext()) {
            IInterpretationLanguage langauge = (IInterpretationLanguage) i$.next();
            map.put(langauge.getLanguageID(), langauge.getLanguageID());
        }
        int[] arr$ = languages;
        int len$ = languages.length;
        int len = 0;
        int i$1;
        int val;
        for (i$1 = len$; len < i$1; ++len) {
            val = arr$[len];
            if (map.get(val) == null) {
                return true;
            }
        }

        return false;
    }

    /**
     * Sends the current local roster, converted by buildInterpreterInfoList, and maps the native
     * result code to the public error enum; on failure the error is logged and the local roster is
     * kept.
     */
    private MobileRTCSDKError startInterpretationInternal() {
        int ret = ZoomMeetingSDKInterpretationHelper.getInstance().startInterpretation(buildInterpreterInfoList());
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error("InMeetingInterpretationControllerImpl", DeviceTextUtil.wrapText("startInterpretationList error: ", ret));
        }
        return SdkErrorHelper.toSDKError(ret);
    }

    /**
     * Pushes the whole local roster to native code after an edit; the boolean lets each caller
     * undo its local change when native code rejects the list.
     */
    private boolean syncInterpreterList() {
        ArrayList<InterpreterInfoNative> infos = buildInterpreterInfoList();
        int res = ZoomMeetingSDKInterpretationHelper.getInstance().updateInterpreterList(infos);
        boolean result = SdkErrorHelper.isSuccess(res);
        if (!result) {
            LogHelper.error("InMeetingInterpretationControllerImpl", DeviceTextUtil.wrapText("updateInterpreterList error: ", res));
        }
        return result;
    }

    /**
     * Rebuilds the roster from native data. Conference and web interpreters are fetched first, and
     * if either fetch fails the method returns with the old roster untouched. Both lists become
     * temporary entries with user id 0, are merged, and are then resolved against the live user
     * list by addInterpreterEntries, which assigns real or placeholder keys.
     */
    private void refreshInterpreterList() {
        ArrayList<InterpreterInfoNative> nativeInterpreterList = new ArrayList();
        int ret = ZoomMeetingSDKInterpretationHelper.getInstance().getInterpreterList(nativeInterpreterList);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error("InMeetingInterpretationControllerImpl", DeviceTextUtil.wrapText("updateList getInterpreterList error: ", ret));
            return;
        }
        ArrayList<WebInterpreterInfoNative> webNativeInterpreterList = new ArrayList();
        ret = ZoomMeetingSDKInterpretationHelper.getInstance().getWebInterpreterList(webNativeInterpreterList);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error("InMeetingInterpretationControllerImpl", DeviceTextUtil.wrapText("updateList getWebInterpreterList error: ", ret));
            return;
        }
        ArrayList<InterpreterImpl> confInterpreters = new ArrayList();
        Iterator i$ = nativeInterpreterList.iterator();

        while (i$.hasNext()) {
            InterpreterInfoNative n = (InterpreterInfoNative) i$.next();
            // User id 0 marks an unresolved entry; addInterpreterEntries copies the other fields
            // into new objects and picks the real key.
            confInterpreters.add(new InterpreterImpl(0L, n.getFirstLanguage(), n.getFirstLanguageID(), n.getSecondLanguage(), n.getSecondLanguageID(), false, n.getUserEmail(), n.getUserGuid(), false));
        }

        ArrayList<InterpreterImpl> webInterpreters = new ArrayList();
        Iterator i$1 = webNativeInterpreterList.iterator();

        while (i$1.hasNext()) {
            WebInterpreterInfoNative w = (WebInterpreterInfoNative) i$1.next();
            // Web entries carry an empty GUID, so addInterpreterEntries can match them to a user
            // only by email.
            webInterpreters.add(new InterpreterImpl(0L, w.firstLanguage, w.firstLanguageID, w.secondLanguage, w.secondLanguageID, false, w.email, "", true));
        }

        // From here the old roster is gone; if the user list is missing, the roster stays empty
        // until the next rebuild.
        this.resetInterpreters();
        SDKCmmUserList userList = ZoomMeetingSDKBridgeHelper.getInstance().getUserList();
        if (userList == null) {
            LogHelper.error("InMeetingInterpretationControllerImpl", "updateList fail for null user list");
        } else {
            // Web entries only flag conference entries with the same email, so the merged list
            // holds exactly the conference entries. Example: 0 conference and 2 web entries give
            // an empty merge, the roster stays empty, and the fallback below adds the 2 web
            // entries; with 1 conference entry, only that one is added, flagged as web if an email
            // matched.
            ArrayList<InterpreterImpl> processedList = mergeInterpreterLists(confInterpreters, webInterpreters);
            this.addInterpreterEntries(userList, processedList);
            if (this.interpreters.isEmpty()) {
                this.addInterpreterEntries(userList, webInterpreters);
            }

        }
    }

    /**
     * Returns the controller to its pre-meeting state: the init guard and event bits, the
     * catalogue, roster and caches are cleared, the listener is dropped and interpretation
     * callbacks are unsubscribed. The conference listener stays registered, so the next meeting's
     * status events can run the init again.
     */
    public void reset() {
        this.isSignInfoInit = false;
        this.stateFlags = 0;
        if (allLanguages != null) {
            allLanguages.clear();
        }
        if (interpreters != null) {
            interpreters.clear();
        }

        if (interpreterByUserId != null) {
            interpreterByUserId.clear();
        }

        if (languageById != null) {
            languageById.clear();
        }

        eventListener = null;
        availableLanguages.clear();
        interpreterAvailableLanguages.clear();
        SDKInterpretationUIEventHandler.getInstance().removeListener(interpretationSinkListener);
        this.nextTempNodeId = Long.MAX_VALUE;
    }

    /**
     * Hosts search the full catalogue, which getAllLanguageList also loads when empty; others
     * search the participant language list, fetched without a sync, which replaces that cache. The
     * search compares getLanguageID linearly and returns null when the list is null or nothing
     * matches.
     */
    @Override
    public IInterpretationLanguage getInterpretationLanguageByID(int id) {
        Object list;
        if (MeetingStateHelper.isHost()) {
            list = getAllLanguageList();
        } else {
            list = getAvailableLanguagesInternal(false);
        }

        if (list == null) {
            return null;
        } else {
            Iterator i$ = ((List) list).iterator();

            IInterpretationLanguage languageID;
            do {
                if (!i$.hasNext()) {
                    return null;
                }

                languageID = (IInterpretationLanguage) i$.next();
            } while (languageID.getLanguageID() != id);

            return languageID;
        }
    }

    /**
     * Guards run in order: non-negative user id and two different ids, interpretation enabled,
     * caller is host, interpreter present, both ids inside allLanguages. The old ids and language
     * strings are saved so a failed native sync can restore them; before interpretation starts,
     * the local change alone counts as success.
     */
    @Override
    public boolean modifyInterpreter(long userId, int languageId1, int languageId2) {
        // Ids here are indexes into allLanguages; an out-of-range index yields null and fails the
        // null check.
        if (userId >= 0L && languageId1 != languageId2) {
            if (!this.isInterpretationEnabled()) {
                return false;
            } else if (!MeetingStateHelper.isHost()) {
                return false;
            } else {
                IInterpreter interpreter = interpreterByUserId.get(userId);
                if (interpreter == null) {
                    return false;
                } else {
                    // Example: with 12 catalogue entries, ids 0 to 11 resolve; 12 or -1 gives null
                    // and the call returns false.
                    IInterpretationLanguage firstLanguage = languageId1 >= 0 && languageId1 < allLanguages.size() ? allLanguages.get(languageId1) : null;
                    IInterpretationLanguage secondLanguage = languageId2 >= 0 && languageId2 < allLanguages.size() ? allLanguages.get(languageId2) : null;
                    if (firstLanguage != null && secondLanguage != null) {
                        int oldFirstLanID = interpreter.getLanguageID1();
                        int oldSecondLanID = interpreter.getLanguageID2();
                        InterpreterImpl interpreterImpl = (InterpreterImpl) interpreter;
                        String oldFirstLansID = interpreterImpl.getFirstLanguageAbbr();
                        String oldSecondLansID = interpreterImpl.getSecondLanguageAbbr();
                        interpreterImpl.setLanguages(languageId1, languageId2, firstLanguage.getLanguageAbbreviations(), secondLanguage.getLanguageAbbreviations());
                        if (this.isInterpretationStarted()) {
                            boolean result = syncInterpreterList();
                            if (!result) {
                                interpreterImpl.setLanguages(oldFirstLanID, oldSecondLanID, oldFirstLansID, oldSecondLansID);
                                return result;
                            }

                            return result;
                        } else {
                            return true;
                        }
                    } else {
                        return false;
                    }
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Same guards as modifyInterpreter up to the host check; negative user ids and equal language
     * ids fail at once, and the remaining checks and the insertion happen in
     * addInterpreterInternal.
     */
    @Override
    public boolean addInterpreter(long userId, int languageId1, int languageId2) {
        if (userId >= 0L && languageId1 != languageId2) {
            if (!this.isInterpretationEnabled()) {
                return false;
            } else {
                return !MeetingStateHelper.isHost() ? false : this.addInterpreterInternal(userId, languageId1, languageId2);
            }
        } else {
            return false;
        }
    }

    /**
     * Both major audio methods share setMajorAudioEnabled, which maps the native result to the
     * public error enum.
     */
    @Override
    public MobileRTCSDKError turnOnMajorAudio() {
        return this.setMajorAudioEnabled(true);
    }

    @Override
    public MobileRTCSDKError turnOffMajorAudio() {
        return this.setMajorAudioEnabled(false);
    }

    /**
     * Host-only removal by key, which may be a placeholder key for an absent interpreter. Returns
     * false when interpretation is disabled, the caller is not host, or no entry has that key.
     */
    @Override
    public boolean removeInterpreter(long userId) {
        if (!this.isInterpretationEnabled()) {
            return false;
        } else {
            if (!MeetingStateHelper.isHost()) {
                return false;
            }
            IInterpreter interpreter = interpreterByUserId.get(userId);
            if (interpreter == null) {
                return false;
            } else {
                // The list and map entries are removed; on sync failure the interpreter is
                // re-appended at the end of the list and put back in the map.
                this.interpreters.remove(interpreter);
                interpreterByUserId.remove(userId);
                if (this.isInterpretationStarted()) {
                    boolean result = syncInterpreterList();
                    if (!result) {
                        interpreters.add(interpreter);
                        interpreterByUserId.put(userId, interpreter);
                        return result;
                    }

                    return result;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * A null or empty roster returns wrong usage without calling native code.
     */
    @Override
    public MobileRTCSDKError startInterpretation() {
        return this.interpreters != null && !this.interpreters.isEmpty() ? this.startInterpretationInternal() : MobileRTCSDKError.SDKERR_WRONG_USAGE;
    }

    /**
     * Reads through a one-element out array. On native failure the error is logged and the array's
     * default false is returned, so a failure looks like interpretation not started.
     */
    @Override
    public boolean isInterpretationStarted() {
        boolean[] liveValue = new boolean[1];
        int ret = ZoomMeetingSDKInterpretationHelper.getInstance().isInterpretationStarted(liveValue);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error("InMeetingInterpretationControllerImpl", DeviceTextUtil.wrapText("isInterpretationStarted error: ", ret));
        }
        return liveValue[0];
    }

    /**
     * Same out-array pattern: a native failure is logged and reported as not an interpreter.
     */
    @Override
    public boolean isInterpreter() {
        boolean[] isSignInterpreter = new boolean[1];
        int ret = ZoomMeetingSDKInterpretationHelper.getInstance().isInterpreter(isSignInterpreter);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error("InMeetingInterpretationControllerImpl", DeviceTextUtil.wrapText("isInterpreter error: ", ret));
        }
        return isSignInterpreter[0];
    }

    @Override
    public boolean isMajorAudioTurnOff() {
        return ZoomMeetingSDKInterpretationHelper.getInstance().isMajorAudioTurnOff();
    }

    /**
     * Host-only. An empty roster triggers a rebuild first. The result is a new list, so callers
     * cannot change the roster's membership, though its elements are the roster's own
     * InterpreterImpl objects.
     */
    @Override
    public List<IInterpreter> getInterpreterList() {
        if (!this.isInterpretationEnabled()) {
            LogHelper.error("InMeetingInterpretationControllerImpl", "getInterpreterList fail for isInterpretationEnabled false");
            return null;
        } else if (!MeetingStateHelper.isHost()) {
            LogHelper.error("InMeetingInterpretationControllerImpl", "getInterpreterList fail for not host");
            return null;
        } else {
            if (interpreters.size() == 0) {
                refreshInterpreterList();
            }

            List<IInterpreter> result = new ArrayList(interpreters.size());
            result.addAll(interpreters);
            return result;
        }
    }

    /**
     * Host-only. An empty catalogue is loaded and the roster rebuilt with it, since interpreter
     * language ids are resolved through the catalogue; null is returned if it is still empty,
     * otherwise a copy.
     */
    @Override
    public List<IInterpretationLanguage> getAllLanguageList() {
        if (!this.isInterpretationEnabled()) {
            LogHelper.error("InMeetingInterpretationControllerImpl", "getAllLanguageList fail for isInterpretationEnabled false");
            return null;
        } else if (!MeetingStateHelper.isHost()) {
            LogHelper.error("InMeetingInterpretationControllerImpl", "getAllLanguageList fail for not host");
            return null;
        } else {
            if (allLanguages.isEmpty()) {
                initAllLanguages();
                refreshInterpreterList();
            }

            if (allLanguages.isEmpty()) {
                return null;
            } else {
                List<IInterpretationLanguage> result = new ArrayList(allLanguages.size());
                result.addAll(allLanguages);
                return result;
            }
        }
    }

    /**
     * Requests a synced list from native code, unlike the internal lookups that pass false; the
     * result also replaces the participant language cache.
     */
    @Override
    public List<IInterpretationLanguage> getAvailableLanguageList() {
        return getAvailableLanguagesInternal(true);
    }

    /**
     * Maps each native interpreter language id to a catalogue entry through its detail's
     * languageId. Ids without a detail are dropped except the main audio id, ids whose languageId
     * is not in the catalogue are dropped, and the cache is replaced with the result. A null or
     * empty native array logs, returns null and leaves the cache as it was.
     */
    @Override
    public List<IInterpretationLanguage> getInterpreterAvailableLanguages() {
        int[] availableLanguages = ZoomMeetingSDKInterpretationHelper.getInstance().getInterpreterAvailableLanguages();
        if (availableLanguages != null && availableLanguages.length != 0) {
            ArrayList lanList = new ArrayList(availableLanguages.length);
            int[] arr$ = availableLanguages;
            int len$ = availableLanguages.length;

            for (int i$ = 0; i$ < len$; ++i$) {
                int abbrLan = arr$[i$];
                InterpretationLanguageDetailNative languageDetail = ZoomMeetingSDKInterpretationHelper.getInstance().getLanguageDetail(abbrLan);
                if (languageDetail == null) {
                    // native id 10 stands for the main audio channel
                    if (10 == abbrLan) {
                        // A new main audio entry is created on each call, with -2 as its first
                        // argument and an empty string where catalogue entries carry their
                        // languageId, matching the value getInterpreterListenLan returns for this
                        // channel.
                        lanList.add(new InterpretationLanguageImpl(-2, "", VideoBoxApplication.getNonNullInstance().getString(R.string.zm_language_interpretation_main_audio_140281)));
                    }
                } else {
                    String languageAbbreviations = languageDetail.languageId;
                    IInterpretationLanguage il = languageById.get(languageAbbreviations);
                    if (il != null) {
                        lanList.add(il);
                    }
                }
            }

            interpreterAvailableLanguages = lanList;
            return lanList;
        } else {
            LogHelper.error("InMeetingInterpretationControllerImpl", "getInterpreterAvailableLanguages fail for null lans");
            return null;
        }
    }

    /**
     * Returns the local interpreter's active language as a catalogue position, or -1 when the
     * native call fails or the language has no catalogue entry; here the result code is compared
     * with 0 directly.
     */
    @Override
    public int getInterpreterActiveLan() {
        int[] lan = new int[1];
        int ret = ZoomMeetingSDKInterpretationHelper.getInstance().getInterpreterActiveLan(lan);
        if (ret != 0) {
            LogHelper.error("InMeetingInterpretationControllerImpl", DeviceTextUtil.wrapText("getInterpreterActiveLan error: ", ret));
            return -1;
        } else {
            return getSdkIndexByNative(lan[0]);
        }
    }

    /**
     * Three outcomes: native -1 is returned unchanged, native 10 becomes -2, and any other id
     * becomes a catalogue position, or -1 if unmapped.
     */
    @Override
    public int getInterpreterListenLan() {
        int nativeLanID = ZoomMeetingSDKInterpretationHelper.getInstance().getInterpreterListenLan();
        if (nativeLanID == -1) {
            return nativeLanID;
        } else if (nativeLanID == 10) {
            return -2;
        } else {
            return this.getSdkIndexByNative(nativeLanID);
        }
    }

    /**
     * Returns the local interpreter's pair as catalogue positions in native order, first then
     * second. Unmapped ids are dropped, so the list can hold 0, 1 or 2 entries, and a single entry
     * does not tell which of the two it was; null means the native call failed.
     */
    @Override
    public List<Integer> getInterpreterLans() {
        int[] lans = new int[2];
        int ret = ZoomMeetingSDKInterpretationHelper.getInstance().getInterpreterLans(lans);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error("InMeetingInterpretationControllerImpl", DeviceTextUtil.wrapText("getInterpreterLans error: ", ret));
            return null;
        } else {
            ArrayList<Integer> result = new ArrayList(2);

            for (int i = 0; i < 2; ++i) {
                int sdkIndex = getSdkIndexByNative(lans[i]);
                if (sdkIndex >= 0) {
                    result.add(sdkIndex);
                }
            }

            return result;
        }
    }

    /**
     * Only a user who is not an interpreter may join, and only while interpretation runs;
     * otherwise no permission is returned. -1 goes to native code unchanged, while any other
     * position must convert through toSdkLanguageIndex or the call fails with invalid parameter.
     */
    @Override
    public MobileRTCSDKError joinLanguageChannel(int languageID) {
        if (!this.isInterpretationEnabled()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        } else if (this.isInterpretationStarted() && !this.isInterpreter()) {
            int ret;
            if (languageID != -1) {
                // Example: languageID 4 takes catalogue entry 4, scans the participant language
                // ids for one whose detail has the same languageId, and that native id is what
                // setParticipantActiveLan receives.
                ret = toSdkLanguageIndex(languageID);
                if (ret == -1) {
                    return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
                }
            } else {
                ret = languageID;
            }

            ret = ZoomMeetingSDKInterpretationHelper.getInstance().setParticipantActiveLan(ret);
            if (!SdkErrorHelper.isSuccess(ret)) {
                LogHelper.error("InMeetingInterpretationControllerImpl", DeviceTextUtil.wrapText("joinLanguageChannel setParticipantActiveLan error: ", ret));
            }

            return SdkErrorHelper.toSDKError(ret);
        } else {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
    }

    /**
     * Disabled and not-interpreter return no permission, not started returns wrong usage, and a
     * missing local user returns other error. The requested position is converted to a native id
     * before the native call.
     */
    @Override
    public MobileRTCSDKError setInterpreterActiveLan(int languageID) {
        if (!this.isInterpretationEnabled()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        } else if (!this.isInterpretationStarted()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        } else if (!this.isInterpreter()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        } else {
            CmmUser user = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
            if (user == null) {
                return MobileRTCSDKError.SDKERR_OTHER_ERROR;
            } else {
                // If the local user has a roster entry, the id must be one of its two language
                // ids; without an entry this check is skipped and only the conversion below can
                // reject the id.
                IInterpreter interpreterItem = this.interpreterByUserId.get(user.getNodeId());
                if (interpreterItem != null && languageID != interpreterItem.getLanguageID1() && languageID != interpreterItem.getLanguageID2()) {
                    return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
                } else {
                    languageID = this.toSdkLanguageIndex(languageID);
                    if (languageID == -1) {
                        return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
                    } else {
                        int ret = ZoomMeetingSDKInterpretationHelper.getInstance().setInterpreterActiveLan(languageID);
                        if (!SdkErrorHelper.isSuccess(ret)) {
                            LogHelper.error("InMeetingInterpretationControllerImpl", DeviceTextUtil.wrapText("setInterpreterActiveLan error: ", ret));
                        }

                        return SdkErrorHelper.toSDKError(ret);
                    }
                }
            }
        }
    }

    /**
     * Returns the language the local participant joined, as a catalogue position; -1 on native
     * failure or when the native id has no catalogue entry.
     */
    @Override
    public int getJoinedLanguageID() {
        int[] lan = new int[1];
        int ret = ZoomMeetingSDKInterpretationHelper.getInstance().getParticipantActiveLan(lan);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error("InMeetingInterpretationControllerImpl", DeviceTextUtil.wrapText("getJoinedLanguageID error: ", ret));
            return -1;
        } else {
            return this.getSdkIndexByNative(lan[0]);
        }
    }

    /**
     * Every failed guard returns wrong usage. -1 passes through unchanged, -2 becomes native 10,
     * and any other position is converted by toSdkLanguageIndex, failing with invalid parameter
     * when no native id matches.
     */
    @Override
    public MobileRTCSDKError setInterpreterListenLan(int languageID) {
        if (!this.isInterpretationEnabled()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        } else if (!this.isInterpretationStarted()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        } else if (!this.isInterpreter()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        } else {
            int ret;
            if (languageID != -1) {
                if (languageID == FLAG_CONF_STATUS_LANGUAGE_MAIN) {
                    languageID = 10;
                } else {
                    ret = this.toSdkLanguageIndex(languageID);
                    if (ret == -1) {
                        return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
                    }

                    languageID = ret;
                }
            }

            ret = ZoomMeetingSDKInterpretationHelper.getInstance().setInterpreterListenLan(languageID);
            if (!SdkErrorHelper.isSuccess(ret)) {
                LogHelper.error("InMeetingInterpretationControllerImpl", DeviceTextUtil.wrapText("setInterpreterListenLan error: ", ret));
            }

            return SdkErrorHelper.toSDKError(ret);
        }
    }

    /**
     * Calls native code with no local guards and no local state change; the caches are cleared
     * when the stop callback arrives.
     */
    @Override
    public MobileRTCSDKError stopInterpretation() {
        int ret = ZoomMeetingSDKInterpretationHelper.getInstance().stopInterpretation();
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error("InMeetingInterpretationControllerImpl", DeviceTextUtil.wrapText("stopInterpretation error: ", ret));
        }

        return SdkErrorHelper.toSDKError(ret);
    }

    /**
     * Replaces any earlier listener; passing null stops all outward events.
     */
    @Override
    public void setEvent(IMeetingInterpretationControllerEvent event) {
        this.eventListener = event;
    }

    /**
     * Out-array pattern again: a native failure is logged and read as disabled, which makes the
     * methods that check this refuse.
     */
    @Override
    public boolean isInterpretationEnabled() {
        boolean[] isEnableInterpretation = new boolean[1];
        int ret = ZoomMeetingSDKInterpretationHelper.getInstance().isInterpretationEnabled(isEnableInterpretation);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error("InMeetingInterpretationControllerImpl", DeviceTextUtil.wrapText("isInterpretationEnabled error: ", ret));
        }

        return isEnableInterpretation[0];
    }

    /**
     * Shared by turnOnMajorAudio and turnOffMajorAudio; only the direction differs.
     */
    private MobileRTCSDKError setMajorAudioEnabled(boolean enabled) {
        int ret = ZoomMeetingSDKInterpretationHelper.getInstance().turnOnOrTurnOffMajorAudio(enabled);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error("InMeetingInterpretationControllerImpl", DeviceTextUtil.wrapText("setOriginalAudioChannelEnable turnOnOrTurnOffMajorAudio error: ",
                    ret));
        }

        return SdkErrorHelper.toSDKError(ret);
    }


    /**
     * Native id to catalogue position: the native detail gives a languageId, languageById gives
     * the catalogue entry, and its position in allLanguages is the answer. Each failed step logs
     * and returns -1, so -1 means an empty catalogue, an unknown native id, or a languageId
     * outside the catalogue.
     */
    private int getSdkIndexByNative(int nativeIndex) {
        if (this.allLanguages.isEmpty()) {
            LogHelper.error("InMeetingInterpretationControllerImpl", "getSDKIndexByNative allLanguageList is empty");
            return -1;
        } else {
            InterpretationLanguageDetailNative nativeLanguage = ZoomMeetingSDKInterpretationHelper.getInstance().getLanguageDetail(nativeIndex);
            if (nativeLanguage == null) {
                LogHelper.error("InMeetingInterpretationControllerImpl", DeviceTextUtil.wrapText("getSDKIndexByNative fail:", nativeIndex));
                return -1;
            } else {
                String languageAbbreviations = nativeLanguage.languageId;
                IInterpretationLanguage lan = languageById.get(languageAbbreviations);
                if (lan == null) {
                    LogHelper.error("InMeetingInterpretationControllerImpl", "getSDKIndexByNative language:" + nativeIndex + " name:" + languageAbbreviations);
                    return -1;
                } else {
                    // indexOf scans the list for the same object initAllLanguages stored in both
                    // containers.
                    return this.allLanguages.indexOf(lan);
                }
            }
        }
    }

    /**
     * Converts the roster into native records in roster order. The GUID comes from the live user
     * with that key, so placeholder keys send an empty GUID. Language ids go through
     * toSdkLanguageIndex and are -1 when a language has no match in the current participant list;
     * the stored language strings are sent alongside.
     */
    private ArrayList<InterpreterInfoNative> buildInterpreterInfoList() {
        ArrayList<InterpreterInfoNative> infos = new ArrayList(this.interpreters.size());
        Iterator i$ = this.interpreters.iterator();

        while (i$.hasNext()) {
            IInterpreter iTmp = (IInterpreter) i$.next();
            InterpreterImpl i = (InterpreterImpl) iTmp;
            String firstAbbr = i.getFirstLanguageAbbr();
            String secondAbbr = i.getSecondLanguageAbbr();
            String email = i.getEmail();
            CmmUser cu = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(iTmp.getUserID());
            String uid = cu == null ? "" : cu.getUserGUID();
            int firstLanSDK = this.toSdkLanguageIndex(iTmp.getLanguageID1());
            int secondLanSDK = this.toSdkLanguageIndex(iTmp.getLanguageID2());
            infos.add(new InterpreterInfoNative(uid, email, firstLanSDK, secondLanSDK, firstAbbr, secondAbbr));
        }

        return infos;
    }

    /**
     * Returns a copy of the conference list in which each entry whose non-empty email equals some
     * web entry's email is flagged as a web interpreter; unmatched web entries are not added. Each
     * web entry flags at most the first matching conference entry, and the scan costs conference
     * size times web size comparisons.
     */
    private ArrayList<InterpreterImpl> mergeInterpreterLists(@NonNull ArrayList<InterpreterImpl> confInfoList,
                                                             @NonNull ArrayList<InterpreterImpl> webInfoList) {
        // copy conf list
        ArrayList<InterpreterImpl> mergeList = new ArrayList<>(confInfoList);
        for (InterpreterImpl webInterpreter : webInfoList) {
            InterpreterImpl dup = null;
            for (InterpreterImpl mergeInterpreter : mergeList) {
                if (!TextUtils.isEmpty(mergeInterpreter.getEmail())
                        && mergeInterpreter.getEmail().equals(webInterpreter.getEmail())) {
                    dup = mergeInterpreter;
                    break;
                }
            }
            if (dup != null) {
                // the conf interpreter has the same email as a web interpreter
                dup.setWebInterpreter(true);
            }
        }
        return mergeList;
    }

    /**
     * Turns each temporary entry into a roster entry. Language strings become catalogue ids via
     * languageById, -1 if empty or unknown; the user is found by GUID first and by
     * case-insensitive email second; an unresolved user gets a placeholder key and is marked
     * unavailable. A new object is stored, so the temporary inputs never end up in the roster.
     */
    private void addInterpreterEntries(SDKCmmUserList userList, @NonNull ArrayList<InterpreterImpl> infoList) {
        for (InterpreterImpl interpreterImpl : infoList) {
            String firstAbbr = interpreterImpl.getFirstLanguageAbbr();
            String secondAbbr = interpreterImpl.getSecondLanguageAbbr();
            String userGUID = interpreterImpl.getUserGuid();
            String email = interpreterImpl.getEmail();

            int firstLanSDK = -1;
            if (!TextUtils.isEmpty(firstAbbr)) {
                IInterpretationLanguage firstLan = languageById.get(firstAbbr);
                if (firstLan != null) {
                    firstLanSDK = firstLan.getLanguageID();
                }
            }

            int secondLanSDK = -1;
            if (!TextUtils.isEmpty(secondAbbr)) {
                IInterpretationLanguage secondLan = languageById.get(secondAbbr);
                if (secondLan != null) {
                    secondLanSDK = secondLan.getLanguageID();
                }
            }

            // 0 stands for no user found; a resolved node id replaces it, and the placeholder step
            // below tests for this value.
            long userID = 0L;
            boolean isAvailable = false;

            CmmUser user;
            CmmUser userSDK = null;
            if (userList != null) {
                if (!TextUtils.isEmpty(userGUID)) {
                    userSDK = userList.getUserByGuid(userGUID);
                    if (userSDK != null) {
                        userID = userSDK.getNodeId();
                        isAvailable = true;
                    }
                }

                // The email fallback runs only when the GUID lookup found nobody; findUserByEmail
                // fetches the user list itself rather than using userList.
                if (userSDK == null && !TextUtils.isEmpty(email) && (user = findUserByEmail(email)) != null) {
                    userID = user.getNodeId();
                    isAvailable = true;
                }
            }

            // make a temporary id to track interpreters not in this meeting
            if (userID == 0) {
                userID = nextTempNodeId;
                --nextTempNodeId;
                isAvailable = false;
            }

            // The web flag is carried over from the merge, so onUserLeftEvent keeps such entries
            // as placeholders.
            InterpreterImpl newInterpreter = new InterpreterImpl(userID, firstLanSDK, firstAbbr, secondLanSDK, secondAbbr, isAvailable, email, userGUID, interpreterImpl.isWebInterpreter());
            interpreters.add(newInterpreter);
            interpreterByUserId.put(newInterpreter.getUserID(), newInterpreter);
        }
    }

    /**
     * Linear scan of the live user list for the first user whose email equals the given one
     * ignoring case; null for an empty email, a missing list or no match.
     */
    private CmmUser findUserByEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return null;
        }
        SDKCmmUserList userList = ZoomMeetingSDKBridgeHelper.getInstance().getUserList();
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
     * Checks run in order: the user must not already be in the roster, must be a current user,
     * must be allowed by native code to be an interpreter, and both ids must resolve through
     * getInterpretationLanguageByID. The new entry is marked available, keyed by the given user
     * id, with the user's GUID and the email passed through StringUtils.safeString.
     */
    private boolean addInterpreterInternal(long userId, int languageId1, int languageId2) {
        IInterpreter existInterpreter = interpreterByUserId.get(userId);
        if (existInterpreter != null) {
            return false;
        }

        CmmUser userSDK = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userId);
        if (userSDK == null) {
            return false;
        }

        if (!ZoomMeetingSDKInterpretationHelper.getInstance().canUserBeInterpreter(userId)) {
            LogHelper.error("InMeetingInterpretationControllerImpl", "addInterpreterInternal fail for canUserBeInterpreter fail");
            return false;
        }

        IInterpretationLanguage firstLanguage = this.getInterpretationLanguageByID(languageId1);
        if (firstLanguage == null) {
            return false;
        }

        IInterpretationLanguage secondLanguage = this.getInterpretationLanguageByID(languageId2);
        if (secondLanguage == null) {
            return false;
        }

        // The given ids are stored directly; only the language strings come from the resolved
        // language objects.
        InterpreterImpl newInterpreter = new InterpreterImpl(userId, languageId1, firstLanguage.getLanguageAbbreviations(), languageId2, secondLanguage.getLanguageAbbreviations(), true, StringUtils.safeString(userSDK.getEmail()), userSDK.getUserGUID(), false);
        this.interpreters.add(newInterpreter);
        interpreterByUserId.put(newInterpreter.getUserID(), newInterpreter);
        // While interpretation runs, native code must accept the new roster, or the entry is taken
        // out of both containers and false returned. Before the start, the local addition alone is
        // success and startInterpretation sends it later.
        if (isInterpretationStarted()) {
            boolean result = this.syncInterpreterList();
            if (!result) {
                // rollback to the origin status if failed to update interpretation list
                interpreters.remove(newInterpreter);
                interpreterByUserId.remove(newInterpreter.getUserID());
                return false;
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Maps native participant language ids to catalogue entries through each id's detail and
     * languageById, dropping ids that lack either; the sync flag goes to native code. A non-empty
     * result replaces availableLanguages, while a null or empty native array returns null and
     * keeps the old cache.
     */
    private List<IInterpretationLanguage> getAvailableLanguagesInternal(boolean sync) {
        int[] availableLanguages = ZoomMeetingSDKInterpretationHelper.getInstance().getAvailableLanguages(sync);
        if (availableLanguages != null && availableLanguages.length != 0) {
            ArrayList lanList = new ArrayList(availableLanguages.length);
            int[] arr$ = availableLanguages;
            int len$ = availableLanguages.length;

            for (int i$ = 0; i$ < len$; ++i$) {
                int abbrLan = arr$[i$];
                InterpretationLanguageDetailNative languageDetail = ZoomMeetingSDKInterpretationHelper.getInstance().getLanguageDetail(abbrLan);
                if (languageDetail != null) {
                    String languageAbbreviations = languageDetail.languageId;
                    IInterpretationLanguage il = languageById.get(languageAbbreviations);
                    if (il != null) {
                        lanList.add(il);
                    }
                }
            }
            this.availableLanguages = lanList;
            return lanList;
        } else {
            return null;
        }
    }

    /**
     * Catalogue position to native id, the reverse of getSdkIndexByNative: the entry's language
     * string is matched against the detail of each id in the non-synced participant language list,
     * and the first match wins. -1 comes back for an out-of-range position, an empty language
     * string, an empty native list or no match, so a catalogue language outside the current
     * participant list cannot be converted.
     */
    private int toSdkLanguageIndex(int lan) {
        if (!this.allLanguages.isEmpty() && this.allLanguages.size() > lan && lan >= 0) {
            IInterpretationLanguage il = this.allLanguages.get(lan);
            if (il == null) {
                return -1;
            } else {
                String languageAbbreviations = il.getLanguageAbbreviations();
                if (TextUtils.isEmpty(languageAbbreviations)) {
                    return -1;
                } else {
                    int[] availableLanguages = ZoomMeetingSDKInterpretationHelper.getInstance().getAvailableLanguages(false);
                    if (availableLanguages != null && availableLanguages.length != 0) {
                        int[] arr$ = availableLanguages;
                        int len$ = availableLanguages.length;

                        for (int i$ = 0; i$ < len$; ++i$) {
                            int abbrLan = arr$[i$];
                            InterpretationLanguageDetailNative sdkIl = ZoomMeetingSDKInterpretationHelper.getInstance().getLanguageDetail(abbrLan);
                            // Example: position 3 whose language string equals the detail
                            // languageId of native id 27 in the list returns 27.
                            if (sdkIl != null && languageAbbreviations.equals(sdkIl.languageId)) {
                                return abbrLan;
                            }
                        }

                        return -1;
                    } else {
                        return -1;
                    }
                }
            }
        } else {
            return -1;
        }
    }
}
