/*
 * Numbers the wallpaper fit mode: not_set_ 0, fit 1, fill 2, null_ 3, with max_value_ 4 one past
 * the last.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface FitMode {
    public static final int meetings_MeetingWallpaperEntity_fit_mode_fill = 2;
    public static final int meetings_MeetingWallpaperEntity_fit_mode_fit = 1;
    public static final int meetings_MeetingWallpaperEntity_fit_mode_max_value_ = 4;
    public static final int meetings_MeetingWallpaperEntity_fit_mode_not_set_ = 0;
    public static final int meetings_MeetingWallpaperEntity_fit_mode_null_ = 3;
}
