/*
 * Binds the zm_font_picker_item layout, a RelativeLayout holding a description text and an
 * indicator image, to two typed fields; both inflate overloads go through bind, which requires
 * both children to be present.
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

import us.zoom.videomeetings.R;

public final class FontPickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView optDesc;

  @NonNull
  public final ImageView optIndicator;

  private FontPickerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView optDesc,
      @NonNull ImageView optIndicator) {
    this.rootView = rootView;
    this.optDesc = optDesc;
    this.optIndicator = optIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView afterwards keeps one code path for both
   * cases, while parent is still used to build the root's LayoutParams; attachToParent true with a
   * null parent makes addView fail.
   */
  @NonNull
  public static FontPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_font_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontPickerItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // optDesc is checked before optIndicator, so if both are absent the error names optDesc.
    missingId: {
      id = R.id.optDesc;
      TextView optDesc = ViewBindings.findChildViewById(rootView, id);
      if (optDesc == null) {
        break missingId;
      }

      id = R.id.optIndicator;
      ImageView optIndicator = ViewBindings.findChildViewById(rootView, id);
      if (optIndicator == null) {
        break missingId;
      }

      // The binding holds only these three references, so calling bind twice on one root yields
      // two bindings pointing at the same views.
      return new FontPickerItemBinding((RelativeLayout) rootView, optDesc, optIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
