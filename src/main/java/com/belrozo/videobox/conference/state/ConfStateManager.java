/*
 * Process-wide singleton that sits between native conference events and one registered handler,
 * and keeps a per-instance-type set of event caches. Native messages first update local state:
 * command value 8 and conference status 14 or 15 start the caches, and command value 1 stops and
 * clears them. The messages then go on to the listener. User events and user status changes are
 * offered to the listener first, and anything it does not consume goes to a cache module keyed by
 * instance type, created on demand. The listener field and moduleCaches are shared by all entry
 * points. Calls off the main thread are reported but still processed.
 */
package com.belrozo.videobox.conference.state;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.conference.context.CacheNativeEventModule;
import com.belrozo.videobox.conference.context.ConfContextCallback;
import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.ConfMsgCallback;
import com.belrozo.videobox.conference.model.ConfNativeMsgHandler;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.utils.MeetingCommonUtils;

import java.util.HashSet;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.module.api.zapp.IZmZappConfService;
import us.zoom.module.api.zapp.internal.IZmZappInternalConfService;
import us.zoom.module.api.zapp.internal.IZmZappInternalService;

/**
 *   会议业务模块
 *   主要实现：事件分发，状态缓存
 *
 */
public class ConfStateManager implements ConfNativeMsgHandler {
    private static final String TAG = "ZmConfStateMgr";

    /**
     * Created eagerly; the private constructor fills instTypes, so the set is complete before
     * getInstance can hand out this object.
     */
    private static final ConfStateManager INSTANCE = new ConfStateManager();

    /**
     * Fixed instance-type numbers added once by the constructor; this class never adds or removes
     * entries afterwards.
     */
    @NonNull
    private final HashSet<Integer> instTypes = new HashSet<>();

    /**
     * The single downstream handler, null until setListener is called; while null, the native
     * entry points return true and the msgCallback forwarders return false, delivering nothing.
     */
    @Nullable
    private ConfNativeMsgHandler listener;

    /**
     * Event caches keyed by instance type; filled lazily by getOrCreateCacheModule and startCache,
     * emptied entirely by stopCache.
     */
    @NonNull
    private final SparseArray<CacheNativeEventModule> moduleCaches = new SparseArray<>();

    /**
     * Routes a context event only to a cache that already exists for that instance type; unlike
     * getOrCreateCacheModule it never creates one, so such events are dropped while no cache
     * exists.
     */
    @NonNull
    private final ConfContextCallback contextCallback = new ConfContextCallback() {
        @Override
        public void onContextEvent(int instType) {
            CacheNativeEventModule moduleCache = moduleCaches.get(instType);
            if (moduleCache != null) {
                moduleCache.onContextEvent(instType);
            }
        }
    };

    /**
     * Pure forwarder: each method reads listener once into a local, so the null check and the call
     * use the same object, then delegates to that listener's own ConfMsgCallback, answering false
     * when no listener is set.
     */
    @NonNull
    private ConfMsgCallback msgCallback = new ConfMsgCallback() {

        @Override
        public <T> boolean onConfNativeMsg(@NonNull ConfMessage<T> msg) {
            ConfNativeMsgHandler currentListener = listener;
            if (currentListener == null) {
                return false;
            }
            return currentListener.getMsgCallback().onConfNativeMsg(msg);
        }

        @Override
        public <T> boolean onConfUICommand(@NonNull ConfUICommand<T> msg) {
            ConfNativeMsgHandler currentListener = listener;
            if (currentListener == null) {
                return false;
            }
            return currentListener.getMsgCallback().onConfUICommand(msg);
        }

        @Override
        public boolean onNotify() {
            ConfNativeMsgHandler currentListener = listener;
            if (currentListener == null) {
                return false;
            }
            return currentListener.getMsgCallback().onNotify();
        }

        @Override
        public boolean onChatMessagesReceived(int instType, boolean b, @NonNull List<ChatMessage> chatMessage) {
            ConfNativeMsgHandler currentListener = listener;
            if (currentListener == null) {
                return false;
            }
            return currentListener.getMsgCallback().onChatMessagesReceived(instType, b, chatMessage);
        }

        @Override
        public boolean onUserEvents(int instType, boolean unknownPara, int nEvent, @NonNull List<UserEventInfo> lstEventData) {
            ConfNativeMsgHandler currentListener = listener;
            if (currentListener == null) {
                return false;
            }
            return currentListener.getMsgCallback().onUserEvents(instType, unknownPara, nEvent, lstEventData);
        }

        @Override
        public boolean onUserStatusChanged(int instType, int eventType, long userId, int flag) {
            ConfNativeMsgHandler currentListener = listener;
            if (currentListener == null) {
                return false;
            }
            return currentListener.getMsgCallback().onUserStatusChanged(instType, eventType, userId, flag);
        }

        @Override
        public boolean onUsersStatusChanged(int instType, boolean unknownPara, int status, @NonNull List<Long> lstUserID) {
            ConfNativeMsgHandler currentListener = listener;
            if (currentListener == null) {
                return false;
            }
            return currentListener.getMsgCallback().onUsersStatusChanged(instType, unknownPara, status, lstUserID);
        }

        @Override
        public boolean handlePTMainStop() {
            ConfNativeMsgHandler currentListener = listener;
            if (currentListener == null) {
                return false;
            }
            return currentListener.getMsgCallback().handlePTMainStop();
        }
    };

    //单例模式
    @NonNull
    public static ConfStateManager getInstance() {
        return INSTANCE;
    }

    public void setListener(@NonNull ConfNativeMsgHandler listener) {
        // Replaces any earlier listener, since only one is held; every entry point reads the field
        // on each call, so the new listener receives the very next event.
        this.listener = listener;
    }

    @NonNull
    public ConfContextCallback getContextCallback() {
        // Always the same object, so every caller routes context events into the same
        // moduleCaches.
        return contextCallback;
    }

    //返回成员变量
    @Override
    @NonNull
    public ConfMsgCallback getMsgCallback() {
        // Hands out the forwarding wrapper rather than the listener's callback, so holders of this
        // reference keep reaching whichever listener is current after setListener.
        return msgCallback;
    }

    /**
     * Makes sure a cache for instance type 1 exists, then calls start on every cache in the array;
     * e.g. with caches for types 0 and 2 already present, start runs on 0, 1 and 2, and caches
     * made by getOrCreateCacheModule get start a second time.
     */
    private void startCache() {
        ZMLog.e(TAG, "startCache");
        CacheNativeEventModule cacheNativeEventModule = moduleCaches.get(1);
        if (cacheNativeEventModule == null) {
            cacheNativeEventModule = new CacheNativeEventModule(1);
            moduleCaches.put(1, cacheNativeEventModule);
        }

        int cnt = moduleCaches.size();
        for (int idx = 0; idx < cnt; idx ++) {
            cacheNativeEventModule = moduleCaches.valueAt(idx);
            if (cacheNativeEventModule != null) {
                cacheNativeEventModule.start();
            }
        }
    }


    /**
     * Stops each cache before clearing the array, so later getOrCreateCacheModule or startCache
     * calls build fresh modules instead of reusing stopped ones.
     */
    private void stopCache() {
        int cnt = moduleCaches.size();
        for (int idx = 0; idx < cnt; idx ++) {
            CacheNativeEventModule cacheNativeEventModule = moduleCaches.valueAt(idx);
            if (cacheNativeEventModule != null) {
                cacheNativeEventModule.stop();
            }
        }
        moduleCaches.clear();
    }

    /**
     * Returns the existing cache for the type, or builds one, stores it and starts it at once, so
     * callers can feed events to it immediately without waiting for startCache.
     */
    @NonNull
    public CacheNativeEventModule getOrCreateCacheModule(int instType) {
        CacheNativeEventModule cacheNativeEventModule = moduleCaches.get(instType, null);
        if (cacheNativeEventModule == null) {
            cacheNativeEventModule = new CacheNativeEventModule(instType);
            moduleCaches.put(instType, cacheNativeEventModule);
            cacheNativeEventModule.start();
            ZMLog.e(TAG, "getOrCreateCacheNativeEventModule instType=%d", instType);
        }
        return cacheNativeEventModule;
    }


    /**
     * Updates local state from a native message before the listener sees it. Only three message
     * types matter here. The payload type is checked: command-status data that is not
     * ConfStatusData, or conf-status data that is not an Integer, is ignored. Each handled type
     * returns right away, so at most one branch runs.
     */
    private <T> void dispatchNativeMsg(@NonNull ConfMessage<T> msg) {

        T data = msg.getData();
        ZmConfNativeMsgType msgType = msg.getHeader().getMsgType();

        if (msgType == ZmConfNativeMsgType.CONF_CMD_STATUS_CHANGED) {
            if (data instanceof ConfStatusData) {
                handleCmdStatusChanged(msg.getHeader().getInstType(), (ConfStatusData) data);
            }
            return;
        }

        if (msgType == ZmConfNativeMsgType.CONF_STATUS_CHANGED) {
            if (data instanceof Integer) {
                handleConfStatusChanged(msg.getHeader().getInstType(), (Integer)data);
            }
            return;
        }
        if (msgType == ZmConfNativeMsgType.SETTING_STATUS_CHANGED) {
            // Settings changes only trigger the tip check and leave the caches alone.
            MeetingCommonUtils.checkForceVBTips();
        }
    }


    @Override
    public <T> boolean onConfNativeMsg(@NonNull ConfMessage<T> msg) {

        // Local handling through dispatchNativeMsg runs first, even with no listener set, so
        // caches start and stop whether or not anyone listens; the result then comes from the
        // listener, or is true when there is none.
        ZMLog.e(TAG, "onConfNativeMsg, msg=%s", msg.toString());

        // Off-main-thread calls are only reported, not rejected; handling continues on the calling
        // thread.
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("onConfNativeMsg is not called from main thread");
        }

        dispatchNativeMsg(msg);

        ConfNativeMsgHandler currentListener = listener;
        if (currentListener == null) {
            return true;
        }
        return currentListener.onConfNativeMsg(msg);
    }

    /**
     * Branches on the command number. With 8, it notifies the meeting service when one is
     * registered, then starts the caches. With 0, it copies the default conference context's
     * launch reason into shared storage, if a context exists. With 1, it stops and clears all
     * caches. Any other value does nothing.
     */
    private void handleCmdStatusChanged(int instType, @NonNull ConfStatusData data) {
        int cmd = data.getCmd();

        if (cmd == 8) {
            IZmMeetingService service = ServiceLocator.getService(IZmMeetingService.class);
            if (service != null) {
                service.sendConfReadyToPt();
            }
            startCache();
            return;
        }

        if (cmd == 0) {
            IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
            if (defaultConfContext != null) {
                ConfMultiInstStorageManagerForJava.getSharedStorage().setLaunchReason(defaultConfContext.getWillLaunchReason());
            }

            return;
        }

        if (cmd == 1) {
            stopCache();
        }
    }

    /**
     * Acts only for status 14 or 15; any other value returns at once. In those two cases the
     * feature toggle is sent when the Zapp check passes and a service is found, and the caches are
     * started either way.
     */
    private void handleConfStatusChanged(int instType, int status) {
        if (status != 15 && status != 14) {
            return;
        }

        if (ConfHelper.isZappEnabled()) {
            IZmZappInternalService service = ServiceLocator.getService(IZmZappInternalConfService.class);
            if (service != null) {
                service.onToggleFeature(1, true);
            }
        }
        startCache();
    }


    /**
     * The listener gets first refusal. If it returns false, the event goes to the cache for that
     * instance type, created and started if missing, and that cache's answer is returned. With no
     * listener, true is returned and no cache is created. For example, instType 2 with a declining
     * listener creates cache 2 on first use.
     */
    @Override
    public boolean onUserEvent(int instType, int event, long lFrom, long finger, int data) {

        ZMLog.e(TAG, "onUserEvent, instType=%d, eventType=%d, userId=%d, uuid=%d, flag=%d",
                instType, event, lFrom, finger, data);

        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("onUserEvent is not called from main thread");
        }


        ConfNativeMsgHandler currentListener = listener;
        if (currentListener == null) {
            return true;
        }

        if (currentListener.onUserEvent(instType, event, lFrom, finger, data)) {
            return true;
        }

        CacheNativeEventModule eventCacheModule = getOrCreateCacheModule(instType);
        return eventCacheModule.onUserEvent(event, lFrom, finger, data);
    }

    /**
     * The Zapp conference service, if registered, always sees the change first, regardless of the
     * listener. With no listener, or when the listener consumes the change, the method returns
     * true. Otherwise the cache for instType may hold the change back. If it does not, the change
     * is re-sent through the listener's message callback without unknownPara. Every path returns
     * true.
     */
    @Override
    public boolean onUserStatusChanged(int instType, int status, long userId, int sponsorId, boolean unknownPara) {

        ZMLog.e(TAG, "onUserStatusChanged, cmd=%d, userId=%d", status, userId);

        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("onUserStatusChanged is not called from main thread");
        }

        IZmZappConfService zappConfService = ServiceLocator.getService(IZmZappConfService.class);
        if (zappConfService != null) {
            zappConfService.onUserStatusChanged(instType, status, userId, sponsorId, unknownPara);
        }


        ConfNativeMsgHandler currentListener = listener;
        if (currentListener == null) {
            return true;
        }

        if (currentListener.onUserStatusChanged(instType, status, userId, sponsorId, unknownPara)) {
            return true;
        }

        CacheNativeEventModule eventCacheModule = getOrCreateCacheModule(instType);
        if (eventCacheModule.onUserStatusChanged(status, userId)) {
            //该用户事件被锁缓存
            return true;
        }

        // Reached only when both the listener and the cache declined, so the listener receives
        // this change a second time, now through its message callback.
        listener.getMsgCallback().onUserStatusChanged(instType, status, userId, sponsorId);
        ZMLog.e(TAG, "onUserStatusChanged end");
        return true;
    }

    /**
     * Goes straight to a cache module chosen by the status argument, creating and starting it if
     * missing; the listener and the thread check are not involved.
     */
    @Override
    public boolean onConfEvent(@Nullable String eventName, int status, boolean handled, @Nullable String oldCMRId, long oldRoomId, @Nullable String newCMRId, long newRoomId, @Nullable String action, @Nullable String joinFrom, long interpretationStatus) {
        return getOrCreateCacheModule(status).onConfEvent(eventName, handled, oldCMRId, oldRoomId, newCMRId, newRoomId, action, joinFrom, interpretationStatus);
    }


    /**
     * Returns the live set, not a copy, so a change made by one caller is seen by every other user
     * of the singleton.
     */
    @NonNull
    public HashSet<Integer> getInstTypes() {
        return instTypes;
    }

    /**
     * Private so INSTANCE stays the only object; it seeds instTypes with thirteen fixed values.
     */
    private ConfStateManager() {
        instTypes.add(2);
        instTypes.add(0);
        instTypes.add(1);
        instTypes.add(8);
        instTypes.add(45);
        instTypes.add(121);
        instTypes.add(163);
        instTypes.add(164);
        instTypes.add(308);
        instTypes.add(165);
        instTypes.add(263);
        instTypes.add(198);
        instTypes.add(211);

    }
}
