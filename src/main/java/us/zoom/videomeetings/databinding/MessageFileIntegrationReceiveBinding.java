/*
 * Gives typed access to the views of the zm_message_file_integration_receive layout, which are
 * added straight into a caller-supplied parent. The layout has no root of its own for this class.
 * inflate adds the views to that parent and then binds the parent, so rootView is the parent and
 * every reference is one of its descendants. bind looks up twelve views in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Two of the references are
 * ViewStubs, left as placeholders for callers to inflate.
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

public final class MessageFileIntegrationReceiveBinding implements ViewBinding {
  /**
   * Holds whatever view was bound, which for inflate is the caller's parent. That is why it is
   * typed only as View and there is no getRootLayout accessor.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ProgressBar downloadPercent;

  @NonNull
  public final ImageView imgFileIcon;

  @NonNull
  public final ImageView imgFileStatus;

  /**
   * Holds the stub object itself. Once a ViewStub is inflated Android removes it from the tree, so
   * this field no longer points at a view in the hierarchy.
   */
  @NonNull
  public final ViewStub messageHeader;

  @NonNull
  public final RelativeLayout panelContent;

  @NonNull
  public final MaxWidthRelativeLayout panelMessage;

  @NonNull
  public final ViewStub subFileName;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final TextView txtFileSize;

  @NonNull
  public final ImageView zmMmStarred;

  private MessageFileIntegrationReceiveBinding(@NonNull View rootView, @NonNull AvatarView avatar,
      @NonNull Button btnCancel, @NonNull ProgressBar downloadPercent,
      @NonNull ImageView imgFileIcon, @NonNull ImageView imgFileStatus,
      @NonNull ViewStub messageHeader, @NonNull RelativeLayout panelContent,
      @NonNull MaxWidthRelativeLayout panelMessage, @NonNull ViewStub subFileName,
      @NonNull CommMsgMetaInfoView subMsgMetaView, @NonNull TextView txtFileSize,
      @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnCancel = btnCancel;
    this.downloadPercent = downloadPercent;
    this.imgFileIcon = imgFileIcon;
    this.imgFileStatus = imgFileStatus;
    this.messageHeader = messageHeader;
    this.panelContent = panelContent;
    this.panelMessage = panelMessage;
    this.subFileName = subFileName;
    this.subMsgMetaView = subMsgMetaView;
    this.txtFileSize = txtFileSize;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFileIntegrationReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views have nowhere else to go. This check fails
    // before any inflation, with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views directly to parent, which is why this
    // method has no attachToParent flag.
    inflater.inflate(R.layout.zm_message_file_integration_receive, parent);
    // The parent, not a new root, becomes rootView, so all lookups in bind search the parent's
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static MessageFileIntegrationReceiveBinding bind(@NonNull View rootView) {
    // id tracks the last id looked up, so after any break it identifies the view that was absent.
    // For example, if the first five views are found but messageHeader is not, the exception names
    // R.id.messageHeader.
    int id;
    missingId: {
      // Field names and ids differ in two places: avatar is found under avatarView, and
      // zmMmStarred further down under zm_mm_starred.
      id = R.id.avatarView;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.messageHeader;
      ViewStub messageHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageHeader == null) {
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

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups returned a view.
      return new MessageFileIntegrationReceiveBinding(rootView, avatar, btnCancel, downloadPercent,
          imgFileIcon, imgFileStatus, messageHeader, panelContent, panelMessage, subFileName,
          subMsgMetaView, txtFileSize, zmMmStarred);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
