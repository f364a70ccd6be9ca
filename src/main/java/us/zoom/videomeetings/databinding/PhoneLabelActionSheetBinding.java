/*
 * Binds zm_phone_label_action_sheet, whose root must be a RelativeLayout. inflate builds the tree
 * and calls bind. bind requires the cancel button, the content ConstraintLayout, the extra info
 * FrameLayout and two ZMRecyclerViews, and throws a NullPointerException naming the first missing
 * one. parentLayout is not looked up by ID; it is the root itself.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class PhoneLabelActionSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final FrameLayout extraInfoSlot;

  @NonNull
  public final ZMRecyclerView menuList;

  @NonNull
  public final ZMRecyclerView subMenuList;

  private PhoneLabelActionSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull ConstraintLayout contentLayout,
      @NonNull RelativeLayout parentLayout, @NonNull FrameLayout extraInfoSlot,
      @NonNull ZMRecyclerView menuList, @NonNull ZMRecyclerView subMenuList) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.parentLayout = parentLayout;
    this.extraInfoSlot = extraInfoSlot;
    this.menuList = menuList;
    this.subMenuList = subMenuList;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLabelActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  @NonNull
  public static PhoneLabelActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params. A requested attach
    // goes through addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_phone_label_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);

  }

  @NonNull
  public static PhoneLabelActionSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root cast sits between lookups. A missing btnCancel or content_layout is reported
      // first, while a non-RelativeLayout root fails here with ClassCastException before
      // extra_info_slot is searched.
      RelativeLayout layoutParentContainer = (RelativeLayout) rootView;

      id = R.id.extra_info_slot;
      FrameLayout extraInfoSlot = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoSlot == null) {
        break missingId;
      }

      // menu_list and sub_menu_list are separate IDs. If only sub_menu_list is absent, id is left
      // at R.id.sub_menu_list and the message names it.
      id = R.id.menu_list;
      ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.sub_menu_list;
      ZMRecyclerView subMenuList = ViewBindings.findChildViewById(rootView, id);
      if (subMenuList == null) {
        break missingId;
      }

      // rootView and parentLayout receive the same object, one through the local cast and one
      // through a second cast.
      return new PhoneLabelActionSheetBinding((RelativeLayout) rootView, cancelButton,
          contentLayout, layoutParentContainer, extraInfoSlot, menuList, subMenuList);
    }
    // Reached only by a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
