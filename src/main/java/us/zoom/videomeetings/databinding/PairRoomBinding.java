/*
 * Binds the zm_layout_pair_room layout. inflate builds the tree and passes its root to bind. bind
 * finds two buttons and a progress bar below a FrameLayout root, and exposes the root itself a
 * second time as pairRoomLayout. A missing child stops bind with a NullPointerException naming the
 * ID that was not found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PairRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton zmBtnPair;

  @NonNull
  public final ImageView zmBtnPairInMeeting;

  @NonNull
  public final FrameLayout pairRoomLayout;

  @NonNull
  public final ProgressBar zmPairProcessBar;

  private PairRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageButton zmBtnPair,
      @NonNull ImageView zmBtnPairInMeeting, @NonNull FrameLayout pairRoomLayout,
      @NonNull ProgressBar zmPairProcessBar) {
    this.rootView = rootView;
    this.zmBtnPair = zmBtnPair;
    this.zmBtnPairInMeeting = zmBtnPairInMeeting;
    this.pairRoomLayout = pairRoomLayout;
    this.zmPairProcessBar = zmPairProcessBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PairRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the new root is returned and is added to parent only afterwards,
    // and only when attachToParent is set.
    View root = inflater.inflate(R.layout.zm_layout_pair_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zm_btn_pair;
      ImageButton zmBtnPair = ViewBindings.findChildViewById(rootView, id);
      if (zmBtnPair == null) {
        break missingId;
      }

      id = R.id.zm_btn_pair_in_meeting;
      ImageView zmBtnPairInMeeting = ViewBindings.findChildViewById(rootView, id);
      if (zmBtnPairInMeeting == null) {
        break missingId;
      }

      // Taken by casting the root rather than by ID lookup, since the lookup only searches the
      // root's descendants. A root that is not a FrameLayout throws ClassCastException here,
      // before the progress bar is searched.
      FrameLayout pairRoomLayout = (FrameLayout) rootView;

      id = R.id.zm_pair_processbar;
      ProgressBar zmPairProcessBar = ViewBindings.findChildViewById(rootView, id);
      if (zmPairProcessBar == null) {
        break missingId;
      }

      // pairRoomLayout and rootView are the same object, so getRoot() and pairRoomLayout return
      // one view.
      return new PairRoomBinding((FrameLayout) rootView, zmBtnPair, zmBtnPairInMeeting,
          pairRoomLayout, zmPairProcessBar);
    }
    // Reached only after a break; id still holds the ID whose lookup returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
