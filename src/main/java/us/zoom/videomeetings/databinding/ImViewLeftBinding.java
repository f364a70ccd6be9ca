/*
 * Binds layout zm_imview_left: inflate creates the tree from the layout, and bind looks up
 * panelBuddyList inside it and pairs it with the LinearLayout root. The fields are final, so a
 * binding stays tied to the tree it was built from.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ImViewLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout panelBuddyList;

  private ImViewLeftBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout panelBuddyList) {
    this.rootView = rootView;
    this.panelBuddyList = panelBuddyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImViewLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that need a container are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImViewLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_imview_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImViewLeftBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.panelBuddyList;
      // findChildViewById searches below rootView, so the root itself never matches
      // panelBuddyList's ID.
      FrameLayout panelBuddyList = ViewBindings.findChildViewById(rootView, id);
      if (panelBuddyList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ImViewLeftBinding((LinearLayout) rootView, panelBuddyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
