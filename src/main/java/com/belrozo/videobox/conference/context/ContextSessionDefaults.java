/*
 * Builds the list of UI sessions a meeting activity lives with. The list starts with the base list
 * from createUISessions, which holds one DefaultUISession. Dialog sessions are then added
 * according to the activity's class. Each added dialog session is wired to the session manager's
 * command registry and to the root inner message node.
 */
package com.belrozo.videobox.conference.context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.belrozo.videobox.SimpleInMeetingActivity;
import com.belrozo.videobox.conference.context.uisession.DefaultUISession;
import com.belrozo.videobox.conference.context.uisession.MainDialogSession;
import com.belrozo.videobox.conference.context.uisession.SimpleDialogSession;
import com.belrozo.videobox.conference.helper.PanelistHelper;
import com.belrozo.videobox.conference.state.WindowManagerSessionMgr;
import com.belrozo.videobox.conference.ui.ZmConfActivity;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;

import us.zoom.plist.uisession.PListDialogSession;
import us.zoom.plist.view.PListActivity;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * The UI sessions a screen's context session group gets when it is created: by default the one
 * context session.
 */
public class ContextSessionDefaults implements UISessionAbstractFactory {

    /**
     * One shared instance is enough, since the class keeps no state of its own.
     */
    @NonNull
    private static final ContextSessionDefaults DEFAULT = new ContextSessionDefaults();

    @NonNull
    public static ContextSessionDefaults getDefault() {
        return DEFAULT;
    }

    /** The sessions for a screen of the given group. */
    @NonNull
    public List<BaseUISession> createSessions(@NonNull ZMActivity activity, @NonNull ZmContextGroupSessionType type) {
        List<BaseUISession> sessions = createUISessions(type);
        // These are exclusive branches, so an activity gets at most one of SimpleDialogSession and
        // MainDialogSession, and SimpleInMeetingActivity is tested first.
        if (activity instanceof SimpleInMeetingActivity) {
            sessions.add(new SimpleDialogSession(WindowManagerSessionMgr.getInstance().getCommandRegistry(),
                    ConfUIListenerRegistry.getInnerMsgRoot()));
        } else if (activity instanceof ZmConfActivity) {
            sessions.add(new MainDialogSession(WindowManagerSessionMgr.getInstance().getCommandRegistry(),
                    ConfUIListenerRegistry.getInnerMsgRoot()));
        }
        // This test is independent of the branch above, so one activity may get a dialog session
        // from each check.
        if (activity instanceof PListActivity || PanelistHelper.isMultitaskingActivity(activity)) {
            sessions.add(new PListDialogSession(WindowManagerSessionMgr.getInstance().getCommandRegistry(),
                    ConfUIListenerRegistry.getInnerMsgRoot()));
        }
        return sessions;
    }

    @NonNull
    @Override
    public List<BaseUISession> createUISessions(@NonNull ZmContextGroupSessionType type) {
        List<BaseUISession> sessions = new ArrayList<>();
        // With a null parent and a null inner message node, this session is attached to neither.
        sessions.add(new DefaultUISession(null, null));
        return sessions;
    }
}
