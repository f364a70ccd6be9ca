/*
 * Connects the layout R.layout.zm_mm_mention_group_list, whose root must be a LinearLayout, to
 * eight of its child views held in public final fields. Both inflate overloads create the layout
 * and pass its root to bind. bind looks up each child id in a fixed order and either builds the
 * binding or throws naming the first id it could not find. Apart from the views, no state is kept.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class MentionGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ZMTextView emptyPlaceholderTextview;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final RecyclerView mentionGroupsRecyclerView;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final View viewRight;

  private MentionGroupListBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull ZMTextView emptyPlaceholderTextview,
      @NonNull FrameLayout leftButton, @NonNull RecyclerView mentionGroupsRecyclerView,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.emptyPlaceholderTextview = emptyPlaceholderTextview;
    this.leftButton = leftButton;
    this.mentionGroupsRecyclerView = mentionGroupsRecyclerView;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentionGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentionGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params suited to it, and attaching is done
    // below; with attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.zm_mm_mention_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentionGroupListBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // if no view has the id; a view of another class throws ClassCastException here instead.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.empty_placeholder_textview;
      ZMTextView emptyPlaceholderTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderTextview == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.mention_groups_recycler_view;
      RecyclerView mentionGroupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mentionGroupsRecyclerView == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast fails with ClassCastException if
      // bind was handed a root that is not a LinearLayout.
      return new MentionGroupListBinding((LinearLayout) rootView, btnBack, btnClose,
          emptyPlaceholderTextview, leftButton, mentionGroupsRecyclerView, panelTitleBar, txtTitle,
          viewRight);
    }
    // If btnBack is found but btnClose is not, id still holds R.id.btnClose and its full resource
    // name ends up in the message; lookups stop at the first gap, so one missing view is reported
    // at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
