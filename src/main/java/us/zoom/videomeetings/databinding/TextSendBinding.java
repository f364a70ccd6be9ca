/*
 * Gives typed access to a LinearLayout layout with an AvatarView, a status ImageView, a text
 * panel, a ProgressBar, a CommMsgMetaInfoView, a CommonEmojiTextView, an edit-time TextView and a
 * starred ImageView. The inflate overloads create the view and pass it to bind. bind resolves
 * eight children by ID in field order and takes contentLayout from the root. The first child that
 * is absent aborts with a NullPointerException naming its resource, so a returned binding has
 * every field non-null.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class TextSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView imgStatus;

  /**
   * The same view as the root, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout panelTextMessage;

  /**
   * Bound from the ID progressBar1, not from an ID matching this field name, so renaming either
   * one requires changing the lookup in bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final CommonEmojiTextView subtxtMessage;

  @NonNull
  public final TextView txtMessageEditTimeOld;

  @NonNull
  public final ImageView zmMmStarred;

  private TextSendBinding(@NonNull LinearLayout rootLayout, @NonNull AvatarView avatarView,
      @NonNull ImageView imgStatus, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout panelTextMessage, @NonNull ProgressBar progressBar,
      @NonNull CommMsgMetaInfoView subMsgMetaView, @NonNull CommonEmojiTextView subtxtMessage,
      @NonNull TextView txtMessageEditTimeOld, @NonNull ImageView zmMmStarred) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.imgStatus = imgStatus;
    this.contentLayout = contentLayout;
    this.panelTextMessage = panelTextMessage;
    this.progressBar = progressBar;
    this.subMsgMetaView = subMsgMetaView;
    this.subtxtMessage = subtxtMessage;
    this.txtMessageEditTimeOld = txtMessageEditTimeOld;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TextSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. addView performs attachment and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_message_text_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSendBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Each lookup first records its ID in id, so a break reports the view that was actually
    // missing. The order is fixed, so for example a missing avatarView hides any later misses.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after avatarView and imgStatus have
      // already been found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.panel_textMessage;
      LinearLayout panelTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelTextMessage == null) {
        break missingId;
      }

      // The ID name differs from the field name progressBar.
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
      CommonEmojiTextView subtxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (subtxtMessage == null) {
        break missingId;
      }

      // The field name drops the underscores of this ID, so a search for one name will not find
      // the other.
      id = R.id.txtMessage_edit_time_old;
      TextView txtMessageEditTimeOld = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageEditTimeOld == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      // The root is passed as both rootLayout and contentLayout.
      return new TextSendBinding((LinearLayout) rootView, avatarView, imgStatus, contentLayout,
          panelTextMessage, progressBar, subMsgMetaView, subtxtMessage, txtMessageEditTimeOld,
          zmMmStarred);
    }
    // The failed ID resolves to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
