/*
 * Binds the layout zm_simple_reaction_context_menu_dialog, whose RelativeLayout root holds a
 * ConstraintLayout, two FrameLayout slots, a cancel Button and a ZMRecyclerView. bind resolves
 * five children by ID and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it builds the binding. The root is exposed twice, as rootView and as menuRoot.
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

public final class SimpleReactionContextMenuDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomExtraInfoSlot;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Same object as rootView, assigned by cast in bind rather than by lookup. findChildViewById
   * searches only the views beneath rootView, so it could not return the root itself.
   */
  @NonNull
  public final RelativeLayout menuRoot;

  @NonNull
  public final FrameLayout extraInfoSlot;

  @NonNull
  public final ZMRecyclerView menuList;

  private SimpleReactionContextMenuDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomExtraInfoSlot, @NonNull Button btnCancel,
      @NonNull ConstraintLayout contentLayout, @NonNull RelativeLayout menuRoot,
      @NonNull FrameLayout extraInfoSlot, @NonNull ZMRecyclerView menuList) {
    this.rootView = rootView;
    this.bottomExtraInfoSlot = bottomExtraInfoSlot;
    this.btnCancel = btnCancel;
    this.contentLayout = contentLayout;
    this.menuRoot = menuRoot;
    this.extraInfoSlot = extraInfoSlot;
    this.menuList = menuList;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SimpleReactionContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater attaches nothing; addView does it when asked, so bind always starts from the
   * dialog root.
   */
  @NonNull
  public static SimpleReactionContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_simple_reaction_context_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root; the two casts in this method throw ClassCastException
   * otherwise.
   */
  @NonNull
  public static SimpleReactionContextMenuDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_extra_info_slot;
      FrameLayout bottomExtraInfoSlot = ViewBindings.findChildViewById(rootView, id);
      if (bottomExtraInfoSlot == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root view itself is also exposed as a field.
      RelativeLayout menuRoot = (RelativeLayout) rootView;

      // extraInfoSlot and bottomExtraInfoSlot are both FrameLayouts, told apart only by their IDs.
      id = R.id.extra_info_slot;
      FrameLayout extraInfoSlot = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoSlot == null) {
        break missingId;
      }

      id = R.id.menu_list;
      ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      return new SimpleReactionContextMenuDialogBinding((RelativeLayout) rootView,
          bottomExtraInfoSlot, btnCancel, contentLayout, menuRoot, extraInfoSlot, menuList);
    }
    // If menu_list is absent, id holds R.id.menu_list here and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
