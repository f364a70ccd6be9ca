/*
 * Holds whether an entrance is shown, an icon path and an entrance title. The constructor sets all
 * three, but only the flag and the icon path have setters, so the title is fixed once the object
 * is built.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZappEntranceInfo {
    private boolean showEntrance = false;

    /**
     * Starts as an empty string, but the constructor overwrites it with the given value, which may
     * be null.
     */
    @Nullable
    private String zappIconPath = "";

    @Nullable
    private String zappEntranceTitle;


    /**
     * The Boolean is unboxed on assignment, so passing null here throws a NullPointerException;
     * the same applies to the constructor's first argument.
     */
    public void setShowEntrance(@NonNull Boolean showEntrance) {
        this.showEntrance = showEntrance;
    }

    public void setZappIconPath(@NonNull String zappIconPath) {
        this.zappIconPath = zappIconPath;
    }

    @Nullable
    public String getZappEntranceTitle() {
        return zappEntranceTitle;
    }

    public ZappEntranceInfo(@NonNull Boolean showEntrance, @Nullable String zappIconPath,
            @Nullable String zappEntranceTitle) {
        this.showEntrance = showEntrance;
        this.zappIconPath = zappIconPath;
        this.zappEntranceTitle = zappEntranceTitle;
    }

    public boolean isShowEntrance() {
        return showEntrance;
    }

    @Nullable
    public String getZappIconPath() {
        return zappIconPath;
    }
    
    @Override
    @NonNull
    public String toString() {
        // toString prints the flag and icon path but leaves out the title.
        return "ZappEntranceInfo{"
                + "showEntrance=" + showEntrance
                + ", zappIconPath='" + zappIconPath + '\''
                + '}';
    }
    
}
