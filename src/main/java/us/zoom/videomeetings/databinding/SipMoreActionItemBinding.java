/*
 * Binds the zm_sip_more_action_item layout, a LinearLayout root holding an icon image and two text
 * views. inflate builds the tree, optionally adds it to a parent, and calls bind. bind looks up
 * the three children in order and constructs the holder only when all three are present. If one is
 * missing, bind throws an exception naming the first absent id.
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

import us.zoom.videomeetings.R;

public final class SipMoreActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subLabel;

  private SipMoreActionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull TextView subLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.subLabel = subLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipMoreActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipMoreActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_more_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipMoreActionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field icon is filled from the id iv. Likewise, label and subLabel below come from
      // txtLabel and txtSubLabel.
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      // The id is set before the search, so if this returns null, the exception after the block
      // names txtLabel.
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.txtSubLabel;
      TextView subLabel = ViewBindings.findChildViewById(rootView, id);
      if (subLabel == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires the root to be a
      // LinearLayout.
      return new SipMoreActionItemBinding((LinearLayout) rootView, icon, label, subLabel);
    }
    // getResourceName turns the stored id into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
