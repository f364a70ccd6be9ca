package us.zoom.switchscene.data;

/**
 * Why a principle scene reports that it was left.
 */
public enum PrincipleSceneLeavedReason {
    OnRealPause
}
