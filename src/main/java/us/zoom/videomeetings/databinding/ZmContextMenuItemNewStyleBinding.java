/*
 * Binds the zm_context_menu_item_new_style layout, whose root is a LinearLayout, to one divider,
 * one icon and two text views. An inflate overload creates the tree and hands it to bind. bind
 * resolves the four children in the order divider, menu_icon, menu_text, menu_text_right, then
 * either returns the binding or throws an exception naming the first id it did not find.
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

public final class ZmContextMenuItemNewStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final TextView menuTextRight;

  private ZmContextMenuItemNewStyleBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView menuIcon, @NonNull TextView menuText, @NonNull TextView menuTextRight) {
    this.rootView = rootView;
    this.divider = divider;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
    this.menuTextRight = menuTextRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmContextMenuItemNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmContextMenuItemNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added with addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.zm_context_menu_item_new_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmContextMenuItemNewStyleBinding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below.
    int id;
    missingId: {
      // Java field names differ from the layout ids (menu_icon becomes menuIcon). Whatever id was
      // last assigned here is the one reported if the lookup that follows returns null.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.menu_text_right;
      TextView menuTextRight = ViewBindings.findChildViewById(rootView, id);
      if (menuTextRight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ZmContextMenuItemNewStyleBinding((LinearLayout) rootView, divider, menuIcon,
          menuText, menuTextRight);
    }
    // Only a break reaches this line, and id then still holds the failed lookup's id.
    // getResourceName converts it to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
