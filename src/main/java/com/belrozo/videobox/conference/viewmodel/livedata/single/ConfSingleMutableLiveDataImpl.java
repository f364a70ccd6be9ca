/*
 * Holds one EventLiveData per event key in five families: conference dialogs, integer conf
 * commands, join confirmations, share events and annotation events. Each instance is created
 * lazily on first request and stored, so every later caller asking for the same key gets the same
 * object and sees the same events. Creation is gated by explicit per-key branches: a key without a
 * branch is reported and yields null, and nothing is stored for it. Instances that report
 * isExclusive are also kept in a shared set, which the remove methods and clearAll keep in step
 * with the maps. Callers are expected to be on the main thread.
 */
package com.belrozo.videobox.conference.viewmodel.livedata.single;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.scene.uservideo.UserVideoSceneHelper;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmAnnotationLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmJoinConfirmMLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmShareLiveDataType;

import java.util.HashMap;
import java.util.HashSet;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.ThreadUtils;

/**
 * One object serves three roles, creating, looking up and removing entries. Because all three
 * share the same maps, an entry removed through one role disappears for the others too.
 */
public class ConfSingleMutableLiveDataImpl implements SingleMutableLiveDataSource,
        SingleLiveDataLookup, SingleLiveDataRegistry {
    private static final String TAG = "ZmConfSingleMutableLiveDataImpl";

    /**
     * Keyed by dialog type. It is filled only by the dialog getOrCreate method, and entries stay
     * until removed or cleared.
     */
    @NonNull
    private HashMap<ZmConfDialogLiveDataType, EventLiveData> dialogLiveDataMap = new HashMap<>();
    /**
     * Keyed by raw command integer. SparseArray.get returns null for an absent key, which the
     * lookup methods pass straight through to callers.
     */
    @NonNull
    private SparseArray<EventLiveData> confCmdLiveDataMap = new SparseArray<>();
    /**
     * The join-confirmation, share and annotation maps follow the same rule as the dialog map: one
     * instance per enum constant, filled lazily.
     */
    @NonNull
    private HashMap<ZmJoinConfirmMLiveDataType, EventLiveData> joinConfirmLiveDataMap = new HashMap<>();
    @NonNull
    private HashMap<ZmShareLiveDataType, EventLiveData> shareLiveDataMap = new HashMap<>();
    @NonNull
    private HashMap<ZmAnnotationLiveDataType, EventLiveData> annotationLiveDataMap = new HashMap<>();

    /**
     * Also holds references to instances that live in the maps. Only the dialog and
     * join-confirmation creators add to it, and only when the new instance reports isExclusive, so
     * it is a subset of those two maps' values.
     */
    @NonNull
    private HashSet<EventLiveData> cachedLiveDataSet = new HashSet<>();

    /**
     * Returns the field itself, not a copy. Anything a caller adds or removes changes this
     * object's cache directly and can leave it out of step with the maps.
     */
    @NonNull
    public HashSet<EventLiveData> getCachedLiveDataSet() {
        return cachedLiveDataSet;
    }

    /**
     * Empties all five maps and the cache together. After this, any getOrCreate call builds a
     * fresh instance, and observers still holding an old instance will not receive events posted
     * to the new one.
     */
    public void clearAll() {
        LogHelper.e(TAG, "onCleared");
        shareLiveDataMap.clear();
        annotationLiveDataMap.clear();
        dialogLiveDataMap.clear();
        confCmdLiveDataMap.clear();
        joinConfirmLiveDataMap.clear();
        cachedLiveDataSet.clear();
    }

    /**
     * Looks the type up first and builds an instance only when none exists. For example, two calls
     * with SHOW_WAITING_DIALOG return the same object, and the second call skips every branch
     * below.
     */
    @Nullable
    @Override
    public EventLiveData getOrCreateSingleMutableLiveData(@NonNull ZmConfDialogLiveDataType type) {
        // The check only reports the wrong thread and then carries on. HashMap and SparseArray are
        // not synchronized, so concurrent calls can still corrupt the maps.
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("getOrCreateMutableLiveData does not run in main thread");
        }
        EventLiveData liveData = dialogLiveDataMap.get(type);
        if (liveData == null) {
            // Read once, when the instance is created, and passed to its constructor. If the
            // helper later returns a different value, instances already stored keep the old one
            // until they are removed and recreated.
            boolean shouldNotDiscardForConfiguration = UserVideoSceneHelper.shouldNotDiscardForConfiguration();
            if (type == ZmConfDialogLiveDataType.HIDE_NEW_INCOMING_CALL_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_NEW_INCOMING_CALL_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_SWITCH_CALL_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_REAL_NAME_CONFIRM_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_ALERT_FREE_MEETING_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_PAYER_REMINDER_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_CONF_NOHOST_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_CLOSE_OTHER_MEETING_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_CONF_KMS_KEY_NOT_READY_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_WAITING_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.HIDE_WAITING_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_DIALOG_FRAGMENT) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_ALERT_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_VERIFY_HOST_KEY_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_CONF_ALLOW_TALK_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_SELF_TELEPHONE_INFO) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_NO_SELF_TELEPHONE_INFO) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_CALL_ROOM_FAIL) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_LIVE_TRANSCRIPTION_REQUEST_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_ASK_START_VIDEO_DLG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_CANNOT_START_VIDEO_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_START_CAMERA_FAILED) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_START_CAMERA_FAILED_USING_TOAST) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_CHECK_CMRPRIVILEGE_ERROR_MESSAGE) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_CMR_FULL_STORAGE_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_CANNOT_UNMUTE_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.COPY_INVITE_LINK_AND_SHOW_CUSTOM_TIP) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_POLLING_RETRIEVE_DOC_FAILED) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_NORMAL_MESSAGE_TIP) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_SHARE_START_FAILED) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_TOAST_TIP) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmConfDialogLiveDataType.SHOW_SHARE_MEETING_CHAT_TIP) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else {
                ErrorReporter.logNullPointer("getOrCreateMutableLiveData type=" + type.name());
            }
            // Registering in the cache depends on what the new instance reports through
            // isExclusive, not on which branch built it.
            if (liveData != null) {
                dialogLiveDataMap.put(type, liveData);
                if (liveData.isExclusive()) {
                    cachedLiveDataSet.add(liveData);
                }
            }
        }
        return liveData;
    }

    /**
     * Returns nothing, unlike the enum-keyed remove methods. A key that was never created just
     * logs and leaves both the map and the cache unchanged.
     */
    @Override
    public void removeConfCmdMutableLiveData(int value) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("removeSingleMutableLiveData does not run in main thread");
        }
        LogHelper.e(TAG, "removeConfCmdMutableLiveData start confcmd=" + value);
        // The entry is fetched before removal so its cache membership can be checked. Note that
        // getOrCreateSingleConfCmdMutableLiveData itself never adds to the cache.
        ZmMutableLiveData<?> liveData = confCmdLiveDataMap.get(value);
        if (liveData != null && liveData.isExclusive()) {
            cachedLiveDataSet.remove(liveData);
            LogHelper.e(TAG, "removeConfCmdMutableLiveData remove from cache confcmd=" + value);
        }
        // SparseArray.remove does nothing for an absent key, so calling this twice for the same
        // command is harmless.
        confCmdLiveDataMap.remove(value);
    }

    /**
     * Every annotation instance is built with the no-argument constructor and never added to the
     * cache. Repeated calls for one type share the single stored instance.
     */
    @Nullable
    @Override
    public EventLiveData getOrCreateSingleMutableLiveData(@NonNull ZmAnnotationLiveDataType type) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("getOrCreateSingleMutableLiveData does not run in main thread");
        }
        EventLiveData liveData = annotationLiveDataMap.get(type);
        if (liveData == null) {
            if (type == ZmAnnotationLiveDataType.SHAREVIEW_ANNOTATE_STATUS_CHANGED) {
                liveData = new EventLiveData();
            } else if (type == ZmAnnotationLiveDataType.SHAREVIEW_ANNOTATIONENABLE) {
                liveData = new EventLiveData();
            } else if (type == ZmAnnotationLiveDataType.CLOSE_ANNOTATION_VIEW) {
                liveData = new EventLiveData();
            } else if (type == ZmAnnotationLiveDataType.SHARE_ANNOTATION_SUPPORT_CHANGED) {
                liveData = new EventLiveData();
            } else if (type == ZmAnnotationLiveDataType.ANNOTATE_STATUS_CHANGED) {
                liveData = new EventLiveData();
            } else if (type == ZmAnnotationLiveDataType.SHAREVIEW_HANDLE_REQUESTPERMISSIONRESULT) {
                liveData = new EventLiveData();
            } else if (type == ZmAnnotationLiveDataType.SHAREVIEW_ONWBPAGECHANGED) {
                liveData = new EventLiveData();
            } else {
                // An unknown annotation type is reported with its name and returns null without
                // being stored.
                ErrorReporter.logNullPointer("getOrCreateSingleMutableLiveData type=" + type.name());
            }
            if (liveData != null) {
                annotationLiveDataMap.put(type, liveData);
            }
        }
        return liveData;
    }

    /**
     * Works like the dialog variant: lazy creation, storage, and caching only when the new
     * instance reports isExclusive. Unlike the dialog variant, a few types here use the
     * no-argument constructor.
     */
    @Nullable
    @Override
    public EventLiveData getOrCreateSingleMutableLiveData(@NonNull ZmJoinConfirmMLiveDataType type) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("getOrCreateMutableLiveData does not run in main thread");
        }
        EventLiveData liveData = joinConfirmLiveDataMap.get(type);
        if (liveData == null) {
            // As in the dialog method, this is evaluated only on the creation path, so existing
            // entries keep the value they were built with.
            boolean shouldNotDiscardForConfiguration = UserVideoSceneHelper.shouldNotDiscardForConfiguration();
            if (type == ZmJoinConfirmMLiveDataType.SHOW_PRIVACY_DISCLAIMER) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmJoinConfirmMLiveDataType.SHOW_FRAUD_WARN_DISCLAIMER) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmJoinConfirmMLiveDataType.SHOW_NET_ERROR_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmJoinConfirmMLiveDataType.SHOW_JOIN_WEBINAR_DISCLAIMER) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmJoinConfirmMLiveDataType.SHOW_ON_ZOOM_JOIN_DISCLAIMER) {
                // This type and START_PREVIEW are the two join-confirmation keys built without
                // arguments. Whether they end up in the cache depends only on what isExclusive
                // returns for them.
                liveData = new EventLiveData();
            } else if (type == ZmJoinConfirmMLiveDataType.SHOW_LOGIN_WHEN_JOIN) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmJoinConfirmMLiveDataType.RESTERT_PROCESS) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmJoinConfirmMLiveDataType.SHOW_NAME_PASSWORD) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmJoinConfirmMLiveDataType.SHOW_CDPR_CONFIRM_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmJoinConfirmMLiveDataType.SHOW_GDPR_CONFIRM_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmJoinConfirmMLiveDataType.SHOW_GUEST_PARTICIPANT_LOGIN_WHEN_JOIN) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmJoinConfirmMLiveDataType.SHOW_UNMUTE_AUDIO_PRIVACY_WHEN_JOIN_MEETING) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmJoinConfirmMLiveDataType.SHOW_PREVIEW_VIDEO_DIALOG) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmJoinConfirmMLiveDataType.SHOW_JOIN_INTERNAL_DISCLAIMER) {
                liveData = new EventLiveData(true, shouldNotDiscardForConfiguration);
            } else if (type == ZmJoinConfirmMLiveDataType.START_PREVIEW) {
                liveData = new EventLiveData();
            } else {
                // Unlike the other families, this report does not include the type name. Nothing
                // is stored, so each later call for an unknown type reports again.
                ErrorReporter.logNullPointer("getOrCreateMutableLiveData");
            }
            if (liveData != null) {
                joinConfirmLiveDataMap.put(type, liveData);
                if (liveData.isExclusive()) {
                    cachedLiveDataSet.add(liveData);
                }
            }
        }
        return liveData;
    }

    /**
     * Every share instance uses the no-argument constructor and is stored only in
     * shareLiveDataMap, never added to the cache here.
     */
    @Nullable
    @Override
    public EventLiveData getOrCreateSingleMutableLiveData(@NonNull ZmShareLiveDataType type) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("getOrCreateSingleMutableLiveData does not run in main thread");
        }
        EventLiveData liveData = shareLiveDataMap.get(type);
        if (liveData == null) {
            if (type == ZmShareLiveDataType.SHARE_VIDEO_PAUSED_MSG) {
                liveData = new EventLiveData();
            } else if (type == ZmShareLiveDataType.SHAREVIEW_ONROTATIONCHANGE) {
                liveData = new EventLiveData();
            } else if (type == ZmShareLiveDataType.START_VIEW_PURE_COMPUTER_AUDIO) {
                liveData = new EventLiveData();
            } else if (type == ZmShareLiveDataType.STOP_VIEW_PURE_COMPUTER_AUDIO) {
                liveData = new EventLiveData();
            } else if (type == ZmShareLiveDataType.SHARE_EVENT_MY_SHARE_STATUS_CHANGED) {
                liveData = new EventLiveData();
            } else if (type == ZmShareLiveDataType.SHARE_EVENT_OTHER_SHARE_STATUS_CHANGED) {
                liveData = new EventLiveData();
            } else if (type == ZmShareLiveDataType.SHARE_EVENT_SHARE_STATE_CHANGE_IN_GREENROOM) {
                liveData = new EventLiveData();
            } else {
                ErrorReporter.logNullPointer("getOrCreateSingleMutableLiveData type=" + type.name());
            }
            if (liveData != null) {
                shareLiveDataMap.put(type, liveData);
            }
        }
        return liveData;
    }

    /**
     * Any other value returns null and stores nothing, so getSingleConfCmdMutableLiveData keeps
     * returning null for it as well.
     */
    @Nullable
    @Override
    public EventLiveData getOrCreateSingleConfCmdMutableLiveData(int value) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("getOrCreateSingleConfCmdMutableLiveData does not run in main thread");
        }
        EventLiveData liveData = confCmdLiveDataMap.get(value);
        if (liveData == null) {
            // only conf command 19 has a single live data
            if (value == 19) {
                liveData = new EventLiveData<>();
            } else {
                ErrorReporter.logNullPointer("getOrCreateSingleConfCmdMutableLiveData confcmd=" + value);
            }
            // The instance is stored under its command integer, so removeConfCmdMutableLiveData
            // and getSingleConfCmdMutableLiveData see the same object.
            if (liveData != null) {
                confCmdLiveDataMap.put(value, liveData);
            }
        }
        return liveData;
    }

    /**
     * Looks the type up without creating anything. It returns null until getOrCreate has run for
     * the type, and again after a remove or clearAll.
     */
    @Nullable
    @Override
    public EventLiveData getSingleMutableLiveData(@NonNull ZmConfDialogLiveDataType type) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("getSingleMutableLiveData does not run in main thread");
        }
        return dialogLiveDataMap.get(type);
    }

    /**
     * Removes the entry and returns it, so the caller can still reach it. A later getOrCreate for
     * the same type builds a new instance.
     */
    @Nullable
    @Override
    public EventLiveData removeSingleMutableLiveData(@NonNull ZmConfDialogLiveDataType type) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("removeSingleMutableLiveData does not run in main thread");
        }
        LogHelper.e(TAG, "removeSingleMutableLiveData start type=%s", type.name());
        EventLiveData<?> liveData = dialogLiveDataMap.remove(type);
        // The cache is checked only after the map removal succeeds. A type that was never created
        // returns null, and the cache is left alone.
        if (liveData != null && liveData.isExclusive()) {
            cachedLiveDataSet.remove(liveData);
            LogHelper.e(TAG, "removeSingleMutableLiveData remove from cache type=%s", type.name());
        }
        return liveData;
    }

    /**
     * Lookup only. Returns null for a share type that has not been created yet, or that was
     * removed or cleared.
     */
    @Nullable
    @Override
    public EventLiveData getSingleMutableLiveData(@NonNull ZmShareLiveDataType type) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("getSingleMutableLiveData does not run in main thread");
        }
        return shareLiveDataMap.get(type);
    }

    /**
     * Same removal pattern as the dialog variant. Since share instances are never added to the
     * cache here, the cache step matters only if something else put the instance there.
     */
    @Nullable
    @Override
    public EventLiveData removeSingleMutableLiveData(@NonNull ZmShareLiveDataType type) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("removeSingleMutableLiveData does not run in main thread");
        }
        LogHelper.e(TAG, "removeSingleMutableLiveData start type=%s", type.name());
        EventLiveData liveData = shareLiveDataMap.remove(type);
        if (liveData != null && liveData.isExclusive()) {
            cachedLiveDataSet.remove(liveData);
            LogHelper.e(TAG, "removeSingleMutableLiveData remove from cache type=%s", type.name());
        }
        return liveData;
    }

    /**
     * HashMap.remove returns the previous value or null, so one call both detaches the entry and
     * tells the caller whether there was one.
     */
    @Nullable
    @Override
    public EventLiveData removeSingleMutableLiveData(@NonNull ZmAnnotationLiveDataType type) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("removeSingleMutableLiveData does not run in main thread");
        }
        LogHelper.e(TAG, "removeSingleMutableLiveData start type=%s", type.name());
        EventLiveData liveData = annotationLiveDataMap.remove(type);
        if (liveData != null && liveData.isExclusive()) {
            cachedLiveDataSet.remove(liveData);
            LogHelper.e(TAG, "removeSingleMutableLiveData remove from cache type=%s", type.name());
        }
        return liveData;
    }

    /**
     * Lookup only. It never creates an entry, so observers must obtain the instance through
     * getOrCreate first.
     */
    @Nullable
    @Override
    public EventLiveData getSingleMutableLiveData(@NonNull ZmJoinConfirmMLiveDataType type) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("getSingleMutableLiveData does not run in main thread");
        }

        return joinConfirmLiveDataMap.get(type);
    }

    /**
     * The argument is not restricted to the supported command. Any integer without a stored entry
     * simply returns null.
     */
    @Nullable
    @Override
    public EventLiveData getSingleConfCmdMutableLiveData(int cmd) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("getSingleMutableLiveData does not run in main thread");
        }
        return confCmdLiveDataMap.get(cmd);
    }

    /**
     * Lookup only for annotation types. It returns null when nothing has been created yet.
     */
    @Nullable
    @Override
    public EventLiveData getSingleMutableLiveData(@NonNull ZmAnnotationLiveDataType type) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("getSingleMutableLiveData does not run in main thread");
        }
        return annotationLiveDataMap.get(type);
    }

    /**
     * Unlike the other remove methods, this one logs only when a cached instance is dropped, not
     * at the start of every call.
     */
    @Nullable
    @Override
    public EventLiveData removeSingleMutableLiveData(@NonNull ZmJoinConfirmMLiveDataType type) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("removeSingleMutableLiveData does not run in main thread");
        }
        // Join-confirmation instances can be in the cache, so this check keeps the cache from
        // holding an instance that is no longer in any map.
        EventLiveData liveData = joinConfirmLiveDataMap.remove(type);
        if (liveData != null && liveData.isExclusive()) {
            cachedLiveDataSet.remove(liveData);
            LogHelper.e(TAG, "removeSingleMutableLiveData remove from cache type=%s", type.name());
        }
        return liveData;
    }
}
