/*
 * Gives panel types int codes 0 through 3 with max_value_ 4 one past the highest: side_panel is 1,
 * pop_up_window is 2, and null_ 3 is kept apart from not_set_ 0.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface PanelType {
    public static final int meetings_MeetingPreferencesEntity_panel_type_max_value_ = 4;
    public static final int meetings_MeetingPreferencesEntity_panel_type_not_set_ = 0;
    public static final int meetings_MeetingPreferencesEntity_panel_type_null_ = 3;
    public static final int meetings_MeetingPreferencesEntity_panel_type_pop_up_window = 2;
    public static final int meetings_MeetingPreferencesEntity_panel_type_side_panel = 1;
}
