/*
 * Keeps thread body presenters for one main session and for up to three other sessions. The main
 * presenter lives in its own field and is set by initMainPresenter. The others sit in an
 * insertion-ordered map, which releases and drops its oldest entry once a put takes it past three.
 * Each dispatch method forwards one event to the main presenter and then to every cached one.
 * releaseAll releases them all and empties both the field and the map.
 */
package us.zoom.zmsg.chat;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.LinkedHashMap;
import java.util.Map;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.view.mm.thread.SessionModel;
import us.zoom.zmsg.view.mm.thread.ThreadSessionHandler;
import us.zoom.zmsg.view.mm.thread.ThreadsBodyPresenter;
import us.zoom.zmsg.view.mm.thread.ThreadsView;

public abstract class ThreadsBodyPresenterFactory {
    @NonNull
    protected final String sessionId;

    @NonNull
    protected Map<String, ThreadsBodyPresenter<? extends ThreadSessionHandler>> presenterCache;

    protected @Nullable ThreadsBodyPresenter<? extends ThreadSessionHandler> mainPresenter;

    /**
     * Cap on cached non-main presenters; the main presenter is never counted.
     */
    private final int maxCachedPresenters = 3;

    public ThreadsBodyPresenterFactory(@NonNull String sessionId) {
        this.sessionId = sessionId;
        // Built with the no-argument LinkedHashMap constructor, so entries are ordered by
        // insertion. Reading an entry with get does not save it from eviction, and putting an
        // existing key again keeps its old position. Example: put A, B and C, read A, then put D;
        // A is still the eldest and is released.
        this.presenterCache = new LinkedHashMap<String, ThreadsBodyPresenter<? extends ThreadSessionHandler>>() {
            @Override
            public boolean removeEldestEntry(Map.Entry<String, ThreadsBodyPresenter<? extends ThreadSessionHandler>> eldest) {
                // Runs after each put; a fourth entry drops the eldest, which is released first.
                if (size() <= maxCachedPresenters) {
                    return false;
                }
                ThreadsBodyPresenter<? extends ThreadSessionHandler> evicted = eldest.getValue();
                if (evicted != null) {
                    evicted.release();
                }
                return true;
            }
        };
    }

    /**
     * Passes the arguments to onFileDownloadState, first on the main presenter and then on each
     * cached one.
     */
    public void dispatchTextChanged(@Nullable String sessionId, @Nullable String messageId, int ret) {
        if (mainPresenter != null) {
            mainPresenter.onFileDownloadState(sessionId, messageId, ret);
        }

        for (String s : presenterCache.keySet()) {
            ThreadsBodyPresenter<? extends ThreadSessionHandler> presenter = presenterCache.get(s);

            // The map can store null values, so each one is checked before use.
            if (presenter == null) continue;

            presenter.onFileDownloadState(sessionId, messageId, ret);
        }
    }

    /**
     * Calls onLinkPreviewDone with the same index and id on every presenter, main first.
     */
    public void dispatchMessageChanged(int index, @Nullable String messageID) {
        if (mainPresenter != null) {
            mainPresenter.onLinkPreviewDone(index, messageID);
        }

        for (String s : presenterCache.keySet()) {
            ThreadsBodyPresenter<? extends ThreadSessionHandler> presenter = presenterCache.get(s);

            if (presenter == null) continue;

            presenter.onLinkPreviewDone(index, messageID);
        }
    }

    /**
     * The same preview info and result code go to every presenter.
     */
    public void dispatchWhiteboardPreview(@Nullable ZMsgProtos.WhiteboardPreviewInfo info, int ret) {
        if (mainPresenter != null) {
            mainPresenter.setWhiteboardPreviewInfo(info, ret);
        }
        for (String s : presenterCache.keySet()) {
            ThreadsBodyPresenter<? extends ThreadSessionHandler> presenter = presenterCache.get(s);

            if (presenter == null) continue;

            presenter.setWhiteboardPreviewInfo(info, ret);
        }
    }

    /**
     * Calls onMessageRefresh on all presenters; sessionId here is the event's argument, not the
     * factory's own field.
     */
    public void dispatchFlagChanged(@Nullable String sessionId, boolean isReset) {
        if (mainPresenter != null) {
            mainPresenter.onMessageRefresh(sessionId, isReset);
        }
        for (String s : presenterCache.keySet()) {
            ThreadsBodyPresenter<? extends ThreadSessionHandler> presenter = presenterCache.get(s);

            if (presenter == null) continue;

            presenter.onMessageRefresh(sessionId, isReset);
        }
    }

    /**
     * Calls onLinkPreviewUpdated on all presenters, main first.
     */
    public void dispatchStatusChanged(int index, @Nullable String messageID) {
        if (mainPresenter != null) {
            mainPresenter.onLinkPreviewUpdated(index, messageID);
        }
        for (String s : presenterCache.keySet()) {
            ThreadsBodyPresenter<? extends ThreadSessionHandler> presenter = presenterCache.get(s);

            if (presenter == null) continue;

            presenter.onLinkPreviewUpdated(index, messageID);
        }
    }

    /**
     * Cached presenters are released before clear, because clear does not run removeEldestEntry
     * and releases nothing itself. Afterwards getPresenter returns null for every id until
     * initMainPresenter runs again.
     */
    public void releaseAll() {
        for (String s : presenterCache.keySet()) {
            ThreadsBodyPresenter<? extends ThreadSessionHandler> presenter = presenterCache.get(s);

            if (presenter == null) continue;

            presenter.release();
        }

        this.presenterCache.clear();

        if (mainPresenter != null) {
            mainPresenter.release();
        }

        this.mainPresenter = null;
    }

    public void removePresenter(@NonNull String sessionId) {
        // The main session id is refused, so the main presenter is released only through
        // releaseAll.
        if (StringUtils.isSame(this.sessionId, sessionId)) {
            return;
        }
        if (!this.presenterCache.containsKey(sessionId)) {
            return;
        }

        ThreadsBodyPresenter<? extends ThreadSessionHandler> presenter = this.presenterCache.get(sessionId);

        if (presenter != null) {
            presenter.release();
        }

        this.presenterCache.remove(sessionId);
    }

    @Nullable
    public ThreadsBodyPresenter<? extends ThreadSessionHandler> getPresenter(@Nullable String sessionId) {
        if (sessionId == null) return null;

        // The factory's own session id maps to the main presenter, which is null before
        // initMainPresenter or after releaseAll; other ids come from the cache.
        if (StringUtils.isSame(this.sessionId, sessionId)) {
            return mainPresenter;
        }

        return this.presenterCache.get(sessionId);
    }

    /**
     * Checks only the cache, so the main session id gives false unless it was also put into the
     * map.
     */
    public boolean hasPresenter(@NonNull String sessionId) {
        return this.presenterCache.containsKey(sessionId);
    }

    /**
     * Builds the main presenter through the subclass's createPresenter, using the factory's own
     * session id.
     */
    public void initMainPresenter(@NonNull Context context, @NonNull ThreadsView threadsView, @NonNull SessionModel model) {
        this.mainPresenter = createPresenter(context, threadsView, model, this.sessionId);
    }

    @NonNull
    public abstract ThreadsBodyPresenter<? extends ThreadSessionHandler> createPresenter(@NonNull Context context, @NonNull ThreadsView threadsView, @NonNull SessionModel model, @NonNull String sessionId);
}
