/*
 * Holds the views of a sent message row, including its text, link-preview and whiteboard-preview
 * panels, as typed final fields. inflate adds the zm_message_preview_send layout into a caller's
 * parent and binds that parent, so the parent becomes the root. bind looks up all twelve children
 * by ID in alphabetical order of their field names and constructs the object only when each is
 * found; otherwise it throws, naming the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.AdaptWidthLinearLayout;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;
import com.belrozo.videobox.view.mm.message.WhiteboardPreviewLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class MessagePreviewSendBinding implements ViewBinding {
  /**
   * Typed as plain View because, after inflate, this is the caller's parent rather than a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Found under R.id.avatarView, not under an ID matching the field name.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final AdaptWidthLinearLayout panelLinkPreview;

  @NonNull
  public final ConstraintLayout panelPreviewContain;

  @NonNull
  public final LinearLayout panelTextMessage;

  /**
   * Found under R.id.progressBar1; edits to the layout must keep that exact ID.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final CommonEmojiTextView subtxtMessage;

  /**
   * Found under R.id.txtMessage_edit_time_old; the field name drops the underscores from that ID.
   */
  @NonNull
  public final TextView txtMessageEditTimeOld;

  /**
   * findChildViewById casts its result to this custom class, so the layout must declare this ID on
   * a WhiteboardPreviewLayout or a subclass of it, or a ClassCastException is thrown during bind.
   */
  @NonNull
  public final WhiteboardPreviewLayout whiteboardPreviewLayout;

  @NonNull
  public final ImageView zmMmStarred;

  /**
   * Private and free of checks; bind passes only views it has already confirmed are non-null.
   */
  private MessagePreviewSendBinding(@NonNull View rootView, @NonNull AvatarView avatar,
      @NonNull LinearLayout bodyLayout, @NonNull ImageView imgStatus,
      @NonNull AdaptWidthLinearLayout panelLinkPreview,
      @NonNull ConstraintLayout panelPreviewContain, @NonNull LinearLayout panelTextMessage,
      @NonNull ProgressBar progressBar, @NonNull CommMsgMetaInfoView subMsgMetaView,
      @NonNull CommonEmojiTextView subtxtMessage, @NonNull TextView txtMessageEditTimeOld,
      @NonNull WhiteboardPreviewLayout whiteboardPreviewLayout, @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bodyLayout = bodyLayout;
    this.imgStatus = imgStatus;
    this.panelLinkPreview = panelLinkPreview;
    this.panelPreviewContain = panelPreviewContain;
    this.panelTextMessage = panelTextMessage;
    this.progressBar = progressBar;
    this.subMsgMetaView = subMsgMetaView;
    this.subtxtMessage = subtxtMessage;
    this.txtMessageEditTimeOld = txtMessageEditTimeOld;
    this.whiteboardPreviewLayout = whiteboardPreviewLayout;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required and always receives the inflated views; there is no detached form of
   * this call.
   */
  @NonNull
  public static MessagePreviewSendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this explicit test makes a null parent fail
    // immediately with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater attaches the layout's views to parent and returns
    // parent, so the result is not needed.
    inflater.inflate(R.layout.zm_message_preview_send, parent);
    // Binding parent means every lookup searches all of parent's children. If parent already
    // contains a view with one of these IDs, that earlier view may be returned instead of the one
    // just added.
    return MessagePreviewSendBinding.bind(parent);
  }

  @NonNull
  public static MessagePreviewSendBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the ID of the failing lookup survives the break.
    int id;
    // Any failed lookup breaks out of this block and skips construction, so the first absent ID is
    // reported and any later ones go unchecked.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.panelLinkPreview;
      AdaptWidthLinearLayout panelLinkPreview = ViewBindings.findChildViewById(rootView, id);
      if (panelLinkPreview == null) {
        break missingId;
      }

      id = R.id.panelPreviewContain;
      ConstraintLayout panelPreviewContain = ViewBindings.findChildViewById(rootView, id);
      if (panelPreviewContain == null) {
        break missingId;
      }

      id = R.id.panel_textMessage;
      LinearLayout panelTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelTextMessage == null) {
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
      CommonEmojiTextView subtxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (subtxtMessage == null) {
        break missingId;
      }

      id = R.id.txtMessage_edit_time_old;
      TextView txtMessageEditTimeOld = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageEditTimeOld == null) {
        break missingId;
      }

      id = R.id.whiteboardPreviewLayout;
      WhiteboardPreviewLayout whiteboardPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardPreviewLayout == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      return new MessagePreviewSendBinding(rootView, avatar, bodyLayout, imgStatus, panelLinkPreview,
          panelPreviewContain, panelTextMessage, progressBar, subMsgMetaView, subtxtMessage,
          txtMessageEditTimeOld, whiteboardPreviewLayout, zmMmStarred);
    }
    // For example, if the tree has avatarView but no bodyLayout, id is R.id.bodyLayout here, and
    // getResourceName gives its package:id/bodyLayout form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
