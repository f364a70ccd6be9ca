/*
 * Chooses the thread presenter for a session. The factory's own session gets mainPresenter, or a
 * throwaway MeetingThreadBodyPresenter when none is set. Any other session id gets one
 * MeetingThreadBodyPresenter cached in presenterCache. A cached presenter is given its own
 * SessionModel, switched to that session, and flagged for refresh when the session is muted.
 */
package us.zoom.zmeetingmsg.single;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmeetingmsg.view.mm.thread.MeetingThreadBodyPresenter;
import us.zoom.zmsg.chat.ThreadsBodyPresenterFactory;
import us.zoom.zmsg.view.mm.thread.SessionModel;
import us.zoom.zmsg.view.mm.thread.ThreadSessionHandler;
import us.zoom.zmsg.view.mm.thread.ThreadsBodyPresenter;
import us.zoom.zmsg.view.mm.thread.ThreadsView;

public class MeetingThreadsBodyPresenterFactory extends ThreadsBodyPresenterFactory {

    public MeetingThreadsBodyPresenterFactory(@NonNull String sessionId) {
        super(sessionId);
    }

    /**
     * Synchronized, so two callers asking for the same new session cannot each build and cache a
     * presenter. Example: with sessionId "A", a first call for "B" builds and caches B's
     * presenter, and a later call for "B" returns that presenter even with a different ctx or
     * threadsView; currentThreadSessionViewModel is used only for "A".
     */
    @NonNull
    @Override
    synchronized public ThreadsBodyPresenter<? extends ThreadSessionHandler> createPresenter(@NonNull Context ctx, @NonNull ThreadsView threadsView, @NonNull SessionModel currentThreadSessionViewModel, @NonNull String otherInfo) {
        if (StringUtils.isSameString(this.sessionId, otherInfo)) {
            // Without a main presenter a fresh one is returned, not stored
            if (null == this.mainPresenter) {
                return new MeetingThreadBodyPresenter(ctx, threadsView, currentThreadSessionViewModel);
            }
            return this.mainPresenter;
        } else {
            // Other sessions get a cached presenter with their own session model
            ThreadsBodyPresenter presenter = null;
            if (this.presenterCache.containsKey(otherInfo)) {
                presenter = this.presenterCache.get(otherInfo);
            }
            if (null == presenter) {
                SessionModel sessionModel = new SessionModel();
                sessionModel.updateSession(threadsView.getMessageContext().getMessengerInst(), otherInfo, true);
                presenter = new MeetingThreadBodyPresenter(ctx, threadsView, sessionModel);
                presenter.switchSession(otherInfo, true);
                presenter.setNeedsRefresh(presenter.getSessionModel().isMuted());
                this.presenterCache.put(otherInfo, presenter);
            }
            return presenter;
        }
    }
}
