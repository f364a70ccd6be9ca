/*
 * Binds the zm_imview_tablet layout into a parent supplied by the caller and keeps typed
 * references to a ConstraintLayout, a ZMNavigationView and a ViewPager2 found inside it. The root
 * here is the parent itself. inflate adds the layout's views straight into parent and then passes
 * parent to bind, which finds all three children or throws.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belrozo.videobox.navigation.ZMNavigationView;

import us.zoom.videomeetings.R;

public final class ImviewTabletBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ZMNavigationView navigationRail;

  @NonNull
  public final ViewPager2 viewpager;

  private ImviewTabletBinding(@NonNull View rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull ZMNavigationView navigationRail, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.navigationRail = navigationRail;
    this.viewpager = viewpager;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImviewTabletBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with a NullPointerException whose message is "parent", before
    // any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind is given
    // parent and not the view that inflate returns.
    inflater.inflate(R.layout.zm_imview_tablet, parent);
    return bind(parent);
  }

  @NonNull
  public static ImviewTabletBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    // Lookups run in the order contentLayout, navigation_rail, viewpager, and id keeps whichever
    // one was last tried when the block is left.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.navigation_rail;
      ZMNavigationView navigationRail = ViewBindings.findChildViewById(rootView, id);
      if (navigationRail == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // No cast is made, because getRoot is typed as a plain View and any kind of parent is
      // accepted.
      return new ImviewTabletBinding(rootView, contentLayout, navigationRail, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
