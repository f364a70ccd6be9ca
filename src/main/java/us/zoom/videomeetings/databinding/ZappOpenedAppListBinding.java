/*
 * Gives typed access to the ConstraintLayout root of the zm_zapp_opened_app_list_view layout, its
 * ZMRecyclerView and its title ZMTextView. bind takes the root itself as rootLayout and looks up
 * the other two by id, throwing if either is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZappOpenedAppListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ZMRecyclerView menuList;

  @NonNull
  public final ZMTextView titleText;

  private ZappOpenedAppListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ZMRecyclerView menuList,
      @NonNull ZMTextView titleText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.menuList = menuList;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ZappOpenedAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZappOpenedAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root. When attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.zm_zapp_opened_app_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZappOpenedAppListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no id lookup, since it is the view passed in. A root that is not a
      // ConstraintLayout fails this cast before any lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so that, if menuList is missing, the error names menuList and
      // titleText is never checked.
      id = R.id.menuList;
      ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.titleText;
      ZMTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ZappOpenedAppListBinding((ConstraintLayout) rootView, rootLayout, menuList,
          titleText);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
