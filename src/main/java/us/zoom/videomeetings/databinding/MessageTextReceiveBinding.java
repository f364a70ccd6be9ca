/*
 * Gives typed access to a LinearLayout-rooted tree holding an avatar view, two images, a view
 * stub, a nested LinearLayout panel, a progress bar, a custom meta-info view, a custom emoji text
 * view and a plain text view. Unlike the other child fields, contentLayout is not looked up but is
 * the root itself, so getRoot() and contentLayout return the same object. bind walks eight ids in
 * a fixed order and throws a NullPointerException naming the first missing one.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class MessageTextReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Same object as rootView; bind fills both from the one cast of the root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView editTimeOldText;

  /**
   * Refers to the ViewStub as found at bind time. A ViewStub removes itself from its parent when
   * inflated, so this field keeps pointing at the stub and not at the view it becomes.
   */
  @NonNull
  public final ViewStub messageHeaderStub;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final CommonEmojiTextView subMessageText;

  @NonNull
  public final ImageView starredImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final LinearLayout textMessagePanel;

  private MessageTextReceiveBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull LinearLayout contentLayout, @NonNull TextView editTimeOldText,
      @NonNull ViewStub messageHeaderStub, @NonNull ProgressBar progressBar,
      @NonNull CommMsgMetaInfoView subMsgMetaView, @NonNull CommonEmojiTextView subMessageText,
      @NonNull ImageView starredImage, @NonNull ImageView statusImage,
      @NonNull LinearLayout textMessagePanel) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.editTimeOldText = editTimeOldText;
    this.messageHeaderStub = messageHeaderStub;
    this.progressBar = progressBar;
    this.subMsgMetaView = subMsgMetaView;
    this.subMessageText = subMessageText;
    this.starredImage = starredImage;
    this.statusImage = statusImage;
    this.textMessagePanel = textMessagePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTextReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTextReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_message_text_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTextReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // Lookups run in id order, not field order. With avatarView present and imgStatus missing,
      // the exception names imgStatus even if later ids are missing too.
      id = R.id.imgStatus;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.messageHeader;
      ViewStub messageHeaderStub = ViewBindings.findChildViewById(rootView, id);
      if (messageHeaderStub == null) {
        break missingId;
      }

      // The root is cast only after three lookups have succeeded. A root that is not a
      // LinearLayout therefore throws ClassCastException only when the avatar, status image and
      // header stub are all present; a missing one of those still yields the missing-id message
      // first.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.panel_textMessage;
      LinearLayout textMessagePanel = ViewBindings.findChildViewById(rootView, id);
      if (textMessagePanel == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subMsgMetaView;
      CommMsgMetaInfoView subMsgMetaView = ViewBindings.findChildViewById(rootView, id);
      if (subMsgMetaView == null) {
        break missingId;
      }

      id = R.id.subtxtMessage;
      CommonEmojiTextView subMessageText = ViewBindings.findChildViewById(rootView, id);
      if (subMessageText == null) {
        break missingId;
      }

      id = R.id.txtMessage_edit_time_old;
      TextView editTimeOldText = ViewBindings.findChildViewById(rootView, id);
      if (editTimeOldText == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView starredImage = ViewBindings.findChildViewById(rootView, id);
      if (starredImage == null) {
        break missingId;
      }

      // contentLayout fills both the root parameter and the content parameter.
      return new MessageTextReceiveBinding(contentLayout, avatarView, contentLayout,
          editTimeOldText, messageHeaderStub, progressBar, subMsgMetaView, subMessageText,
          starredImage, statusImage, textMessagePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
