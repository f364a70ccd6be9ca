/*
 * Binds the zm_channel_request_item layout, whose root is a RelativeLayout, to typed references
 * for one channel request row. The row holds an avatar, a decline button, a channel icon, a
 * notification container and seven text views. Inflation and direct binding both end in bind,
 * which looks up the eleven children one at a time and stops at the first one that is absent. The
 * resulting holder keeps the root private and exposes it through getRoot.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ChannelRequestItemBinding implements ViewBinding {
  /**
   * The inflated RelativeLayout root; the child fields below all belong to the hierarchy under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView declineButton;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final LinearLayout systemNotificationLayout;

  @NonNull
  public final ZMCommonTextView acceptText;

  @NonNull
  public final ZMCommonTextView channelText;

  @NonNull
  public final ZMCommonTextView declinedText;

  @NonNull
  public final ZMCommonTextView descriptionText;

  @NonNull
  public final ZMCommonTextView externalUserText;

  @NonNull
  public final ZMCommonTextView screenNameText;

  @NonNull
  public final ZMCommonTextView statusText;

  /**
   * Only bind constructs this, and it does so after all eleven lookups have succeeded, so no field
   * is ever null.
   */
  private ChannelRequestItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageView declineButton,
      @NonNull ImageView channelIcon, @NonNull LinearLayout systemNotificationLayout,
      @NonNull ZMCommonTextView acceptText, @NonNull ZMCommonTextView channelText,
      @NonNull ZMCommonTextView declinedText, @NonNull ZMCommonTextView descriptionText,
      @NonNull ZMCommonTextView externalUserText, @NonNull ZMCommonTextView screenNameText,
      @NonNull ZMCommonTextView statusText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.declineButton = declineButton;
    this.channelIcon = channelIcon;
    this.systemNotificationLayout = systemNotificationLayout;
    this.acceptText = acceptText;
    this.channelText = channelText;
    this.declinedText = declinedText;
    this.descriptionText = descriptionText;
    this.externalUserText = externalUserText;
    this.screenNameText = screenNameText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and has no parent-derived LayoutParams
   * until a caller adds it somewhere.
   */
  @NonNull
  public static ChannelRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the RelativeLayout root instead
    // of the parent. It still uses the parent to resolve the root's layout params.
    View root = inflater.inflate(R.layout.zm_channel_request_item, parent, false);
    // attachToParent set to true with a null parent is outside this method's contract, because
    // addView needs a real ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelRequestItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always identifies the view whose lookup ended the block.
    int id;
    // The labeled block stands in for eleven separate throw sites. Each failed check jumps to the
    // shared error path below, carrying the current id.
    missingId: {
      id = R.id.avatarView;
      // The search covers the descendants of rootView only; a root that carried this id would not
      // match.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      ImageView declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.icChannel;
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.systemNotificationLinear;
      LinearLayout systemNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationLayout == null) {
        break missingId;
      }

      id = R.id.txtAccept;
      ZMCommonTextView acceptText = ViewBindings.findChildViewById(rootView, id);
      if (acceptText == null) {
        break missingId;
      }

      id = R.id.txtChannel;
      ZMCommonTextView channelText = ViewBindings.findChildViewById(rootView, id);
      if (channelText == null) {
        break missingId;
      }

      id = R.id.txtDeclined;
      ZMCommonTextView declinedText = ViewBindings.findChildViewById(rootView, id);
      if (declinedText == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      ZMCommonTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txtExternalUser;
      ZMCommonTextView externalUserText = ViewBindings.findChildViewById(rootView, id);
      if (externalUserText == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMCommonTextView screenNameText = ViewBindings.findChildViewById(rootView, id);
      if (screenNameText == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      ZMCommonTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast requires the root to be a
      // RelativeLayout.
      return new ChannelRequestItemBinding((RelativeLayout) rootView, avatarView, declineButton,
          channelIcon, systemNotificationLayout, acceptText, channelText, declinedText,
          descriptionText, externalUserText, screenNameText, statusText);
    }
    // Converts the failing id to its package:type/entry name, so the error names the resource
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
