/*
 * Binds a layout whose root is a NestedScrollView containing one recycler view. Both inflate
 * overloads funnel into bind. bind requires that single child and either returns the binding or
 * throws with the missing id's resource name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class LivestreamBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ZMRecyclerView contentList;

  private LivestreamBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ZMRecyclerView contentList) {
    this.rootView = rootView;
    this.contentList = contentList;
  }

  @NonNull
  public NestedScrollView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestreamBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestreamBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params. Attaching happens by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_livestream_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivestreamBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break means content_list was not found under the root, and id
    // holds R.id.content_list.
    missingId: {
      id = R.id.content_list;
      ZMRecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // Requires the layout's root to be a NestedScrollView; another root type throws
      // ClassCastException after the child was found.
      return new LivestreamBottomSheetBinding((NestedScrollView) rootView, contentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
