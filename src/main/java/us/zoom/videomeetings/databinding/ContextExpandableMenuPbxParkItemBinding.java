/*
 * Gives typed access to the five child views of the zm_context_expandable_menu_pbx_park_item
 * layout: a status image, a menu icon, and three text views for the menu label, its description
 * and a postfix. Inflation and binding follow one path, from inflate to bind to the private
 * constructor. bind refuses to return unless all five children exist under the supplied root.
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

/**
 * A viewbinding implementation for the zm_context_expandable_menu_pbx_park_item.xml layout
 */
public final class ContextExpandableMenuPbxParkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView menuDescText;

  @NonNull
  public final ImageView menuIconImage;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final TextView menuPostfixText;

  private ContextExpandableMenuPbxParkItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statusImage, @NonNull TextView menuDescText,
      @NonNull ImageView menuIconImage, @NonNull TextView menuText,
      @NonNull TextView menuPostfixText) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.menuDescText = menuDescText;
    this.menuIconImage = menuIconImage;
    this.menuText = menuText;
    this.menuPostfixText = menuPostfixText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextExpandableMenuPbxParkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextExpandableMenuPbxParkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. When attaching is asked for, it happens through
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_context_expandable_menu_pbx_park_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextExpandableMenuPbxParkItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out with id still set to the id just searched for. The
    // exception after the block therefore reports exactly that child, and the later lookups are
    // not tried.
    missingId: {
      id = R.id.imgStatus;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.menu_desc;
      TextView menuDescText = ViewBindings.findChildViewById(rootView, id);
      if (menuDescText == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIconImage = ViewBindings.findChildViewById(rootView, id);
      if (menuIconImage == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.menu_text_postfix;
      TextView menuPostfixText = ViewBindings.findChildViewById(rootView, id);
      if (menuPostfixText == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, as the cast assumes; only its children were
      // looked up above.
      return new ContextExpandableMenuPbxParkItemBinding((LinearLayout) rootView, statusImage,
          menuDescText, menuIconImage, menuText, menuPostfixText);
    }
    // For example, if imgStatus, menu_desc and menu_icon are found but menu_text is not, the
    // message ends with the resource name of menu_text, and menu_text_postfix is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
