/*
 * Keeps named ParcelFileDescriptors in a static map. When the current process is a secondary
 * process (its name contains a colon), it reaches the map in the process where this provider runs
 * through ContentResolver.call instead. initForProcess must run first: it stores the context,
 * without which put, get and remove return false or null, and it chooses local or remote mode. The
 * remote path sends one of three operation strings under FD_OPERATION_METHOD, and call dispatches
 * each of them to the same local map helpers. The standard query, insert, update and delete
 * methods are not supported.
 */
package us.zoom.zmdb.sharemem;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.zmdb.util.ProcessUtil;
import us.zoom.zmdb.util.ZmdbLogger;

public class ZMDBContentProvider extends ContentProvider {

    private static final String TAG = "ZMDBContentProvider";
    protected static final String FD_OPERATION_METHOD = "ParcelFileDescriptorOperation";
    protected static final String CACHE_BY_BLOCK_OP = "KEY_CACHE_BY_BLOCK_NAME";
    protected static final String REMOVE_BY_BLOCK_OP = "KEY_REMOVE_BY_BLOCK_NAME";
    protected static final String GET_BY_BLOCK_OP = "KEY_GET_BY_BLOCK_NAME";
    protected static final String BUNDLE_VALUE_KEY = "KEY_VALUE";
    protected static final String BUNDLE_MEM_NAME_KEY = "KEY_MEM_NAME";
    @Nullable
    private static Uri authorityUri = null;
    @Nullable
    private static Context appContext = null;
    @NonNull
    private static Map<String, ParcelFileDescriptor> descriptorMap = Collections.synchronizedMap(new HashMap<>());
    @NonNull
    private static HashMap<String, Integer> fdIntMap = new HashMap<>();
    /**
     * True unless initForProcess sees a colon in the process name; nothing here sets it back to
     * true.
     */
    protected static boolean useLocalMap = true;

    @Nullable
    public static Uri getAuthorityUri(@Nullable Context context) {
        if (authorityUri != null) {
            return authorityUri;
        }

        if (context == null) {
            return null;
        }

        String authority = queryAuthority(context);

        if (authority == null) {
            return null;
        }

        authorityUri = Uri.parse("content://" + authority);
        return authorityUri;
    }

    /**
     * An empty process name logs and returns with appContext already set and local mode still on.
     * Android names processes declared with a ":suffix" attribute as "package:suffix", which is
     * why a colon marks a process that must go through the provider.
     */
    public static void initForProcess(@Nullable Context context) {
        appContext = context;
        int pid = Process.myPid();

        String processName = getProcessName(context, pid);
        if (TextUtils.isEmpty(processName)) {
            ZmdbLogger.getInstance().error(TAG," initForShm processName is empty");
            return;
        }
        if (processName.contains(":")) {
            // the file descriptor put and get in different process
            // access the remote ContentProvider to get the file descriptor
            useLocalMap = false;
        }
    }

    @Nullable
    private static String queryAuthority(@NonNull Context context) {
        String authority = null;
        try {
            ComponentName component = new ComponentName(context, ZMDBContentProvider.class.getName());
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ProviderInfo providerInfo = pm.getProviderInfo(component, 0);
                if (providerInfo != null) {
                    authority = providerInfo.authority;
                }
            }
        } catch (Exception ex) {
            ZmdbLogger.getInstance().error(TAG, "queryAuthority error :" + ex);
        }
        return authority;
    }

    /**
     * Nulling the context makes every later put, get and remove fail until initForProcess runs
     * again; useLocalMap and the cached authority are kept.
     */
    public static void clearCache() {
        if (appContext != null) {
            appContext = null;
        }
        descriptorMap.clear();
    }

    /**
     * Returns true once the request is sent or stored; the result of the remote call is not
     * checked. In remote mode the descriptor is written into the Bundle, and the provider's
     * process receives its own duplicate.
     */
    public static boolean putDescriptor(@Nullable String key, @Nullable ParcelFileDescriptor pfd) {
        if (appContext == null) {
            return false;
        }
        if (!useLocalMap) {
            Uri authorityUri = getAuthorityUri(appContext);
            if (authorityUri == null) {
                return false;
            }
            Bundle args = new Bundle();
            args.putParcelable(BUNDLE_VALUE_KEY, pfd);
            args.putString(BUNDLE_MEM_NAME_KEY, key);
            appContext.getContentResolver().call(authorityUri, FD_OPERATION_METHOD, CACHE_BY_BLOCK_OP, args);
        } else {
            putDescriptorDirect(key, pfd, true);
        }
        return true;
    }

    /**
     * Replacing a key closes the previous descriptor unless it is the same object, so putting the
     * identical pfd again does not close what is now stored. A null pfd is stored as null and
     * closes the old entry.
     */
    public static void putDescriptorDirect(@Nullable String key, @Nullable ParcelFileDescriptor pfd, boolean isDirect) {
        ParcelFileDescriptor old = descriptorMap.put(key, pfd);
        if (old != pfd) {
            closeQuietly(old);
        }
    }

    /**
     * Uses the same mode switch as putDescriptor; the local branch also closes the removed
     * descriptor.
     */
    public static boolean removeDescriptorAcrossProcesses(@Nullable String key) {
        if (appContext == null) {
            return false;
        }
        if (!useLocalMap) {
            Uri authorityUri = getAuthorityUri(appContext);
            if (authorityUri == null) {
                return false;
            }
            Bundle args = new Bundle();
            args.putString(BUNDLE_MEM_NAME_KEY, key);
            appContext.getContentResolver().call(authorityUri, FD_OPERATION_METHOD, REMOVE_BY_BLOCK_OP, args);
        } else {
            removeLocalDescriptor(key);
        }
        return true;
    }

    public static void removeLocalDescriptor(@Nullable String key) {
        closeQuietly(descriptorMap.remove(key));
    }

    public static void putFdId(@Nullable String key, int fd) {
        fdIntMap.put(key, fd);
    }

    public static void removeFdId(@Nullable String key) {
        fdIntMap.remove(key);
    }

    /**
     * In local mode the returned object is the one held in the map, so closing or detaching it
     * would break the cache; ZFileDescriptorPort duplicates it first for that reason. In remote
     * mode a missing key comes back as an empty Bundle and so gives null.
     */
    @Nullable
    public static ParcelFileDescriptor getDescriptor(@Nullable String key) {
        if (appContext == null) {
            return null;
        }
        if (!useLocalMap) {
            Uri authorityUri = getAuthorityUri(appContext);
            if (authorityUri == null) {
                return null;
            }
            ContentResolver resolver = appContext.getContentResolver();
            Bundle args = new Bundle();
            args.putString(BUNDLE_MEM_NAME_KEY, key);
            Bundle resultBundle = resolver.call(authorityUri, FD_OPERATION_METHOD, GET_BY_BLOCK_OP, args);
            if (resultBundle != null) {
                return resultBundle.getParcelable(BUNDLE_VALUE_KEY);
            }
            return null;
        }
        return descriptorMap.get(key);
    }

    /**
     * Runs in the provider's process for requests sent in remote mode. Unknown methods or
     * operations, and null extras, return null. Only GET returns a Bundle, which is empty when the
     * key is absent. Descriptors stored by CACHE are the copies delivered over Binder, so the map
     * owns them.
     */
    @Nullable
    @Override
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        if (method.equals(FD_OPERATION_METHOD)) {
            if (extras == null) {
                return null;
            }
            if (CACHE_BY_BLOCK_OP.equals(arg)) {
                ParcelFileDescriptor pfd = extras.getParcelable(BUNDLE_VALUE_KEY);
                String key = extras.getString(BUNDLE_MEM_NAME_KEY);
                putDescriptorDirect(key, pfd, true);
            } else if (GET_BY_BLOCK_OP.equals(arg)) {
                Bundle result = new Bundle();
                String key = extras.getString(BUNDLE_MEM_NAME_KEY);
                ParcelFileDescriptor pfd = descriptorMap.get(key);
                if (pfd != null) {
                    result.putParcelable(BUNDLE_VALUE_KEY, pfd);
                }
                return result;
            } else if (REMOVE_BY_BLOCK_OP.equals(arg)) {
                String key = extras.getString(BUNDLE_MEM_NAME_KEY);
                removeLocalDescriptor(key);
            }
        }
        return null;
    }

    /**
     * Close errors are logged rather than thrown, so map updates always finish.
     */
    private static void closeQuietly(@Nullable ParcelFileDescriptor pfd) {
        if (pfd == null) {
            return;
        }
        try {
            pfd.close();
        } catch (IOException ex) {
            ZmdbLogger.getInstance().error(TAG, "close descriptor error :" + ex);
        }
    }

    @Nullable
    public static String getProcessName(@NonNull Context context, int pid) {
        if (pid == (Process.myPid())) {
            return ProcessUtil.getProcessName(context);
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : l) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        ZmdbLogger.getInstance().error(TAG, " getProcessNameByPID failure");
        return "";
    }

    @Override
    public boolean onCreate() {
        if (getContext() == null) {
            ZmdbLogger.getInstance().error(TAG, " onCreate context null ");
            return false;
        }
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // Descriptor traffic goes only through call, so the table operations throw.
        throw new UnsupportedOperationException(
                "Not implement in ZMDB");
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // Returns null because no data Uris are served.
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        throw new UnsupportedOperationException(
                "Not implement in ZMDB");
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException(
                "Not implement in ZMDB");
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException(
                "Not implement in ZMDB");
    }

}
