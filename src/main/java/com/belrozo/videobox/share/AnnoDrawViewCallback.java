package com.belrozo.videobox.share;

/**
 * What the annotation view asks of its host: repaint the shared frame with the annotations, save
 * it as a photo, and the tools switching between the entry point and the full bar.
 */
public interface AnnoDrawViewCallback {
    void onRepaintAnno();

    void onSavePhoto();

    void onUISwitchToPoint();

    void onUISwitchToBar();
}
