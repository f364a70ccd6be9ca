/*
 * Binds a ConstraintLayout screen holding an ExoPlayer PlayerView and a ProgressBar. inflate
 * produces the tree, attaches it to parent only on request, and hands it to bind. bind requires
 * both children, checking playerView first, and otherwise throws with the missing id's resource
 * name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import us.zoom.videomeetings.R;

public final class SipVideomailPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the ExoPlayer UI PlayerView, so the view under the playerView id must be that class
   * or the cast in bind fails.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progress;

  private SipVideomailPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView playerView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipVideomailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipVideomailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_sip_videomail_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipVideomailPlayerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress;
      // Searched only after playerView was found, so when both views are missing the message names
      // playerView.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The bound view must be a ConstraintLayout or this cast throws.
      return new SipVideomailPlayerBinding((ConstraintLayout) rootView, playerView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
