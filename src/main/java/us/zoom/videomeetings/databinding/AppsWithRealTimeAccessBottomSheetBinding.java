/*
 * Wraps a bottom-sheet layout whose FrameLayout root holds one required ZMRecyclerView. inflate
 * loads the layout, optionally adds it to a parent and hands the root to bind, which throws a
 * NullPointerException naming recyclerViewApps when that child is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class AppsWithRealTimeAccessBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found among the root's children and their subtrees, never the root itself.
   */
  @NonNull
  public final ZMRecyclerView recyclerViewApps;

  private AppsWithRealTimeAccessBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ZMRecyclerView recyclerViewApps) {
    this.rootView = rootView;
    this.recyclerViewApps = recyclerViewApps;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsWithRealTimeAccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsWithRealTimeAccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching, when asked, is done by addView, so bind receives
    // the inflated root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.zm_apps_with_real_time_access_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsWithRealTimeAccessBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.recyclerViewApps;
      ZMRecyclerView recyclerViewApps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewApps == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type throws ClassCastException, and only
      // after the child lookup has succeeded.
      return new AppsWithRealTimeAccessBottomSheetBinding((FrameLayout) rootView,
          recyclerViewApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
