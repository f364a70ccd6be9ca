package us.zoom.zclips.cppenums;

// Mirrors a native (C++) enum.
public interface ClipsModeEnums {

    /**
     * Values must match the native enum numerically.
     */
    int noneValue = 0;

    int oneValue = 1;

    int twoValue = 2;

    int threeValue = 3;
}
