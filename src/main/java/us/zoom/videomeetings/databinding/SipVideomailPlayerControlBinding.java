/*
 * Binds the sip_videomail_player_control layout, a ConstraintLayout root with two required
 * children: a LinearLayout and an ImageButton. inflate hands the new tree to bind, which finds
 * both children by id before constructing the holder.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SipVideomailPlayerControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.exo_center_controls; the field name drops the exo_ prefix and does not follow
   * the id's spelling.
   */
  @NonNull
  public final LinearLayout centerControls;

  /**
   * Filled from R.id.exo_play, so a layout without that id fails in bind even though no id named
   * playButton is involved.
   */
  @NonNull
  public final ImageButton playButton;

  private SipVideomailPlayerControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout centerControls, @NonNull ImageButton playButton) {
    this.rootView = rootView;
    this.centerControls = centerControls;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipVideomailPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipVideomailPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sip_videomail_player_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up exo_center_controls first, then exo_play; if both are absent, only
   * exo_center_controls is reported, because the block is left at the first failure.
   */
  @NonNull
  public static SipVideomailPlayerControlBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.exo_center_controls;
      LinearLayout centerControls = ViewBindings.findChildViewById(rootView, id);
      if (centerControls == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new SipVideomailPlayerControlBinding((ConstraintLayout) rootView, centerControls,
          playButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
