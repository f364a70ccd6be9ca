/*
 * Binds a voicemail filter list row: a selection image and two labels under a ConstraintLayout
 * root, which is also exposed as the public rootContainer. inflate creates the row detached,
 * optionally adds it to a parent, and calls bind. bind casts the root and then looks up the three
 * children in order, throwing a NullPointerException that names the first one absent.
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

public final class PbxVoicemailFilterListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Always the same object as rootView, because bind passes one cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtSubLabel;

  /**
   * rootContainer is the second parameter but is declared after ivSelect, so positional calls must
   * follow this order rather than the field order.
   */
  private PbxVoicemailFilterListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView ivSelect,
      @NonNull TextView txtLabel, @NonNull TextView txtSubLabel) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rootContainer = rootContainer;
    this.txtLabel = txtLabel;
    this.txtSubLabel = txtSubLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxVoicemailFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxVoicemailFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and added only when attachToParent is true; true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.zm_pbx_voicemail_filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxVoicemailFilterListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast precedes the lookups, so a root of the wrong type fails with ClassCastException
      // before any child is checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

      return new PbxVoicemailFilterListItemBinding((ConstraintLayout) rootView, rootContainer,
          ivSelect, txtLabel, txtSubLabel);
    }
    // id holds the ID of the lookup that returned null, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
