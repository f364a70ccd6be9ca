/*
 * Wraps a FrameLayout-rooted item layout and exposes its one TextView. Both inflate overloads end
 * in bind, which either returns a complete binding or throws a NullPointerException naming the
 * missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SearchGlobalTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtTabItem;

  private SearchGlobalTabItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtTabItem) {
    this.rootView = rootView;
    this.txtTabItem = txtTabItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SearchGlobalTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGlobalTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the method still returns a
    // binding around the inflated root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.zm_search_global_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGlobalTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_tab_item;
      TextView txtTabItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTabItem == null) {
        break missingId;
      }

      return new SearchGlobalTabItemBinding((FrameLayout) rootView, txtTabItem);
    }
    // Example: a layout without txt_tab_item yields a message ending in that id's
    // package:id/txt_tab_item resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
