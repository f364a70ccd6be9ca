package us.zoom.hybrid.play;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link FullscreenController} implementation that manages fullscreen video playback.
 * Handles entering and exiting fullscreen mode by adding the view to and removing it from the
 * window's decor view.
 */
public final class FullscreenVideoController implements FullscreenController {
  @Nullable
  private View fullscreenView;
  @Nullable
  private WebChromeClient.CustomViewCallback fullscreenCallback;
  private int originalOrientation;
  private boolean IMMERSIVE_APPLIED = false; // Tracks if immersive mode was explicitly set

  @Override
  public void enterFullscreen(@NonNull Activity activity, @NonNull View view, @NonNull WebChromeClient.CustomViewCallback callback) {
    // A second request while one view is already shown is refused at once by hiding the new view,
    // and the active session is left untouched.
    if (fullscreenView != null) {
      callback.onCustomViewHidden();
      return;
    }
    View decorView = activity.getWindow().getDecorView();
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    );

    fullscreenView = view;
    // If the decor view is not a FrameLayout the view is still tracked but never attached, and
    // exit still restores orientation and flags.
    if (decorView instanceof FrameLayout) {
      ((FrameLayout) decorView).addView(view, layoutParams);
    }
    // Saved so exit can restore the exact orientation, because full-sensor rotation is forced
    // while fullscreen.
    originalOrientation = activity.getRequestedOrientation();
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

    boolean hasImmersive = hasImmersiveFlags(activity);
    // Records whether this controller turned immersive mode on, so exit only clears flags it set
    // itself and keeps any the page had already applied.
    IMMERSIVE_APPLIED = !hasImmersive;
    if (!hasImmersive) {
      setImmersiveMode(activity, true);
    }
    fullscreenCallback = callback;
  }

  @Override
  public void exitFullscreen(@NonNull Activity activity) {
    // Calling exit without an active fullscreen view does nothing, so repeated calls are harmless.
    if (fullscreenView != null) {
      // Restores the original screen orientation.
      activity.setRequestedOrientation(originalOrientation);
      // Restores the Immersive Mode UI state if applicable.
      if (IMMERSIVE_APPLIED) {
        setImmersiveMode(activity, false);
      }
      // Removes the customized view from the window's decor view.
      View decorView = activity.getWindow().getDecorView();
      if (decorView instanceof FrameLayout) {
        ((FrameLayout) decorView).removeView(fullscreenView);
      }
      // Cleared before the callback runs so a re-entrant enter from the callback is not refused.
      fullscreenView = null;
      WebChromeClient.CustomViewCallback callback = fullscreenCallback;
      if (callback != null) {
        callback.onCustomViewHidden();
      }
    }
  }

  @Nullable
  @Override
  public View getVideoView() {
    // Always null; callers must not rely on this to find the fullscreen view.
    return null;
  }

  /**
   * Sets or clears the Immersive Mode UI flags for the provided Activity.
   *
   * @param activity The current Activity.
   * @param enable   True to enable Immersive Mode, false to leave it.
   */
  private void setImmersiveMode(@NonNull Activity activity, boolean enable) {
    if (enable) {
      // Sets UI flags to create an immersive experience by hiding the navigation bar and status bar.
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      activity.getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_FULLSCREEN
              | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_IMMERSIVE
      );
    } else {
      // Clears the fullscreen window flag and makes the system UI visible again.
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      activity.getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_VISIBLE
      );
    }
  }

  /**
   * Checks whether the system UI visibility flags indicate Immersive Mode is applied.
   *
   * @param activity The current Activity.
   * @return True if Immersive Mode flags are detected, false otherwise.
   */
  private boolean hasImmersiveFlags(@NonNull Activity activity) {
    int uiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
    return (uiVisibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0
        || (uiVisibility & View.SYSTEM_UI_FLAG_IMMERSIVE) != 0
        || (uiVisibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0;
  }
}
