/*
 * Binds the zm_schedule_p_popview layout, a LinearLayout root around one RecyclerView held in
 * rvPList. inflate creates the tree and calls bind. bind finds the list among the root's children
 * and throws a NullPointerException naming its id if it is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SchedulePPopviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPList;

  private SchedulePPopviewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPList) {
    this.rootView = rootView;
    this.rvPList = rvPList;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulePPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulePPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from it. The next step
    // attaches it and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_schedule_p_popview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulePPopviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvPList;
      RecyclerView rvPList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the list is found, so a missing list is
      // reported before a root of the wrong type.
      return new SchedulePPopviewBinding((LinearLayout) rootView, rvPList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
