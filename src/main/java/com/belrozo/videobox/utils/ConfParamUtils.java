/*
 * Parses a whitespace-separated command line into a static name-to-value map and also keeps static
 * meeting mode, status and flag fields that the parser never touches. isNewMeetingUi and
 * isF2FMeeting only look up options in that map, so both return false until parseConfParam has
 * stored the option. All state is static, so every caller sees the values last set.
 */
package com.belrozo.videobox.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;

public class ConfParamUtils {
    private static final String TAG = "ZmConfInstanceUtils";

    public static final String NEW_MEETING_UI_OPTION = "--new-meeting-ui";

    public static final String IS_VOICE_RECORDER_OPTION = "--isvoicerecorder";

    public static final String TRUE_VALUE = "TRUE";
    public static final String FALSE_VALUE = "FALSE";

    @NonNull
    private static String commandLine = "";

    @NonNull
    private static HashMap<String, String> confParams = new HashMap<>();

    private static int meetingMode = 0;

    private static int meetingStatus = 0;

    private static boolean meetingFlag = false;

    private static boolean initialized = false;

    public ConfParamUtils() {
    }

    public static void parseConfParam(@Nullable String commandLine) {
        LogHelper.e(TAG, "parseConfParam() called with: commandLine = [" + commandLine + "]");
        // Clearing first means each call replaces the previous options rather than merging with
        // them; a null line leaves the map empty and stores the empty string.
        confParams.clear();

        ConfParamUtils.commandLine = StringUtils.nullToEmpty(commandLine);
        // A line that starts with whitespace yields an empty first token, which becomes a
        // name-only option with an empty name and is dropped by the empty check below.
        String[] params = ConfParamUtils.commandLine.split("\\s+");
        String name;
        String value;
        for (String param : params) {
            if (param.contains("=")) {
                String[] nameVals = param.split("=");
                // Only a token with text on both sides of a single '=' survives. 'a=b' maps a to
                // b, while 'a=b=c' (three parts), 'a=' (the trailing empty part is removed,
                // leaving one part) and '=b' (empty name) are discarded. A repeated name keeps its
                // last value.
                if (nameVals.length == 2) {
                    name = nameVals[0];
                    value = nameVals[1];
                } else {
                    name = "";
                    value = "";
                }
            } else {
                // an option without a value counts as set
                name = param;
                value = TRUE_VALUE;
            }

            if (!name.isEmpty() && !value.isEmpty()) {
                confParams.put(name, value);
            }
        }
    }

    public static int getMeetingStatus() {
        return meetingStatus;
    }

    public static void setMeetingMode(int mode) {
        meetingMode = mode;
    }

    public static void setMeetingStatus(int status) {
        meetingStatus = status;
    }

    public static boolean isNewMeetingUi() {
        // The comparison is case-sensitive, so '--new-meeting-ui=true' reads as false, while the
        // bare option or '=TRUE' reads as true.
        return TRUE_VALUE.equals(confParams.get(NEW_MEETING_UI_OPTION));
    }

    public static void setMeetingFlag(boolean meetingFlag) {
        ConfParamUtils.meetingFlag = meetingFlag;
    }

    @NonNull
    public static String getConfCommandLine() {
        return commandLine;
    }


    public static int getMeetingMode() {
        return meetingMode;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isF2FMeeting() {
        LogHelper.e(TAG, "isF2FMeeting: " + TRUE_VALUE.equals(confParams.get(IS_VOICE_RECORDER_OPTION)));
        return TRUE_VALUE.equals(confParams.get(IS_VOICE_RECORDER_OPTION));
    }
}
