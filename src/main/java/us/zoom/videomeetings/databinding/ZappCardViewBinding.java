/*
 * Binds the views of a message card that inflates its layout straight into a given parent. The
 * binding's root is that parent, not a view of its own. It exposes an avatar, status and starred
 * icons, a header stub, two text-message panels, a progress bar, a meta-info view, and two
 * parallel sets of app button, icon, invite text and name, plus a basic description. The only
 * inflate overload attaches to the parent and then runs bind on the parent. bind resolves all
 * seventeen children in a fixed order and throws, naming the first one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class ZappCardViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds whatever parent the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout basicPanel;

  @NonNull
  public final ImageView statusImage;

  /**
   * This holds the ViewStub itself. Once a ViewStub is inflated it removes itself from its parent,
   * so this field keeps pointing at the detached stub rather than at the inflated header.
   */
  @NonNull
  public final ViewStub messageHeaderStub;

  @NonNull
  public final ConstraintLayout panelTextMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommMsgMetaInfoView subMessageMetaView;

  @NonNull
  public final TextView basicDescription;

  @NonNull
  public final Button basicZappButton;

  @NonNull
  public final ImageView basicZappIcon;

  @NonNull
  public final TextView basicZappInviteText;

  @NonNull
  public final TextView basicZappName;

  @NonNull
  public final ImageView starredIcon;

  @NonNull
  public final Button zappButton;

  @NonNull
  public final ImageView zappIcon;

  @NonNull
  public final TextView zappInviteText;

  @NonNull
  public final TextView zappName;

  /**
   * Private; only bind calls it, after all seventeen lookups have returned views.
   */
  private ZappCardViewBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull ConstraintLayout basicPanel, @NonNull ImageView statusImage,
      @NonNull ViewStub messageHeaderStub, @NonNull ConstraintLayout panelTextMessage,
      @NonNull ProgressBar progressBar, @NonNull CommMsgMetaInfoView subMessageMetaView,
      @NonNull TextView basicDescription, @NonNull Button basicZappButton,
      @NonNull ImageView basicZappIcon, @NonNull TextView basicZappInviteText,
      @NonNull TextView basicZappName, @NonNull ImageView starredIcon, @NonNull Button zappButton,
      @NonNull ImageView zappIcon, @NonNull TextView zappInviteText, @NonNull TextView zappName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.basicPanel = basicPanel;
    this.statusImage = statusImage;
    this.messageHeaderStub = messageHeaderStub;
    this.panelTextMessage = panelTextMessage;
    this.progressBar = progressBar;
    this.subMessageMetaView = subMessageMetaView;
    this.basicDescription = basicDescription;
    this.basicZappButton = basicZappButton;
    this.basicZappIcon = basicZappIcon;
    this.basicZappInviteText = basicZappInviteText;
    this.basicZappName = basicZappName;
    this.starredIcon = starredIcon;
    this.zappButton = zappButton;
    this.zappIcon = zappIcon;
    this.zappInviteText = zappInviteText;
    this.zappName = zappName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-free overload, because the layout is always added straight into parent.
   */
  @NonNull
  public static ZappCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check makes a null parent fail with a NullPointerException that names it,
    // instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a root and no attach flag, LayoutInflater attaches the inflated content to parent and
    // returns parent. That return value is ignored, and the binding is then built around parent
    // itself.
    inflater.inflate(R.layout.zm_zapp_card_view, parent);
    // Every lookup searches beneath parent, and ViewBindings.findChildViewById returns the first
    // match it finds. If parent already holds other views with these ids, those views may be bound
    // instead.
    return bind(parent);
  }

  @NonNull
  public static ZappCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out to the throw below while id still holds that lookup's id.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.basic_panel_textMessage;
      ConstraintLayout basicPanel = ViewBindings.findChildViewById(rootView, id);
      if (basicPanel == null) {
        break missingId;
      }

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

      id = R.id.panel_textMessage;
      ConstraintLayout panelTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelTextMessage == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subMsgMetaView;
      CommMsgMetaInfoView subMessageMetaView = ViewBindings.findChildViewById(rootView, id);
      if (subMessageMetaView == null) {
        break missingId;
      }

      id = R.id.zm_basic_description;
      TextView basicDescription = ViewBindings.findChildViewById(rootView, id);
      if (basicDescription == null) {
        break missingId;
      }

      id = R.id.zm_basic_zapp_button;
      Button basicZappButton = ViewBindings.findChildViewById(rootView, id);
      if (basicZappButton == null) {
        break missingId;
      }

      id = R.id.zm_basic_zapp_icon;
      ImageView basicZappIcon = ViewBindings.findChildViewById(rootView, id);
      if (basicZappIcon == null) {
        break missingId;
      }

      id = R.id.zm_basic_zapp_invite_text;
      TextView basicZappInviteText = ViewBindings.findChildViewById(rootView, id);
      if (basicZappInviteText == null) {
        break missingId;
      }

      id = R.id.zm_basic_zapp_name;
      TextView basicZappName = ViewBindings.findChildViewById(rootView, id);
      if (basicZappName == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView starredIcon = ViewBindings.findChildViewById(rootView, id);
      if (starredIcon == null) {
        break missingId;
      }

      id = R.id.zm_zapp_button;
      Button zappButton = ViewBindings.findChildViewById(rootView, id);
      if (zappButton == null) {
        break missingId;
      }

      id = R.id.zm_zapp_icon;
      ImageView zappIcon = ViewBindings.findChildViewById(rootView, id);
      if (zappIcon == null) {
        break missingId;
      }

      id = R.id.zm_zapp_invite_text;
      TextView zappInviteText = ViewBindings.findChildViewById(rootView, id);
      if (zappInviteText == null) {
        break missingId;
      }

      id = R.id.zm_zapp_name;
      TextView zappName = ViewBindings.findChildViewById(rootView, id);
      if (zappName == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted here and, unlike the
      // single-root bindings, no ClassCastException can arise.
      return new ZappCardViewBinding(rootView, avatarView, basicPanel, statusImage, messageHeaderStub,
          panelTextMessage, progressBar, subMessageMetaView, basicDescription, basicZappButton,
          basicZappIcon, basicZappInviteText, basicZappName, starredIcon, zappButton, zappIcon,
          zappInviteText, zappName);
    }
    // For example, if zm_mm_starred is absent, the twelve lookups before it succeed and id holds
    // R.id.zm_mm_starred, so the message names that resource. The four lookups after it are never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
