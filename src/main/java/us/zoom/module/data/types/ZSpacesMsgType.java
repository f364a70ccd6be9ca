package us.zoom.module.data.types;

/**
 * The bridge messages of the spaces (zspaces) module, by ordinal.
 */
public enum ZSpacesMsgType {
    ZSPACES_INIT,
    ZSPACES_OPTION_CHANGE
}
