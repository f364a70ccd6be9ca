package us.zoom.zapp.data;

/**
 * Which page the apps screen opens first: the launcher (app list) or the page of an app the user was invited to.
 */
public enum ZappStartPageType {
    LAUNCHER_PAGE,
    INVITED_APP_PAGE
}
