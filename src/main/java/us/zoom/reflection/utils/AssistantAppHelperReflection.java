/*
 * Answers assistant-process queries as if the assistant lives in the current process: it is always
 * reported as running, its pid is this process's pid, and stopping it only logs.
 */
package us.zoom.reflection.utils;

import androidx.annotation.Keep;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AppContextProvider;
import us.zoom.libtools.utils.ThreadUtils;

@Keep
public class AssistantAppHelperReflection {
    private static final String TAG = "AssistantAppHelperReflection";

    public static int getAssistantPid() {
        LogHelper.info(TAG, "[getAssistantPid] is called");

        // The assistant runs in this process (isAssistantRunning is always true).
        return android.os.Process.myPid();
    }

    public static boolean isAssistantRunning() {
        return true;
    }

    /**
     * Only logs; nothing is stopped, so isAssistantRunning still returns true afterwards.
     */
    public static void stopAssistantApp() {
        LogHelper.info(TAG, "[stopAssistantApp] is called");
    }
}
