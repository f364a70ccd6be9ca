/*
 * Wraps a layout whose root is itself a TextView and has no child views to look up, so binding
 * only checks for null and casts the root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class DefaultEmptyViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DefaultEmptyViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the inflated TextView. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.zm_default_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultEmptyViewBinding bind(@NonNull View rootView) {
    // With no children to find, the only checks are this explicit null check and the cast below,
    // which throws a ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DefaultEmptyViewBinding((TextView) rootView);
  }
}
