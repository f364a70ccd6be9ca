/*
 * Binds a layout with a ConstraintLayout root and five FrameLayout children: one content container
 * and four indicators named for the sides. Callers either go through an inflate overload or hand
 * an existing tree to bind. bind checks all five ids in a fixed order and returns a binding only
 * when every one is present. Otherwise it throws an exception naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class LayoutSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout indicatorBottom;

  @NonNull
  public final FrameLayout indicatorLeft;

  @NonNull
  public final FrameLayout indicatorRight;

  @NonNull
  public final FrameLayout indicatorTop;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private LayoutSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout indicatorBottom,
      @NonNull FrameLayout indicatorLeft, @NonNull FrameLayout indicatorRight,
      @NonNull FrameLayout indicatorTop) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.indicatorBottom = indicatorBottom;
    this.indicatorLeft = indicatorLeft;
    this.indicatorRight = indicatorRight;
    this.indicatorTop = indicatorTop;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into layout params
   * until a container adds it.
   */
  @NonNull
  public static LayoutSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then attaches manually. This keeps bind receiving the
    // layout's own root instead of parent, but it requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.zm_layout_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSliderBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides what is reported. For example, if indicatorLeft is absent, id
    // still equals R.id.indicatorLeft, the right and top indicators are skipped, and the exception
    // names indicatorLeft.
    missingId: {
      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.indicatorBottom;
      FrameLayout indicatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBottom == null) {
        break missingId;
      }

      id = R.id.indicatorLeft;
      FrameLayout indicatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLeft == null) {
        break missingId;
      }

      id = R.id.indicatorRight;
      FrameLayout indicatorRight = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRight == null) {
        break missingId;
      }

      id = R.id.indicatorTop;
      FrameLayout indicatorTop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTop == null) {
        break missingId;
      }

      // The root cast follows the child checks, so a wrong root type surfaces as
      // ClassCastException only when all five children exist.
      return new LayoutSliderBinding((ConstraintLayout) rootView, contentContainer,
          indicatorBottom, indicatorLeft, indicatorRight, indicatorTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
