/*
 * Holds typed references to the views of the zm_phone_tab_banner layout: a CardView root, an
 * actions LinearLayout, a ZMPrismCheckBox and four text views for title, content, sub-content and
 * page count. The inflate overloads produce the tree and delegate to bind. bind checks the six
 * children in a fixed order and throws a NullPointerException naming the first missing one. A
 * binding exists only when all six were found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.checkbox.ZMPrismCheckBox;
import us.zoom.videomeetings.R;

/**
 * A view binding for us.zoom.videomeetings.R.layout.zm_phone_tab_banner
 */
public final class PhoneTabBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to CardView, which fails with ClassCastException for
   * any other root type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ZMPrismCheckBox checkbox;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView pageCountText;

  @NonNull
  public final TextView subContentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneTabBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and never attaches, so the caller must place the root in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneTabBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so parent can provide layout params. The root is added to parent
    // only when attachToParent is true, before bind.
    View root = inflater.inflate(R.layout.zm_phone_tab_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneTabBannerBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the six lookups, so its value at a break identifies exactly
    // which view was missing.
    int id;
    missingId: {
      id = R.id.actions;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ZMPrismCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.pageCount;
      TextView pageCountText = ViewBindings.findChildViewById(rootView, id);
      if (pageCountText == null) {
        break missingId;
      }

      id = R.id.subContent;
      TextView subContentText = ViewBindings.findChildViewById(rootView, id);
      if (subContentText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PhoneTabBannerBinding((CardView) rootView, actionsLayout, checkbox, contentText,
          pageCountText, subContentText, titleText);
    }
    // Example: with actions, checkbox and content found but pageCount missing, the break happens
    // while id is R.id.pageCount. That resource's name goes into the message, and subContent and
    // title are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PhoneTabBannerBinding(@NonNull CardView rootView, @NonNull LinearLayout actionsLayout,
      @NonNull ZMPrismCheckBox checkbox, @NonNull TextView contentText,
      @NonNull TextView pageCountText, @NonNull TextView subContentText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.checkbox = checkbox;
    this.contentText = contentText;
    this.pageCountText = pageCountText;
    this.subContentText = subContentText;
    this.titleText = titleText;
  }
}
