/*
 * Lists codes for the sound mode of a share command with the same numbering as SharePureAudioMode:
 * 0 unset, 1 off, 2 mono, 3 stereo, 4 null and 5 the bound.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface ShareSoundMode {
    int meetings_ShareCmdEntity_share_sound_mode_not_set_ = 0;
    int meetings_ShareCmdEntity_share_sound_mode_off = 1;
    int meetings_ShareCmdEntity_share_sound_mode_mono = 2;
    int meetings_ShareCmdEntity_share_sound_mode_stereo = 3;
    int meetings_ShareCmdEntity_share_sound_mode_null_ = 4;
    int meetings_ShareCmdEntity_share_sound_mode_max_value_ = 5;
}
