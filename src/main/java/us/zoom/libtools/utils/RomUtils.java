package us.zoom.libtools.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Properties;

import audioroute.device.bluetooth.StringConcat;
import us.zoom.core.helper.LogHelper;

/**
 * ROM type detection
 */
public class RomUtils {

    private static final String TAG = "ZmRomUtils";

    /**
     * STATE_UNKNOWN (-2) marks "not read yet" and differs from the -1 stored when the property is
     * missing or unparsable.
     */
    private static final int STATE_UNKNOWN = -2;

    public final static int STATE_NOT_SET = -1;
    public final static int STATE_DISABLED = 0;
    public final static int STATE_ENABLED = 1;
    /**
     * state more than one, 2 or 3
     */
    public final static int STATE_LEVEL_2 = 2;
    public final static int STATE_LEVEL_3 = 3;

    public final static int STATE_LEVEL_4 = 4;

    /**
     * initialized on the first call of getMiuiVersionCode
     **/
    private static int miuiVersionCode = STATE_UNKNOWN;

    private static final int FLAG_UNSET = -1;
    private static final int FLAG_FALSE = 0;
    private static final int FLAG_TRUE = 1;

    @Nullable
    public static String getSystemProperty(@Nullable String name, String defaultValue) {
        if (name == null) {
            return defaultValue;
        }
        Properties properties = new Properties();
        try (
                FileInputStream fis = new FileInputStream(
                        new File(Environment.getRootDirectory(), "build.prop"));
        ) {
            properties.load(fis);
            return properties.getProperty(name, defaultValue);
        } catch (Exception e) {
            LogHelper.error(TAG, e, "getSystemProperty exception, key=%s", name);
            return defaultValue;
        }
    }

    /**
     * get system prop
     *
     * @param key property name
     * @return the property value, or "" if it is empty
     */
    @Nullable
    public static String getProp(@Nullable String key) {
        // Runs getprop through the shell; a null key produces the text "getprop null", whose
        // output is usually empty.
        CommandResult result = runCommand(new String[]{StringConcat.concat("getprop ", key)}, true);
        // A null or empty output gives "", so the result is never null despite the annotation.
        if (!TextUtils.isEmpty(result.output) && !TextUtils.isEmpty(result.output)) {
            return result.output;
        }
        return "";
    }


    /**
     * @param key property name
     * @return whether the property has a non-empty value
     */
    public static boolean hasProperty(@Nullable String key) {
        // An empty value counts as absent, so a property set to "" reads as not present.
        return !TextUtils.isEmpty(getProp(key));
    }


    public static boolean isVivoRom(@Nullable Context context) {
        return isVivoRom(context, true);
    }

    private static boolean isVivoOsVersionSet() {
        return hasProperty("ro.vivo.os.version");
    }

    /**
     * If save is true, only the value stored in shared preferences is used and false is
     * returned when none is stored. If save is false, the property is read and, when a
     * context is given, the result is stored in shared preferences.
     *
     * @param context
     * @param save
     * @return
     */
    public static boolean isVivoRom(@Nullable Context context, boolean save) {
        // Samsung devices always report false without reading or storing anything.
        if (!"samsung".equals(Build.BRAND)) {
            if (context == null) {
                // With no context nothing is cached; save=true then always returns false.
                return save ? false : isVivoOsVersionSet();
            } else {
                // The flag is read with MODE_MULTI_PROCESS so a value written by another process
                // can be seen.
                SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
                int state = sharedPreferences.getInt(KEY_ORIGIN_OS, FLAG_UNSET);
                // Only the save=false path probes the property and stores the result; once stored,
                // later calls with either save value return the cached flag and never probe again.
                if (state == FLAG_UNSET) {
                    if (!save) {
                        int flag = isVivoOsVersionSet() ? FLAG_TRUE : FLAG_FALSE;
                        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
                        editor.putInt(KEY_ORIGIN_OS, flag);
                        // commit writes synchronously, so the flag exists before the method
                        // returns.
                        editor.commit();
                        return flag == FLAG_TRUE;
                    } else {
                        return false;
                    }
                }
                return state == FLAG_TRUE;
            }
        } else {
            return false;
        }
    }


    public static boolean isMiuiRom(@Nullable Context context) {
        return isMiuiRom(context, true);
    }

    private static boolean hasMiuiProperties() {
        return hasProperty("ro.miui.ui.version.code") || hasProperty("ro.miui.ui.version.name");
    }

    public static boolean isEmuiRom(@Nullable Context context) {
        return isEmuiRom(context, true);
    }

    private static boolean hasEmuiProperty() {
        return !StringUtils.isEmptyOrNull(getProp("ro.build.version.emui"));
    }

    /**
     * If save is true, only the value stored in shared preferences is used and false is
     * returned when none is stored. If save is false, the properties are read and, when a
     * context is given, the result is stored in shared preferences.
     *
     * @param context
     * @param save
     * @return
     */
    public static boolean isMiuiRom(@Nullable Context context, boolean save) {
        // Same caching rules as isVivoRom, stored under KEY_MIUI.
        if (!"samsung".equals(Build.BRAND)) {
            if (context == null) {
                return save ? false : hasMiuiProperties();
            } else {
                SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
                int state = sharedPreferences.getInt(KEY_MIUI, FLAG_UNSET);
                if (state == FLAG_UNSET) {
                    if (!save) {
                        int flag = hasMiuiProperties() ? FLAG_TRUE : FLAG_FALSE;
                        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
                        editor.putInt(KEY_MIUI, flag);
                        editor.commit(); 
                        return flag == FLAG_TRUE;
                    } else {
                        return false;
                    }
                }
                return state == FLAG_TRUE;
            }
        } else {
            return false;
        }
    }

    /**
     * If save is true, only the value stored in shared preferences is used and false is
     * returned when none is stored. If save is false, the property is read and, when a
     * context is given, the result is stored in shared preferences.
     *
     * @param context
     * @param save
     * @return
     */
    public static boolean isEmuiRom(@Nullable Context context, boolean save) {
        // Same caching rules as isVivoRom, stored under KEY_EMUI.
        if (!"samsung".equals(Build.BRAND)) {
            if (context == null) {
                return save ? false : hasEmuiProperty();
            } else {
                SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
                int state = sharedPreferences.getInt(KEY_EMUI, FLAG_UNSET);
                if (state == FLAG_UNSET) {
                    if (!save) {
                        int flag = hasEmuiProperty() ? FLAG_TRUE : FLAG_FALSE;
                        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
                        editor.putInt(KEY_EMUI, flag);
                        editor.commit();
                        return flag == FLAG_TRUE;
                    } else {
                        return false;
                    }
                }
                return state == FLAG_TRUE;
            }
        } else {
            return false;
        }
    }

    /**
     * The ROM probes run once at start-up with save=false, so each flag is read and cached for
     * later save=true reads: the vivo OS flag (device), MIUI (ROM) and EMUI (system).
     */
    public static void checkDeviceInfo(@Nullable Context context, boolean save) {
        isVivoRom(context, save);
    }

    public static void checkRomInfo(@Nullable Context context, boolean save) {
        isMiuiRom(context, save);
    }

    public static void checkSystemInfo(@Nullable Context context, boolean save) {
        isEmuiRom(context, save);
    }

    /**
     * @param context
     * @param name
     * @param value
     */
    public static void saveInt(@NonNull Context context, @NonNull String name, int value) {
        // Writes to the same file the ROM flags use, so a name equal to a KEY_* constant
        // overwrites that cached flag.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(name, value);
        editor.commit();
    }


    /**
     * Execute the command
     *
     * @param command The command
     * @return CommandResult
     */
    @NonNull
    public static CommandResult runCommand(@Nullable final String command) {
        return runCommand(new String[]{command}, true);
    }


    /**
     * Execute the command
     *
     * @param commands The command list
     * @param isRoot   whether to read the command's standard and error output
     * @return CommandResult
     */
    @NonNull
    public static CommandResult runCommand(@Nullable final List<String> commands, boolean isRoot) {
        return runCommand(commands == null ? null : commands.toArray(new String[0]), isRoot);
    }

    /**
     * Execute the commands in a "sh" shell
     *
     * @param commands The command array
     * @param isRoot   whether to read the command's standard and error output
     * @return CommandResult
     */
    @NonNull
    public static CommandResult runCommand(@Nullable final String[] commands, final boolean isRoot) {
        // -1 stays as the exit code when commands are empty or the shell fails to start.
        int result = -1;
        if (commands == null || commands.length == 0) {
            return new CommandResult(result, null, null);
        }
        Process process = null;
        DataOutputStream os = null;
        BufferedReader successReader = null;
        BufferedReader errorReader = null;
        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;

        try {
            // All commands go to one "sh" process through stdin, so later commands see state set
            // by earlier ones.
            process = Runtime.getRuntime().exec("sh");
            os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                // Null entries are skipped rather than ending the batch.
                if (command == null) continue;
                os.write(command.getBytes());
                os.writeBytes("\n");
                os.flush();
            }
            // The trailing "exit" lets waitFor return; without it the shell waits for more input.
            os.writeBytes("exit\n");
            os.flush();
            // Output is read only after the process ends, so a command producing large output
            // could fill the pipe and block before exit.
            result = process.waitFor();

            // isRoot only controls whether output is collected; nothing here requests root. When
            // false, output and errorOutput are null.
            if (isRoot) {
                successMsg = new StringBuilder();
                errorMsg = new StringBuilder();
                successReader = new BufferedReader(new InputStreamReader(process.getInputStream(), CharsetUtils.getUtf8Charset()));
                errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream(), CharsetUtils.getUtf8Charset()));
                String line;
                while ((line = successReader.readLine()) != null) successMsg.append(line);
                while ((line = errorReader.readLine()) != null) errorMsg.append(line);
            }

        } catch (Throwable e) {
            // return whatever was collected so far
        } finally {
            FileIOUtils.closeAll(os, successReader, errorReader);
            // The process is destroyed in every case so no shell is left running.
            if (process != null) process.destroy();
        }

        return new CommandResult(result, successMsg == null ? null : successMsg.toString(), errorMsg == null ? null : errorMsg.toString());
    }


    /**
     * @param context
     * @param name
     * @param defaultValue
     * @return
     */
    public static int getSavedInt(@NonNull Context context, @NonNull String name, int defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        return sharedPreferences.getInt(name, defaultValue);
    }

    public static int getMiuiVersionCode() {
        // The value is cached in an unsynchronized static; concurrent first calls may each parse
        // it, which gives the same result.
        if (miuiVersionCode == STATE_UNKNOWN) {
            String minorVersionStr = getSystemProperty("ro.miui.ui.version.code", "-1");
            // A missing or non-numeric property caches -1 and is never read again.
            int code = -1;
            if (minorVersionStr != null) {
                try {
                    code = Integer.parseInt(minorVersionStr);
                } catch (Exception e) {
                    LogHelper.error(TAG, e, "isMIUIV6Above, convert MIUI version code to integer failed. sMiuiVersionCode=%s", minorVersionStr);
                }
            }
            miuiVersionCode = code;
        }
        return miuiVersionCode;
    }

    public static boolean isMeizu() {
        if (Build.FINGERPRINT == null) {
            return false;
        }
        // The match is case-sensitive: "meizu" in the fingerprint does not count.
        return Build.FINGERPRINT.contains("Meizu");
    }

    public static boolean isGoogle() {
        return "google".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isSpecialRom() {
        // An MIUI version code of 4 or higher, or a Meizu fingerprint, counts as special; -1 (no
        // MIUI) does not.
        if (getMiuiVersionCode() >= 4) {
            return true;
        }

        if (isMeizu()) {
            return true;
        }

        return false;
    }

    public static boolean isOnePlus() {
        return "OnePlus".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isSamsung() {
        // Case-sensitive brand match, the same check the isXxxRom methods use.
        return "samsung".equals(Build.BRAND);
    }

    public static class CommandResult {
        /**
         * result code
         **/
        public int exitCode;

        /**
         * success output
         **/
        @Nullable
        public String output;

        /**
         * error output
         **/
        @Nullable
        public String errorOutput;

        public CommandResult(int exitCode, @Nullable String output, @Nullable String errorOutput) {
            this.exitCode = exitCode;
            this.output = output;
            this.errorOutput = errorOutput;
        }
    }

    /**
     * key word of miui
     */
    public static final String KEY_MIUI = "rom_type_miui";

    /**
     * key word of emui
     */
    public static final String KEY_EMUI = "rom_type_emui";


    /**
     * key word of vivo
     */
    public static final String KEY_ORIGIN_OS = "rom_type_origin_os";

    /**
     * sharedpreference file name
     */
    private static final String PREF_NAME = "rom_band";
}
