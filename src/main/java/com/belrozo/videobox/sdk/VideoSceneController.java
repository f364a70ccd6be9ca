/*
 * Relays scene-switch requests to the current SceneHost. While no host is attached, switch calls
 * are dropped and the two disclaimer requests are remembered as flags instead. Attaching a host
 * through setSceneHost replays each remembered disclaimer once, the recording disclaimer before
 * the AI one, and clears its flag. Detaching with null leaves the flags as they are. Repeated
 * disclaimer requests while detached collapse into a single replay.
 */
package com.belrozo.videobox.sdk;

import androidx.annotation.Nullable;

/**
 * Forwards the SDK's video-scene switches to the meeting screen that hosts the scenes. Disclaimer
 * events that arrive before a host is attached are kept and handed over when one attaches.
 */
public class VideoSceneController {

    /** The meeting screen side that switches scenes and shows the disclaimers. */
    public interface SceneHost {
        void switchToVideoWall();

        void switchToSignLanguageView();

        void switchToPreviousPage();

        void switchToNextPage();

        void switchToDriveScene();

        void switchToActiveSpeaker();

        void showRecordingDisclaimer();

        void showCustomizedAIDisclaimer();
    }

    private static final VideoSceneController INSTANCE = new VideoSceneController();

    @Nullable
    private SceneHost host;
    /**
     * These flags are set only while no host is attached. A second request before a host attaches
     * leaves the flag true, so the disclaimer is shown once, not twice.
     */
    private boolean pendingRecordingDisclaimer = false;
    private boolean pendingCustomizedAIDisclaimer = false;

    public static VideoSceneController getInstance() {
        return INSTANCE;
    }

    private VideoSceneController() {
    }

    public void setSceneHost(@Nullable SceneHost sceneHost) {
        host = sceneHost;
        if (sceneHost == null) {
            return;
        }
        if (pendingRecordingDisclaimer) {
            // The host is assigned before the replay, so a disclaimer requested from inside the
            // host's show call goes straight to that host instead of being queued again.
            pendingRecordingDisclaimer = false;
            sceneHost.showRecordingDisclaimer();
        }
        if (pendingCustomizedAIDisclaimer) {
            pendingCustomizedAIDisclaimer = false;
            sceneHost.showCustomizedAIDisclaimer();
        }
    }

    public void switchToVideoWall() {
        // Scene switches are not queued: a switch requested while no host is attached is lost.
        if (host != null) {
            host.switchToVideoWall();
        }
    }

    public void switchToSignLanguageView() {
        if (host != null) {
            host.switchToSignLanguageView();
        }
    }

    public void switchToPreviousPage() {
        if (host != null) {
            host.switchToPreviousPage();
        }
    }

    public void switchToNextPage() {
        if (host != null) {
            host.switchToNextPage();
        }
    }

    public void switchToDriveScene() {
        if (host != null) {
            host.switchToDriveScene();
        }
    }

    public void switchToActiveSpeaker() {
        if (host != null) {
            host.switchToActiveSpeaker();
        }
    }

    public void handleRecordingDisclaimer() {
        if (host != null) {
            host.showRecordingDisclaimer();
        } else {
            pendingRecordingDisclaimer = true;
        }
    }

    public void handleCustomizedAIDisclaimer() {
        if (host != null) {
            host.showCustomizedAIDisclaimer();
        } else {
            pendingCustomizedAIDisclaimer = true;
        }
    }
}
