/*
 * Lists codes for the kind of share that is spotlighted: screen share, whiteboard and document as
 * 1 to 3, with 0 unset, 4 a null marker and 5 the bound.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface SpotlightShareType {
    int meetings_ShareCmdEntity_spotlight_share_type_not_set_ = 0;
    int meetings_ShareCmdEntity_spotlight_share_type_screen_share = 1;
    int meetings_ShareCmdEntity_spotlight_share_type_whiteboard = 2;
    int meetings_ShareCmdEntity_spotlight_share_type_doc = 3;
    int meetings_ShareCmdEntity_spotlight_share_type_null_ = 4;
    int meetings_ShareCmdEntity_spotlight_share_type_max_value_ = 5;
}
