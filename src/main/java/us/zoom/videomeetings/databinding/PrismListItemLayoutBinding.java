/*
 * Binds the list-item layout R.layout.zm_prism_list_item_layout, whose root is a
 * ZMPrismLinearLayout holding two ZMPrismTextView lines, a divider, and leading and trailing
 * FrameLayouts. inflate produces the root and passes it to bind, which requires all five children
 * and throws on the first one absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class PrismListItemLayoutBinding implements ViewBinding {
  /**
   * Typed as the custom linear layout, so getRoot returns it without callers needing a cast.
   */
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * leadingContainer and trailingContainer are FrameLayouts found by id and held as they are;
   * their own children are not part of this binding.
   */
  @NonNull
  public final FrameLayout leadingContainer;

  @NonNull
  public final ZMPrismTextView subtitle;

  @NonNull
  public final ZMPrismTextView title;

  @NonNull
  public final FrameLayout trailingContainer;

  private PrismListItemLayoutBinding(@NonNull ZMPrismLinearLayout rootView, @NonNull View divider,
      @NonNull FrameLayout leadingContainer, @NonNull ZMPrismTextView subtitle,
      @NonNull ZMPrismTextView title, @NonNull FrameLayout trailingContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.leadingContainer = leadingContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.trailingContainer = trailingContainer;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrismListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrismListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. The flag is acted on below, and true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.zm_prism_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrismListItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can name it.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.leadingContainer;
      FrameLayout leadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (leadingContainer == null) {
        break missingId;
      }

      // subtitle is required just like title. A layout missing it fails here, before title is even
      // checked.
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

      id = R.id.trailingContainer;
      FrameLayout trailingContainer = ViewBindings.findChildViewById(rootView, id);
      if (trailingContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ZMPrismLinearLayout.
      return new PrismListItemLayoutBinding((ZMPrismLinearLayout) rootView, divider,
          leadingContainer, subtitle, title, trailingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
