/*
 * Connects the zm_mm_chats_list layout to typed view references, so callers reach its title bar,
 * chat list, buttons and stubs without searching by id themselves. Either inflate overload builds
 * the view tree and hands its root to bind. bind resolves fourteen child views by id in a fixed
 * order and passes them, with the root, to the private constructor. bind can also be called on a
 * tree inflated elsewhere, as long as its root is a ZmTrackLinearLayout. The resulting object only
 * holds references and never changes the views it holds.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.ZmTrackLinearLayout;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chatlist.MMChatListRecyclerView;
import us.zoom.zimmsg.view.IMMMConnectAlertView;
import us.zoom.zimmsg.view.IMPresenceStateView;

/**
 * Instances exist only through bind because the constructor is private, and every field is set
 * once and never reassigned.
 */
public final class ChatsListBinding implements ViewBinding {
  @NonNull
  private final us.zoom.uicommon.widget.ZmTrackLinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnAicPlus;

  @NonNull
  public final ImageButton btnNewChat;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final MMChatListRecyclerView chatsListView;

  /**
   * Holds the ViewStub itself, as do personalNoteViewStub and startNewChatViewStub. A ViewStub
   * replaces itself in its parent when inflated, so afterwards this field still points at the
   * detached stub, and the inflated content must be reached through the view that inflate returns.
   */
  @NonNull
  public final ViewStub diskFullAlertViewStub;

  @NonNull
  public final IMMMConnectAlertView panelConnectionAlert;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ConstraintLayout panelTitleLeft;

  @NonNull
  public final LinearLayout panelTitleRight;

  @NonNull
  public final ViewStub personalNoteViewStub;

  @NonNull
  public final ViewStub startNewChatViewStub;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final AvatarView userAvatarView;

  @NonNull
  public final IMPresenceStateView userImgPresence;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private ChatsListBinding(@NonNull us.zoom.uicommon.widget.ZmTrackLinearLayout rootView,
      @NonNull AppCompatImageView btnAicPlus, @NonNull ImageButton btnNewChat,
      @NonNull ImageButton btnSearch, @NonNull MMChatListRecyclerView chatsListView,
      @NonNull ViewStub diskFullAlertViewStub,
      @NonNull IMMMConnectAlertView panelConnectionAlert,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ConstraintLayout panelTitleLeft, @NonNull LinearLayout panelTitleRight,
      @NonNull ViewStub personalNoteViewStub, @NonNull ViewStub startNewChatViewStub,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull AvatarView userAvatarView,
      @NonNull IMPresenceStateView userImgPresence) {
    this.rootView = rootView;
    this.btnAicPlus = btnAicPlus;
    this.btnNewChat = btnNewChat;
    this.btnSearch = btnSearch;
    this.chatsListView = chatsListView;
    this.diskFullAlertViewStub = diskFullAlertViewStub;
    this.panelConnectionAlert = panelConnectionAlert;
    this.panelTitleBar = panelTitleBar;
    this.panelTitleLeft = panelTitleLeft;
    this.panelTitleRight = panelTitleRight;
    this.personalNoteViewStub = personalNoteViewStub;
    this.startNewChatViewStub = startNewChatViewStub;
    this.txtTitle = txtTitle;
    this.userAvatarView = userAvatarView;
    this.userImgPresence = userImgPresence;
  }

  /**
   * Returns the exact root that bind received, and the covariant return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public us.zoom.uicommon.widget.ZmTrackLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is neither attached nor given layout params from a container, so the
   * caller must supply both when adding it.
   */
  @NonNull
  public static ChatsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, otherwise addView
   * throws NullPointerException.
   */
  @NonNull
  public static ChatsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding it. If attachToRoot were true, inflate would return parent
    // itself, and bind would search the wrong tree and cast the wrong view.
    View root = inflater.inflate(R.layout.zm_mm_chats_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first lookup that returns null. On success it casts rootView to
   * ZmTrackLinearLayout, which throws ClassCastException if the tree has a different root type.
   */
  @NonNull
  public static ChatsListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id always holds the lookup being tried, so after a break it names exactly the view that was
    // absent.
    missingId: {
      // Lookup order decides which id is reported. If btnNewChat and txtTitle were both absent,
      // the exception would name btnNewChat because it is checked first.
      id = R.id.btnAicPlus;
      AppCompatImageView btnAicPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnAicPlus == null) {
        break missingId;
      }

      id = R.id.btnNewChat;
      ImageButton btnNewChat = ViewBindings.findChildViewById(rootView, id);
      if (btnNewChat == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.chatsListView;
      MMChatListRecyclerView chatsListView = ViewBindings.findChildViewById(rootView, id);
      if (chatsListView == null) {
        break missingId;
      }

      id = R.id.diskFullAlertViewStub;
      ViewStub diskFullAlertViewStub = ViewBindings.findChildViewById(rootView, id);
      if (diskFullAlertViewStub == null) {
        break missingId;
      }

      id = R.id.panelConnectionAlert;
      IMMMConnectAlertView panelConnectionAlert = ViewBindings.findChildViewById(rootView, id);
      if (panelConnectionAlert == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTitleLeft;
      ConstraintLayout panelTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleLeft == null) {
        break missingId;
      }

      id = R.id.panelTitleRight;
      LinearLayout panelTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      id = R.id.personalNoteViewStub;
      ViewStub personalNoteViewStub = ViewBindings.findChildViewById(rootView, id);
      if (personalNoteViewStub == null) {
        break missingId;
      }

      id = R.id.startNewChatViewStub;
      ViewStub startNewChatViewStub = ViewBindings.findChildViewById(rootView, id);
      if (startNewChatViewStub == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      AvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userImgPresence;
      IMPresenceStateView userImgPresence = ViewBindings.findChildViewById(rootView, id);
      if (userImgPresence == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ChatsListBinding((us.zoom.uicommon.widget.ZmTrackLinearLayout) rootView, btnAicPlus,
          btnNewChat, btnSearch, chatsListView, diskFullAlertViewStub, panelConnectionAlert,
          panelTitleBar, panelTitleLeft, panelTitleRight, personalNoteViewStub,
          startNewChatViewStub, txtTitle, userAvatarView, userImgPresence);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
