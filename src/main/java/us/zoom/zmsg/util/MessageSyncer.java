package us.zoom.zmsg.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.libtools.interfaces.LifecycleListener;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ThreadDataProvider;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Syncs the context of comment threads and notifies listeners when a thread's context is synced.
 */
public abstract class MessageSyncer implements LifecycleListener {

    /**
     * Tracks which threads have already been asked to sync, so one thread is not requested twice
     * while connected, and replays unread clears queued before the messenger is ready.
     */
    private static final String TAG = "MessageSyncer";

    @NonNull
    private final MessengerInstance app;

    @NonNull
    private final ListenerRegistry listeners = new ListenerRegistry();

    /**
     * Keyed by thread id with its thread time. Filled when the thread exists in the DB but is
     * still loading, and consumed in onThreadLoaded.
     */
    @NonNull
    private final Map<String, Long> pendingThreadTimes = new HashMap<>();

    @NonNull
    private final Set<String> requestedThreadIds = new HashSet<>();

    @NonNull
    private final Set<String> pendingUnreadSessionIds = new HashSet<>();
    
    protected boolean sessionsReady = false;

    public MessageSyncer(@NonNull MessengerInstance app) {
        this.app = app;
        app.addLifecycleListener(this);
    }

    public void addListener(@Nullable MessageSyncListener listener) {
        if (listener == null) {
            return;
        }
        // Any earlier registration of the same instance is dropped first, so a listener is never
        // notified twice.
        FeatureMarker[] listeners = this.listeners.getAll();
        for (int i = 0; i < listeners.length; i++) {
            if (listeners[i] == listener) {
                removeListener((MessageSyncListener) listeners[i]);
            }
        }
        this.listeners.add(listener);
    }

    public void removeListener(@Nullable MessageSyncListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void release() {
        this.listeners.clear();
        this.pendingThreadTimes.clear();
        this.requestedThreadIds.clear();
        this.pendingUnreadSessionIds.clear();
        this.sessionsReady = false;
    }
    
    public void resetOnDisconnect() {
        ZoomMessenger zoomMessenger = this.app.getZoomMessenger();
        // Requested ids are forgotten only when the connection is actually down, so requests that
        // failed with it can be sent again after reconnecting.
        if (zoomMessenger == null || !zoomMessenger.isConnectionGood()) {
            this.sessionsReady = false;
            this.requestedThreadIds.clear();
        }
    }
    
    public void onMessengerReady() {
        this.sessionsReady = true;
        
        if (!pendingUnreadSessionIds.isEmpty()) {
            ZoomMessenger zoomMessenger = this.app.getZoomMessenger();
            // With no messenger the pending ids are kept for a later call, because the clear below
            // is skipped.
            if (zoomMessenger == null) {
                return;
            }
            for (String sessionId : pendingUnreadSessionIds) {
                ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
                if (session != null) {
                    session.cleanUnreadMessageCount(false);
                }
            }
        }
        pendingUnreadSessionIds.clear();
    }
    
    public void cleanUnreadSession(@Nullable String sessionId) {
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return;
        }
        // Before the messenger is ready the session id is queued, and onMessengerReady clears it
        // later.
        if (!this.sessionsReady) {
            this.pendingUnreadSessionIds.add(sessionId);
            return;
        }
        ZoomMessenger zoomMessenger = this.app.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
        if (session != null) {
            session.cleanUnreadMessageCount(false);
        }
    }

    /**
     * step1. check if need sync thread context
     * step2. get thread from cache
     * step3. when thread not in local, sync thread
     * step4. when thread is in local but marked dirty (ex: has new comments), sync thread
     */
    public void syncMessageThread(@Nullable String sessionId, @Nullable String messageId) {
        if (StringUtils.isEmptyOrNull(sessionId) || StringUtils.isEmptyOrNull(messageId)) {
            return;
        }
        // Runs before the messenger lookups, so the session is checked even when a later step
        // returns early.
        SessionUtils.checkSession(this.app, sessionId, false);
        
        ZoomMessenger zoomMessenger = this.app.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();
        if (threadDataProvider == null) {
            return;
        }
        
        final ZoomMessage msg = threadDataProvider.getMessagePtr(sessionId, messageId);
        if (msg == null) {
            LogHelper.error(TAG, "can not find reply messageId:%s", messageId);
            return;
        }
        if (!msg.isComment()) {
            return;
        }

        // Cloud store state 1 is the stored state, as the log text says. Offline comments in such
        // a thread are not synced.
        if (msg.isOfflineMessage() && (msg.commentThreadCloudStoreState() == 1)) {// STORE_STATE_STORED
            LogHelper.error(TAG, "offline comment in STORE_STATE_STORED thread messageId:%s", messageId);
            return;
        }

        final String threadId = msg.getThreadID();
        final long threadTime = msg.getThreadTime();
        
        // A sync needs both a thread id and a non-zero thread time.
        if (StringUtils.isEmptyOrNull(threadId) || threadTime == 0) {
            LogHelper.error(TAG, "thread info error ThreadTime:%d, threadId:%s", threadTime, threadId);
            return;
        }

        final ZoomMessage threadMsg = threadDataProvider.getMessagePtr(sessionId, threadId);
        if (threadMsg == null) {
            IMProtos.DBExistResult result = threadDataProvider.isMessageExistInDB(sessionId, threadId);
            // The root is in the DB, so no network sync starts here. If it is still loading, its
            // time is saved so onThreadLoaded can decide once loading ends.
            if (result != null && result.getExist()) {
                if (result.getLoading()) {
                    this.pendingThreadTimes.put(threadId, threadTime);
                }
                return;
            }
        } else if (!threadDataProvider.isThreadDirty(sessionId, threadId)) {
            return;
        } else if ((threadDataProvider.threadHasCommentsOdds(threadMsg) != 1 || requestedThreadIds.contains(threadId))) {
            return;
        } else {
            LogHelper.info(TAG, "thread in cache , but dirty sessionId:%s, threadId:%s", sessionId, threadId);
            threadDataProvider.syncSingleThreadContext(sessionId, threadId, threadTime);
            requestedThreadIds.add(threadId);
            return;
        }
        // Reached only when the root is neither in memory nor in the DB, or the DB lookup gave no
        // result.
        LogHelper.info(TAG, "thread not in local sessionId:%s, threadId:%s", sessionId, threadId);
        threadDataProvider.syncSingleThreadContext(sessionId, threadId, threadTime);
        
        requestedThreadIds.add(threadId);
    }
    
    /**
     * step1. remove the thread from pendingThreadTimes
     * step2. if it was pending after isMessageExistInDB, then check if thread is in local but dirty (ex: has new comments) 
     */
    public void onThreadLoaded(@Nullable String reqId, @Nullable String sessionId, 
            @Nullable String threadId, boolean syncResult) {
        if (StringUtils.isEmptyOrNull(reqId) || StringUtils.isEmptyOrNull(sessionId)
                || StringUtils.isEmptyOrNull(threadId)) {
            return;
        }

        // The pending entry is removed whether or not the load succeeded, so each thread is
        // reconsidered only once.
        Long threadTime = this.pendingThreadTimes.remove(threadId);
        
        if (syncResult) {
            FeatureMarker[] listeners = this.listeners.getAll();
            for (FeatureMarker listener : listeners) {
                ((MessageSyncListener) listener).onThreadContextSynced(sessionId, threadId);
            }
        }
        
        if (threadTime != null && !requestedThreadIds.contains(threadId)) {
            ZoomMessenger zoomMessenger = this.app.getZoomMessenger();
            if (zoomMessenger == null) {
                return;
            }
            ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();
            if (threadDataProvider == null) {
                return;
            }
            // On a failed load the thread is synced without the dirty and odds checks. On success
            // it must be dirty and pass the same odds check used in syncMessageThread.
            if (syncResult) {
                if (!threadDataProvider.isThreadDirty(sessionId, threadId)) {
                    return;
                }
                ZoomMessage msg = threadDataProvider.getMessagePtr(sessionId, threadId);
                if (msg == null || threadDataProvider.threadHasCommentsOdds(msg) != 1) {
                    return;
                }
            }
            LogHelper.info(TAG, "thread in local DB, but dirty sessionId:%s, threadId:%s", sessionId, threadId);
            threadDataProvider.syncSingleThreadContext(sessionId, threadId, threadTime);
            requestedThreadIds.add(threadId);
        }
    }

    /**
     * Syncs the context of a thread that has not been requested yet.
     * 
     * @return String requestID generated by syncSingleThreadContext
     */
    @Nullable
    public String syncThreadContext(@Nullable String sessionId, @Nullable String threadId, long threadTime) {
        if (threadTime == 0 || StringUtils.isEmptyOrNull(sessionId) || StringUtils.isEmptyOrNull(threadId)) {
            return null;
        }

        // A thread already requested yields null, like a failed request.
        if (requestedThreadIds.contains(threadId)) {
            return null;
        }

        ZoomMessenger zoomMessenger = this.app.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();
        if (threadDataProvider == null) {
            return null;
        }
        String xmsReqId = threadDataProvider.syncSingleThreadContext(sessionId, threadId, threadTime);
        requestedThreadIds.add(threadId);
        return xmsReqId;
    }
    
    public void notifyThreadContextSynced(@Nullable String sessionId, @Nullable String threadId, 
            @Nullable String xms_req_id) {
        ZoomMessenger zoomMessenger = this.app.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();
        if (threadDataProvider == null) {
            return;
        }
        ZoomMessage msg = threadDataProvider.getMessagePtr(sessionId, threadId);
        // Listeners are still notified when the thread message is missing. The lookup only adds an
        // error log.
        if (msg == null) {
            LogHelper.error(TAG, "OnThreadContextSynced failed threadId:%s xms_req_id:%s", threadId, xms_req_id);
        }

        FeatureMarker[] listeners = this.listeners.getAll();
        for (FeatureMarker listener : listeners) {
            ((MessageSyncListener) listener).onThreadContextSynced(sessionId, threadId);
        }
    }

    public interface MessageSyncListener extends FeatureMarker {
        
        void onThreadContextSynced(@Nullable String sessionId, @Nullable String threadId);
    }
}
