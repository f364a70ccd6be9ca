/*
 * Binds the zm_message_call_send layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate adds the layout's children to parent and
 * then runs bind on parent, so the parent itself becomes getRoot. bind collects eight views: the
 * avatar, call-type and status icons, message panel, progress bar, meta-info view, message text
 * and starred icon. It stops with an exception at the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class MessageCallSendBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView callTypeIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout messagePanel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommMsgMetaInfoView metaInfoView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView starredIcon;

  private MessageCallSendBinding(@NonNull View rootView, @NonNull AvatarView avatar,
      @NonNull ImageView callTypeIcon, @NonNull ImageView statusIcon,
      @NonNull LinearLayout messagePanel, @NonNull ProgressBar progressBar,
      @NonNull CommMsgMetaInfoView metaInfoView, @NonNull TextView messageText,
      @NonNull ImageView starredIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.callTypeIcon = callTypeIcon;
    this.statusIcon = statusIcon;
    this.messagePanel = messagePanel;
    this.progressBar = progressBar;
    this.metaInfoView = metaInfoView;
    this.messageText = messageText;
    this.starredIcon = starredIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCallSendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails early with the
    // parameter name instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so there is no attachToParent flag and no
    // detached variant here.
    inflater.inflate(R.layout.zm_message_call_send, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageCallSendBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup. If progressBar1 is the first one missing, the
    // break leaves id equal to it and the message below names progressBar1.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.imgCallType;
      ImageView callTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (callTypeIcon == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.panelMessage;
      LinearLayout messagePanel = ViewBindings.findChildViewById(rootView, id);
      if (messagePanel == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subMsgMetaView;
      CommMsgMetaInfoView metaInfoView = ViewBindings.findChildViewById(rootView, id);
      if (metaInfoView == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView starredIcon = ViewBindings.findChildViewById(rootView, id);
      if (starredIcon == null) {
        break missingId;
      }

      // No cast is needed, since rootView is stored as a plain View.
      return new MessageCallSendBinding(rootView, avatar, callTypeIcon, statusIcon, messagePanel,
          progressBar, metaInfoView, messageText, starredIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
