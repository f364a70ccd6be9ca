/*
 * Lists codes for who may share in a meeting: host share, host grab, anyone grab and multi share
 * as 1 to 4, with 0 unset, 5 a null marker and 6 the bound.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface WhoCanShareSetting {
    int meetings_ShareCmdEntity_who_can_share_setting_not_set_ = 0;
    int meetings_ShareCmdEntity_who_can_share_setting_host_share = 1;
    int meetings_ShareCmdEntity_who_can_share_setting_host_grab = 2;
    int meetings_ShareCmdEntity_who_can_share_setting_anyone_grab = 3;
    int meetings_ShareCmdEntity_who_can_share_setting_multi_share = 4;
    int meetings_ShareCmdEntity_who_can_share_setting_null_ = 5;
    int meetings_ShareCmdEntity_who_can_share_setting_max_value_ = 6;
}
