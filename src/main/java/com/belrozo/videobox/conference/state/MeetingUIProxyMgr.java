/*
 * Holds one static MeetingUserListListener and routes three UI queries to it, logging each call.
 * Until setUIChecker has been called, every query reports a null pointer through ErrorReporter and
 * returns false instead of throwing.
 */
package com.belrozo.videobox.conference.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import com.belrozo.videobox.conference.model.intefaces.MeetingUserListListener;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;

public class MeetingUIProxyMgr {

    private static final String TAG = "ZmMeetingUIProxyMgr";

    /**
     * Static, so one checker is shared by every caller in the process, and a later setUIChecker
     * call replaces the previous one.
     */
    private static MeetingUserListListener uiChecker = null;

    public static void setUIChecker(@NonNull MeetingUserListListener mChecker) {
        uiChecker = mChecker;
    }

    public static boolean isInMainMeetingUI() {
        LogHelper.info(TAG, "isInMainMeetingUI mChecker=" + uiChecker);
        if (uiChecker != null) {
            return uiChecker.isInMainMeetingUI();
        } else {
            ErrorReporter.logNullPointer("isInMainMeetingUI");
            return false;
        }
    }

    public static boolean updateMasterConfUserList(
            @Nullable List<String> addedUsers, @Nullable List<String> removedUsers, @Nullable List<String> updatedUsers) {
        LogHelper.info(TAG, "createAnnotationSessionInfo mChecker=" + uiChecker);
        if (uiChecker != null) {
            // Any of the three lists may be null and is passed to the checker unchanged.
            return uiChecker.onMasterConfUserListUpdated(addedUsers, removedUsers, updatedUsers);
        } else {
            ErrorReporter.logNullPointer("onMasterConfUserListUpdated");
            return false;
        }
    }

    public static boolean isSDKMode() {
        LogHelper.info(TAG, "isSDKMode: ");
        if (uiChecker != null) {
            return uiChecker.isUserListVisible();
        } else {
            ErrorReporter.logNullPointer("isSDKMode");
            return false;
        }
    }

}
