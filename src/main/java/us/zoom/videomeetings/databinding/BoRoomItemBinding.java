/*
 * Binds the zm_bo_room_item layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up the three child views by id and then either wraps them
 * with the root in a new binding or throws, naming the first id it could not find. All fields are
 * final and set once in the constructor, so a binding keeps pointing at the views of the tree it
 * was made from.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class BoRoomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imUserSelect;

  @NonNull
  public final ZMCommonTextView txBoName;

  @NonNull
  public final LinearLayout zmBoRoomView;

  private BoRoomItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imUserSelect,
      @NonNull ZMCommonTextView txBoName, @NonNull LinearLayout zmBoRoomView) {
    this.rootView = rootView;
    this.imUserSelect = imUserSelect;
    this.txBoName = txBoName;
    this.zmBoRoomView = zmBoRoomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // view is added by hand below; with attachToParent true and a null parent, this fails at
    // addView.
    View root = inflater.inflate(R.layout.zm_bo_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoRoomItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup leaves the block early with id set to the missing view, so reaching the
    // return means all three views were found.
    missingId: {
      id = R.id.imUserSelect;
      ImageView imUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (imUserSelect == null) {
        break missingId;
      }

      id = R.id.txBoName;
      ZMCommonTextView txBoName = ViewBindings.findChildViewById(rootView, id);
      if (txBoName == null) {
        break missingId;
      }

      id = R.id.zmBoRoomView;
      LinearLayout zmBoRoomView = ViewBindings.findChildViewById(rootView, id);
      if (zmBoRoomView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BoRoomItemBinding((LinearLayout) rootView, imUserSelect, txBoName, zmBoRoomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
