package us.zoom.switchscene.datasource;

import us.zoom.core.helper.LogHelper;

/**
 * The main scene's and the share's state as the meeting engine reports it: which scenes inside the
 * main scene can show, and whether a share is running.
 */
public class MainSceneDataSource {
    private static final String TAG = "MainSceneDataSource";

    /** Whether the active speaker scene can show. */
    public boolean canShowSpeakerScene() {
        return canShowSpeakerSceneImpl();
    }

    /** Whether a video scene can show. */
    public boolean canShowVideoScene() {
        return canShowVideoSceneImpl();
    }

    /** Whether the display (share present) scene can show. */
    public boolean canShowDisplayScene() {
        return canShowDisplaySceneImpl();
    }

    /** Whether the full screen scene can show. */
    public boolean canShowFullScreenScene() {
        return canShowFullScreenSceneImpl();
    }

    /** Whether the immersive share scene can show. */
    public boolean canShowImmersiveShareScene() {
        return canShowImmersiveShareSceneImpl();
    }

    /** Whether the normal immersive scene can show. */
    public boolean canShowNormalImmersiveScene() {
        return canShowNormalImmersiveSceneImpl();
    }

    /** Whether the picture-in-picture companion scene can show. */
    public boolean canShowPipScene() {
        return canShowPipSceneImpl();
    }

    /** Whether the proctoring mode viewer scene can show. */
    public boolean canShowProctoringModeScene() {
        return canShowProctoringModeSceneImpl();
    }

    /** Whether the remote control scene can show. */
    public boolean canShowRemoteControlScene() {
        return canShowRemoteControlSceneImpl();
    }

    /** Whether the share edit (annotation) scene can show. */
    public boolean canShowShareEditScene() {
        return canShowShareEditSceneImpl();
    }

    /** Whether the sign language scene can show. */
    public boolean canShowSignLanguageScene() {
        return canShowSignLanguageSceneImpl();
    }

    /** Whether the spotlight scene can show. */
    public boolean canShowSpotlightScene() {
        return canShowSpotlightSceneImpl();
    }

    /** Whether the production studio scene can show. */
    public boolean canShowProductionStudioScene() {
        return canShowProductionStudioSceneImpl();
    }

    /** Whether the off air scene can show. */
    public boolean canShowOffAirScene() {
        return canShowOffAirSceneImpl();
    }

    /** Whether the host will be back tip scene can show. */
    public boolean canShowHostWillBeBackTipScene() {
        return canShowHostWillBeBackTipSceneImpl();
    }

    /** Whether the main scene exists in the meeting UI. */
    public boolean isMainSceneActive() {
        return isMainSceneActiveImpl();
    }

    /** Whether the main scene can show now. */
    public boolean isMainSceneReady() {
        return isMainSceneReadyImpl();
    }

    /** Whether the attendee video mode keeps the scene pager from scrolling. */
    public boolean isScrollBlocked() {
        return isScrollBlockedImpl();
    }

    /** Whether any share is running. */
    public boolean isSharing() {
        return isSharingImpl();
    }

    /** Whether a share session is open. */
    public boolean isShareSessionActive() {
        return isShareSessionActiveImpl();
    }

    /** Whether the share session has finished starting, so its viewer can show. */
    public boolean isShareSessionCompleted() {
        return isShareSessionCompletedImpl();
    }

    /** Whether the share viewer is showing. */
    public boolean isShareViewerOn() {
        return isShareViewerOnImpl();
    }

    /** Whether remote control of the share is on. */
    public boolean isRemoteControlOn() {
        return isRemoteControlOnImpl();
    }

    /** The main scene exists but cannot show yet; the engine is told so it can recover it. */
    public void onMainSceneBlocked() {
        LogHelper.info(TAG, "[onMainSceneBlocked]");
        onMainSceneBlockedImpl();
    }

    private native boolean canShowSpeakerSceneImpl();
    private native boolean canShowVideoSceneImpl();
    private native boolean canShowDisplaySceneImpl();
    private native boolean canShowFullScreenSceneImpl();
    private native boolean canShowImmersiveShareSceneImpl();
    private native boolean canShowNormalImmersiveSceneImpl();
    private native boolean canShowPipSceneImpl();
    private native boolean canShowProctoringModeSceneImpl();
    private native boolean canShowRemoteControlSceneImpl();
    private native boolean canShowShareEditSceneImpl();
    private native boolean canShowSignLanguageSceneImpl();
    private native boolean isMainSceneActiveImpl();
    private native boolean isMainSceneReadyImpl();
    private native boolean isScrollBlockedImpl();
    private native boolean isSharingImpl();
    private native boolean isShareSessionActiveImpl();
    private native boolean isShareSessionCompletedImpl();
    private native boolean isShareViewerOnImpl();
    private native boolean isRemoteControlOnImpl();

    private native boolean canShowSpotlightSceneImpl();
    private native boolean canShowProductionStudioSceneImpl();
    private native boolean canShowOffAirSceneImpl();
    private native boolean canShowHostWillBeBackTipSceneImpl();

    private native void onMainSceneBlockedImpl();
}
