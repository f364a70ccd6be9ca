/*
 * Keeps in-memory caches of message drafts in static maps shared by the single instance. There is
 * one session-level draft per session id, one draft per thread id, and, per session, a priority
 * queue of (edit time, thread id) entries ordered newest first. InitIfNotInitialized retries every
 * two seconds on the main looper until the messenger exists and is connected. It then registers a
 * listener for blocked users and revoked messages, calls DraftMessageMgr.getSessionMessageDrafts
 * with a null session id, and fills the caches when the matching callback arrives. Callers read
 * through getDraftItemInfo, hasDraft and getLastDraftItemInfoInSession, and update the caches with
 * setDraft and the two remove methods. ReleaseIfInitialized empties everything and unregisters the
 * listener, so initialisation can run again.
 */
package com.belrozo.videobox.ptapp.mm;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.DraftMessageMgrUI;
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener;
import com.belrozo.videobox.ptapp.ZMsgProtos;
import com.belrozo.videobox.ptapp.ZoomMessengerUIListenerMgr;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

import us.zoom.proguard.BlockedSessionChecker;
import us.zoom.proguard.MessengerProvider;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.libtools.utils.StringUtils;

/**
 * 缓存 session 草稿和 thread 草稿
 */
public class DraftSyncAdapter {
    /**
     * Set before the listener is registered and the drafts are requested, so a second call while
     * that request is pending returns at once. It is also left true when the request could not be
     * started, and then no later call retries.
     */
    private static boolean isInit = false;
    @NonNull
    private static final DraftSyncAdapter instance = new DraftSyncAdapter();

    /**
     * Held in one static field so ReleaseIfInitialized removes the same listener instance that
     * InitIfNotInitialized added.
     */
    private static final SimpleZoomMessengerUIListener zoomMessengerUIListener = new SimpleZoomMessengerUIListener() {
        @Override
        public void Indicate_BlockedUsersAdded(List<String> addedBlockedUserList) {
            // Each blocked user id is used as a session id. Its session draft and its thread
            // drafts leave the cache, then eraseAllDraftsInSession is sent to the engine for that
            // id.
            for (String sessionId : addedBlockedUserList) {
                getInstance().removeDraft(sessionId, null);
                getInstance().removeThreadInSession(sessionId);

                ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
                DraftMessageMgr draftMessageMgr = null;
                if (zoomMessenger != null) {
                    draftMessageMgr = zoomMessenger.getDraftMessageMgr();
                }
                if (draftMessageMgr != null) {
                    draftMessageMgr.eraseAllDraftsInSession(sessionId);
                }
            }
        }

        @Override
        public void Indicate_RevokeMessageResult(String reqId, String sessionId, String messageId, String requestGuid,
                                                 long result, long responseCode, boolean isThread, List<String> autoOwnerList,
                                                 Bundle props) {
            // Drops the cached draft whose thread id equals the revoked messageId, whatever result
            // or responseCode report. An empty messageId would drop the session draft instead.
            getInstance().removeDraft(sessionId, messageId);
        }
    };
    /**
     * Session-level drafts keyed by session id.
     */
    private static final ConcurrentHashMap<String, ZMsgProtos.DraftItemInfo> sessionDraft = new ConcurrentHashMap<>();
    /**
     * Thread drafts keyed by thread id alone; the session they belong to is known only through
     * threadTimeMap.
     */
    private static final ConcurrentHashMap<String, ZMsgProtos.DraftItemInfo> threadDraft = new ConcurrentHashMap<>();

    /**
     * Per session, the thread ids with their edit times. getLastDraftItemInfoInSession discards
     * entries whose thread has no cached draft.
     */
    private static final ConcurrentHashMap<String, PriorityQueue<TimeMapItem>> threadTimeMap = new ConcurrentHashMap<>();


    private DraftSyncAdapter() {}

    public static void InitIfNotInitialized() {
        if (isInit) {
            return;
        }
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();

        // With no messenger or no good connection yet, this retries on the main looper after 2000
        // ms with isInit still false, so the caches stay empty until a retry succeeds.
        if (zoomMessenger == null || !zoomMessenger.isConnectionGood()) {
            new Handler(Looper.getMainLooper()).postDelayed(DraftSyncAdapter::InitIfNotInitialized, 2000L);
            return;
        }

        isInit = true;
        ZoomMessengerUIListenerMgr.getInstance().addListener(zoomMessengerUIListener);

        DraftMessageMgr draftMessageMgr = zoomMessenger.getDraftMessageMgr();
        DraftMessageMgrUI draftMessageMgrUI = DraftMessageMgrUI.getInstance();
        if (draftMessageMgr != null && draftMessageMgrUI != null) {
            // The null session id becomes "" inside getSessionMessageDrafts. The returned id is
            // how the one-shot listener below recognises its own response; an empty or null id
            // means the request was never started.
            String rId = draftMessageMgr.getSessionMessageDrafts(null);
            if (StringUtils.isEmptyOrNull(rId)) {
                return;
            }
            // The native request was only posted to the main looper. So when this code runs on the
            // main thread, as the retries do, the listener is added before the request starts.
            draftMessageMgrUI.addListener(new DraftMessageMgrUI.DraftMessageMgrUIListener() {
                @Override
                public void onGetSessionMessageDrafts(@NonNull String requestId, @Nullable String sessionId,
                                                      @Nullable ZMsgProtos.DraftItemInfoList draftItemInfoList) {
                    // Responses to other requests are ignored. The listener removes itself only on
                    // its own response, so it handles at most one batch.
                    if (!StringUtils.isSameString(rId, requestId)) {
                        return;
                    }

                    DraftMessageMgrUI draftMessageMgrUI = DraftMessageMgrUI.getInstance();
                    if (draftMessageMgrUI != null) {
                        draftMessageMgrUI.removeListener(this);
                    }


                    if (draftItemInfoList == null) {
                        return;
                    }
                    // Entries without a session id are skipped. A missing last editing time counts
                    // as 0, which places that thread behind any thread with a later time in its
                    // session's queue.
                    for (ZMsgProtos.DraftItemInfo draftItemInfo : draftItemInfoList.getDraftItemList()) {
                        String sId, tId;
                        long editTime;
                        sId = draftItemInfo.hasSessionId() ? draftItemInfo.getSessionId() : null;
                        tId = draftItemInfo.hasThreadId() ? draftItemInfo.getThreadId() : null;
                        editTime = draftItemInfo.hasLastEditingTime() ? draftItemInfo.getLastEditingTime() : 0;

                        if (StringUtils.isEmptyOrNull(sId)) {
                            continue;
                        }

                        if (BlockedSessionChecker.isBlocked(sId)) { // 删除会话中的草稿
                            ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
                            DraftMessageMgr draftMessageMgr = null;
                            if (zoomMessenger != null) {
                                draftMessageMgr = zoomMessenger.getDraftMessageMgr();
                            }
                            if (draftMessageMgr != null) {
                                draftMessageMgr.eraseAllDraftsInSession(sId);
                            }
                            continue;
                        }

                        // An entry with no thread id is the session draft; otherwise it goes into
                        // threadDraft and gets a time entry in its session's queue.
                        if (StringUtils.isEmptyOrNull(tId)) {
                            synchronized (sessionDraft) {
                                sessionDraft.put(sId, draftItemInfo);
                            }
                        } else {
                            synchronized (threadDraft) {
                                threadDraft.put(tId, draftItemInfo);
                            }
                            synchronized (threadTimeMap) {
                                if (!threadTimeMap.containsKey(sId)) {
                                    threadTimeMap.put(sId, new PriorityQueue<>());
                                }
                                PriorityQueue<TimeMapItem> queue = threadTimeMap.get(sId);
                                if (queue != null) {
                                    queue.add(new TimeMapItem(editTime, tId));
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    public static void ReleaseIfInitialized() {
        if (!isInit) {
            return;
        }
        isInit = false;
        sessionDraft.clear();
        threadDraft.clear();
        threadTimeMap.clear();
        ZoomMessengerUIListenerMgr.getInstance().removeListener(zoomMessengerUIListener);
    }


    /**
     * Pairs an edit time (first) with a thread id (second).
     */
    public static class TimeMapItem implements Comparable<TimeMapItem> {
        public final Long first;
        public final String second;


        public TimeMapItem(Long first, String second) {
            this.first = first;
            this.second = second;
        }

        /**
         * The order is reversed so the queue head is the newest entry. For times 100 and 200,
         * comparing the 200 item against the 100 item returns -1, so peek yields the 200 thread.
         * Equal times compare as 0, which leaves their order to the queue.
         */
        @Override
        public int compareTo(TimeMapItem o) {
            if (first > o.first) {
                return -1;
            } else if (first < o.first) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    @NonNull
    synchronized public static DraftSyncAdapter getInstance() {
        return instance;
    }

    /**
     * The thread id decides which map is read. An empty or null threadId reads the session draft;
     * otherwise the draft is looked up by thread id alone, so sessionId only has to be non-empty.
     */
    @Nullable
    public ZMsgProtos.DraftItemInfo getDraftItemInfo(@Nullable String sessionId, @Nullable String threadId) {
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return null;
        }
        if (StringUtils.isEmptyOrNull(threadId)) {
            synchronized (sessionDraft) {
                if (!sessionDraft.containsKey(sessionId)) {
                    return null;
                }
                return sessionDraft.get(sessionId);
            }
        } else {
            synchronized (threadDraft) {
                if (!threadDraft.containsKey(threadId)) {
                    return null;
                }
                return threadDraft.get(threadId);
            }
        }
    }

    /**
     * 获取会话中最后一条草稿，包括 Thread 草稿和 Session 草稿
     */
    @Nullable
    public ZMsgProtos.DraftItemInfo getLastDraftItemInfoInSession(@Nullable String sessionId) {
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return null;
        }

        String lastThreadId = null;
        ZMsgProtos.DraftItemInfo threadDraftInfo = null;
        ZMsgProtos.DraftItemInfo sessionDraftInfo = null;

        synchronized (threadTimeMap) {
            if (threadTimeMap.containsKey(sessionId)) {
                PriorityQueue<TimeMapItem> queue = threadTimeMap.get(sessionId);
                TimeMapItem item = null;
                // Polls queue heads whose thread has no cached draft until a live one is found.
                // Those entries are removed for good, so later calls skip them. An emptied queue
                // leaves lastThreadId null.
                while (queue != null && !queue.isEmpty()) {
                    item = queue.peek();
                    if (item == null) {
                        break;
                    }
                    if (!threadDraft.containsKey(item.second)) {
                        queue.poll();
                        item = null;
                    } else {
                        break;
                    }
                }
                if (item != null) {
                    lastThreadId = item.second;
                } else {
                    lastThreadId = null;
                }
            }
        }

        if (!StringUtils.isEmptyOrNull(lastThreadId)) {
            synchronized (threadDraft) {
                if (threadDraft.containsKey(lastThreadId)) {
                    threadDraftInfo = threadDraft.get(lastThreadId);
                }
            }
        }
        synchronized (sessionDraft) {
            if (sessionDraft.containsKey(sessionId)) {
                sessionDraftInfo = sessionDraft.get(sessionId);
            }
        }
        // The newer of the two drafts wins, and equal times go to the session draft. For example,
        // thread 200 against session 200 returns the session draft, while thread 201 against
        // session 200 returns the thread draft. Returns null when neither draft exists.
        if (threadDraftInfo != null && sessionDraftInfo != null) {
            if (threadDraftInfo.getLastEditingTime() > sessionDraftInfo.getLastEditingTime()) {
                return threadDraftInfo;
            } else {
                return sessionDraftInfo;
            }
        } else if (threadDraftInfo != null) {
            return threadDraftInfo;
        } else {
            return sessionDraftInfo;
        }

    }

    /**
     * Returns null, not false, for an empty or null sessionId, so a caller that unboxes the result
     * must check for null first.
     */
    public Boolean hasDraft(@Nullable String sessionId, @Nullable String threadId) {
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return null;
        }
        if (StringUtils.isEmptyOrNull(threadId)) {
            synchronized (sessionDraft) {
                return sessionDraft.containsKey(sessionId);
            }
        } else {
            synchronized (threadDraft) {
                return threadDraft.containsKey(threadId);
            }
        }
    }

    /**
     * An empty threadId removes only the session draft. Otherwise the thread draft and all of its
     * time entries in this session's queue are removed, and the session draft stays.
     */
    public void removeDraft(@Nullable String sessionId, @Nullable String threadId) {
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return;
        }
        if (StringUtils.isEmptyOrNull(threadId)) {
            synchronized (sessionDraft) {
                sessionDraft.remove(sessionId);
            }
        } else {
            synchronized (threadDraft) {
                threadDraft.remove(threadId);
            }
            synchronized (threadTimeMap) {
                if (threadTimeMap.containsKey(sessionId)) {
                    PriorityQueue<TimeMapItem> queue = threadTimeMap.get(sessionId);
                    if (queue != null) {
                        // Matches are collected first and removed afterwards, because removing
                        // from a PriorityQueue while iterating over it makes the fail-fast
                        // iterator throw.
                        List<TimeMapItem> toBeRemove = new ArrayList<>();
                        for (TimeMapItem item : queue) {
                            if (StringUtils.isSameString(item.second, threadId)) {
                                toBeRemove.add(item);
                            }
                        }

                        for (TimeMapItem item : toBeRemove) {
                            queue.remove(item);
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the session's time queue and every thread draft listed in it. The session draft is
     * left alone, which is why the block listener pairs this call with removeDraft(sessionId,
     * null).
     */
    public void removeThreadInSession(@Nullable String sessionId) {
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return;
        }
        List<String> ts = new ArrayList<>();
        synchronized (threadTimeMap) {
            if (threadTimeMap.containsKey(sessionId)) {
                PriorityQueue<TimeMapItem> queue = threadTimeMap.get(sessionId);
                if (queue != null) {
                    for (TimeMapItem item : queue) {
                        ts.add(item.second);
                    }
                }
                threadTimeMap.remove(sessionId);
            }
        }
        synchronized (threadDraft) {
            for (String threadId : ts) {
                threadDraft.remove(threadId);
            }
        }
    }

    public void setDraft(@Nullable String sessionId, @Nullable String threadId,
                         @Nullable ZMsgProtos.DraftItemInfo draftItemInfo) {
        if (StringUtils.isEmptyOrNull(sessionId) || draftItemInfo == null) {
            return;
        }
        // A draft with empty text and no offset items is not cached, and the method returns
        // without removing any existing entry for the same key.
        if (StringUtils.isEmptyOrNull(draftItemInfo.getDraft()) && draftItemInfo.getOffset().getItemCount() == 0) {
            return;
        }
        if (StringUtils.isEmptyOrNull(threadId)) {
            synchronized (sessionDraft) {
                sessionDraft.put(sessionId, draftItemInfo);
            }
        } else {
            // Each call adds a new time entry even when the thread already has one.
            // DraftUpdateHelper.saveDraft calls removeDraft first, so the old entries are gone
            // before the new one is added.
            synchronized (threadTimeMap) {
                if (!threadTimeMap.containsKey(sessionId)) {
                    threadTimeMap.put(sessionId, new PriorityQueue<>());
                }
                PriorityQueue<TimeMapItem> queue = threadTimeMap.get(sessionId);
                if (queue != null) {
                    queue.add(new TimeMapItem(draftItemInfo.getLastEditingTime(), threadId));
                }
            }

            synchronized (threadDraft) {
                threadDraft.put(threadId, draftItemInfo);
            }
        }
    }


}
