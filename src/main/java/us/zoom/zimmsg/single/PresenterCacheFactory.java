/*
 * Caches one message helper per key and creates a ThreadMessageHelper on a miss.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zimmsg.utils.ThreadMessageHelper;
import us.zoom.zmsg.chat.ChatViewCache;
import us.zoom.zmsg.fragment.CommentFragmentBase;
import us.zoom.zmsg.util.MMMessageHelper;
import us.zoom.zmsg.view.mm.thread.ThreadSessionHandler;
import us.zoom.zmsg.view.mm.thread.ThreadsBodyPresenter;

public class PresenterCacheFactory extends ChatViewCache {
    @Override
    @NonNull
    public MMMessageHelper createEntry(@Nullable String str, @Nullable ThreadsBodyPresenter<? extends ThreadSessionHandler> threadsBodyPresenter, @NonNull CommentFragmentBase commentFragmentBase) {
        MMMessageHelper messageHelper = null;
        // A present key whose stored value is null falls through to creation below, the same as an
        // absent key.
        if (this.cache.containsKey(str)) {
            messageHelper = this.cache.get(str);
        }
        // Once a helper is cached for a key, later calls with that key return it unchanged and
        // ignore the presenter and fragment they pass.
        if (messageHelper == null) {
            messageHelper = new ThreadMessageHelper(str, threadsBodyPresenter, commentFragmentBase);
            this.cache.put(str, messageHelper);
        }
        return messageHelper;
    }
}
