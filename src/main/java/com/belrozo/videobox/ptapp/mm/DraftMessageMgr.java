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
}
