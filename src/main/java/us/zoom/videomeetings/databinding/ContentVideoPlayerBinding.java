/*
 * Binds a player layout to its ExoPlayer PlayerView child. The layout's views are inflated
 * directly into a caller-supplied parent, and that parent then serves as the binding's root, kept
 * as a plain View.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import us.zoom.videomeetings.R;

public final class ContentVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PlayerView playerView;

  private ContentVideoPlayerBinding(@NonNull View rootView, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are always attached to it. A null parent is rejected
    // with a NullPointerException naming the argument, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so bind is handed parent rather than
    // the inflated view and searches parent's children for playerView.
    inflater.inflate(R.layout.zm_content_video_player_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentVideoPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // No cast is needed because the root is stored as a plain View.
      return new ContentVideoPlayerBinding(rootView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
