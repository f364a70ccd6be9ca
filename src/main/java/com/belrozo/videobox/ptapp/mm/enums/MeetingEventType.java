/*
 * Assigns fixed int codes with the meetings_MeetingInteractV2_event_type_ prefix, covering 0
 * through 12 once each, with max_value_ at 13, one past the highest.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface MeetingEventType {
    public static final int meetings_MeetingInteractV2_event_type_app = 12;
    public static final int meetings_MeetingInteractV2_event_type_avatar_switch = 9;
    public static final int meetings_MeetingInteractV2_event_type_button_tapped = 6;
    public static final int meetings_MeetingInteractV2_event_type_clicked = 2;
    public static final int meetings_MeetingInteractV2_event_type_double_clicked = 11;
    public static final int meetings_MeetingInteractV2_event_type_dragged = 10;
    public static final int meetings_MeetingInteractV2_event_type_keyboard_shortcut = 3;
    public static final int meetings_MeetingInteractV2_event_type_keyboard_typed = 5;
    /**
     * 13 equals the count of the other constants: twelve typed codes plus not_set_ 0.
     */
    public static final int meetings_MeetingInteractV2_event_type_max_value_ = 13;
    /**
     * 0 is the default of an unassigned int, so an event type that was never set reads as
     * not_set_.
     */
    public static final int meetings_MeetingInteractV2_event_type_not_set_ = 0;
    public static final int meetings_MeetingInteractV2_event_type_redirected = 8;
    public static final int meetings_MeetingInteractV2_event_type_screen_displayed = 1;
    public static final int meetings_MeetingInteractV2_event_type_touchpad_tapped = 4;
    public static final int meetings_MeetingInteractV2_event_type_user_interaction = 7;
}
