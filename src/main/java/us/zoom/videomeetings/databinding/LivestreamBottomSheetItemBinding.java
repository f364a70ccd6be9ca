/*
 * Binds one bottom sheet list item layout: a ConstraintLayout root holding a barrier, a stop image
 * button and two text views. Each inflate path builds the item and hands the root to bind, which
 * resolves all four children by id and builds the binding only when every one is found. A missing
 * child ends bind with a NullPointerException that names its resource.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class LivestreamBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper rather than a visible widget, yet it is looked up like the others,
   * so a layout that lacks it fails bind just as a missing text view would.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView stopLivestreamButton;

  @NonNull
  public final TextView livestreamOn;

  @NonNull
  public final TextView livestreamUser;

  private LivestreamBottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatImageView stopLivestreamButton,
      @NonNull TextView livestreamOn, @NonNull TextView livestreamUser) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.stopLivestreamButton = stopLivestreamButton;
    this.livestreamOn = livestreamOn;
    this.livestreamUser = livestreamUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestreamBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; useful when the caller, such as a list adapter, attaches
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestreamBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false to the inflater, and the add below runs only when
    // attachToParent is true. Passing true with a null parent therefore reaches addView on null.
    View root = inflater.inflate(R.layout.zm_livestream_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivestreamBottomSheetItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookup order is barrier, stop button, then the two text views; the first miss in that
      // order is the one reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_stop_livestream;
      AppCompatImageView stopLivestreamButton = ViewBindings.findChildViewById(rootView, id);
      if (stopLivestreamButton == null) {
        break missingId;
      }

      id = R.id.livestream_on;
      TextView livestreamOn = ViewBindings.findChildViewById(rootView, id);
      if (livestreamOn == null) {
        break missingId;
      }

      id = R.id.livestream_user;
      TextView livestreamUser = ViewBindings.findChildViewById(rootView, id);
      if (livestreamUser == null) {
        break missingId;
      }

      // All four children were found, so the only remaining failure is a root that is not a
      // ConstraintLayout, which throws ClassCastException.
      return new LivestreamBottomSheetItemBinding((ConstraintLayout) rootView, barrier,
          stopLivestreamButton, livestreamOn, livestreamUser);
    }
    // Reached only through a break, so id still holds the resource id of the child that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
