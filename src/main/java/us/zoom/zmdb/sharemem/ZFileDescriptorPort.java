/*
 * Exposes name-based caching of raw integer file descriptors on top of ZMDBContentProvider,
 * together with native init and release around a root directory path. cacheFdByName stores or
 * removes a descriptor, and queryFdByName hands back a raw fd the caller owns. Both read
 * ZMDBContentProvider.useLocalMap to decide who closes or duplicates each copy.
 */
package us.zoom.zmdb.sharemem;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmdb.util.ZmdbLogger;

public class ZFileDescriptorPort {

    private static final String TAG = "ZFileDescriptorPort";

    @Nullable
    private static ZFileDescriptorPort instance;

    @NonNull
    public synchronized static ZFileDescriptorPort getInstance() {
        if (instance == null) {
            instance = new ZFileDescriptorPort();
        }
        return instance;
    }

    private native void nativeInit(@Nullable String filePath);

    /**
     * An fd of -1 removes the alias instead of storing it. Otherwise fromFd makes a duplicate, so
     * the caller keeps ownership of its own fd. Any exception is logged and reported as false.
     */
    public boolean cacheFdByName(@Nullable String memoryAliasName, int fd) {
        boolean isPutDescriptorSuccess = false;
        try {
            if (fd == -1) {
                isPutDescriptorSuccess = ZMDBContentProvider.removeDescriptorAcrossProcesses(memoryAliasName);
            } else {
                ParcelFileDescriptor pfd = ParcelFileDescriptor.fromFd(fd);
                try {
                    // In local mode the map keeps this duplicate, and it is closed later when the
                    // alias is replaced or removed.
                    isPutDescriptorSuccess = ZMDBContentProvider.putDescriptor(memoryAliasName, pfd);
                } finally {
                    // The remote provider receives its own copy, so the local duplicate is closed.
                    if (!ZMDBContentProvider.useLocalMap) {
                        pfd.close();
                    }
                }
            }
        } catch (Exception ex) {
            ZmdbLogger.getInstance().error(TAG, "cacheFdByName :" + ex);
        }
        return isPutDescriptorSuccess;
    }

    public void initialize(@NonNull String rootPath) {
        nativeInit(rootPath);
    }

    /**
     * Returns a raw fd that the caller must close, or -1 when nothing is cached or on error. In
     * local mode the cached descriptor is duplicated before detaching, so the map's copy stays
     * open. A remote result is already the receiving process's own copy, so it is detached
     * directly.
     */
    public int queryFdByName(@NonNull String keyName) {
        int fd = -1;
        try {
            ParcelFileDescriptor pfd = ZMDBContentProvider.getDescriptor(keyName);
            if (pfd == null) {
                return fd;
            }

            if (ZMDBContentProvider.useLocalMap) {
                ParcelFileDescriptor dupPfd = pfd.dup();
                fd = dupPfd.detachFd();
            } else {
                fd = pfd.detachFd();
            }
        } catch (Exception e) {
            ZmdbLogger.getInstance().error(TAG, "queryFdByName :" + e);
        }
        return fd;
    }

    private native void nativeUnInit();
    /**
     * Undoes the native side set up by initialize; ZMDB calls this from releaseSharedMemory.
     */
    public void release() {
        nativeUnInit();
    }

}
