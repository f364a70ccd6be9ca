/*
 * Codes for the download state of a meeting wallpaper, starting undefined.
 */
package com.belrozo.videobox.confapp.enums;

public interface MeetingWallpaperDownloadStatus {
    int Undefined = 0;
    int Downloading = 1;
    int Downloaded = 2;
    int Failed = 3;
}
