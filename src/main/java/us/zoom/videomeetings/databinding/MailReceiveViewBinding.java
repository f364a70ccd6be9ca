/*
 * Binds the views of a message layout that is inflated directly into a caller-supplied parent
 * rather than as a standalone view. inflate adds the layout's contents to the parent, then calls
 * bind on the parent itself, so the parent becomes the binding's root. bind looks up nine views
 * below that root and throws naming the first one it cannot find. bind can also be called on an
 * existing view that already contains these children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class MailReceiveViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView imgStatus;

  /**
   * This is a ViewStub placeholder. The field keeps referring to the stub, not to any view the
   * stub is later inflated into.
   */
  @NonNull
  public final ViewStub messageHeader;

  @NonNull
  public final LinearLayout panelMailView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final CommonEmojiTextView subtxtMessage;

  @NonNull
  public final TextView txtMessageEditTime;

  @NonNull
  public final ImageView zmMmStarred;

  private MailReceiveViewBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView imgStatus, @NonNull ViewStub messageHeader,
      @NonNull LinearLayout panelMailView, @NonNull ProgressBar progressBar1,
      @NonNull CommMsgMetaInfoView subMsgMetaView, @NonNull CommonEmojiTextView subtxtMessage,
      @NonNull TextView txtMessageEditTime, @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imgStatus = imgStatus;
    this.messageHeader = messageHeader;
    this.panelMailView = panelMailView;
    this.progressBar1 = progressBar1;
    this.subMsgMetaView = subMsgMetaView;
    this.subtxtMessage = subtxtMessage;
    this.txtMessageEditTime = txtMessageEditTime;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, this one has only an overload that takes a parent, and the parent
   * is required.
   */
  @NonNull
  public static MailReceiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this explicit check makes a null parent fail
    // with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated contents to parent. Its return value is not
    // kept, because bind runs on parent itself.
    inflater.inflate(R.layout.zm_message_mail_receive_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MailReceiveViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // There are nine lookups, in constructor order. The root itself is not among them, so it
      // never needs a cast.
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

      id = R.id.messageHeader;
      ViewStub messageHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.panelMailView;
      LinearLayout panelMailView = ViewBindings.findChildViewById(rootView, id);
      if (panelMailView == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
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

      // The field name is camel-cased from this id (txtMessage_edit_time becomes
      // txtMessageEditTime). Renaming the id in the layout means changing this lookup.
      id = R.id.txtMessage_edit_time;
      TextView txtMessageEditTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageEditTime == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      // rootView is passed through uncast, so bind accepts any root type as long as all nine
      // children are found.
      return new MailReceiveViewBinding(rootView, avatarView, imgStatus, messageHeader,
          panelMailView, progressBar1, subMsgMetaView, subtxtMessage, txtMessageEditTime,
          zmMmStarred);
    }
    // Reached only via a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
