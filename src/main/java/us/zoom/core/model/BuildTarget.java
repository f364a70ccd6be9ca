package us.zoom.core.model;

/**
 * The build target the meeting code was built for (ZMBuildConfig.BUILD_TARGET): this build is the
 * plain one (0); partner builds sign in through their own login type.
 */
public class BuildTarget {
    public static final int DEFAULT = 0;
    public static final int RING_CENTRAL = 1;

    public static boolean isRingCentralLogin(int buildTarget) {
        return buildTarget == RING_CENTRAL;
    }
}
