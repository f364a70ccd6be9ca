package us.zoom.switchscene.data;

/**
 * Why a scene inside the main scene reports that it was switched to.
 */
public enum MainInsideSceneSwitchedReason {
    OnRealResumed
}
