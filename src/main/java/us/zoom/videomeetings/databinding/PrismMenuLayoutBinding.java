/*
 * Binds the layout from R.layout.zm_prism_menu_layout: a ZMPrismConstraintLayout root with one
 * required ZMPrismRecyclerView child, listView. Both inflate overloads end in bind. bind finds the
 * list by ID, casts the root, and throws with the resource name when the list is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.videomeetings.R;

public final class PrismMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismRecyclerView listView;

  private PrismMenuLayoutBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismRecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrismMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrismMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done separately, so bind always gets the layout
    // root.
    View root = inflater.inflate(R.layout.zm_prism_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrismMenuLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.listView;
      ZMPrismRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a ZMPrismConstraintLayout; any other root type throws ClassCastException
      // after the list was found.
      return new PrismMenuLayoutBinding((ZMPrismConstraintLayout) rootView, listView);
    }
    // Only listView can be missing here, so the message always names R.id.listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
