package us.zoom.libtools.utils;


import us.zoom.core.helper.LogHelper;

/**
 * root check 
 */
public class RootCheckUtils {

    private final static String TAG = "ZmRootCheckUtils";

    private static boolean rootOverride = false;

    /**
     * check su files exist
     */
    private static boolean checkSuFilesExist() {
        // Returns at the first path found; the order of the list only affects how soon it stops.
        LogHelper.info(TAG, "checkRootMethod1 start");
        String[] sArray = { "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
                "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
                "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su" };
        for (String aSArray : sArray) {
            if (FileUtils.fileExists(aSArray)) {
                LogHelper.info(TAG, "checkRootMethod1 end");
                return true;
            }
        }
        LogHelper.info(TAG, "checkRootMethod1 end");
        return false;
    }


    /**
     * override root check result
     * @param override
     */
    public static void setRootOverride(boolean override) {
        // Stored only; isRooted does not consult this flag.
        rootOverride = override;
    }

    /**
     * check root by executing "which su" in shell
     */
    private static boolean checkWhichSu() {
        RomUtils.CommandResult result = RomUtils.runCommand(new String[]{"which su"}, true);
        LogHelper.info(TAG, "checkRootMethodByWhich, result = " + result.exitCode);
        LogHelper.info(TAG, "checkRootMethodByWhich, successMsg = " + result.output);
        LogHelper.info(TAG, "checkRootMethodByWhich, errorMsg = " + result.errorOutput);
        // "which su" prints a path only when su is on PATH, so any output counts as root.
        return !StringUtils.isEmptyOrNull(result.output);
    }


    /**
     * get root override value
     */
    public static boolean getRootOverride(){
        return rootOverride;
    }
    /**
     * if device root
     * @return
     */
    public static final boolean isRooted() {
        // Either check suffices; the shell check runs only if no su file was found first.
        return checkSuFilesExist() || checkWhichSu();
    }


    /***
     * run both root checks
     */
    public static final void runRootChecks(){
        // Results are discarded; only the log output of each check remains.
        checkSuFilesExist();
        checkWhichSu();
    }
}
