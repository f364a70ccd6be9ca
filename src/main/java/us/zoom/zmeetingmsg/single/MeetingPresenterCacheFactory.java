/*
 * Caches one MMMessageHelper per session id, creating a MessageNavigationHelper the first time a
 * session is requested and reusing it afterwards.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.util.MessageNavigationHelper;
import us.zoom.zmsg.chat.ChatViewCache;
import us.zoom.zmsg.fragment.CommentFragmentBase;
import us.zoom.zmsg.util.MMMessageHelper;
import us.zoom.zmsg.view.mm.thread.ThreadSessionHandler;
import us.zoom.zmsg.view.mm.thread.ThreadsBodyPresenter;

public class MeetingPresenterCacheFactory extends ChatViewCache {
    /**
     * Later calls for the same sessionId return the stored helper and ignore the new presenter and
     * commentView; for example, a second call for "s1" yields the helper built on the first call.
     * The method is not synchronized, and a null sessionId is passed to the cache unchanged.
     */
    @NonNull
    @Override
    public MMMessageHelper createEntry(@Nullable String sessionId, @Nullable ThreadsBodyPresenter<? extends ThreadSessionHandler> presenter, @NonNull CommentFragmentBase commentView) {
        MMMessageHelper re = null;
        if (this.cache.containsKey(sessionId)) {
            re = this.cache.get(sessionId);
        }
        // This check also covers a key that is present but mapped to null, which is replaced by a
        // fresh helper.
        if (re == null) {
            re = new MessageNavigationHelper(sessionId, presenter, commentView);
            this.cache.put(sessionId, re);
        }
        return re;
    }

}
