package com.belrozo.annotate;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.HashSet;
import java.io.OutputStream;
import java.util.Map;

import com.belrozo.annotate.callback.AnnoCallbackUtil;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.utils.ImageUtils;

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

    /** Saves the cached page bitmaps to the photo album as JPEG pictures; false when one could not be saved. */
    public boolean savePageSnapShotsToAlbum() {
        Context context = AppContextHelper.getAppContext();
        boolean allSaved = true;
        for (Map.Entry<String, Bitmap> page : AnnoCallbackUtil.getCachedPages().entrySet()) {
            Bitmap bitmap = page.getValue();
            Uri uri = bitmap == null || bitmap.isRecycled() ? null : ImageUtils.insertImageUri();
            if (uri == null) {
                allSaved = false;
                continue;
            }
            boolean saved = false;
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (Exception e) {
                ZMLog.e("ZmAnnotateGlobalInst", e, "savePageSnapShotsToAlbum page " + page.getKey());
            }
            if (!saved) {
                context.getContentResolver().delete(uri, null, null);
                allSaved = false;
            }
        }
        return allSaved;
    }
}
