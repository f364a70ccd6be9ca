/*
 * Binds a tree whose root is a CardView containing one RecyclerView, exposed as a final field.
 * inflate creates the tree from the layout resource and delegates to bind. bind finds the list by
 * id, throws a NullPointerException naming the id when it is absent, and casts the root to
 * CardView.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ZappOpenedAppDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView zappOpenedList;

  private ZappOpenedAppDialogBinding(@NonNull CardView rootView,
      @NonNull RecyclerView zappOpenedList) {
    this.rootView = rootView;
    this.zappOpenedList = zappOpenedList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZappOpenedAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZappOpenedAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. When attachToParent is true it must be
    // non-null, as addView is called on it directly.
    View root = inflater.inflate(R.layout.zm_zapp_dialog_opened_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZappOpenedAppDialogBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.zapp_opened_list;
      RecyclerView zappOpenedList = ViewBindings.findChildViewById(rootView, id);
      if (zappOpenedList == null) {
        break missingId;
      }

      // The cast happens after the list is found, so a missing list is reported before a wrong
      // root type is.
      return new ZappOpenedAppDialogBinding((CardView) rootView, zappOpenedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
