/*
 * Keeps the engine's stored drafts and the DraftSyncAdapter cache in step. Each method first looks
 * up DraftMessageMgr through the messenger and does nothing at all when either is missing. It then
 * sends the change to the engine and applies the same change to the cache. The engine calls are
 * only posted to the main looper, while the cache changes happen on the calling thread.
 */
package com.belrozo.videobox.ptapp.mm;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import us.zoom.proguard.BlockedSessionChecker;
import us.zoom.proguard.MessengerProvider;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class DraftUpdateHelper {

    private final static DraftUpdateHelper instance = new DraftUpdateHelper();

    public void removeAllDraftInSession(@Nullable String sessionId) {
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        DraftMessageMgr draftMessageMgr = null;
        if (zoomMessenger != null) {
            draftMessageMgr = zoomMessenger.getDraftMessageMgr();
        }
        if (draftMessageMgr == null) {
            return;
        }
        // A null thread id reaches the engine as "". The cache then drops both the session draft
        // and every thread draft of the session.
        draftMessageMgr.eraseMessageDrafts(sessionId, null, 0);
        DraftSyncAdapter.getInstance().removeDraft(sessionId, null);
        DraftSyncAdapter.getInstance().removeThreadInSession(sessionId);
    }

    public void removeDraft(@Nullable String sessionId, @Nullable String threadId, long lastEditTime) {
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        DraftMessageMgr draftMessageMgr = null;
        if (zoomMessenger != null) {
            draftMessageMgr = zoomMessenger.getDraftMessageMgr();
        }
        if (draftMessageMgr == null) {
            return;
        }
        draftMessageMgr.eraseMessageDrafts(sessionId, threadId, lastEditTime);
        DraftSyncAdapter.getInstance().removeDraft(sessionId, threadId);
    }

    public void saveDraft(ZMsgProtos.DraftItemInfo draftItemInfo) {
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        DraftMessageMgr draftMessageMgr = null;
        if (zoomMessenger != null) {
            draftMessageMgr = zoomMessenger.getDraftMessageMgr();
        }
        if (draftMessageMgr == null) {
            return;
        }
        // Drafts for blocked sessions are neither stored nor cached.
        if (BlockedSessionChecker.isBlocked(draftItemInfo.getSessionId())) {
            return;
        }
        // Clearing the cache entry first drops the thread's old time entries, so setDraft does not
        // leave a duplicate. If the new draft has no text and no offset items, setDraft declines
        // it, and the cache ends with no entry while the engine is still asked to store it.
        DraftSyncAdapter.getInstance().removeDraft(draftItemInfo.getSessionId(), draftItemInfo.getThreadId());
        draftMessageMgr.storeMessageDraft(draftItemInfo);
        DraftSyncAdapter.getInstance().setDraft(draftItemInfo.getSessionId(), draftItemInfo.getThreadId(), draftItemInfo);
    }

    public static DraftUpdateHelper getInstance() {
        return instance;
    }
}
