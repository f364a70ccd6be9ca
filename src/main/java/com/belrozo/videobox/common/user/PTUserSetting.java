package com.belrozo.videobox.common.user;

/**
 * The signed-in user's settings, read from the native engine on each call.
 */
public class PTUserSetting {
}
