/*
 * Static helpers that hold the application context, package native crash output and run device
 * checks. setAppContext stores the context that getAppContext hands back, so it has to be called
 * first. prepareNativeCrash and compressTombstones both write archives into the directory from
 * AppFileUtil.getDumpPath() and delete their source files after copying them.
 * scheduleDeviceInfoCheck retries the RomUtils checks on a background timer.
 */
package us.zoom.sundries.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.cmmlib.AppContext;
import com.belrozo.videobox.confapp.meeting.reaction.AssertUtils;
import com.belrozo.videobox.ptapp.SystemInfoHelper;
import com.belrozo.videobox.util.AppFileUtil;
import com.belrozo.videobox.utils.VendorUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.crashreport.CrashReportManager;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.RomUtils;
import us.zoom.libtools.utils.RootCheckUtils;
import us.zoom.libtools.utils.StringUtils;

public class ContextUtils {
  private static final String LOG_TAG = "ZmSundriesUtils";
  public static final String DB_SDK_NAME = "dbSDK";

  // Maintain a reference to the application context.
  @Nullable
  private static Context appContext;


  /**
   * When setAppContext has not stored a context yet, this raises an AssertUtils failure and then
   * returns the field as it is.
   */
  public static @NonNull Context getAppContext() {
    if (appContext == null) {
      AssertUtils.fail("app context is null");
    }
    return appContext;
  }

  private static void deleteFile(File file) {
    FileUtils.deleteFile(file.getAbsolutePath());
  }

  public static void init(@NonNull Context context) {

  }

  /**
   * Builds one zip archive in the dump directory, then deletes the files it used. The archive
   * holds at most the first memory-log file, the first .dmp file and a device-info entry.
   */
  public static void prepareNativeCrash() {
    // retrieve the dump path
    String dumpPath = AppFileUtil.getDumpPath();
    // Without a dump path there is nowhere to read from or write to.
    if (StringUtils.isEmptyOrNull(dumpPath)) {
      return;
    }
    final File dumpDir = new File(dumpPath);
    if (!dumpDir.isDirectory()) {
      return;
    }
    // listFiles returns null when the directory cannot be read, so both arrays are null-checked
    // below.
    File[] memLogFiles = dumpDir.listFiles(new FilenameFilter() {
      @Override
      public boolean accept(File dir, String name) {
        return name.contains("pbx_crash_mem_log_ANDROID_");
      }
    });

    File[] dumpFiles = dumpDir.listFiles(new FilenameFilter() {
      @Override
      public boolean accept(File dir, String name) {
        return name.endsWith("dmp");
      }
    });

    // zip the dump file together
    ZipOutputStream outputStream = null;
    InputStream inputStream = null;
    try {
      byte[] buffer = new byte[8192];
      // The archive name is this vendor-dependent prefix and the crash file tag, followed by a
      // timestamp or the memory-log name part.
      String namePrefix = (VendorUtils.isVendorName("intune") ? "crash-intune-breakpad-"
          : "crash-native-breakpad-") + AppFileUtil.getCrashFileTag();
      String logFileFullName;
      int len;
      // With neither memory logs nor dumps present there is nothing to archive, so the method
      // returns before any file is created.
      if (memLogFiles == null || memLogFiles.length == 0) {
        if (dumpFiles == null || dumpFiles.length == 0) {
          return;
        }
        logFileFullName = namePrefix + System.currentTimeMillis() + ".dump";
        File zipFile = new File(dumpDir, logFileFullName + ".gz");
        if (!zipFile.exists()) {
          zipFile.createNewFile();
        }
        outputStream = new ZipOutputStream(new FileOutputStream(zipFile));
      } else {
        File dumpFile = memLogFiles[0];
        // pbx_crash_mem_log_ANDROID_MEET_1510876462671-31303.dmp
        String[] names = dumpFile.getName().split("-");
        // A memory-log name with no dash or more than one dash is skipped: the method returns and
        // every file stays in place. For example, "x-y-z.dmp" splits into three parts.
        if (names.length != 2) {
          return;
        }
        // For a log named "a-b.dmp", part "a" goes into the archive name ("...a.dump.gz") and part
        // "b.dmp" becomes the name of its entry.
        logFileFullName = namePrefix + names[0] + ".dump";
        File zipFile = new File(dumpDir, logFileFullName + ".gz");
        if (!zipFile.exists()) {
          zipFile.createNewFile();
        }
        outputStream = new ZipOutputStream(new FileOutputStream(zipFile));
        outputStream.putNextEntry(new ZipEntry(names[1]));
        inputStream = new FileInputStream(dumpFile);
        // Transfer bytes from in to out
        while ((len = inputStream.read(buffer)) > 0) {
          outputStream.write(buffer, 0, len);
        }
        outputStream.closeEntry();
        inputStream.close();
      }

      // Only the first dump file is copied into the archive, under the archive's own base name.
      if (dumpFiles != null && dumpFiles.length > 0) {
        outputStream.putNextEntry(new ZipEntry(logFileFullName));
        inputStream = new FileInputStream(dumpFiles[0]);
        // Transfer bytes from in to out
        while ((len = inputStream.read(buffer)) > 0) {
          outputStream.write(buffer, 0, len);
        }
        outputStream.closeEntry();
        inputStream.close();
        // One crash record is saved per dump file; three .dmp files give three records.
        for (int i = 0; i < dumpFiles.length; i++) {
          CrashReportManager.saveCrashFreezeInfo(true, "Zoom", "native");
        }
        for (File f : dumpFiles) {
          f.delete();
        }
      }
      // add device info into zip
      outputStream.putNextEntry(new ZipEntry("deviceInfo.txt"));
      // device info
      StringBuilder deviceInfo = new StringBuilder("version: ");
      deviceInfo.append("6.4.10 (30380)");
      deviceInfo.append("\nversion: ");
      deviceInfo.append("6.4.10 (30380)");
      deviceInfo.append("\nOS: ");
      deviceInfo.append(SystemInfoHelper.getOSInfo());
      // Hardware details are left out while the AppContext security mode is enabled.
      if (!AppContext.BAASecurity_IsEnabled()) {
        deviceInfo.append("\nHardware: ");
        deviceInfo.append(SystemInfoHelper.getHardwareInfo());
      }
      byte[] bytes = deviceInfo.append("\nIsRooted: ").append(RootCheckUtils.isRooted())
              .toString().getBytes();
      outputStream.write(bytes, 0, bytes.length);
      // Closing writes the zip directory. Setting the field to null stops the finally block from
      // closing the stream a second time.
      outputStream.close();
      outputStream = null;
      // delete mem log files
      if (memLogFiles != null) {
        for (int i = 0; i < memLogFiles.length; i++) {
          CrashReportManager.saveCrashFreezeInfo(true, "Zoom", "native");
        }
        for (File f : memLogFiles) {
          f.delete();
        }
      }
    } catch (Exception e) {
      // Failures are logged and not rethrown. Any archive file created before the failure stays in
      // the directory.
      LogHelper.error(LOG_TAG, e, "prepareNativeCrash failed");
    } finally {
      if (outputStream != null) {
        try {
          outputStream.close();
        } catch (IOException e) {
        }
      }
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e) {
        }
      }
    }
  }

  private static void deleteFileEntry(File f) {
    FileUtils.deleteFile(f.getAbsolutePath());
  }

  /**
   * Runs the three RomUtils checks at once and then every 2 seconds. The first run in which none
   * of them throws cancels the timer. A run that throws cancels it only from the fifth attempt on,
   * so there are at most five attempts.
   */
  public static void scheduleDeviceInfoCheck(@NonNull final Context context) {
    final Timer timer = new Timer();
    timer.schedule(new TimerTask() {
      // This attempt counter counts successful runs as well as failed ones. Only the timer's
      // thread touches it.
      private int run = 0;
      @Override
      public void run() {
        run++;
        try {
          RomUtils.checkDeviceInfo(context, false);
          RomUtils.checkRomInfo(context, false);
          RomUtils.checkSystemInfo(context, false);
          timer.cancel();
          LogHelper.info(LOG_TAG, "checkDeviceInfo finish");
        }catch (Exception e){
          if(run >= 5)
            timer.cancel();
        }
      }
    }, 0, 2*1000);
  }

  private static void deleteFileQuietly(File f) {
    FileUtils.deleteFile(f.getAbsolutePath());
  }

  /**
   * Logs close errors instead of throwing, so the cleanup calls after it still run.
   */
  private static void closeQuietly(@Nullable Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (Exception e) {
        LogHelper.info(LOG_TAG, "close error:", e.getMessage());
      }
    }
  }

  /**
   * Gzips each "tombstone_*.native.xcrash" file from the app files directory into its own .gz in
   * the dump directory, then deletes the original.
   */
  public static void compressTombstones(@NonNull Context context) {
    final String tombstonePath = context.getFilesDir() + "/tombstones";
    File tombstoneDir = new File(tombstonePath);
    if (!tombstoneDir.exists()) {
      return;
    }
    File[] files = tombstoneDir.listFiles(new FilenameFilter() {
      @Override
      public boolean accept(File dir, String name) {
        return name.startsWith("tombstone_") && name.endsWith(".native.xcrash");
      }
    });

    // A null array means the directory could not be listed, so nothing is compressed.
    if (files != null) {
      FileInputStream fin = null;
      GZIPOutputStream zout = null;
      FileOutputStream fout = null;
      try {
        int len;
        byte[] buf = new byte[4096];
        for (File file : files) {
          String tombstoneGzPath;
          long stamp = System.currentTimeMillis();
          // Starts from the current time and counts up until a path is free. If "...1000.dump.gz"
          // exists, "...1001.dump.gz" is tried next.
          do {
            tombstoneGzPath = AppFileUtil.getDumpPath() + "/" + "crash-native-xCrash-" +
                AppFileUtil.getCrashFileTag() + stamp++ + ".dump" + ".gz";
          } while (new File(tombstoneGzPath).exists());
          fin = new FileInputStream(file);
          fout = new FileOutputStream(tombstoneGzPath);
          zout = new GZIPOutputStream(fout);
          while ((len = fin.read(buf)) != -1) {
            zout.write(buf, 0, len);
          }
          // finish writes the gzip trailer; without it the output would be a truncated archive.
          zout.finish();
          LogHelper.info(LOG_TAG, "package success: " + tombstoneGzPath);
          ContextUtils.closeQuietly(fin);
          ContextUtils.closeQuietly(zout);
          // The original is deleted only after its compressed copy has been finished.
          file.delete();
        }
      } catch (Exception e) {
        LogHelper.debug(LOG_TAG, "log path: " + tombstonePath);
      } finally {
        // The streams may already be closed from the loop; closeQuietly just logs any error from
        // closing them again.
        ContextUtils.closeQuietly(fin);
        ContextUtils.closeQuietly(fout);
        ContextUtils.closeQuietly(zout);
      }
    }

  }

  /**
   * Stores the context that getAppContext returns; null is accepted.
   */
  public static void setAppContext(@Nullable Context context) {
    appContext = context;
  }
}
