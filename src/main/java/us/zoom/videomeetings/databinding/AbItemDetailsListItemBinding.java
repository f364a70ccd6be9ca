/*
 * Wraps one inflated list-item layout whose root is a LinearLayout and exposes its single label
 * TextView. inflate builds the view tree from the layout resource and hands it to bind. bind looks
 * the label up by id and either returns a binding or throws an exception naming the missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class AbItemDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView txtLabel;

  private AbItemDetailsListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtLabel) {
    this.rootLayout = rootView;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AbItemDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbItemDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params;
    // attaching happens below, so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_abitem_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbItemDetailsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return, so id still holds the lookup that
    // failed when the error message below is built.
    missingId: {
      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when the label was found.
      return new AbItemDetailsListItemBinding((LinearLayout) rootView, txtLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
