/*
 * Binds the zm_anno_more_tip layout, a FrameLayout root with six required descendants: an image
 * button, a page-number text and its FrameLayout holder, a page-management text and two
 * RelativeLayout rows. bind searches for them in declaration order and stops at the first missing
 * id, throwing with that id's resource name. Only a complete set reaches the private constructor,
 * so every public field is non-null. Both inflate overloads end in bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ZmAnnoMoreTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AppCompatImageView and found under R.id.id_more_tip_create. A view of another class
   * with that id makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView createButton;

  @NonNull
  public final TextView pageNumText;

  /**
   * Found under id_more_tip_page_num_layout. The page-number text and this holder are each
   * required by their own lookup, so either one missing breaks bind.
   */
  @NonNull
  public final FrameLayout pageNumLayout;

  @NonNull
  public final TextView pageManagementText;

  /**
   * Found by item_new_white_board; together with the item_view_all_white_board row, both must
   * exist for bind to succeed.
   */
  @NonNull
  public final RelativeLayout newWhiteBoardItem;

  @NonNull
  public final RelativeLayout viewAllWhiteBoardItem;

  private ZmAnnoMoreTipBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView createButton, @NonNull TextView pageNumText,
      @NonNull FrameLayout pageNumLayout, @NonNull TextView pageManagementText,
      @NonNull RelativeLayout newWhiteBoardItem,
      @NonNull RelativeLayout viewAllWhiteBoardItem) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.pageNumText = pageNumText;
    this.pageNumLayout = pageNumLayout;
    this.pageManagementText = pageManagementText;
    this.newWhiteBoardItem = newWhiteBoardItem;
    this.viewAllWhiteBoardItem = viewAllWhiteBoardItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmAnnoMoreTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAnnoMoreTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached. When attachToParent is true, addView below puts it under a
    // parent that must not be null.
    View root = inflater.inflate(R.layout.zm_anno_more_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmAnnoMoreTipBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // named, here the create button.
      id = R.id.id_more_tip_create;
      AppCompatImageView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.id_more_tip_page_num;
      TextView pageNumText = ViewBindings.findChildViewById(rootView, id);
      if (pageNumText == null) {
        break missingId;
      }

      id = R.id.id_more_tip_page_num_layout;
      FrameLayout pageNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageNumLayout == null) {
        break missingId;
      }

      id = R.id.id_pageManagement;
      TextView pageManagementText = ViewBindings.findChildViewById(rootView, id);
      if (pageManagementText == null) {
        break missingId;
      }

      id = R.id.item_new_white_board;
      RelativeLayout newWhiteBoardItem = ViewBindings.findChildViewById(rootView, id);
      if (newWhiteBoardItem == null) {
        break missingId;
      }

      id = R.id.item_view_all_white_board;
      RelativeLayout viewAllWhiteBoardItem = ViewBindings.findChildViewById(rootView, id);
      if (viewAllWhiteBoardItem == null) {
        // At this point id is R.id.item_view_all_white_board, the last required view, so the
        // exception names it.
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a wrong root type is reported as
      // ClassCastException, not as a missing view.
      return new ZmAnnoMoreTipBinding((FrameLayout) rootView, createButton, pageNumText,
          pageNumLayout, pageManagementText, newWhiteBoardItem, viewAllWhiteBoardItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
