/*
 * The view side of the render event path. For each event method here, UnitEvents in
 * RenderUnitController has a handler with the same name and parameters, so an implementation can
 * forward calls one to one. getTAG and the two bar heights are the only members with no handler
 * there.
 */
package us.zoom.proguard;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.data.ConfUserListInfo;
import com.belrozo.videobox.conference.model.data.UserStatusChangeData;

/**
 * The conference events a render view hands on to its render unit, and the space the meeting
 * bars take over it.
 */
public interface RenderViewEventListener {
    @NonNull
    String getTAG();

    void onConfCmdChanged();

    /**
     * List events carry a conference instance type and a list of user ids, while the onUser
     * methods carry a single user's status.
     */
    void onUsersChanged(@NonNull ConfUserListInfo usersInfo);

    void onUsersReset(@NonNull ConfUserListInfo usersInfo);

    void onUsersUpdated(@NonNull ConfUserListInfo usersInfo);

    void onUsersToggled(@NonNull ConfUserListInfo usersInfo);

    void onUsersRefreshed(@NonNull ConfUserListInfo usersInfo);

    void onUserChanged(@NonNull UserStatusChangeData userInfo);

    void onUserUpdated(@NonNull UserStatusChangeData userInfo);

    void onRenderChanged();

    /**
     * A value of true arrives while the camera is still switching; the unit handler refreshes only
     * on false.
     */
    void onCameraSwitching(boolean duringSwitching);

    void onUserEvent(@NonNull UserStatusChangeData userInfo);

    /**
     * Each bar reports its own visible height, so the toolbar and the top bar can be read
     * separately.
     */
    int getToolbarVisibleHeight();

    int getTopBarVisibleHeight();

    void onVideoFocusModeWhitelistChanged();

    void onSpotlightStatusChanged();

    void onPTCommonEvent();

    void onRefresh();

    void onConfStatusChanged();

    void onUserListChanged();
}
