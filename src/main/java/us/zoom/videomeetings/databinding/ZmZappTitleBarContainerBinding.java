/*
 * Binds a title bar with start, center and end sections, each a ConstraintLayout, inflated
 * straight into a parent the caller supplies. Unlike the other inflate methods there is no
 * detached path. The layout's views are added into the parent and the parent itself becomes the
 * binding's root, so the root is typed as a plain View.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ZmZappTitleBarContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout centerUnit;

  @NonNull
  public final ConstraintLayout endUnit;

  @NonNull
  public final ConstraintLayout startUnit;

  private ZmZappTitleBarContainerBinding(@NonNull View rootView,
      @NonNull ConstraintLayout centerUnit, @NonNull ConstraintLayout endUnit,
      @NonNull ConstraintLayout startUnit) {
    this.rootView = rootView;
    this.centerUnit = centerUnit;
    this.endUnit = endUnit;
    this.startUnit = startUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmZappTitleBarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because inflation attaches the children to it directly; a null parent
    // fails here with a message naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches to parent, so the children end up inside parent and bind
    // searches parent for them.
    inflater.inflate(R.layout.zm_zapp_title_bar_container, parent);
    return bind(parent);
  }

  @NonNull
  public static ZmZappTitleBarContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run center, end, start, and the id of the first missing one is reported.
    missingId: {
      id = R.id.centerUnit;
      ConstraintLayout centerUnit = ViewBindings.findChildViewById(rootView, id);
      if (centerUnit == null) {
        break missingId;
      }

      id = R.id.endUnit;
      ConstraintLayout endUnit = ViewBindings.findChildViewById(rootView, id);
      if (endUnit == null) {
        break missingId;
      }

      id = R.id.startUnit;
      ConstraintLayout startUnit = ViewBindings.findChildViewById(rootView, id);
      if (startUnit == null) {
        break missingId;
      }

      // rootView is stored without a cast, since it is whatever parent the caller supplied.
      return new ZmZappTitleBarContainerBinding(rootView, centerUnit, endUnit, startUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
