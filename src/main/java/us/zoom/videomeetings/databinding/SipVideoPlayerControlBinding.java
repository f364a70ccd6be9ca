/*
 * Binds control views that are inflated straight into an existing parent instead of under a
 * standalone root. The only inflate overload adds the layout's views to parent and then binds
 * parent itself, so getRoot returns that parent typed as View. bind finds the bottom bar, center
 * controls, duration, play button and position by ID and throws naming the first one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SipVideoPlayerControlBinding implements ViewBinding {
  /**
   * A plain View because the root is whatever parent the caller supplied, not a fixed layout
   * class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout centerControls;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final TextView position;

  private SipVideoPlayerControlBinding(@NonNull View rootView, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout centerControls, @NonNull TextView duration, @NonNull ImageButton play,
      @NonNull TextView position) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.centerControls = centerControls;
    this.duration = duration;
    this.play = play;
    this.position = position;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SipVideoPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the inflated views go into parent and bind then runs on parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the result to parent, so no addView
    // call is needed.
    inflater.inflate(R.layout.sip_video_player_control, parent);
    return bind(parent);
  }

  @NonNull
  public static SipVideoPlayerControlBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block and is reported by its ID below.
    int id;
    missingId: {
      // The search covers all of parent's descendants, not only the views just inflated.
      id = R.id.exo_bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.exo_center_controls;
      LinearLayout centerControls = ViewBindings.findChildViewById(rootView, id);
      if (centerControls == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      // rootView is passed without a cast, so a root of any View class is accepted.
      return new SipVideoPlayerControlBinding(rootView, bottomBar, centerControls, duration, play,
          position);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
