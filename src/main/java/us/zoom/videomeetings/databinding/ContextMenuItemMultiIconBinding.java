/*
 * Inflates or wraps the zm_context_menu_item_multi_icon layout, a ConstraintLayout holding a
 * barrier, two image views and two text views. Both inflate overloads hand the inflated root to
 * bind, which resolves the five views by id in declaration order and throws a NullPointerException
 * naming the first id it cannot find. The binding owns no state beyond these final references.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ContextMenuItemMultiIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView menuDesc;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView menuSubIcon;

  @NonNull
  public final TextView menuText;

  /**
   * Private so that every instance comes from bind, where each reference has already been checked
   * for null.
   */
  private ContextMenuItemMultiIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView menuDesc, @NonNull ImageView menuIcon,
      @NonNull ImageView menuSubIcon, @NonNull TextView menuText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.menuDesc = menuDesc;
    this.menuIcon = menuIcon;
    this.menuSubIcon = menuSubIcon;
    this.menuText = menuText;
  }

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
  public static ContextMenuItemMultiIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextMenuItemMultiIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the return value is the item root itself; when
    // attachToParent is true, the root is then added to the parent.
    View root = inflater.inflate(R.layout.zm_context_menu_item_multi_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextMenuItemMultiIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is reassigned before each one, so a break leaves id
      // on the first missing view; if menu_icon is absent, menu_sub_icon and menu_text are never
      // searched.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.menu_desc;
      TextView menuDesc = ViewBindings.findChildViewById(rootView, id);
      if (menuDesc == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_sub_icon;
      ImageView menuSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuSubIcon == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a layout that lacks a view
      // reports the missing id before any ClassCastException from a wrong root type.
      return new ContextMenuItemMultiIconBinding((ConstraintLayout) rootView, barrier, menuDesc,
          menuIcon, menuSubIcon, menuText);
    }
    // Turns the failing integer id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
