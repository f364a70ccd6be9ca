package us.zoom.internal.jni.bean;

import us.zoom.sdk.InMeetingWaitingRoomController.CustomWaitingRoomData;
import us.zoom.sdk.InMeetingWaitingRoomController.CustomWaitingRoomDataStatus;

/**
 * The host's custom waiting-room data as the engine gives it, with the engine's download status
 * code (3: download finished), which the controller sets from the engine's callback.
 */
public class WaitingRoomCustomizeDataImpl implements CustomWaitingRoomData {
    /** Engine status code of a finished download. */
    private static final int STATUS_DOWNLOAD_OK = 3;

    private int status;

    public WaitingRoomCustomizeDataImpl() {
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The download status; null while the download has not finished (the SDK names only the
     * finished state).
     */
    @Override
    public CustomWaitingRoomDataStatus getStatus() {
        return status == STATUS_DOWNLOAD_OK ? CustomWaitingRoomDataStatus.CustomWaitingRoomDataStatus_Download_OK : null;
    }
}
