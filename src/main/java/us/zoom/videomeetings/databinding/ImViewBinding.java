/*
 * Inflates a layout straight into a parent that the caller supplies, then finds its tab strip and
 * ViewPager2 children by ID inside that parent. There is no detached form: the parent itself is
 * what gets bound, so getRoot returns the caller's own container rather than a newly inflated
 * root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belrozo.videobox.navigation.ZMTabLayout;

import us.zoom.videomeetings.R;

public final class ImViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZMTabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  private ImViewBinding(@NonNull View rootView, @NonNull ZMTabLayout tabs,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because the inflated views are added to it and it becomes the bound root.
    // A null parent fails at once with the name "parent" instead of somewhere inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent, which is why
    // no addView call follows.
    inflater.inflate(R.layout.zm_imview, parent);
    return bind(parent);
  }

  @NonNull
  public static ImViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    // tabs is checked before viewpager, so if both are absent the error names tabs.
    missingId: {
      id = R.id.tabs;
      ZMTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ImViewBinding(rootView, tabs, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
