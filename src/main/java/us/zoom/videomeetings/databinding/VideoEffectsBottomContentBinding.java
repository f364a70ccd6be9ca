/*
 * Binds a bottom panel layout with a ConstraintLayout root holding a close icon, a TabLayout and a
 * ViewPager2. It exposes them as final fields. inflate builds the tree and delegates to bind,
 * which finds each child once. Nothing here connects the tabs to the pager; that wiring has to
 * happen on the returned fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import us.zoom.videomeetings.R;

public final class VideoEffectsBottomContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is filled from the id closeVBPanel, not an id matching its name. Searching the
   * layout for closeButton will not find it.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private VideoEffectsBottomContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoEffectsBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEffectsBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.zm_im_view_video_effects_bottom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoEffectsBottomContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Checks run close icon, tabs, then pager. If the tabs and pager are both missing, the error
    // names tabLayout.
    missingId: {
      id = R.id.closeVBPanel;
      // The variable type makes findChildViewById cast to ImageView. A view with this id of
      // another class throws ClassCastException instead of reaching the null test.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new VideoEffectsBottomContentBinding((ConstraintLayout) rootView, closeButton,
          tabLayout, viewPager);
    }
    // The failing id appears in package:id/name form, which for the close icon ends in
    // id/closeVBPanel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
