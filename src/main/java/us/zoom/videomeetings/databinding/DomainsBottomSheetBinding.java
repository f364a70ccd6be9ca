/*
 * Binds the domains bottom sheet layout. inflate loads it and calls bind, which looks up six
 * required children in order and passes them, with the RelativeLayout root, to the private
 * constructor. The children are a close TextView, a ZMRecyclerView list, a title, a title button,
 * a title icon and a nested top RelativeLayout. Callers reach the children through the public
 * fields and the root through getRoot.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class DomainsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Several fields are named differently from their IDs: closeButton is found under btnClose,
   * titleButton under titleBtn and topLayout under top.
   */
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ZMRecyclerView list;

  @NonNull
  public final ZMTextView title;

  @NonNull
  public final ZMTextView titleButton;

  @NonNull
  public final ImageView titleIcon;

  /**
   * A RelativeLayout nested under the root, distinct from rootView even though both have the same
   * class.
   */
  @NonNull
  public final RelativeLayout topLayout;

  private DomainsBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeButton, @NonNull ZMRecyclerView list, @NonNull ZMTextView title,
      @NonNull ZMTextView titleButton, @NonNull ImageView titleIcon,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.list = list;
    this.title = title;
    this.titleButton = titleButton;
    this.titleIcon = titleIcon;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DomainsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomainsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; it receives the view on the next lines only when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.zm_domains_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomainsBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of the labeled block to the error path, and later IDs are never
    // checked. For example, if btnClose, list and title are found but titleBtn is not, the error
    // names titleBtn, and titleIcon and top are never looked up.
    missingId: {
      id = R.id.btnClose;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.list;
      ZMRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      ZMTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBtn;
      ZMTextView titleButton = ViewBindings.findChildViewById(rootView, id);
      if (titleButton == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException, even when
      // all six children were found.
      return new DomainsBottomSheetBinding((RelativeLayout) rootView, closeButton, list, title,
          titleButton, titleIcon, topLayout);
    }
    // The numeric ID left in id is resolved to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
