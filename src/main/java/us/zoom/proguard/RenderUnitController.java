/*
 * Holds at most one view at a time: attach sets it and detach clears it. UnitEvents is an inner
 * class that reads that field on each call, so its handlers act on whichever view is current and
 * do nothing while none is attached. Broadcast events refresh the running unit unconditionally.
 * User-list events refresh it only when the conference instance type matches and the id list
 * contains the view's user, and single-user events only when the user id matches. The aspect event
 * sets the aspect mode instead of refreshing extensions.
 */
package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.data.ConfUserListInfo;
import com.belrozo.videobox.conference.model.data.UserStatusChangeData;
import com.belrozo.videobox.view.video.VideoRenderer;

import us.zoom.common.meeting.render.utils.VideoRenderUnitHelper;
import us.zoom.common.meeting.render.views.ZmSingleUserSubscribingView;
import us.zoom.common.render.units.ZmBaseRenderUnit;
import us.zoom.core.helper.LogHelper;

/**
 * Hands the conference events of a one-user render view to the unit it shows: events about the
 * shown user (or all users) refresh the unit's extensions; an aspect change re-applies the policy's
 * aspect mode.
 */
public class RenderUnitController<V extends ZmSingleUserSubscribingView> {
    /**
     * Prefix for the attach and detach log lines.
     */
    @NonNull
    private final String tag;
    /**
     * Used only in log output.
     */
    @NonNull
    private final VideoRenderer.Type type;
    /**
     * Null before attach and after detach; every handler checks it before reaching the unit.
     */
    @Nullable
    private V view;
    /**
     * Created once with the controller, so getRenderUnit hands out the same handler object across
     * attach and detach cycles.
     */
    @NonNull
    private final UnitEvents unitEvents = new UnitEvents();

    public RenderUnitController(@NonNull String tag, @NonNull VideoRenderer.Type type) {
        this.tag = tag;
        this.type = type;
    }

    /**
     * Replaces any earlier view without detaching it; the old view simply stops receiving events.
     */
    public void attach(@NonNull V view) {
        LogHelper.i(tag, "attach type=" + type);
        this.view = view;
    }

    public void detach() {
        LogHelper.i(tag, "detach type=" + type);
        view = null;
    }

    @NonNull
    public UnitEvents getRenderUnit() {
        return unitEvents;
    }

    /**
     * Non-static so its handlers read the enclosing controller's current view rather than a
     * captured one.
     */
    public class UnitEvents {
        @Nullable
        private ZmBaseRenderUnit runningUnit() {
            // Yields null when no view is attached, the view has no rendering unit, or the unit is
            // not running. This keeps stopped units from being updated.
            ZmBaseRenderUnit unit = view == null ? null : view.getRenderingUnit();
            return unit != null && unit.isInRunning() ? unit : null;
        }

        private void refresh() {
            ZmBaseRenderUnit unit = runningUnit();
            if (unit != null) {
                unit.updateExtensions();
            }
        }

        private void refreshIfShown(int confInstType, @NonNull java.util.List<Long> userIds) {
            // Both the instance type and the id are checked. For example, a view showing user 5 of
            // type 1 ignores a list of type 2 that also holds id 5.
            if (view != null && view.getConfInstType() == confInstType && userIds.contains(view.getUserId())) {
                refresh();
            }
        }

        private void refreshIfShown(long userId) {
            // Single-user events carry no conference instance type, so only the id is compared.
            if (view != null && view.getUserId() == userId) {
                refresh();
            }
        }

        /**
         * A conference-wide change affects every unit, so it refreshes without a user check.
         */
        public void onConfCmdChanged() {
            refresh();
        }

        public void onUsersChanged(@NonNull ConfUserListInfo usersInfo) {
            refreshIfShown(usersInfo.getConfInstType(), usersInfo.getUserIds());
        }

        public void onUsersReset(@NonNull ConfUserListInfo usersInfo) {
            refreshIfShown(usersInfo.getConfInstType(), usersInfo.getUserIds());
        }

        public void onUsersUpdated(@NonNull ConfUserListInfo usersInfo) {
            refreshIfShown(usersInfo.getConfInstType(), usersInfo.getUserIds());
        }

        public void onUsersToggled(@NonNull ConfUserListInfo usersInfo) {
            refreshIfShown(usersInfo.getConfInstType(), usersInfo.getUserIds());
        }

        public void onUsersRefreshed(@NonNull ConfUserListInfo usersInfo) {
            refreshIfShown(usersInfo.getConfInstType(), usersInfo.getUserIds());
        }

        public void onUserChanged(@NonNull UserStatusChangeData userInfo) {
            refreshIfShown(userInfo.getUserId());
        }

        public void onUserUpdated(@NonNull UserStatusChangeData userInfo) {
            refreshIfShown(userInfo.getUserId());
        }

        public void onUserEvent(@NonNull UserStatusChangeData userInfo) {
            refreshIfShown(userInfo.getUserId());
        }

        public void onRenderChanged() {
            refresh();
        }

        /** The camera switch is over: the unit shows the new camera's state. */
        public void onCameraSwitching(boolean duringSwitching) {
            // A value of true means the switch is still underway and is ignored; one refresh
            // follows when it ends.
            if (!duringSwitching) {
                refresh();
            }
        }

        public void onVideoFocusModeWhitelistChanged() {
            refresh();
        }

        public void onSpotlightStatusChanged() {
            refresh();
        }

        /** The video aspect policy changed. */
        public void onPTCommonEvent() {
            // This is the only handler that leaves the extensions alone and re-applies the current
            // policy aspect mode to the running unit.
            ZmBaseRenderUnit unit = runningUnit();
            if (unit != null) {
                unit.setAspectMode(VideoRenderUnitHelper.getPolicyMode());
            }
        }

        public void onRefresh() {
            refresh();
        }

        public void onConfStatusChanged() {
            refresh();
        }

        public void onUserListChanged() {
            refresh();
        }
    }
}
