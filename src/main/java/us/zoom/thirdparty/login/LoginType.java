package us.zoom.thirdparty.login;

/**
 * Stand-in for the sign-in service's login types: the third parties a web sign-in can go through.
 */
public enum LoginType {
    Facebook,
    Google,
    Apple,
    Microsoft
}
