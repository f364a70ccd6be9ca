/*
 * Holds the host message context, fragment and thread list that a concrete threads screen passes
 * in, and answers the ThreadsView queries from them. Subclasses supply the rest of the interface.
 * The loading and thread data callbacks do nothing, and the showing and active checks report false
 * unless a subclass overrides them.
 */
package us.zoom.zmsg.view.mm.thread;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.zmsg.MessageContext;
import us.zoom.zmsg.view.mm.MMThreadsRecyclerView;

public abstract class BaseThreadsView implements ThreadsView {

    @NonNull
    private final MessageContext host;

    @NonNull
    private final Fragment fragment;

    @NonNull
    private final MMThreadsRecyclerView threadsView;

    @NonNull
    private final Context appContext;

    @NonNull
    @Override
    public MessageContext getMessageContext() {
        return host;
    }

    public BaseThreadsView(@NonNull MessageContext host, @NonNull Fragment fragment, @NonNull MMThreadsRecyclerView threadsView) {
        this.host = host;
        this.fragment = fragment;
        this.threadsView = threadsView;
        // Taken from the list view's context at construction, so the list must already have a
        // context. The application context is not tied to any single activity.
        appContext = threadsView.getContext().getApplicationContext();
    }

    @NonNull
    @Override
    public MMThreadsRecyclerView getThreadsView() {
        return threadsView;
    }

    @Override
    public boolean isShowing() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @NonNull
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void setLoading(boolean isLoading) {
    }

    @Override
    public void onThreadData(@Nullable IMProtos.ThreadDataResult result) {
    }
}
