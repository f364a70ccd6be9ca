package com.belrozo.annotate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Process-wide annotation state: the cache of whiteboard users' avatar paths (with the requests in flight, so one
 * user's avatar is asked for once at a time) and the lock that guards the cached page bitmaps.
 */
public class ZmAnnotateGlobalInst {
    @NonNull
    private static final ZmAnnotateGlobalInst INSTANCE = new ZmAnnotateGlobalInst();

    @NonNull
    private final Object mLock = new Object();
    @NonNull
    private final HashMap<String, String> mAvatarPaths = new HashMap<>();
    @NonNull
    private final HashSet<String> mRequestingAvatars = new HashSet<>();

    private ZmAnnotateGlobalInst() {
    }

    @NonNull
    public static ZmAnnotateGlobalInst getInstance() {
        return INSTANCE;
    }

    @NonNull
    public Object getLock() {
        return mLock;
    }

    /** The cached avatar path of the user, or null when none is cached yet. */
    @Nullable
    public synchronized String getAvatarPath(@Nullable String userId) {
        if (userId == null) {
            return null;
        }
        return mAvatarPaths.get(userId);
    }

    /** Caches the user's avatar path; false when there is nothing to cache. */
    public synchronized boolean putAvatarPath(@Nullable String userId, @Nullable String avatarPath) {
        if (userId == null || avatarPath == null) {
            return false;
        }
        mAvatarPaths.put(userId, avatarPath);
        return true;
    }

    /** Marks an avatar request for the user as in flight; false when one already is. */
    public synchronized boolean startRequestAvatar(@Nullable String userId) {
        if (userId == null) {
            return false;
        }
        return mRequestingAvatars.add(userId);
    }

    public synchronized void finishRequestAvatar(@Nullable String userId) {
        if (userId != null) {
            mRequestingAvatars.remove(userId);
        }
    }
}
