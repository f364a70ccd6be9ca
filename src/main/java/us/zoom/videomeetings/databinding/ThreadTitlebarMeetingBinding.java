/*
 * Binds a meeting thread title bar layout to typed fields. The root is a ZMIOSStyleTitlebarLayout
 * holding back, mute, group info, subgroup and team chat controls, a title area and a moderation
 * label. inflate reads zm_mm_thread_titlebar_meeting and hands the root to bind, which looks up
 * ten children by id and casts the root for the titleBar field. The holder is built only when all
 * lookups succeed; otherwise bind throws a NullPointerException naming the first missing id. As a
 * result, rootView and titleBar refer to one view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ThreadTitlebarMeetingBinding implements ViewBinding {
  @NonNull
  private final ZMIOSStyleTitlebarLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageButton btnChatJumpToTeamChat;

  @NonNull
  public final ImageButton btnChatMute;

  @NonNull
  public final ImageButton btnGroupInfo;

  @NonNull
  public final ImageButton btnModifySubgroup;

  @NonNull
  public final ZMCheckedTextView btnShowSubgroup;

  /**
   * This is the same object as rootView and getRoot(), since bind casts the root into it instead
   * of searching.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final LinearLayout panelTitleRight;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final ZMCommonTextView txtModeration;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  private ThreadTitlebarMeetingBinding(@NonNull ZMIOSStyleTitlebarLayout rootView,
      @NonNull Button btnBack, @NonNull ImageButton btnChatJumpToTeamChat,
      @NonNull ImageButton btnChatMute, @NonNull ImageButton btnGroupInfo,
      @NonNull ImageButton btnModifySubgroup, @NonNull ZMCheckedTextView btnShowSubgroup,
      @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull LinearLayout panelTitleRight,
      @NonNull ConstraintLayout title, @NonNull ZMCommonTextView txtModeration,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChatJumpToTeamChat = btnChatJumpToTeamChat;
    this.btnChatMute = btnChatMute;
    this.btnGroupInfo = btnGroupInfo;
    this.btnModifySubgroup = btnModifySubgroup;
    this.btnShowSubgroup = btnShowSubgroup;
    this.titleBar = titleBar;
    this.panelTitleRight = panelTitleRight;
    this.title = title;
    this.txtModeration = txtModeration;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ZMIOSStyleTitlebarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadTitlebarMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until the view is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreadTitlebarMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the title bar root; attaching, when asked,
    // happens through addView below.
    View root = inflater.inflate(R.layout.zm_mm_thread_titlebar_meeting, parent, false);
    // A true attachToParent with a null parent throws, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreadTitlebarMeetingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // Each lookup first records its id, so a break leaves id naming the view that was not found;
    // for example, if btnChatMute is absent, later ids are never checked and the message names
    // btnChatMute.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChatJumpToTeamChat;
      ImageButton btnChatJumpToTeamChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChatJumpToTeamChat == null) {
        break missingId;
      }

      id = R.id.btnChatMute;
      ImageButton btnChatMute = ViewBindings.findChildViewById(rootView, id);
      if (btnChatMute == null) {
        break missingId;
      }

      id = R.id.btnGroupInfo;
      ImageButton btnGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupInfo == null) {
        break missingId;
      }

      id = R.id.btnModifySubgroup;
      ImageButton btnModifySubgroup = ViewBindings.findChildViewById(rootView, id);
      if (btnModifySubgroup == null) {
        break missingId;
      }

      id = R.id.btnShowSubgroup;
      ZMCheckedTextView btnShowSubgroup = ViewBindings.findChildViewById(rootView, id);
      if (btnShowSubgroup == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast instead; this step
      // does not change id. If the root is the wrong type, ClassCastException is thrown here after
      // the first six views are found, before panelTitleRight is checked.
      ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout) rootView;

      id = R.id.panelTitleRight;
      LinearLayout panelTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      // The id is title, but the view is a ConstraintLayout container, unlike txtTitle, which
      // holds the text.
      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtModeration;
      ZMCommonTextView txtModeration = ViewBindings.findChildViewById(rootView, id);
      if (txtModeration == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as titleBar, so both fields point to
      // the same view.
      return new ThreadTitlebarMeetingBinding((ZMIOSStyleTitlebarLayout) rootView, btnBack,
          btnChatJumpToTeamChat, btnChatMute, btnGroupInfo, btnModifySubgroup, btnShowSubgroup,
          titleBar, panelTitleRight, title, txtModeration, txtTitle);
    }
    // The recorded id is turned into its package:id/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
