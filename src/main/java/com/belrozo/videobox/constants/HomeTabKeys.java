/*
 * Key strings naming the initial tab code, position and extra data for the home screen.
 */
package com.belrozo.videobox.constants;

public class HomeTabKeys {
    public static final String initTabCodeKey = "mInitTabCodeInHome";
    public static final String initPositionKey = "mInitPositionInHome";
    public static final String initTabExtraKey = "mInitTabExtraInHome";
}
