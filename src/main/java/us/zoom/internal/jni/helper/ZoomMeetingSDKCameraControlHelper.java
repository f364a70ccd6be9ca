/*
 * Lazily created singleton that forwards camera-control calls to native code: requesting, giving
 * up, approving, declining and revoking control, checking control rights, and stepping a camera
 * left, right, up, down, in or out. Each public method calls its private native counterpart and
 * returns the integer or boolean result unchanged. The Java side keeps no state beyond the
 * singleton reference and validates no user ID or step.
 */
package us.zoom.internal.jni.helper;

public class ZoomMeetingSDKCameraControlHelper {
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile ZoomMeetingSDKCameraControlHelper instance = null;

    public static ZoomMeetingSDKCameraControlHelper getInstance() {
        // The unlocked check is the common path; the second check under the class lock stops two
        // racing first calls from each creating an instance.
        if (instance == null) {
            synchronized (ZoomMeetingSDKCameraControlHelper.class) {
                if (instance == null) {
                    instance = new ZoomMeetingSDKCameraControlHelper();
                }
            }
        }

        return instance;
    }

    private native int requestControlRemoteCameraImpl(long userId);

    private native int giveUpControlRemoteCameraImpl(long userId);

    private native boolean canControlLocalCameraImpl();

    private native boolean canControlCameraImpl(long userId);

    private native int turnLeftImpl(long userId, int step);

    private native int turnRightImpl(long userId, int step);

    private native int turnUpImpl(long userId, int step);

    private native int turnDownImpl(long userId, int step);

    private native int zoomInImpl(long userId, int step);

    private native int zoomOutImpl(long userId, int step);

    private native boolean revokeCameraControlImpl();

    private native int approveImpl(long userId);

    private native int declineImpl(long userId);

    public boolean revokeCameraControl() {
        return this.revokeCameraControlImpl();
    }

    public boolean canControlCamera(long userID) {
        return this.canControlCameraImpl(userID);
    }

    /**
     * The step goes to native code unchanged, with no check on range or sign; turnRight, turnUp,
     * turnDown, zoomIn and zoomOut behave the same way.
     */
    public int turnLeft(long userID, int step) {
        return this.turnLeftImpl(userID, step);
    }

    public int turnRight(long userID, int step) {
        return this.turnRightImpl(userID, step);
    }

    public int turnUp(long userID, int step) {
        return this.turnUpImpl(userID, step);
    }

    public int turnDown(long userID, int step) {
        return this.turnDownImpl(userID, step);
    }

    public int zoomIn(long userID, int step) {
        return this.zoomInImpl(userID, step);
    }

    public int zoomOut(long userID, int step) {
        return this.zoomOutImpl(userID, step);
    }

    public boolean canControlLocalCamera() {
        return this.canControlLocalCameraImpl();
    }

    public int requestControlRemoteCamera(long userId) {
        return this.requestControlRemoteCameraImpl(userId);
    }

    public int giveUpControlRemoteCamera(long userId) {
        return this.giveUpControlRemoteCameraImpl(userId);
    }

    public int approve(long userID) {
        return this.approveImpl(userID);
    }

    public int decline(long userID) {
        return this.declineImpl(userID);
    }
}
