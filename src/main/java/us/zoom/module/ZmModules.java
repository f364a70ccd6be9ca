package us.zoom.module;

/**
 * The modules of the app; a bridge message names its module by ordinal.
 */
public enum ZmModules {
    MODULES_SIGN_IN,
    MODULE_BO,
    MODULE_MEETING,
    MODULE_VIDEOEFFECTS,
    MODULE_ZAPP_INTERNAL,
    MODULE_ZSPACES,
    MODULE_PREMEETING
}
