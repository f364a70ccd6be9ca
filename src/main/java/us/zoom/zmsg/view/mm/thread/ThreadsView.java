/*
 * Contract a threads screen meets for its presenter. It receives loading state, thread data
 * results and session changes, and exposes its message context, fragment, lifecycle, thread list
 * and tracker. BaseThreadsView supplies part of it.
 */
package us.zoom.zmsg.view.mm.thread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.uicommon.track.TrackCallback;
import us.zoom.zmsg.MessageContext;
import us.zoom.zmsg.model.MessageActionListener;
import us.zoom.zmsg.view.mm.MMThreadsRecyclerView;

public interface ThreadsView {

    void setLoading(boolean isLoading);

    void onThreadData(@Nullable IMProtos.ThreadDataResult result);

    void onSessionChanged(@Nullable String sessionId);

    @NonNull
    MessageContext getMessageContext();

    @Nullable
    MessageActionListener getThreadInfo();

    @NonNull
    MMThreadsRecyclerView getThreadsView();

    boolean isActive();

    @NonNull
    TrackCallback getTracker();

    @NonNull
    Fragment getFragment();

    @NonNull
    Lifecycle getLifecycle();

    boolean isShowing();

    void refresh();
}
