/*
 * Base for thread data sources: subclasses apply a whole thread result or a single item and look
 * items up by key. createObserver hands out a ThreadDataObserver tied to this provider, whose
 * callbacks do nothing at this level.
 */
package us.zoom.zmsg.view.mm.thread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.zmsg.view.mm.MessageItem;

public abstract class ThreadDataProvider2 {

    public class ThreadDataObserver {

        private ThreadDataObserver() {
        }

        public void onDataResult(@Nullable IMProtos.ThreadDataResult result) {
        }

        public void onItemUpdate(@NonNull MessageItem item) {
        }
    }

    public ThreadDataObserver createObserver() {
        return new ThreadDataObserver();
    }

    public abstract void updateThreads(@Nullable IMProtos.ThreadDataResult result);

    public abstract void updateItem(@NonNull MessageItem item);

    @Nullable
    public abstract MessageItem findItem(@NonNull String itemKey);
}
