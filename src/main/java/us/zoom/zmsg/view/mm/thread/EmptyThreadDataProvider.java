/*
 * A thread data provider that keeps no data: updates are ignored and every lookup returns null.
 */
package us.zoom.zmsg.view.mm.thread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.zmsg.view.mm.MessageItem;

public class EmptyThreadDataProvider extends ThreadDataProvider2 {

    @NonNull
    private final ThreadsBodyPresenter<? extends ThreadSessionHandler> presenter;

    public EmptyThreadDataProvider(@NonNull ThreadsBodyPresenter<? extends ThreadSessionHandler> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updateThreads(@Nullable IMProtos.ThreadDataResult result) {
    }

    @Override
    public void updateItem(@NonNull MessageItem item) {
    }

    @Nullable
    @Override
    public MessageItem findItem(@NonNull String itemKey) {
        // Always null, since no item is ever stored; callers must handle a missing item.
        return null;
    }
}
