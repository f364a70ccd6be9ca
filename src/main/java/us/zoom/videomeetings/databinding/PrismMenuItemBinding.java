/*
 * Binds the zm_prism_menu_item_layout layout, whose root is a ZMPrismMenuView holding a divider,
 * leading and trailing image views, and title and subtitle texts. Both inflate overloads delegate
 * to bind. bind looks up the five children in a fixed order and returns a binding only if all
 * exist; otherwise it throws with the first missing id's resource name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.menu.ZMPrismMenuView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class PrismMenuItemBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower ZMPrismMenuView type, so callers need no cast to use it
   * as that view.
   */
  @NonNull
  private final ZMPrismMenuView rootView;

  /**
   * Plain View type, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ZMPrismImageView leadingIcon;

  @NonNull
  public final ZMPrismTextView subtitle;

  @NonNull
  public final ZMPrismTextView title;

  @NonNull
  public final ZMPrismImageView trailingIcon;

  /**
   * leadingIcon and trailingIcon share a type, and so do subtitle and title. Swapping either pair
   * in the call from bind would compile but bind the wrong views.
   */
  private PrismMenuItemBinding(@NonNull ZMPrismMenuView rootView, @NonNull View divider,
      @NonNull ZMPrismImageView leadingIcon, @NonNull ZMPrismTextView subtitle,
      @NonNull ZMPrismTextView title, @NonNull ZMPrismImageView trailingIcon) {
    this.rootView = rootView;
    this.divider = divider;
    this.leadingIcon = leadingIcon;
    this.subtitle = subtitle;
    this.title = title;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public ZMPrismMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrismMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrismMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params. addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_prism_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrismMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.leadingIcon;
      ZMPrismImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      ZMPrismTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      ZMPrismTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trailingIcon;
      ZMPrismImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ZMPrismMenuView.
      return new PrismMenuItemBinding((ZMPrismMenuView) rootView, divider, leadingIcon, subtitle,
          title, trailingIcon);
    }
    // id holds the failing lookup. For example, it is title when divider, leadingIcon and subtitle
    // were found but title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
