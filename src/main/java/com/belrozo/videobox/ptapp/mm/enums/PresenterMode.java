/*
 * Codes presenter mode types 0 through 5 once each, with max_value_ 6 one past the highest.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface PresenterMode {
    public static final int meetings_SharerDataEntity_presenter_mode_type_default = 1;
    public static final int meetings_SharerDataEntity_presenter_mode_type_infront = 2;
    public static final int meetings_SharerDataEntity_presenter_mode_type_max_value_ = 6;
    public static final int meetings_SharerDataEntity_presenter_mode_type_not_set_ = 0;
    /**
     * null_ takes 5, after the four modes 1 to 4, and differs from not_set_ 0.
     */
    public static final int meetings_SharerDataEntity_presenter_mode_type_null_ = 5;
    public static final int meetings_SharerDataEntity_presenter_mode_type_over_shoulder = 3;
    public static final int meetings_SharerDataEntity_presenter_mode_type_side_by_side = 4;
}
