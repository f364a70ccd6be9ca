/*
 * Binds the reaction context-menu dialog layout. inflate builds
 * R.layout.zm_reaction_context_menu_dialog with a RelativeLayout root, optionally attaches it, and
 * bind collects nine views into public fields. mainLayout is not looked up: it is the root itself
 * cast to RelativeLayout, so mainLayout and getRoot() are the same object. The other eight are
 * found by ID in a fixed order, and the first missing one ends the chain with a
 * NullPointerException naming its resource. emojiPanelViewStub holds the stub itself, so after the
 * stub inflates and leaves the hierarchy, that field no longer refers to a displayed view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.ReactionEmojiContextMenuHeaderView;
import us.zoom.zmsg.view.mm.ReactionEmojiSampleView;

public final class ReactionContextMenuDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ConstraintLayout emojiPanelLayout;

  @NonNull
  public final ViewStub emojiPanelViewStub;

  @NonNull
  public final FrameLayout extraInfoSlot;

  @NonNull
  public final ReactionEmojiContextMenuHeaderView headerView;

  @NonNull
  public final ZMRecyclerView menuList;

  @NonNull
  public final ReactionEmojiSampleView reactionEmojiSampleView;

  @NonNull
  public final LinearLayout reactionHeaderLayout;

  private ReactionContextMenuDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull RelativeLayout mainLayout,
      @NonNull ConstraintLayout emojiPanelLayout, @NonNull ViewStub emojiPanelViewStub,
      @NonNull FrameLayout extraInfoSlot, @NonNull ReactionEmojiContextMenuHeaderView headerView,
      @NonNull ZMRecyclerView menuList, @NonNull ReactionEmojiSampleView reactionEmojiSampleView,
      @NonNull LinearLayout reactionHeaderLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.mainLayout = mainLayout;
    this.emojiPanelLayout = emojiPanelLayout;
    this.emojiPanelViewStub = emojiPanelViewStub;
    this.extraInfoSlot = extraInfoSlot;
    this.headerView = headerView;
    this.menuList = menuList;
    this.reactionEmojiSampleView = reactionEmojiSampleView;
    this.reactionHeaderLayout = reactionHeaderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from parent without attaching. addView then
    // attaches only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_reaction_context_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionContextMenuDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, and a null result breaks out of this block with id
    // still set. For example, if menu_list is missing, btnCancel through header_view are found, id
    // holds R.id.menu_list, and the message names that resource.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a RelativeLayout throws
      // ClassCastException once btnCancel is found, before any later ID is checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.emoji_panel_layout;
      ConstraintLayout emojiPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanelLayout == null) {
        break missingId;
      }

      // The stub can be found only while it is still in the tree. Binding a tree whose stub has
      // already inflated finds nothing for this ID, unless the inflated view carries the same ID,
      // and so throws.
      id = R.id.emoji_panel_view_stub;
      ViewStub emojiPanelViewStub = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanelViewStub == null) {
        break missingId;
      }

      id = R.id.extra_info_slot;
      FrameLayout extraInfoSlot = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoSlot == null) {
        break missingId;
      }

      id = R.id.header_view;
      ReactionEmojiContextMenuHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.menu_list;
      ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.reaction_emoji_sample_view;
      ReactionEmojiSampleView reactionEmojiSampleView = ViewBindings.findChildViewById(rootView, id);
      if (reactionEmojiSampleView == null) {
        break missingId;
      }

      id = R.id.reaction_header_layout;
      LinearLayout reactionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionHeaderLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as mainLayout.
      return new ReactionContextMenuDialogBinding((RelativeLayout) rootView, btnCancel, mainLayout,
          emojiPanelLayout, emojiPanelViewStub, extraInfoSlot, headerView, menuList,
          reactionEmojiSampleView, reactionHeaderLayout);
    }
    // getResourceName turns the failing int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
