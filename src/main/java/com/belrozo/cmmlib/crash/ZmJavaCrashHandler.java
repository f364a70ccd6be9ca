/*
 * Uncaught-exception handler that writes a Java crash log and then hands the throwable to the
 * handler it wraps. For most throwables uncaughtException calls dumpCrash, which writes device
 * info, the extra-info map, the stack trace and open file paths to a log file and then tries to
 * send it. setExtraInfo and setCrashFileName must run before a crash for their values to reach the
 * file.
 */
package com.belrozo.cmmlib.crash;

import android.database.sqlite.SQLiteDiskIOException;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.cmmlib.AppContext;
import com.belrozo.cmmlib.AppUtil;
import com.belrozo.videobox.ptapp.SystemInfoHelper;
import com.belrozo.videobox.util.AppFileUtil;

import java.io.File;
import java.io.PrintStream;
import java.lang.Thread.UncaughtExceptionHandler;
import java.util.HashMap;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.crashreport.CrashReportManager;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ThreadUtils;

public class ZmJavaCrashHandler implements UncaughtExceptionHandler {
    private final static String TAG = "ZmJavaCrashHandler";

    /**
     * Null ends the chain here.
     */
    @Nullable
    private UncaughtExceptionHandler mNextHandler = null;
    @NonNull
    private HashMap<String, String> mExtraInfo = new HashMap<>();
    /**
     * Empty by default, which gives a name part like "--1234.log" for pid 1234.
     */
    @NonNull
    private String mCrashFileName = "";

    /**
     * Captures whatever default handler is current now; later changes to the default do not reach
     * this chain.
     */
    public ZmJavaCrashHandler() {
        this(Thread.getDefaultUncaughtExceptionHandler());
    }

    public ZmJavaCrashHandler(@Nullable UncaughtExceptionHandler nextHandler) {
        mNextHandler = nextHandler;
    }

    public void setExtraInfo(@NonNull HashMap<String, String> extraInfo) {
        mExtraInfo = extraInfo;
    }

    public void setCrashFileName(@NonNull String crashFileName) {
        mCrashFileName = crashFileName;
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable ex) {
        // These two types skip the dump and are passed straight on.
        if (ex instanceof UnsatisfiedLinkError || ex instanceof SQLiteDiskIOException) {
            if (mNextHandler != null) {
                mNextHandler.uncaughtException(thread, ex);
            }
            return;
        }

        dumpCrash(thread, ex);

        // Forwarding after the dump lets the earlier handler still run for this throwable.
        if (mNextHandler != null) {
            mNextHandler.uncaughtException(thread, ex);
        }
    }

    private void dumpCrash(@NonNull Thread thread, @NonNull Throwable ex) {
        int pid = android.os.Process.myPid();
        // For name "abc" and pid 1234 this is "-abc-1234.log", given with the "crash-java-" prefix
        // and the current time to createLogFile.
        String fileName = "-" + mCrashFileName + "-" + pid + ".log";
        File crashLogFile = AppFileUtil.createLogFile("crash-java-", fileName, 5,
                System.currentTimeMillis());
        if (crashLogFile == null) {
            LogHelper.logError(TAG, ex, "Uncaught exception!!! Cannot to write exception to a separated log file.");
            if (mNextHandler != null) {
                mNextHandler.uncaughtException(thread, ex);
            }
            return;
        }

        LogHelper.logError(TAG, ex, "Uncaught exception!!! Check log file: " + crashLogFile.getAbsolutePath());
        PrintStream out = null;
        try {
            // When this flag is set the hardware line is left out.
            boolean isBAAEnabled = AppContext.BAASecurity_IsEnabled();
            out = new PrintStream(crashLogFile);

            out.println("version: 6.4.10 (30380)");

            out.println("Kernel Version: 6.4.10.30380");

            out.println("OS: " + SystemInfoHelper.getOSInfo());
            out.println("Build.ID: " + StringUtils.safeString(Build.ID));
            if (!isBAAEnabled) {
                out.println("Hardware: " + SystemInfoHelper.getHardwareInfo());
            }

            // Entries with null values are skipped; HashMap iteration gives these lines no fixed
            // order.
            for (String key : mExtraInfo.keySet()) {
                String value = mExtraInfo.get(key);
                if (value != null) {
                    out.println(key + ": " + value);
                }
            }

            out.println();

            ex.printStackTrace(out);

            List<String> fdDetails = ThreadUtils.getOpenFilePaths(pid,true);
            // Builds a CRLF-separated section: header, count, then one indexed line per path; two
            // paths give fdNum:2, index =0: path=..., index =1: path=....
            StringBuffer sbFdDetails = new StringBuffer();
            sbFdDetails.append("getFdDetails:\r\n");
            sbFdDetails.append("fdNum:");
            sbFdDetails.append(fdDetails.size());
            sbFdDetails.append("\r\n");
            int index = 0;
            for (String detail : fdDetails) {
                sbFdDetails.append(String.format("index =%d: path=%s",index++,StringUtils.safeString(detail)));
                sbFdDetails.append("\r\n");
            }
            out.println("fdDetails: " + sbFdDetails);

            CrashReportManager.saveCrashFreezeInfo(true,mCrashFileName, "");
            out.flush();

        } catch (Exception e) {
            // Any failure while writing deletes the partial file and clears the reference, so the
            // send step below is skipped.
            LogHelper.logError(TAG, e, "write log file failed. file=%s", new Object[] {crashLogFile.getAbsolutePath()});

            //noinspection ResultOfMethodCallIgnored
            crashLogFile.delete();
            crashLogFile = null;

        } finally {
            // Errors from the final flush and close are swallowed so they cannot escape the crash
            // handler.
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (Exception e) {
                }
            }
        }

        // Only a file written without error is sent from the logs folder; on success it gains a
        // .sent suffix, and the rename result is ignored.
        if (crashLogFile != null) {
            String parentPath = AppUtil.getLogParentPath() + "/logs";
            if (AppFileUtil.sendLogFile(parentPath, crashLogFile, "crash-java-")) {
                File newName = new File(crashLogFile.getAbsolutePath() + ".sent");
                crashLogFile.renameTo(newName);
            }
        }
    }
}
