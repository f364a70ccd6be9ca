package us.zoom.switchscene.data;

/**
 * Why a scene inside the sign language scene reports that it was switched to.
 */
public enum SignLanguageInsideSceneSwitchedReason {
    OnRealResumed
}
