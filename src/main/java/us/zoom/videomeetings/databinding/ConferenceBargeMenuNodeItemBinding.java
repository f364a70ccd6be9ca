/*
 * Inflates or wraps one item layout and resolves its four required descendants, plus the root cast
 * as rootContent, into final fields so callers reach them without repeated id lookups. Both
 * inflate overloads end in bind, the only caller of the private constructor. bind throws
 * NullPointerException naming the first missing id. rootContent is the root view itself, so it,
 * getRootLayout and getRoot all return the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ConferenceBargeMenuNodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMCommonTextView menuDesc;

  @NonNull
  public final View menuDivider;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final ZMCommonTextView menuText;

  @NonNull
  public final ZMCommonTextView tvVerified;

  private ConferenceBargeMenuNodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMCommonTextView menuDesc, @NonNull View menuDivider,
      @NonNull ConstraintLayout rootContent, @NonNull ZMCommonTextView menuText,
      @NonNull ZMCommonTextView tvVerified) {
    this.rootView = rootView;
    this.menuDesc = menuDesc;
    this.menuDivider = menuDivider;
    this.rootContent = rootContent;
    this.menuText = menuText;
    this.tvVerified = tvVerified;
  }

  /**
   * Same object as getRoot and rootContent, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConferenceBargeMenuNodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConferenceBargeMenuNodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. The parent only
    // supplies layout params, and the inflater returns the item root that bind needs rather than
    // the parent. Attaching is done below, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.zm_item_conference_barge_menu_node_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConferenceBargeMenuNodeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.menu_desc;
      ZMCommonTextView menuDesc = ViewBindings.findChildViewById(rootView, id);
      if (menuDesc == null) {
        break missingId;
      }

      id = R.id.menu_divider;
      View menuDivider = ViewBindings.findChildViewById(rootView, id);
      if (menuDivider == null) {
        break missingId;
      }

      // The root itself becomes rootContent. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after menu_desc and menu_divider were both found.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.menu_text;
      ZMCommonTextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.tv_verified;
      ZMCommonTextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      return new ConferenceBargeMenuNodeItemBinding((ConstraintLayout) rootView, menuDesc,
          menuDivider, rootContent, menuText, tvVerified);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
