package us.zoom.core;

/**
 * The Compile config of this module.
 */
public final class BuildConfig {
    public static final boolean LOG_ENABLE = true;

    public static final boolean IS_BUILD_FOR_SDK = true;
    public static final String KERNAL_VERSION = "5.13.10.12577";

    /** Build environment configs */
    public static final String BUILD_TYPE = "release";
    public static final boolean IS_BUILD_FOR_ZR_PROJECT = false;
    public static final boolean IS_TROUBLESHOOTING_ENABLED = false;

    public static final int BUILD_TARGET = 0;

    public static final boolean SDK_FULL_LOG_ENABLE = false;
    public static final String LIBRARY_PACKAGE_NAME = "us.zoom.core";

    public static final boolean IS_AAB=true;//add for aab
    public static final String  DISPLAY_VERSION="5.13.10 (12577)";
    public static final int COPYRIGHT_END=2023;
    public static final boolean DEBUG = false;
}
