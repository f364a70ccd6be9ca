package us.zoom.proguard;

import androidx.annotation.NonNull;

import com.belrozo.videobox.adapter.RecordMgrProvider;
import com.belrozo.videobox.confapp.RecordMgr;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * Stops the meeting's recording from an in-meeting control.
 */
public class RecordStopHelper {
    /** Stops the cloud recording when this user may control it; returns whether it was stopped. */
    public static boolean stopRecord(@NonNull ZMActivity activity) {
        RecordMgr recordMgr = RecordMgrProvider.getRecordMgr();
        if (recordMgr == null || !recordMgr.canControlCMR()) {
            return false;
        }
        return recordMgr.stopRecord(true);
    }
}
