package com.belrozo.videobox.ptapp.mm;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.DraftMessageMgrUI;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.UUID;

import us.zoom.libtools.utils.StringUtils;

/**
 * Java wrapper over the native draft store; read and store results come back through
 * DraftMessageMgrUI, keyed by the returned request id.
 */
public class DraftMessageMgr {
    private long nativeHandle = 0;


    public DraftMessageMgr(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    /**
     * 清除 session 所有草稿
     *
     */
    public void eraseAllDraftsInSession(@Nullable String sessionId) {
        // Empty or null session ids are dropped, so this never clears drafts across all sessions.
        if (nativeHandle == 0 || StringUtils.isEmptyOrNull(sessionId)) {
            return;
        }
        eraseAllDraftsInSession(nativeHandle, sessionId);

    }

    /**
     * 有 threadId 则清除某一个 thread 的草稿, 没有则清除 session 所有草稿
     *
     */
    public void eraseMessageDrafts(@Nullable String sessionId, @Nullable String threadId, long editTime) {
        // Nulls become empty strings; an empty threadId means the whole session, as the Javadoc
        // states. No request id is returned, so there is no callback to wait for.
        if (nativeHandle == 0) {
            return;
        }
        final String nSessionId = sessionId == null ? "" : sessionId;
        final String nThreadId = threadId == null ? "" : threadId;
        new Handler(Looper.getMainLooper()).post(() -> eraseMessageDrafts(
                nativeHandle, nSessionId, nThreadId, editTime));

    }

    /**
     * 获取草稿
     * @param sessionId sessionId
     * @param threadId  有ThreadID则获取该 thread 草稿, 否则获取 session 草稿
     * @return 请求 ID
     */
    @Nullable
    public String getMessageDraft(@Nullable String sessionId, @Nullable String threadId) {
        // Returns null without posting when the session id is empty, so callers must treat null as
        // "no request sent".
        if (nativeHandle == 0 || StringUtils.isEmptyOrNull(sessionId)) {
            return null;
        }
        final String requestId = UUID.randomUUID().toString();
        final String nThreadId = StringUtils.isEmptyOrNull(threadId) ? "" : threadId;
        // If DraftMessageMgrUI is missing when the task runs, nothing is sent and the returned id
        // never gets a reply.
        new Handler(Looper.getMainLooper()).post(() -> {
            DraftMessageMgrUI draftMessageMgrUI = DraftMessageMgrUI.getInstance();
            if (draftMessageMgrUI != null) {
                getMessageDraft(nativeHandle, requestId, sessionId,
                        nThreadId, draftMessageMgrUI.getNativeHandle());
            }
        });
        return requestId;
    }

    /**
     * 获取所有的草稿
     * @param sessionId sessionId
     * @return 请求 ID
     */
    @Nullable
    public String getSessionMessageDrafts(@Nullable String sessionId) {
        // A null session id becomes ""; DraftSyncAdapter passes null here to fetch drafts for all
        // sessions at start-up.
        if (nativeHandle == 0) {
            return null;
        }
        final String requestId = UUID.randomUUID().toString();
        final String nSessionId = sessionId == null ? "" : sessionId;
        new Handler(Looper.getMainLooper()).post(() -> {
            DraftMessageMgrUI draftMessageMgrUI = DraftMessageMgrUI.getInstance();
            if (draftMessageMgrUI != null) {
                getSessionMessageDrafts(nativeHandle, requestId, nSessionId,
                        draftMessageMgrUI.getNativeHandle());
            }
        });
        return requestId;

    }

    /**
     * Serialises the proto inside the posted task, so the bytes reflect the item as it is when the
     * task runs.
     */
    @Nullable
    public String storeMessageDraft(@NonNull ZMsgProtos.DraftItemInfo draftItemInfo) {
        if (nativeHandle == 0) {
            return null;
        }
        final String requestId = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(() -> {
            DraftMessageMgrUI draftMessageMgrUI = DraftMessageMgrUI.getInstance();
            if (draftMessageMgrUI != null) {
                storeMessageDraft(nativeHandle, requestId, draftItemInfo.toByteArray(),
                        draftMessageMgrUI.getNativeHandle());
            }
        });
        return requestId;

    }

    private native void eraseAllDraftsInSession(long nativeHandle, @NonNull String sessionId);

    private native void eraseMessageDrafts(long nativeHandle, @NonNull String sessionId, @NonNull String threadId, long editTime);

    private native void getMessageDraft(long nativeHandle, @NonNull String requestId, @NonNull String sessionId, @NonNull String threadId, long objToCallbackUI);

    private native void getSessionMessageDrafts(long nativeHandle, @NonNull String requestId, @NonNull String sessionId, long objToCallbackUI);

    private native void storeMessageDraft(long nativeHandle, @NonNull String requestId, @NonNull byte[] draftItemBytes, long objToCallbackUI);

    /** The number of drafts the store holds, 0 without the engine. */
    public int getDraftCount() {
        if (nativeHandle == 0) {
            return 0;
        }
        return getDraftCount(nativeHandle);
    }

    /** The most drafts the store keeps, or a negative value when the engine sets no limit. */
    public int getLimitCount() {
        if (nativeHandle == 0) {
            return -1;
        }
        return getLimitCount(nativeHandle);
    }

    /** Whether the store still holds the draft with this id. */
    public boolean existDraft(@Nullable String draftId) {
        if (nativeHandle == 0 || StringUtils.isEmptyOrNull(draftId)) {
            return false;
        }
        return existDraft(nativeHandle, draftId);
    }

    /** Deletes the scheduled message (draft) with this id. */
    public void deleteScheduledMessage(@Nullable String draftId) {
        if (nativeHandle == 0 || StringUtils.isEmptyOrNull(draftId)) {
            return;
        }
        deleteScheduledMessage(nativeHandle, draftId);
    }

    /**
     * 获取草稿
     * @param draftId 草稿 ID
     * @return 请求 ID
     */
    @Nullable
    public String getMessageDraft(@Nullable String draftId) {
        if (nativeHandle == 0 || StringUtils.isEmptyOrNull(draftId)) {
            return null;
        }
        final String requestId = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(() -> {
            DraftMessageMgrUI draftMessageMgrUI = DraftMessageMgrUI.getInstance();
            if (draftMessageMgrUI != null) {
                getMessageDraftById(nativeHandle, requestId, draftId, draftMessageMgrUI.getNativeHandle());
            }
        });
        return requestId;
    }

    private native int getDraftCount(long nativeHandle);

    private native int getLimitCount(long nativeHandle);

    private native boolean existDraft(long nativeHandle, @NonNull String draftId);

    private native void deleteScheduledMessage(long nativeHandle, @NonNull String draftId);

    private native void getMessageDraftById(long nativeHandle, @NonNull String requestId, @NonNull String draftId, long objToCallbackUI);

    /** Erases every stored draft. */
    public void eraseAllDrafts() {
        if (nativeHandle == 0) {
            return;
        }
        eraseAllDrafts(nativeHandle);
    }

    /** Erases the stored draft with the draft id. */
    public void eraseMessageDrafts(@Nullable String draftId) {
        if (nativeHandle == 0 || StringUtils.isEmptyOrNull(draftId)) {
            return;
        }
        eraseMessageDraftById(nativeHandle, draftId);
    }

    /** Erases the stored drafts of the list in one call. */
    public void eraseMultipleDraft(@Nullable ZMsgProtos.DraftIdList draftIds) {
        if (nativeHandle == 0 || draftIds == null) {
            return;
        }
        eraseMultipleDraft(nativeHandle, draftIds.toByteArray());
    }

    /**
     * Stores the draft as storeMessageDraft(draftItemInfo) does; isFirstStore is true for the
     * first store of an edit and false when the same draft is stored again once the first store
     * completed. Returns the request id, or null when nothing was started.
     */
    @Nullable
    public String storeMessageDraft(@NonNull ZMsgProtos.DraftItemInfo draftItemInfo, boolean isFirstStore) {
        if (nativeHandle == 0) {
            return null;
        }
        final String requestId = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(() -> {
            DraftMessageMgrUI draftMessageMgrUI = DraftMessageMgrUI.getInstance();
            if (draftMessageMgrUI != null) {
                storeMessageDraftWithFlag(nativeHandle, requestId, draftItemInfo.toByteArray(), isFirstStore,
                        draftMessageMgrUI.getNativeHandle());
            }
        });
        return requestId;
    }

    /** Stores the draft at once, on the calling thread; whether it was stored. */
    public boolean storeMessageDraftSync(@Nullable ZMsgProtos.DraftItemInfo draftItemInfo, boolean isFirstStore) {
        if (nativeHandle == 0 || draftItemInfo == null) {
            return false;
        }
        return storeMessageDraftSync(nativeHandle, draftItemInfo.toByteArray(), isFirstStore);
    }

    /** The stored draft with the draft id, read at once, or null. */
    @Nullable
    public ZMsgProtos.DraftItemInfo getMessageDraftSync(@Nullable String draftId) {
        if (nativeHandle == 0 || StringUtils.isEmptyOrNull(draftId)) {
            return null;
        }
        byte[] data = getMessageDraftSync(nativeHandle, draftId);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return ZMsgProtos.DraftItemInfo.parseFrom(data);
        } catch (Exception e) {
            return null;
        }
    }

    /** Marks the draft of the thread (or session) as the one being edited. */
    public void setActiveDraft(@Nullable String threadId) {
        if (nativeHandle == 0 || StringUtils.isEmptyOrNull(threadId)) {
            return;
        }
        setActiveDraft(nativeHandle, threadId);
    }

    /** Archives the draft being edited under the two keys the draft cache uses. */
    public void archiveActiveDraft(@Nullable String threadId, @Nullable String buddyId) {
        if (nativeHandle == 0 || StringUtils.isEmptyOrNull(threadId)) {
            return;
        }
        archiveActiveDraft(nativeHandle, threadId, buddyId == null ? "" : buddyId);
    }

    private native void eraseAllDrafts(long nativeHandle);

    private native void eraseMessageDraftById(long nativeHandle, @NonNull String draftId);

    private native void eraseMultipleDraft(long nativeHandle, @NonNull byte[] draftIdList);

    private native void storeMessageDraftWithFlag(long nativeHandle, @NonNull String requestId, @NonNull byte[] draftItemBytes, boolean isFirstStore, long objToCallbackUI);

    private native boolean storeMessageDraftSync(long nativeHandle, @NonNull byte[] draftItemBytes, boolean isFirstStore);

    private native byte[] getMessageDraftSync(long nativeHandle, @NonNull String draftId);

    private native void setActiveDraft(long nativeHandle, @NonNull String threadId);

    private native void archiveActiveDraft(long nativeHandle, @NonNull String threadId, @NonNull String buddyId);
}
