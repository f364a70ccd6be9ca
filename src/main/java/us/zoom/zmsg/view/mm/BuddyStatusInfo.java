package us.zoom.zmsg.view.mm;

/**
 * The account marks of a one-to-one session's buddy shown beside its title: room system, bot,
 * external user and account status.
 */
public class BuddyStatusInfo {
    private final boolean zoomRoom;
    private final boolean robot;
    private final boolean externalUser;
    private final boolean externalUserForUi;
    private final int accountStatus;

    public BuddyStatusInfo(boolean zoomRoom, boolean robot, boolean externalUser, boolean externalUserForUi,
            int accountStatus) {
        this.zoomRoom = zoomRoom;
        this.robot = robot;
        this.externalUser = externalUser;
        this.externalUserForUi = externalUserForUi;
        this.accountStatus = accountStatus;
    }

    public boolean isZoomRoom() {
        return zoomRoom;
    }

    public boolean isRobot() {
        return robot;
    }

    public boolean isExternalUser() {
        return externalUser;
    }

    public boolean isExternalUserForUi() {
        return externalUserForUi;
    }

    public int getAccountStatus() {
        return accountStatus;
    }
}
