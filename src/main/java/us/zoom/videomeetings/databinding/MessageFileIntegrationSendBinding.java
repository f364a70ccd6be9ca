/*
 * Binds a message-row layout for a sent file to fourteen typed views, such as the avatar, the
 * cancel button, two progress bars, status icons and the file-size text. Unlike a self-rooted
 * binding, inflate needs a parent: the layout's content is placed directly into that parent, and
 * the parent itself becomes the root that bind searches and getRoot returns. bind checks each
 * required id in turn and either returns a full holder or throws naming the first missing id. No
 * cast is done on the root, so any View can be passed to bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.MaxWidthRelativeLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class MessageFileIntegrationSendBinding implements ViewBinding {
  /**
   * The root is the caller's container, so its type is plain View rather than a layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ProgressBar downloadPercent;

  @NonNull
  public final ImageView imgFileIcon;

  @NonNull
  public final ImageView imgFileStatus;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RelativeLayout panelContent;

  @NonNull
  public final MaxWidthRelativeLayout panelMessage;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * This field holds the stub object. After the stub is inflated it is removed from the hierarchy,
   * and the field still refers to the detached stub.
   */
  @NonNull
  public final ViewStub subFileName;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final TextView txtFileSize;

  @NonNull
  public final TextView zmMessageRestriction;

  @NonNull
  public final ImageView zmMmStarred;

  private MessageFileIntegrationSendBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull Button btnCancel, @NonNull ProgressBar downloadPercent,
      @NonNull ImageView imgFileIcon, @NonNull ImageView imgFileStatus, @NonNull ImageView imgStatus,
      @NonNull RelativeLayout panelContent, @NonNull MaxWidthRelativeLayout panelMessage,
      @NonNull ProgressBar progressBar1, @NonNull ViewStub subFileName,
      @NonNull CommMsgMetaInfoView subMsgMetaView, @NonNull TextView txtFileSize,
      @NonNull TextView zmMessageRestriction, @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnCancel = btnCancel;
    this.downloadPercent = downloadPercent;
    this.imgFileIcon = imgFileIcon;
    this.imgFileStatus = imgFileStatus;
    this.imgStatus = imgStatus;
    this.panelContent = panelContent;
    this.panelMessage = panelMessage;
    this.progressBar1 = progressBar1;
    this.subFileName = subFileName;
    this.subMsgMetaView = subMsgMetaView;
    this.txtFileSize = txtFileSize;
    this.zmMessageRestriction = zmMessageRestriction;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFileIntegrationSendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit check turns a null
    // parent into an immediate NullPointerException named parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to a non-null parent. There is no
    // attachToParent flag, and the content is always added to parent.
    inflater.inflate(R.layout.zm_message_file_integration_send, parent);
    // Binding the parent rather than a new child view means lookups search everything under
    // parent. If parent already held a view with one of these ids, that earlier view can be found
    // instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static MessageFileIntegrationSendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Fourteen lookups run in field order. For example, if only txtFileSize is absent, twelve
      // lookups pass and id holds R.id.txtFileSize when the block is left.
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.downloadPercent;
      ProgressBar downloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercent == null) {
        break missingId;
      }

      id = R.id.imgFileIcon;
      ImageView imgFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFileIcon == null) {
        break missingId;
      }

      id = R.id.imgFileStatus;
      ImageView imgFileStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgFileStatus == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.panelContent;
      RelativeLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.panelMessage;
      MaxWidthRelativeLayout panelMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelMessage == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.subFileName;
      ViewStub subFileName = ViewBindings.findChildViewById(rootView, id);
      if (subFileName == null) {
        break missingId;
      }

      id = R.id.subMsgMetaView;
      CommMsgMetaInfoView subMsgMetaView = ViewBindings.findChildViewById(rootView, id);
      if (subMsgMetaView == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      TextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      // The ids zm_message_restriction and zm_mm_starred are snake_case, while their fields are
      // camelCase. The error text uses the id name.
      id = R.id.zm_message_restriction;
      TextView zmMessageRestriction = ViewBindings.findChildViewById(rootView, id);
      if (zmMessageRestriction == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      // No cast is needed because the constructor accepts any View as the root.
      return new MessageFileIntegrationSendBinding(rootView, avatarView, btnCancel, downloadPercent,
          imgFileIcon, imgFileStatus, imgStatus, panelContent, panelMessage, progressBar1,
          subFileName, subMsgMetaView, txtFileSize, zmMessageRestriction, zmMmStarred);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
