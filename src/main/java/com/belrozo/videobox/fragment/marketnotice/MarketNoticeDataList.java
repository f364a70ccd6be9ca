/*
 * Gson-mapped holder for one entry of a notice's data_list array; its fields are filled by Gson
 * from the JSON keys and have no setters.
 */
package com.belrozo.videobox.fragment.marketnotice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/** One page of a marketing notice: where it shows, how (a MarketNoticeMgr.DisplayType value) and its HTML file's name. */
public class MarketNoticeDataList {

    /**
     * Each page carries its own notice_id key, separate from the id of the enclosing notice.
     */
    @Nullable
    @SerializedName("notice_id")
    private String noticeId;

    @Nullable
    @SerializedName("display_location")
    private String displayLocation;

    @Nullable
    @SerializedName("display_type")
    private String displayType;

    @Nullable
    @SerializedName("default_file_name")
    private String defaultFileName;

    @Nullable
    public String getNoticeId() {
        return noticeId;
    }

    @NonNull
    public String getDisplayLocation() {
        // Never null: a missing display_location reads as an empty string, while the other getters
        // can return null.
        return displayLocation == null ? "" : displayLocation;
    }

    @Nullable
    public String getDisplayType() {
        return displayType;
    }

    @Nullable
    public String getDefaultFileName() {
        return defaultFileName;
    }
}
