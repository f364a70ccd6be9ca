/*
 * Lists codes for the pure audio mode of a share command: off, mono and stereo as 1 to 3, with 0
 * unset, 4 a null marker and 5 the bound.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface SharePureAudioMode {
    int meetings_ShareCmdEntity_share_pureaudio_mode_not_set_ = 0;
    int meetings_ShareCmdEntity_share_pureaudio_mode_off = 1;
    int meetings_ShareCmdEntity_share_pureaudio_mode_mono = 2;
    int meetings_ShareCmdEntity_share_pureaudio_mode_stereo = 3;
    int meetings_ShareCmdEntity_share_pureaudio_mode_null_ = 4;
    int meetings_ShareCmdEntity_share_pureaudio_mode_max_value_ = 5;
}
