/*
 * Gives typed access to the zm_main_test layout, a ConstraintLayout root holding a ZMViewPager.
 * Either inflate method builds the view tree and passes it to bind. bind looks up the pager and
 * throws a NullPointerException naming the id if it is absent. Otherwise it keeps the root twice,
 * as rootView and as container.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.videomeetings.R;

public final class MainTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ZMViewPager viewpageer;

  private MainTestBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ZMViewPager viewpageer) {
    this.rootView = rootView;
    this.container = container;
    this.viewpageer = viewpageer;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here so the parent can supply layout params while the addView below decides
    // attachment. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_main_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as container, so the pager is the only view that can be missing. A
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.viewpageer;
      ZMViewPager viewpageer = ViewBindings.findChildViewById(rootView, id);
      if (viewpageer == null) {
        break missingId;
      }

      return new MainTestBinding((ConstraintLayout) rootView, container, viewpageer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
