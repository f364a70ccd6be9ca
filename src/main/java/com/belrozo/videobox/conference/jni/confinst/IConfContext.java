package com.belrozo.videobox.conference.jni.confinst;

/**
 * The context (settings and state) of one conference instance: what every instance answers.
 */
public interface IConfContext {

    /** Why sending video is disabled in this instance (0: it isn't). */
    int getDisableSendVideoReason();

    boolean isInCompanionMode();

    boolean isInAudioCompanionMode();

    boolean isInVideoCompanionMode();

    boolean isJoinZRWithCompanionMode();

    boolean isJoinZEWithCompanionMode();

    boolean isJoinZECompanionModeWithSessionImage();

    boolean isSwitchCompanionModeEnabled();

    /** Whether gallery view may show the shared wallpaper behind the videos. */
    boolean isGalleryPlusWallpaperEnabled();

    /** The presenter may lay out the share with wallpapers and items (present mode). */
    boolean isPresenterLayoutEnabled();

    /** Several archivings (CMA) may run in this instance. */
    boolean isMultipleCMAEnabled();

    boolean needPromptArchiveDisclaimer();
}
