/*
 * Named int codes for interaction events, grouped as plain constants in an interface so any class
 * can read them or inherit them by implementing it. The codes run without gaps from 0 to 59. A
 * zero sentinel opens the range and a max sentinel closes it. Codes 1 to 10 carry no prefix, and
 * the codes after them are grouped under prefixes such as ai_studio_v2 or zoom_zcc_v2. Because the
 * values are bare ints, the compiler will not catch a code from another table being passed in
 * their place.
 */
package com.belrozo.videobox.ptapp.enums;

public interface InteractEventType {
    /**
     * Zero is the "not set" marker, which is also the value Java gives an int field that is never
     * assigned.
     */
    final static int  Interaction_event_type_not_set_ = 0;
    final static int  Interaction_event_type_clicked = 1;
	final static int  Interaction_event_type_screen_displayed = 2;
	final static int  Interaction_event_type_keyboard_shortcut = 3;
	final static int  Interaction_event_type_touchpad_tapped = 4;
	final static int  Interaction_event_type_keyboard_typed = 5;
	final static int  Interaction_event_type_swipe = 6;
	final static int  Interaction_event_type_drag = 7;
	final static int  Interaction_event_type_drop = 8;
	final static int  Interaction_event_type_long_press = 9;
	final static int  Interaction_event_type_hover = 10;
	/**
	 * The prefixed groups start here at 11 and continue the same count, so each code stays unique
	 * across all groups. An event repeated in several groups gets a different number each time:
	 * "clicked" is 1 here, 13 under ai_studio_v2 and 14 under calendar_v2.
	 */
	final static int  ai_studio_v2_Interaction_event_type_page_view = 11;
	final static int  ai_studio_v2_Interaction_event_type_form_submit = 12;
	final static int  ai_studio_v2_Interaction_event_type_clicked = 13;
	final static int  calendar_v2_Interaction_event_type_clicked = 14;
	final static int  calendar_v2_Interaction_event_type_double_clicked = 15;
	final static int  calendar_v2_Interaction_event_type_touchpad_tapped = 16;
	final static int  calendar_v2_Interaction_event_type_dragged = 17;
	final static int  calendar_v2_Interaction_event_type_resized = 18;
	final static int  chat_v2_Interaction_event_type_clicked = 19;
	final static int  chat_v2_Interaction_event_type_keyboard_shortcut = 20;
	final static int  chat_v2_Interaction_event_type_screen_displayed = 21;
	final static int  chat_v2_Interaction_event_type_touchpad_tapped = 22;
	final static int  meetings_v2_Interaction_event_type_clicked = 23;
	final static int  meetings_v2_Interaction_event_type_screen_displayed = 24;
	final static int  meetings_v2_Interaction_event_type_page_load = 25;
	final static int  meetings_v2_Interaction_event_type_keyboard_shortcut = 26;
	final static int  meetings_v2_Interaction_event_type_touchpad_tapped = 27;
	final static int  meetings_v2_Interaction_event_type_keyboard_typed = 28;
	final static int  meetings_v2_Interaction_event_type_swipe = 29;
	final static int  meetings_v2_Interaction_event_type_drop = 30;
	final static int  meetings_v2_Interaction_event_type_long_press = 31;
	final static int  meetings_v2_Interaction_event_type_hover = 32;
	final static int  meetings_v2_Interaction_event_type_dragged = 33;
	final static int  meetings_v2_Interaction_event_type_double_clicked = 34;
	final static int  phone_v2_Interaction_event_type_clicked = 35;
	final static int  phone_v2_Interaction_event_type_keyboard_typed = 36;
	final static int  phone_v2_Interaction_event_type_screen_displayed = 37;
	final static int  phone_v2_Interaction_event_type_keyboard_shortcut = 38;
	final static int  webinar_v2_Interaction_event_type_clicked = 39;
	final static int  whiteboard_v2_Interaction_event_type_add = 40;
	final static int  whiteboard_v2_Interaction_event_type_delete = 41;
	final static int  whiteboard_v2_Interaction_event_type_update = 42;
	final static int  whiteboard_v2_Interaction_event_type_success = 43;
	final static int  whiteboard_v2_Interaction_event_type_fail = 44;
	final static int  whiteboard_v2_Interaction_event_type_click = 45;
	final static int  workforce_management_v2_Interaction_event_type_clicked = 46;
	final static int  workforce_management_v2_Interaction_event_type_screen_displayed = 47;
	final static int  workforce_management_v2_Interaction_event_type_keyboard_shortcut = 48;
	final static int  workforce_management_v2_Interaction_event_type_keyboard_typed = 49;
	final static int  workforce_management_v2_Interaction_event_type_drag = 50;
	final static int  workforce_management_v2_Interaction_event_type_drop = 51;
	final static int  workforce_management_v2_Interaction_event_type_resize = 52;
	final static int  workforce_management_v2_Interaction_event_type_hover = 53;
	final static int  zoom_billing_v2_Interaction_event_type_clicked = 54;
	final static int  zoom_billing_v2_Interaction_event_type_impression = 55;
	final static int  zoom_docs_v2_Interaction_event_type_scrolled_in_view = 56;
	final static int  zoom_zcc_v2_Interaction_event_type_scroll = 57;
	final static int  zoom_zcc_v2_Interaction_event_type_keyboard_input = 58;
    /**
     * The max sentinel is one past the last real code, 58. A range check such as value > 0 &&
     * value < max therefore accepts exactly 1 to 58. A new code must take 59, and this sentinel
     * must then move up to 60.
     */
    final static int  Interaction_event_type_max_value_ = 59;
}
