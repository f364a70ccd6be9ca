/*
 * Compile-time constants for this build: application id, release build type, service domains,
 * debug and internal switches, the prodStandard flavor with its environment and tier parts, and
 * the version code and name.
 */
package app.di4;

public final class BuildInfo {
    public static final String APPLICATION_ID = "com.example.app";
    public static final String BUILD_TYPE = "release";
    /**
     * Boxed Boolean rather than a primitive, unlike DEBUG and INTERNAL below.
     */
    public static final Boolean DEFAULT_FLAG = Boolean.FALSE;
    public static final String DOMAIN = "service.example";
    public static final String APP_DOMAIN = "app.service.example";
    public static final boolean DEBUG = false;
    /** True only in internal builds, which show the environment selection gear. */
    public static final boolean INTERNAL = false;
    /**
     * The flavor name joins FLAVOR_ENV "prod" with FLAVOR_TIER "standard", capitalized as
     * "Standard".
     */
    public static final String FLAVOR = "prodStandard";
    public static final String FLAVOR_ENV = "prod";
    public static final String FLAVOR_TIER = "standard";
    public static final String TIER = "standard";
    public static final int VERSION_CODE = 1785486;
    public static final String VERSION_NAME = "262.2.20";
}
