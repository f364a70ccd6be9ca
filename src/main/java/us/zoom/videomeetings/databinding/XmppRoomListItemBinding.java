/*
 * Binds the zm_mm_xmpproom_list_item layout, a LinearLayout row with an avatar, an E2E flag image,
 * a session title view and a message text. inflate builds the row and bind resolves the four
 * children by id in order. bind returns a holder of final references, or it throws a
 * NullPointerException that names the first absent id. Both root accessors return the same
 * LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class XmppRoomListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView e2eFlagImage;

  @NonNull
  public final ZmSessionBriefInfoTitleView sessionTitleView;

  @NonNull
  public final CommonEmojiTextView messageTextView;

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static XmppRoomListItemBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmppRoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that the row gets layout params from its
    // container, and attaching is left to the explicit addView. That call requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mm_xmpproom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmppRoomListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so a break out of this labeled block leaves id naming the
    // earliest missing view. The order is avatarView, imgE2EFlag, sessionListItemTitleView, then
    // txtMessage.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imgE2EFlag;
      ImageView e2eFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (e2eFlagImage == null) {
        break missingId;
      }

      id = R.id.sessionListItemTitleView;
      // The generic lookup result is cast to ZmSessionBriefInfoTitleView when it is assigned. A
      // view of another class under this id throws ClassCastException instead of being reported as
      // missing.
      ZmSessionBriefInfoTitleView sessionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitleView == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      CommonEmojiTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      return new XmppRoomListItemBinding((LinearLayout) rootView, avatarView, e2eFlagImage,
          sessionTitleView, messageTextView);
    }
    // getResourceName turns the integer id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The constructor is private, so bind is the only way to get an instance. No field is checked
   * here, because bind has already rejected every null lookup.
   */
  private XmppRoomListItemBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView e2eFlagImage, @NonNull ZmSessionBriefInfoTitleView sessionTitleView,
      @NonNull CommonEmojiTextView messageTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.e2eFlagImage = e2eFlagImage;
    this.sessionTitleView = sessionTitleView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
