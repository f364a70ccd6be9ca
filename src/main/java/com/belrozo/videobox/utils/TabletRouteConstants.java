/*
 * Holds only public static final String values and no logic. As compile-time constants they are
 * inlined into the classes that use them, so a changed value takes effect only where those classes
 * are recompiled.
 */
package com.belrozo.videobox.utils;

public class TabletRouteConstants {


    /**
     * These three values are upper case and end in FRAGMENT_ROUTE, while the later route values
     * are lower case, so an equals comparison must match the exact case.
     */
    public static final String TABLET_IM_SEARCH_ROUTE =
            "TABLET_IM_SEARCH_FRAGMENT_ROUTE";
    public static final String TABLET_MM_THREAD_ROUTE =
            "TABLET_MM_THREAD_FRAGMENT_ROUTE";
    public static final String TABLET_MM_EXTERNAL_REQUEST_ROUTE =
            "TABLET_MM_EXTERNAL_REQUEST_FRAGMENT_ROUTE";

    //route fragment name
    public static final String TABLET_SETTINGS_ROUTE =
        "tablet_settings_fragment_route";

    public static final String TABLET_CONTACTS_ROUTE =
            "tablet_contacts_fragment_route";

    public static final String TABLET_SELECT_SESSION_ROUTE =
            "tablet_select_session_fragment_route";
    public static final String TABLET_CHATS_ROUTE =
            "tablet_chats_fragment_route";

    /**
     * From here to the end, each value is its constant's name in lower case; for example,
     * ROUTE_ACTION holds 'route_action'.
     */
    public static final String TABLET_FRAGMENT_SHOW_ANIMATION =
            "tablet_fragment_show_animation";

    public static final String FRAGMENT_ROUTE_OPEN = "fragment_route_open";

    public static final String FRAGMENT_ROUTE_CLOSE = "fragment_route_close";

    public static final String FRAGMENT_ROUTE_ANIMATION_NONE = "fragment_route_animation_none";

    public static final String FRAGMENT_ROUTE_ARGS_RETURNABLE = "fragment_route_args_returnable";
    public static final String FRAGMENT_ROUTE_ARGS_CLEAR_ALL_STACK = "fragment_route_args_clear_all_stack";
    public static final String FRAGMENT_ROUTE_ADD_TO_LEFT = "fragment_route_add_to_left";

    public static final String ROUTE_CLASSNAME = "route_classname";
    public static final String ROUTE_ACTION = "route_action";
    public static final String ROUTE_ANIMATION = "route_animation";

    public static final String ARG_SET_PRIMARY_NAVIGATION_FRAGMENT =
            "arg_set_primary_navigation_fragment";
}
