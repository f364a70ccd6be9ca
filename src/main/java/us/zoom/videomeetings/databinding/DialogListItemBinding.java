/*
 * Binds a dialog list row made of a ZMCheckedTextView, an icon ImageView and a label TextView
 * under a LinearLayout root. Either inflate overload builds the tree from
 * R.layout.zm_dialog_list_item and calls bind. bind can also be applied to a row inflated
 * elsewhere, and it returns a binding only when all three children are present.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class DialogListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCheckedTextView check;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtLabel;

  private DialogListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCheckedTextView check, @NonNull ImageView imgIcon, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.check = check;
    this.imgIcon = imgIcon;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params apply and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does it when asked, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.zm_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order (check, then imgIcon, then txtLabel) decides which ID the error names when
    // more than one view is missing.
    missingId: {
      id = R.id.check;
      // findChildViewById looks through the root's children and their descendants, not the root
      // itself, and yields null when nothing has the ID.
      ZMCheckedTextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the row's root is some other view type.
      return new DialogListItemBinding((LinearLayout) rootView, check, imgIcon, txtLabel);
    }
    // Only reached by a break, with id still set to the lookup that failed, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
