package com.belrozo.videobox.ptapp.dataitem;

import androidx.annotation.Nullable;

/**
 * One predefined value of a tracking field in the value picker, and whether it is picked.
 */
public class TrackValueItem {

    @Nullable
    private String mTrackValue;
    private boolean mSelect;

    @Nullable
    public String getmTrackValue() {
        return mTrackValue;
    }

    public void setmTrackValue(@Nullable String trackValue) {
        this.mTrackValue = trackValue;
    }

    public boolean ismSelect() {
        return mSelect;
    }

    public void setmSelect(boolean select) {
        this.mSelect = select;
    }
}
