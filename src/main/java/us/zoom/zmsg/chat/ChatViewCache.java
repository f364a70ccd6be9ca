/*
 * Holds one message helper per session id in a map that subclasses fill through createEntry.
 * Lookups and removals go straight to that map.
 */
package us.zoom.zmsg.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import us.zoom.zmsg.fragment.CommentFragmentBase;
import us.zoom.zmsg.util.MMMessageHelper;
import us.zoom.zmsg.view.mm.thread.ThreadSessionHandler;
import us.zoom.zmsg.view.mm.thread.ThreadsBodyPresenter;

public abstract class ChatViewCache {
    @NonNull
    protected HashMap<String, MMMessageHelper> cache = new HashMap<>();

    /**
     * Removing an id that is not in the map does nothing.
     */
    public void removeEntry(@NonNull String sessionId) {
        this.cache.remove(sessionId);
    }

    @Nullable
    public MMMessageHelper getEntry(@Nullable String sessionId) {
        // A null id returns null without querying the map; an unknown id also yields null.
        return sessionId == null ? null : this.cache.get(sessionId);
    }

    public void clearCache() {
        this.cache.clear();
    }

    @Nullable
    public abstract MMMessageHelper createEntry(@Nullable String sessionId, @Nullable ThreadsBodyPresenter<? extends ThreadSessionHandler> presenter, @NonNull CommentFragmentBase commentFragment);
}
