/*
 * Gives each kind of interaction event a fixed int code. There are 60 constants, and together they
 * use every value from 0 to 59 exactly once. The names without a prefix use 0 to 10. Each prefixed
 * group then takes its own block of consecutive values. The interface holds only fields, so it has
 * no behaviour, state or call order.
 */
package com.belrozo.videobox.ptapp.mm.enums;

/**
 * The same action repeats across groups with different numbers. For example, clicked is 1, 13, 14,
 * 19, 23, 35, 39, 46 and 54 in successive groups. A comparison against one clicked constant
 * therefore matches only that group.
 */
public interface InteractionClickTypeV2 {
    public static final int Interaction_event_type_clicked = 1;
    public static final int Interaction_event_type_drag = 7;
    public static final int Interaction_event_type_drop = 8;
    public static final int Interaction_event_type_hover = 10;
    public static final int Interaction_event_type_keyboard_shortcut = 3;
    public static final int Interaction_event_type_keyboard_typed = 5;
    public static final int Interaction_event_type_long_press = 9;
    /**
     * This sits among the unprefixed names, yet at 59 it is one above the highest code of any
     * group, 58. The check 0 <= code < 59 covers all groups.
     */
    public static final int Interaction_event_type_max_value_ = 59;
    public static final int Interaction_event_type_not_set_ = 0;
    public static final int Interaction_event_type_screen_displayed = 2;
    public static final int Interaction_event_type_swipe = 6;
    public static final int Interaction_event_type_touchpad_tapped = 4;
    /**
     * This group takes 11 to 13, in reverse order by value: page_view 11, form_submit 12, clicked
     * 13.
     */
    public static final int ai_studio_v2_Interaction_event_type_clicked = 13;
    public static final int ai_studio_v2_Interaction_event_type_form_submit = 12;
    public static final int ai_studio_v2_Interaction_event_type_page_view = 11;
    /**
     * The calendar group takes 14 to 18, and chat follows at 19 to 22.
     */
    public static final int calendar_v2_Interaction_event_type_clicked = 14;
    public static final int calendar_v2_Interaction_event_type_double_clicked = 15;
    public static final int calendar_v2_Interaction_event_type_dragged = 17;
    public static final int calendar_v2_Interaction_event_type_resized = 18;
    public static final int calendar_v2_Interaction_event_type_touchpad_tapped = 16;
    public static final int chat_v2_Interaction_event_type_clicked = 19;
    public static final int chat_v2_Interaction_event_type_keyboard_shortcut = 20;
    public static final int chat_v2_Interaction_event_type_screen_displayed = 21;
    public static final int chat_v2_Interaction_event_type_touchpad_tapped = 22;
    /**
     * The meetings group is the largest, with twelve codes from 23 to 34.
     */
    public static final int meetings_v2_Interaction_event_type_clicked = 23;
    public static final int meetings_v2_Interaction_event_type_double_clicked = 34;
    public static final int meetings_v2_Interaction_event_type_dragged = 33;
    public static final int meetings_v2_Interaction_event_type_drop = 30;
    public static final int meetings_v2_Interaction_event_type_hover = 32;
    public static final int meetings_v2_Interaction_event_type_keyboard_shortcut = 26;
    public static final int meetings_v2_Interaction_event_type_keyboard_typed = 28;
    public static final int meetings_v2_Interaction_event_type_long_press = 31;
    public static final int meetings_v2_Interaction_event_type_page_load = 25;
    public static final int meetings_v2_Interaction_event_type_screen_displayed = 24;
    public static final int meetings_v2_Interaction_event_type_swipe = 29;
    public static final int meetings_v2_Interaction_event_type_touchpad_tapped = 27;
    /**
     * The phone group takes 35 to 38, and the webinar group has a single code, 39.
     */
    public static final int phone_v2_Interaction_event_type_clicked = 35;
    public static final int phone_v2_Interaction_event_type_keyboard_shortcut = 38;
    public static final int phone_v2_Interaction_event_type_keyboard_typed = 36;
    public static final int phone_v2_Interaction_event_type_screen_displayed = 37;
    public static final int webinar_v2_Interaction_event_type_clicked = 39;
    /**
     * The whiteboard group takes 40 to 45, where success 43 and fail 44 sit between update 42 and
     * click 45.
     */
    public static final int whiteboard_v2_Interaction_event_type_add = 40;
    public static final int whiteboard_v2_Interaction_event_type_click = 45;
    public static final int whiteboard_v2_Interaction_event_type_delete = 41;
    public static final int whiteboard_v2_Interaction_event_type_fail = 44;
    public static final int whiteboard_v2_Interaction_event_type_success = 43;
    public static final int whiteboard_v2_Interaction_event_type_update = 42;
    /**
     * The workforce group takes 46 to 53.
     */
    public static final int workforce_management_v2_Interaction_event_type_clicked = 46;
    public static final int workforce_management_v2_Interaction_event_type_drag = 50;
    public static final int workforce_management_v2_Interaction_event_type_drop = 51;
    public static final int workforce_management_v2_Interaction_event_type_hover = 53;
    public static final int workforce_management_v2_Interaction_event_type_keyboard_shortcut = 48;
    public static final int workforce_management_v2_Interaction_event_type_keyboard_typed = 49;
    public static final int workforce_management_v2_Interaction_event_type_resize = 52;
    public static final int workforce_management_v2_Interaction_event_type_screen_displayed = 47;
    /**
     * The last three groups take 54 to 58. The final two lines list 58 before 57.
     */
    public static final int zoom_billing_v2_Interaction_event_type_clicked = 54;
    public static final int zoom_billing_v2_Interaction_event_type_impression = 55;
    public static final int zoom_docs_v2_Interaction_event_type_scrolled_in_view = 56;
    public static final int zoom_zcc_v2_Interaction_event_type_keyboard_input = 58;
    public static final int zoom_zcc_v2_Interaction_event_type_scroll = 57;
}
