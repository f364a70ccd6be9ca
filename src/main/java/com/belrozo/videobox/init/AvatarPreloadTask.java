/*
 * Warms the image loader with the default no-avatar drawable. preload() calls
 * preloadDefaultAvatar, which sends that drawable through loadAvatar to GlideUtil.loadAvatar using
 * the global application context.
 */
package com.belrozo.videobox.init;

import android.content.Context;

import androidx.annotation.DrawableRes;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.libtools.avatar.AvatarInfo;
import us.zoom.libtools.glide.GlideUtil;
import us.zoom.videomeetings.R;

public class AvatarPreloadTask {
    private static final String TAG = "ZmPreloadTask";

    public AvatarPreloadTask() {
    }

    public void preload() {
        this.preloadDefaultAvatar();
    }

    /**
     * A zero resource id loads nothing. Otherwise an AvatarInfo carrying only the resource id and
     * corner radius is built, and fallbackRes is passed for both fallback slots.
     */
    private void loadAvatar(@DrawableRes int resId, int overrideWidth, int overrideHeight, int cornerRadius, int fallbackRes) {
        if (resId != 0) {
            AvatarInfo avatarInfo = new AvatarInfo(null, null, 0, resId, cornerRadius, null);
            Context context = AppContextHelper.getGlobalContext();
            GlideUtil.loadAvatar(context, avatarInfo, fallbackRes, fallbackRes, overrideWidth, overrideHeight, null, null, null);
        }
    }

    private void preloadDefaultAvatar() {
        int fallbackRes = R.drawable.icon_no_avatar;
        // The same drawable is both the avatar and its fallback, with corner radius 0 and
        // Integer.MIN_VALUE for both override sizes.
        this.loadAvatar(fallbackRes, Integer.MIN_VALUE, Integer.MIN_VALUE, 0, fallbackRes);
    }
}
