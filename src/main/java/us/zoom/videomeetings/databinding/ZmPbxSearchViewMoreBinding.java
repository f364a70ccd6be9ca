/*
 * Gives typed access to the zm_pbx_search_view_more layout, whose LinearLayout root holds the
 * TextViews btnSearchMore and txtViewMoreSearching. Both inflate overloads end in bind, which
 * finds the two children by id and builds the binding, or throws a NullPointerException naming the
 * first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ZmPbxSearchViewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearchMore;

  @NonNull
  public final TextView txtViewMoreSearching;

  private ZmPbxSearchViewMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSearchMore, @NonNull TextView txtViewMoreSearching) {
    this.rootView = rootView;
    this.btnSearchMore = btnSearchMore;
    this.txtViewMoreSearching = txtViewMoreSearching;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    // Same object as getRoot, returned as LinearLayout.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxSearchViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxSearchViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_pbx_search_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSearchViewMoreBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both views are absent the exception names btnSearchMore.
      id = R.id.btnSearchMore;
      TextView btnSearchMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchMore == null) {
        break missingId;
      }

      id = R.id.txtViewMoreSearching;
      TextView txtViewMoreSearching = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMoreSearching == null) {
        break missingId;
      }

      // Succeeds only if the root view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ZmPbxSearchViewMoreBinding((LinearLayout) rootView, btnSearchMore,
          txtViewMoreSearching);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
