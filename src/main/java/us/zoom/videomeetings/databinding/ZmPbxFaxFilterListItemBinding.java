/*
 * Binds a filter list-item layout whose ConstraintLayout root also serves as panelContainer, with
 * three children found by id: a select icon, a label and a sub-label. inflate builds the tree, and
 * bind casts the root, looks up the children in order and constructs the holder. A missing child
 * stops bind with a NullPointerException naming its id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ZmPbxFaxFilterListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout panelContainer;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtSubLabel;

  private ZmPbxFaxFilterListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panelContainer, @NonNull ImageView ivSelect,
      @NonNull TextView txtLabel, @NonNull TextView txtSubLabel) {
    this.rootView = rootView;
    this.panelContainer = panelContainer;
    this.ivSelect = ivSelect;
    this.txtLabel = txtLabel;
    this.txtSubLabel = txtSubLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxFaxFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxFaxFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation hands back the ConstraintLayout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_pbx_fax_filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxFaxFilterListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root fills the panel container role, so it is cast rather than looked up and no id is
      // set. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // lookup.
      ConstraintLayout panelContainer = (ConstraintLayout) rootView;

      // From here each lookup records its id first, so if ivSelect exists but txtLabel does not,
      // the thrown message names R.id.txtLabel.
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtSubLabel;
      TextView txtSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSubLabel == null) {
        break missingId;
      }

      // panelContainer and rootView are the same object, passed twice so that both fields are
      // filled.
      return new ZmPbxFaxFilterListItemBinding((ConstraintLayout) rootView, panelContainer,
          ivSelect, txtLabel, txtSubLabel);
    }
    // getResourceName gives the full name of the failed id, and throws Resources.NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
