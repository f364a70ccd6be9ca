package us.zoom.switchscene.data;

/**
 * Why a principle scene reports that it was switched to.
 */
public enum PrincipleSceneSwitchedReason {
    Init,
    OnRealResumed
}
