package com.belrozo.videobox.common;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZmPTApp;

/**
 * Where the screens get the engine's ringtone manager from.
 */
public final class RingtoneHolder {

    private RingtoneHolder() {
    }

    /** The engine's ringtone manager, or null when the engine has none. */
    @Nullable
    public static ZMRingtoneMgr getRingtoneMgr() {
        return ZmPTApp.getInstance().getCommonApp().getZMRingtoneMgr();
    }

    /** The same manager as getRingtoneMgr. */
    @Nullable
    public static ZMRingtoneMgr getInstance() {
        return getRingtoneMgr();
    }
}
