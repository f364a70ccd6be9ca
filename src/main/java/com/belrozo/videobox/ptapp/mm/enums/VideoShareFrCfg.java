/*
 * Lists codes for video share settings pairing 1080p or 720p with 30 or 60 fps as 1 to 4; these
 * are not sorted by either resolution or frame rate.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface VideoShareFrCfg {
    int meetings_ShareCmdEntity_video_share_fr_cfg_not_set_ = 0;
    int meetings_ShareCmdEntity_video_share_fr_cfg_vs1080p30fps = 1;
    int meetings_ShareCmdEntity_video_share_fr_cfg_vs720p30fps = 2;
    int meetings_ShareCmdEntity_video_share_fr_cfg_vs1080p60fps = 3;
    int meetings_ShareCmdEntity_video_share_fr_cfg_vs720p60fps = 4;
    /**
     * 5 is a listed entry after the four settings, separate from 0 for unset and 6 for null, while
     * 7 is the bound.
     */
    int meetings_ShareCmdEntity_video_share_fr_cfg_uninvalid = 5;
    int meetings_ShareCmdEntity_video_share_fr_cfg_null_ = 6;
    int meetings_ShareCmdEntity_video_share_fr_cfg_max_value_ = 7;
}
