/*
 * Declares named int codes for the kind of interaction, as constant fields of an interface,
 * running from not_set_ (0) up to max_value_ (15), which is one above the largest other value.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface ClientEventType {

    int client_ClientInteract_event_type_app = 11;

    int client_ClientInteract_event_type_clicked = 2;

    int client_ClientInteract_event_type_close = 6;

    int client_ClientInteract_event_type_drag = 12;

    int client_ClientInteract_event_type_external_trigger = 14;

    int client_ClientInteract_event_type_internal_trigger = 13;

    int client_ClientInteract_event_type_keyboard_shortcut = 3;

    int client_ClientInteract_event_type_keyboard_typed = 5;

    int client_ClientInteract_event_type_max_value_ = 15;

    int client_ClientInteract_event_type_not_set_ = 0;

    /**
     * Distinct from screen_displayed: 7 here and 1 there, so the two names never compare equal.
     */
    int client_ClientInteract_event_type_screen_dispalyed = 7;

    int client_ClientInteract_event_type_screen_displayed = 1;

    int client_ClientInteract_event_type_scrolled = 9;

    int client_ClientInteract_event_type_timeout = 10;

    int client_ClientInteract_event_type_touchpad_tapped = 4;

    int client_ClientInteract_event_type_viewed = 8;
}
