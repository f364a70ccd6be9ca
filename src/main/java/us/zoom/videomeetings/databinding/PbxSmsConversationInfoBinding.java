/*
 * Gives typed access to the views of the SMS conversation info layout. bind looks up every
 * required child by id in a fixed order and throws on the first one absent. It passes the found
 * views to the private constructor in that same lookup order. The FrameLayout root is cast only
 * after all lookups succeed. Several field names differ from their layout ids, so searching the
 * layout by a field name will not always find the view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class PbxSmsConversationInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind never searches for it by id, since the lookups only cover
   * views beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared first but looked up third in bind, from id btnBack. Field order has no effect on
   * lookup order or constructor order.
   */
  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView blockCallerText;

  @NonNull
  public final LinearLayout blockLayout;

  /**
   * Comes from id chkReceiveNotification, which bind checks right after the back button.
   */
  @NonNull
  public final ZMCheckedTextView receiveNotificationCheck;

  @NonNull
  public final LinearLayout membersCountLayout;

  @NonNull
  public final TextView membersCountText;

  /**
   * Comes from id notificationErrorImageView; the field name drops that id's View suffix.
   */
  @NonNull
  public final ImageView notificationErrorImage;

  @NonNull
  public final TextView notificationTitleText;

  /**
   * Three fields share the ZMSettingsCategory type: this one, panelMembers and panelShareImages.
   * The compiler cannot catch two of them being swapped in the constructor call.
   */
  @NonNull
  public final ZMSettingsCategory oneChatInfoPanel;

  @NonNull
  public final LinearLayout optionSearchIn;

  @NonNull
  public final LinearLayout optionShareFiles;

  @NonNull
  public final LinearLayout optionShareImages;

  @NonNull
  public final ZMSettingsCategory panelMembers;

  @NonNull
  public final ZMSettingsCategory panelShareImages;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final AvatarView peerAvatarView;

  @NonNull
  public final LinearLayout peerInfoLayout;

  @NonNull
  public final IMPresenceStateView peerPresenceStateView;

  @NonNull
  public final LinearLayout receiveNotificationLayout;

  @NonNull
  public final AvatarView selfAvatarView;

  @NonNull
  public final LinearLayout selfInfoLayout;

  @NonNull
  public final ZMTipLayer tipLayer;

  @NonNull
  public final TextView txtPeerNumber;

  @NonNull
  public final ZMSimpleEmojiTextView txtPeerScreenName;

  @NonNull
  public final TextView txtSearchIn;

  @NonNull
  public final TextView txtSelfNumber;

  @NonNull
  public final ZMSimpleEmojiTextView txtSelfScreenName;

  @NonNull
  public final TextView txtShareFiles;

  @NonNull
  public final TextView txtShareImages;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Parameters follow bind's lookup order rather than field order, starting with blockCallerText,
   * blockLayout, backButton. Many neighbouring parameters share a type, such as TextView or
   * LinearLayout. A reordered argument would still compile and would bind the wrong view.
   */
  private PbxSmsConversationInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView blockCallerText, @NonNull LinearLayout blockLayout,
      @NonNull Button backButton, @NonNull ZMCheckedTextView receiveNotificationCheck,
      @NonNull LinearLayout membersCountLayout, @NonNull TextView membersCountText,
      @NonNull ImageView notificationErrorImage, @NonNull TextView notificationTitleText,
      @NonNull ZMSettingsCategory oneChatInfoPanel, @NonNull LinearLayout optionSearchIn,
      @NonNull LinearLayout optionShareFiles, @NonNull LinearLayout optionShareImages,
      @NonNull ZMSettingsCategory panelMembers, @NonNull ZMSettingsCategory panelShareImages,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull AvatarView peerAvatarView,
      @NonNull LinearLayout peerInfoLayout,
      @NonNull IMPresenceStateView peerPresenceStateView,
      @NonNull LinearLayout receiveNotificationLayout, @NonNull AvatarView selfAvatarView,
      @NonNull LinearLayout selfInfoLayout, @NonNull ZMTipLayer tipLayer,
      @NonNull TextView txtPeerNumber, @NonNull ZMSimpleEmojiTextView txtPeerScreenName,
      @NonNull TextView txtSearchIn, @NonNull TextView txtSelfNumber,
      @NonNull ZMSimpleEmojiTextView txtSelfScreenName, @NonNull TextView txtShareFiles,
      @NonNull TextView txtShareImages, @NonNull ZMDynTextSizeTextView txtTitle) {
    // Assignment is by name, so the order of these statements has no effect.
    this.rootView = rootView;
    this.blockCallerText = blockCallerText;
    this.blockLayout = blockLayout;
    this.backButton = backButton;
    this.receiveNotificationCheck = receiveNotificationCheck;
    this.membersCountLayout = membersCountLayout;
    this.membersCountText = membersCountText;
    this.notificationErrorImage = notificationErrorImage;
    this.notificationTitleText = notificationTitleText;
    this.oneChatInfoPanel = oneChatInfoPanel;
    this.optionSearchIn = optionSearchIn;
    this.optionShareFiles = optionShareFiles;
    this.optionShareImages = optionShareImages;
    this.panelMembers = panelMembers;
    this.panelShareImages = panelShareImages;
    this.panelTitleBar = panelTitleBar;
    this.peerAvatarView = peerAvatarView;
    this.peerInfoLayout = peerInfoLayout;
    this.peerPresenceStateView = peerPresenceStateView;
    this.receiveNotificationLayout = receiveNotificationLayout;
    this.selfAvatarView = selfAvatarView;
    this.selfInfoLayout = selfInfoLayout;
    this.tipLayer = tipLayer;
    this.txtPeerNumber = txtPeerNumber;
    this.txtPeerScreenName = txtPeerScreenName;
    this.txtSearchIn = txtSearchIn;
    this.txtSelfNumber = txtSelfNumber;
    this.txtSelfScreenName = txtSelfScreenName;
    this.txtShareFiles = txtShareFiles;
    this.txtShareImages = txtShareImages;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxSmsConversationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout parameters from a
    // container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxSmsConversationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; the parent only
    // lends layout parameters.
    View root = inflater.inflate(R.layout.zm_pbx_sms_conversation_info, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxSmsConversationInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before the lookup, so a break leaves id on the view that was not found. If
    // both btnBack and txtTitle are absent, the message names btnBack, which is checked earlier.
    missingId: {
      id = R.id.block_caller_tv;
      // findChildViewById looks only below the root. If the root is not a ViewGroup, this first
      // lookup returns null and block_caller_tv is reported.
      TextView blockCallerText = ViewBindings.findChildViewById(rootView, id);
      if (blockCallerText == null) {
        break missingId;
      }

      id = R.id.block_layout;
      LinearLayout blockLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // The result is cast to the local's declared type on assignment. An id held by a view of
      // another class therefore throws ClassCastException rather than being reported missing.
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.chkReceiveNotification;
      ZMCheckedTextView receiveNotificationCheck = ViewBindings.findChildViewById(rootView, id);
      if (receiveNotificationCheck == null) {
        break missingId;
      }

      id = R.id.members_count_layout;
      LinearLayout membersCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (membersCountLayout == null) {
        break missingId;
      }

      id = R.id.members_count_tv;
      TextView membersCountText = ViewBindings.findChildViewById(rootView, id);
      if (membersCountText == null) {
        break missingId;
      }

      id = R.id.notificationErrorImageView;
      ImageView notificationErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationErrorImage == null) {
        break missingId;
      }

      id = R.id.notificationTitleText;
      TextView notificationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleText == null) {
        break missingId;
      }

      id = R.id.one_chat_info_panel;
      ZMSettingsCategory oneChatInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (oneChatInfoPanel == null) {
        break missingId;
      }

      id = R.id.optionSearchIn;
      LinearLayout optionSearchIn = ViewBindings.findChildViewById(rootView, id);
      if (optionSearchIn == null) {
        break missingId;
      }

      id = R.id.optionShareFiles;
      LinearLayout optionShareFiles = ViewBindings.findChildViewById(rootView, id);
      if (optionShareFiles == null) {
        break missingId;
      }

      id = R.id.optionShareImages;
      LinearLayout optionShareImages = ViewBindings.findChildViewById(rootView, id);
      if (optionShareImages == null) {
        break missingId;
      }

      id = R.id.panelMembers;
      ZMSettingsCategory panelMembers = ViewBindings.findChildViewById(rootView, id);
      if (panelMembers == null) {
        break missingId;
      }

      id = R.id.panelShareImages;
      ZMSettingsCategory panelShareImages = ViewBindings.findChildViewById(rootView, id);
      if (panelShareImages == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.peerAvatarView;
      AvatarView peerAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (peerAvatarView == null) {
        break missingId;
      }

      // Ids mix underscore and camel styles, as with peer_info_layout here beside peerAvatarView
      // above; the field names are all camel case.
      id = R.id.peer_info_layout;
      LinearLayout peerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (peerInfoLayout == null) {
        break missingId;
      }

      id = R.id.peerPresenceStateView;
      IMPresenceStateView peerPresenceStateView = ViewBindings.findChildViewById(rootView, id);
      if (peerPresenceStateView == null) {
        break missingId;
      }

      id = R.id.receiveNotificationLayout;
      LinearLayout receiveNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveNotificationLayout == null) {
        break missingId;
      }

      id = R.id.selfAvatarView;
      AvatarView selfAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (selfAvatarView == null) {
        break missingId;
      }

      id = R.id.self_info_layout;
      LinearLayout selfInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfInfoLayout == null) {
        break missingId;
      }

      id = R.id.tipLayer;
      ZMTipLayer tipLayer = ViewBindings.findChildViewById(rootView, id);
      if (tipLayer == null) {
        break missingId;
      }

      id = R.id.txtPeerNumber;
      TextView txtPeerNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPeerNumber == null) {
        break missingId;
      }

      id = R.id.txtPeerScreenName;
      // txtPeerScreenName and txtSelfScreenName need a ZMSimpleEmojiTextView, and txtTitle a
      // ZMDynTextSizeTextView. The number and share texts accept any TextView.
      ZMSimpleEmojiTextView txtPeerScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtPeerScreenName == null) {
        break missingId;
      }

      id = R.id.txtSearchIn;
      TextView txtSearchIn = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchIn == null) {
        break missingId;
      }

      id = R.id.txtSelfNumber;
      TextView txtSelfNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSelfNumber == null) {
        break missingId;
      }

      id = R.id.txtSelfScreenName;
      ZMSimpleEmojiTextView txtSelfScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtSelfScreenName == null) {
        break missingId;
      }

      id = R.id.txtShareFiles;
      TextView txtShareFiles = ViewBindings.findChildViewById(rootView, id);
      if (txtShareFiles == null) {
        break missingId;
      }

      id = R.id.txtShareImages;
      TextView txtShareImages = ViewBindings.findChildViewById(rootView, id);
      if (txtShareImages == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded. A root that is not a FrameLayout throws
      // ClassCastException here. The arguments must stay in the constructor's parameter order.
      return new PbxSmsConversationInfoBinding((FrameLayout) rootView, blockCallerText, blockLayout,
          backButton, receiveNotificationCheck, membersCountLayout, membersCountText,
          notificationErrorImage, notificationTitleText, oneChatInfoPanel, optionSearchIn,
          optionShareFiles, optionShareImages, panelMembers, panelShareImages, panelTitleBar,
          peerAvatarView, peerInfoLayout, peerPresenceStateView, receiveNotificationLayout,
          selfAvatarView, selfInfoLayout, tipLayer, txtPeerNumber, txtPeerScreenName, txtSearchIn,
          txtSelfNumber, txtSelfScreenName, txtShareFiles, txtShareImages, txtTitle);
    }
    // The id left by the break becomes a full resource name for the message, for example the one
    // for txtTitle when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
