/*
 * Binds the phone call message layout, whose root is the caller's parent instead of a view of its
 * own. inflate adds the layout's content directly into the given parent and then binds that
 * parent, so getRoot returns the very container the caller passed in. bind takes any view that
 * contains all eight child ids, checks them in declared order and throws a NullPointerException
 * naming the first missing id. Only the two-argument inflate exists, because the content cannot be
 * built without a parent to hold it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.AdaptWidthLinearLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class MessagePhoneCallBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller supplies; bind applies
   * no cast to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView callTypeImage;

  @NonNull
  public final AdaptWidthLinearLayout noAccessWarningLayout;

  @NonNull
  public final LinearLayout messagePanel;

  @NonNull
  public final FrameLayout previewCardContainer;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView disabledTipLabel;

  private MessagePhoneCallBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView callTypeImage, @NonNull AdaptWidthLinearLayout noAccessWarningLayout,
      @NonNull LinearLayout messagePanel, @NonNull FrameLayout previewCardContainer,
      @NonNull CommMsgMetaInfoView subMsgMetaView, @NonNull TextView messageText,
      @NonNull TextView disabledTipLabel) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.callTypeImage = callTypeImage;
    this.noAccessWarningLayout = noAccessWarningLayout;
    this.messagePanel = messagePanel;
    this.previewCardContainer = previewCardContainer;
    this.subMsgMetaView = subMsgMetaView;
    this.messageText = messageText;
    this.disabledTipLabel = disabledTipLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the layout's content has nowhere to go, so a null parent fails at once with
    // a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is
    // dropped because bind reads the children back from parent.
    inflater.inflate(R.layout.zm_message_phone_call, parent);
    // bind searches parent's children, so it sees views already present in parent as well as the
    // ones just added.
    return bind(parent);
  }

  @NonNull
  public static MessagePhoneCallBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookup order is avatar, call type image, warning layout, message panel, preview container,
      // meta view, message text, tip label; the first miss is the one named.
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imgCallType;
      ImageView callTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (callTypeImage == null) {
        break missingId;
      }

      id = R.id.no_access_warning_layout;
      AdaptWidthLinearLayout noAccessWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAccessWarningLayout == null) {
        break missingId;
      }

      id = R.id.panelMessage;
      LinearLayout messagePanel = ViewBindings.findChildViewById(rootView, id);
      if (messagePanel == null) {
        break missingId;
      }

      id = R.id.preview_card_container;
      FrameLayout previewCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewCardContainer == null) {
        break missingId;
      }

      id = R.id.subMsgMetaView;
      CommMsgMetaInfoView subMsgMetaView = ViewBindings.findChildViewById(rootView, id);
      if (subMsgMetaView == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.vm_card_disabled_tip_label;
      TextView disabledTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (disabledTipLabel == null) {
        break missingId;
      }

      // rootView is passed uncast, so once all eight children are found, no root type can make
      // this step fail.
      return new MessagePhoneCallBinding(rootView, avatarView, callTypeImage, noAccessWarningLayout,
          messagePanel, previewCardContainer, subMsgMetaView, messageText, disabledTipLabel);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
