/*
 * Static entry points that forward conference-process requests to the HybridProcessManager
 * singleton: creating a process from a command line and instance type, checking whether a pid is
 * alive, and killing a pid. Most calls are logged first.
 */
package us.zoom.hybrid.utils;

import androidx.annotation.Keep;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.HybridProcessManager;

@Keep
public class HybridConfProcessMgrReflection {
   private static final String TAG = "HybridConfProcessMgrReflection";

   /**
    * Returns whatever createHybridProcess returns for this command line and instance type.
    */
   public static int createHybridConfProcess(String commandline, int instanceType) {
      LogHelper.info(TAG, "[createHybridConfProcess] is called, commandLine=%s, businessType=", commandline, instanceType);
      return HybridProcessManager.getInstance().createHybridProcess(commandline, instanceType);
   }

   /**
    * Always returns 0; the singleton is fetched but its result is not used.
    */
   public static int getLastError() {
      LogHelper.info(TAG, "[getLastError] is called");
      HybridProcessManager.getInstance();
      return 0;
   }

   public static boolean isHybridConfProcessRunning(int pid) {
      return HybridProcessManager.getInstance().isHybridProcessAlive(((pid) == 0 ? 0 : pid));
   }

   /**
    * Returns true after the kill request no matter what happens to the process.
    */
   public static boolean terminateHybridConfProcess(int pid) {
      LogHelper.info(TAG, "[terminateHybridConfProcess] is called %d", pid);
      HybridProcessManager.getInstance().killHybridProcess(((pid) == 0 ? 0 : pid));
      return true;
   }
}
