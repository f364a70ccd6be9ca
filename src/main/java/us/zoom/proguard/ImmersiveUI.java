package us.zoom.proguard;

import androidx.annotation.StringRes;

/**
 * The meeting screen's side of the immersive scene: the scene view, its download bar and its tips.
 */
public interface ImmersiveUI {

    void applyImmersiveView(boolean isShowTip);

    void checkShowDownloadBar();

    void checkShowImmersiveTip(@StringRes int messageId);

    void destroyDownloadBar();

    void destroyImmersiveView(boolean isShowTip);

    void lockImmersiveGalleryView(boolean isOpen);
}
