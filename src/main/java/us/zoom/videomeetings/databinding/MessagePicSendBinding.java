/*
 * Binds the zm_message_pic_sned layout, which is inflated directly into the parent the caller
 * supplies, so that parent ends up as the binding's root. bind pulls fourteen views by id: avatar,
 * file panel, unavailable-file text, background container, picture view, status icon, progress
 * panel, two progress bars, a ViewStub, meta-info view, ratio text, restriction text and starred
 * icon. Lookups run in declaration order, and any missing one aborts with an exception naming it.
 * A holder that comes back therefore has every field set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.MaxWidthRelativeLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class MessagePicSendBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final MaxWidthRelativeLayout filePanel;

  @NonNull
  public final TextView fileUnavailableText;

  @NonNull
  public final RelativeLayout backgroundImage;

  @NonNull
  public final ZMGifView picView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout progressPanel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar downloadProgressBar;

  /**
   * Points at the stub only until it is inflated. ViewStub.inflate replaces the stub in the
   * hierarchy, so after that call this field refers to a view that is no longer attached.
   */
  @NonNull
  public final ViewStub fileDisplayStub;

  @NonNull
  public final CommMsgMetaInfoView metaInfoView;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final TextView restrictionText;

  @NonNull
  public final ImageView starredIcon;

  private MessagePicSendBinding(@NonNull View rootView, @NonNull AvatarView avatar,
      @NonNull MaxWidthRelativeLayout filePanel, @NonNull TextView fileUnavailableText,
      @NonNull RelativeLayout backgroundImage, @NonNull ZMGifView picView,
      @NonNull ImageView statusIcon, @NonNull LinearLayout progressPanel,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar downloadProgressBar,
      @NonNull ViewStub fileDisplayStub, @NonNull CommMsgMetaInfoView metaInfoView,
      @NonNull TextView ratioText, @NonNull TextView restrictionText,
      @NonNull ImageView starredIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.filePanel = filePanel;
    this.fileUnavailableText = fileUnavailableText;
    this.backgroundImage = backgroundImage;
    this.picView = picView;
    this.statusIcon = statusIcon;
    this.progressPanel = progressPanel;
    this.progressBar = progressBar;
    this.downloadProgressBar = downloadProgressBar;
    this.fileDisplayStub = fileDisplayStub;
    this.metaInfoView = metaInfoView;
    this.ratioText = ratioText;
    this.restrictionText = restrictionText;
    this.starredIcon = starredIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePicSendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nothing to inflate into or bind, so the method rejects it at once
    // with a NullPointerException labelled parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the layout's views to parent, and bind then searches parent. If parent
    // already holds views with the same ids, the lookups in bind may return those instead.
    inflater.inflate(R.layout.zm_message_pic_sned, parent);
    return bind(parent);
  }

  @NonNull
  public static MessagePicSendBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order the fields are declared. If every view up to
    // stub_file_display is present but that stub is absent, id stays at stub_file_display and the
    // exception reports it.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.file_panel;
      MaxWidthRelativeLayout filePanel = ViewBindings.findChildViewById(rootView, id);
      if (filePanel == null) {
        break missingId;
      }

      id = R.id.file_unavailable_text_view;
      TextView fileUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (fileUnavailableText == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      RelativeLayout backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.imgPic;
      ZMGifView picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.panelProgress;
      LinearLayout progressPanel = ViewBindings.findChildViewById(rootView, id);
      if (progressPanel == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarDownload;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.stub_file_display;
      ViewStub fileDisplayStub = ViewBindings.findChildViewById(rootView, id);
      if (fileDisplayStub == null) {
        break missingId;
      }

      id = R.id.subMsgMetaView;
      CommMsgMetaInfoView metaInfoView = ViewBindings.findChildViewById(rootView, id);
      if (metaInfoView == null) {
        break missingId;
      }

      id = R.id.txtRatio;
      TextView ratioText = ViewBindings.findChildViewById(rootView, id);
      if (ratioText == null) {
        break missingId;
      }

      id = R.id.zm_message_restriction;
      TextView restrictionText = ViewBindings.findChildViewById(rootView, id);
      if (restrictionText == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView starredIcon = ViewBindings.findChildViewById(rootView, id);
      if (starredIcon == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, which matches the @NonNull
      // markers on the fields.
      return new MessagePicSendBinding(rootView, avatar, filePanel, fileUnavailableText,
          backgroundImage, picView, statusIcon, progressPanel, progressBar, downloadProgressBar,
          fileDisplayStub, metaInfoView, ratioText, restrictionText, starredIcon);
    }
    // getResourceName maps the int back to its package:type/entry name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
