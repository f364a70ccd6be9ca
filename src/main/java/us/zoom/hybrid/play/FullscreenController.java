package us.zoom.hybrid.play;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Interface to handle fullscreen playback events for WebView.
 */
public interface FullscreenController {
  /**
   * Enters fullscreen mode for the given view within the specified activity.
   *
   * @param activity The activity where fullscreen mode should be applied.
   * @param view The view to display in fullscreen mode.
   * @param callback Callback notified when the fullscreen view is hidden.
   */
  void enterFullscreen(@NonNull Activity activity, @NonNull View view,
                       @NonNull WebChromeClient.CustomViewCallback callback);

  /**
   * Exits fullscreen mode for the given activity.
   *
   * @param activity The activity where fullscreen mode should be exited.
   */
  void exitFullscreen(@NonNull Activity activity);

  /**
   * Returns the video view for fullscreen mode.
   *
   * @return The video view, or null if there is none.
   */
  @Nullable
  View getVideoView();
}
