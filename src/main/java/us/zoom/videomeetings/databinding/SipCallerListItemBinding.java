/*
 * Binds the zm_sip_caller_list_item layout, rooted in a RelativeLayout, to three text views: a
 * label, a sub-label and a verified-caller text. Both inflate methods end in bind, which finds the
 * three in order and throws on the first absent id, so a returned binding never holds a null view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SipCallerListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subLabelText;

  @NonNull
  public final TextView verifiedCallerText;

  private SipCallerListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelText,
      @NonNull TextView subLabelText, @NonNull TextView verifiedCallerText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.subLabelText = subLabelText;
    this.verifiedCallerText = verifiedCallerText;
  }

  /**
   * Returns the same object as getRoot, typed as RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SipCallerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipCallerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent's layout params.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.zm_sip_caller_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipCallerListItemBinding bind(@NonNull View rootView) {
    // id tracks the latest lookup. For example, if txtLabel and txtSubLabel resolve but
    // verifiedCallerText does not, id still holds the verifiedCallerText id and the exception
    // names that resource.
    int id;
    missingId: {
      id = R.id.txtLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.txtSubLabel;
      TextView subLabelText = ViewBindings.findChildViewById(rootView, id);
      if (subLabelText == null) {
        break missingId;
      }

      id = R.id.verifiedCallerText;
      TextView verifiedCallerText = ViewBindings.findChildViewById(rootView, id);
      if (verifiedCallerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // three children were found.
      return new SipCallerListItemBinding((RelativeLayout) rootView, labelText, subLabelText,
          verifiedCallerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
