/*
 * Wraps a layout whose LinearLayout root has no children the binding needs, so bind only checks
 * for null and casts the root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class SearchViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SearchViewEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root, then optionally added to parent. In that
    // case parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.zm_search_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewEmptyBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception naming the argument. A non-null root of another
    // type fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchViewEmptyBinding((LinearLayout) rootView);
  }
}
