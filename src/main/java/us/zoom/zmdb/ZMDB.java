/*
 * Wraps a native key-value store behind a process-wide singleton. Initialization opens a native
 * handle from an XML configuration string, and every read, write and delete passes that handle to
 * a native method only while it is open. Plain key methods map onto the group methods with the
 * empty group name, and reads return the caller's default when nothing is open. Optional
 * shared-memory setup wires the log sink, ZMDBContentProvider and ZFileDescriptorPort so file
 * descriptors can be exchanged between processes. shutdown closes the handle first and then tears
 * that setup down.
 */
package us.zoom.zmdb;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmdb.sharemem.ZFileDescriptorPort;
import us.zoom.zmdb.sharemem.ZMDBContentProvider;
import us.zoom.zmdb.util.LogPrinter;
import us.zoom.zmdb.util.ZmdbLogger;

public class ZMDB {

    static {
        try {
            // Load failures are swallowed here, so a missing library only shows up as an
            // UnsatisfiedLinkError when a native method is first called.
            System.loadLibrary("ZMDB");
            System.loadLibrary("zmkv");
        } catch (Throwable e) {
        }
    }

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    @Nullable
    private static volatile ZMDB instance;
    /**
     * Opaque value returned by initializeImpl and passed to every native call; zero means no open
     * store.
     */
    private long nativeHandle;
    private boolean initialized = false;
    /**
     * Tracks shared-memory setup separately from the native handle, so initSharedMemory and
     * releaseSharedMemory each take effect once per pairing.
     */
    private boolean contextInitialized = false;

    private ZMDB() {
    }

    @NonNull
    public static ZMDB getInstance() {
        // The outer check skips locking once the instance exists; the inner check, under the class
        // lock, stops two racing threads from each building one.
        if (instance == null) {
            synchronized (ZMDB.class) {
                if (instance == null) {
                    instance = new ZMDB();
                }
            }
        }
        return instance;
    }

    public boolean initialize(@NonNull Context context, boolean shareMemForMultiProcess, @NonNull String configXMLData, boolean isLogEnable, boolean isWriteMode, boolean onlyForUnitTest, @Nullable LogPrinter logPrinter) {
        // Shared memory is set up first, and the same flag is then handed to the native open as
        // its fdSupport argument.
        if (shareMemForMultiProcess) {
            initSharedMemory(context, logPrinter);
        }
        // A zero handle means the native open failed, and initialized is then false.
        return initializeWithoutContext(configXMLData, isLogEnable, isWriteMode, shareMemForMultiProcess, onlyForUnitTest);
    }


    /**
     * Re-initializing closes any open handle before opening a new one, so two calls leave one
     * native handle. onlyForUnitTest is passed as the native isSubProcess argument.
     */
    public boolean initializeWithoutContext(@NonNull String configXMLData, boolean isLogEnable, boolean isWriteMode, boolean shareMemForMultiProcess, boolean onlyForUnitTest) {
        if (initialized) {
            unInitializeImpl(nativeHandle);
            initialized = false;
        }
        // nativeHandle is overwritten before the check, so after a failed reopen it holds 0 while
        // initialized stays false from the step above.
        nativeHandle = initializeImpl(configXMLData, isLogEnable, isWriteMode, shareMemForMultiProcess, onlyForUnitTest);
        if (nativeHandle != 0) {
            initialized = true;
        }
        return initialized;
    }


    public boolean isInitialized() {
        return initialized;
    }

    public boolean hasTable(@Nullable String tableName) {
        if (isInitialized()) {
            return TableAlreadyExistedImpl(nativeHandle, tableName);
        }
        return false;
    }

    public boolean flushToDisk() {
        if (isInitialized()) {
            return FlushDataToDiskImpl(nativeHandle);
        }
        return false;
    }


    /**
     * Ungrouped keys live in the empty-named group, so putString(k, v) writes the same entry as
     * putStringInGroup(k, "", v).
     */
    public void putString(@Nullable String key, @Nullable String value) {
        if (isInitialized()) {
            putStringInGroup(key, "", value);
        }
    }

    @Nullable
    public String getString(@Nullable String key, @Nullable String defaultValue) {
        // With no open store, getString("a", "x") returns "x" without touching native code.
        if (isInitialized()) {
            return getStringInGroup(key, "", defaultValue);
        }
        return defaultValue;
    }

    public void removeKey(@Nullable String key) {
        if (isInitialized()) {
            removeKeyInGroup(key, "");
        }
    }

    public void clearAll() {
        if (isInitialized()) {
            DeleteAllImpl(nativeHandle);
        }
    }

    public void putInt(@Nullable String key, int value) {
        if (isInitialized()) {
            putIntInGroup(key, "", value);
        }
    }

    public int getInt(@Nullable String key, int defaultValue) {
        if (isInitialized()) {
            return getIntInGroup(key, "", defaultValue);
        }
        return defaultValue;
    }


    /**
     * Null keys, groups and values are forwarded unchanged; how they are handled is decided on the
     * native side.
     */
    public void putStringInGroup(@Nullable String key, @Nullable String groupName, @Nullable String value) {
        if (isInitialized()) {
            UpdateStringImpl(nativeHandle, key, groupName, value);
        }
    }

    @Nullable
    public String getStringInGroup(@Nullable String key, @Nullable String groupName, @Nullable String defaultValue) {
        if (isInitialized()) {
            return getStringImpl(nativeHandle, key, groupName, defaultValue);
        }
        return defaultValue;
    }

    public void removeKeyInGroup(@Nullable String key, @Nullable String groupName) {
        if (isInitialized()) {
            DeleteByKeyImpl(nativeHandle, key, groupName);
        }
    }

    public void putIntInGroup(@Nullable String key, @Nullable String groupName, int value) {
        if (isInitialized()) {
            UpdateIntegerImpl(nativeHandle, key, groupName, value);
        }
    }

    public int getIntInGroup(@Nullable String key, @Nullable String groupName, int defaultValue) {
        if (isInitialized()) {
            return GetIntegerImpl(nativeHandle, key, groupName, defaultValue);
        }
        return defaultValue;
    }


    /**
     * cache the file descriptor which need transfer and share
     *
     * @param key        the key of file descriptor
     * @param descriptor the ParcelFileDescriptor
     */
    public boolean cacheFileDescriptor(@Nullable String key, @Nullable ParcelFileDescriptor descriptor) {
        // Returns false when shared memory was never set up, because the provider then has no
        // context; otherwise the descriptor goes to the local map or to the remote provider.
        return ZMDBContentProvider.putDescriptor(key, descriptor);
    }

    @Nullable
    public ParcelFileDescriptor getFileDescriptor(@Nullable String key) {
        return ZMDBContentProvider.getDescriptor(key);
    }

    /**
     * The handle is zeroed after closing so the stale value is not kept; shared memory is released
     * even when no store was open.
     */
    public void shutdown() {
        if (initialized) {
            unInitializeImpl(nativeHandle);
            initialized = false;
            nativeHandle = 0;
        }

        releaseSharedMemory();
    }

    /**
     * Clearing the flag first makes a second call a no-op; the provider drops its context and
     * cached descriptors, and the native port is released.
     */
    public void releaseSharedMemory() {
        if (!contextInitialized) {
            return;
        }
        contextInitialized = false;
        ZMDBContentProvider.clearCache();
        ZFileDescriptorPort.getInstance().release();
    }

    /**
     * Repeated calls, such as initialize run twice, return early. The log sink is set before the
     * provider's process-name check so that check can log, and the native port gets the app's
     * files directory as its root path.
     */
    public void initSharedMemory(@NonNull Context context, @Nullable LogPrinter logPrinter) {
        if (contextInitialized) {
            return;
        }
        contextInitialized = true;
        ZmdbLogger.getInstance().setSink(logPrinter);
        ZMDBContentProvider.initForProcess(context);
        ZFileDescriptorPort.getInstance().initialize(context.getFilesDir().getAbsolutePath());
    }

    private native void UpdateStringImpl(long handle, @Nullable String key, @Nullable String groupName, @Nullable String value);

    @Nullable
    private native String getStringImpl(long handle, @Nullable String key, @Nullable String groupName, @Nullable String defaultValue);

    private native void UpdateIntegerImpl(long handle, @Nullable String key, @Nullable String groupName, int value);

    private native int GetIntegerImpl(long handle, @Nullable String key, @Nullable String groupName, int defaultValue);

    private native void DeleteByKeyImpl(long handle, @Nullable String key, @Nullable String groupName);

    private native void DeleteAllImpl(long handle);

    private native void unInitializeImpl(long handle);

    private native long initializeImpl(@Nullable String dbName, boolean isDebugMsg, boolean isValid, boolean fdSupport, boolean isSubProcess);

    private native long initializeUnitTestImpl(@Nullable String dbName, boolean isDebugMsg, boolean isValid);

    private native boolean TableAlreadyExistedImpl(long handle, @Nullable String tableName);

    private native boolean FlushDataToDiskImpl(long handle);

}
