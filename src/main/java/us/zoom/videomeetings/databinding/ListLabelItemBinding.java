/*
 * Binds the zm_listview_label_item layout. inflate builds the tree and passes its root to bind,
 * which finds imgLabel and then txtHeaderLabel below the root and wraps them, with the root, in a
 * new instance. The root must be a LinearLayout. A missing child ends bind with a
 * NullPointerException naming the first absent ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ListLabelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final ZMCommonTextView txtHeaderLabel;

  private ListLabelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLabel,
      @NonNull ZMCommonTextView txtHeaderLabel) {
    this.rootView = rootView;
    this.imgLabel = imgLabel;
    this.txtHeaderLabel = txtHeaderLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the new root; it is added to parent
    // afterwards only when attachToParent is set.
    View root = inflater.inflate(R.layout.zm_listview_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLabelItemBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the block is left with id still set to the ID just searched, and the code
    // after the block turns that ID into the exception message.
    missingId: {
      id = R.id.imgLabel;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.txtHeaderLabel;
      ZMCommonTextView txtHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderLabel == null) {
        break missingId;
      }

      return new ListLabelItemBinding((LinearLayout) rootView, imgLabel, txtHeaderLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
