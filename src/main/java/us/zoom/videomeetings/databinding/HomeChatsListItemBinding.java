/*
 * Binds the views of a home chats list row that is inflated directly into an existing parent, so
 * the parent itself serves as the binding root. inflate adds the layout's children to the given
 * parent and then calls bind on that parent. bind locates all seventeen required children, from
 * the avatar and presence view to the message, time and unread views, and returns them as public
 * final fields. The root is stored as a plain View and never cast, so getRoot returns whatever
 * view bind received.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class HomeChatsListItemBinding implements ViewBinding {
  /**
   * Holds the view given to bind; after inflate this is the caller's parent, not a view created by
   * this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView imgBell;

  @NonNull
  public final ImageView imgE2EFlag;

  @NonNull
  public final ImageView imgErrorMessage;

  @NonNull
  public final IMPresenceStateView imgPresence;

  @NonNull
  public final AppCompatImageView ivMutedInNewStyle;

  @NonNull
  public final AppCompatImageView ivNewBadge;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ZmSessionBriefInfoTitleView sessionListItemTitleView;

  @NonNull
  public final CommonEmojiTextView sharedSpace;

  @NonNull
  public final LinearLayout sharedSpaceLayer;

  @NonNull
  public final TextView txtAt;

  @NonNull
  public final LinearLayout txtLayer;

  @NonNull
  public final CommonEmojiTextView txtMessage;

  @NonNull
  public final TextView txtNoteBubble;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View unreadBubble;

  /**
   * Private, so instances come only from bind after each of the seventeen lookups has returned a
   * non-null view.
   */
  private HomeChatsListItemBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView imgBell, @NonNull ImageView imgE2EFlag,
      @NonNull ImageView imgErrorMessage, @NonNull IMPresenceStateView imgPresence,
      @NonNull AppCompatImageView ivMutedInNewStyle, @NonNull AppCompatImageView ivNewBadge,
      @NonNull LinearLayout layoutTitle,
      @NonNull ZmSessionBriefInfoTitleView sessionListItemTitleView,
      @NonNull CommonEmojiTextView sharedSpace, @NonNull LinearLayout sharedSpaceLayer,
      @NonNull TextView txtAt, @NonNull LinearLayout txtLayer,
      @NonNull CommonEmojiTextView txtMessage, @NonNull TextView txtNoteBubble,
      @NonNull TextView txtTime, @NonNull View unreadBubble) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imgBell = imgBell;
    this.imgE2EFlag = imgE2EFlag;
    this.imgErrorMessage = imgErrorMessage;
    this.imgPresence = imgPresence;
    this.ivMutedInNewStyle = ivMutedInNewStyle;
    this.ivNewBadge = ivNewBadge;
    this.layoutTitle = layoutTitle;
    this.sessionListItemTitleView = sessionListItemTitleView;
    this.sharedSpace = sharedSpace;
    this.sharedSpaceLayer = sharedSpaceLayer;
    this.txtAt = txtAt;
    this.txtLayer = txtLayer;
    this.txtMessage = txtMessage;
    this.txtNoteBubble = txtNoteBubble;
    this.txtTime = txtTime;
    this.unreadBubble = unreadBubble;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists because the children are inflated straight into the
   * parent, which then becomes the root.
   */
  @NonNull
  public static HomeChatsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check gives a named NullPointerException before
    // the inflater is handed a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent because parent is non-null. Calling
    // this twice on one parent adds a second set of children, and the lookups in bind then return
    // the first match in child order.
    inflater.inflate(R.layout.zm_mm_home_chats_list_item, parent);
    // bind receives the parent, so lookups search everything under it, including children that
    // were there before this inflate.
    return bind(parent);
  }

  @NonNull
  public static HomeChatsListItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Each id is set before its lookup so that a break leaves id naming the first absent view;
    // with avatarView and imgBell present and imgE2EFlag absent, the message reports
    // R.id.imgE2EFlag.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imgBell;
      ImageView imgBell = ViewBindings.findChildViewById(rootView, id);
      if (imgBell == null) {
        break missingId;
      }

      id = R.id.imgE2EFlag;
      ImageView imgE2EFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgE2EFlag == null) {
        break missingId;
      }

      id = R.id.imgErrorMessage;
      ImageView imgErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorMessage == null) {
        break missingId;
      }

      id = R.id.imgPresence;
      IMPresenceStateView imgPresence = ViewBindings.findChildViewById(rootView, id);
      if (imgPresence == null) {
        break missingId;
      }

      id = R.id.ivMutedInNewStyle;
      AppCompatImageView ivMutedInNewStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivMutedInNewStyle == null) {
        break missingId;
      }

      id = R.id.ivNewBadge;
      AppCompatImageView ivNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivNewBadge == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.sessionListItemTitleView;
      ZmSessionBriefInfoTitleView sessionListItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sessionListItemTitleView == null) {
        break missingId;
      }

      id = R.id.shared_space;
      CommonEmojiTextView sharedSpace = ViewBindings.findChildViewById(rootView, id);
      if (sharedSpace == null) {
        break missingId;
      }

      id = R.id.shared_space_layer;
      LinearLayout sharedSpaceLayer = ViewBindings.findChildViewById(rootView, id);
      if (sharedSpaceLayer == null) {
        break missingId;
      }

      id = R.id.txtAt;
      TextView txtAt = ViewBindings.findChildViewById(rootView, id);
      if (txtAt == null) {
        break missingId;
      }

      id = R.id.txt_layer;
      LinearLayout txtLayer = ViewBindings.findChildViewById(rootView, id);
      if (txtLayer == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      CommonEmojiTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtNoteBubble;
      TextView txtNoteBubble = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteBubble == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.unreadBubble;
      View unreadBubble = ViewBindings.findChildViewById(rootView, id);
      if (unreadBubble == null) {
        break missingId;
      }

      // No cast is needed because the root field is typed as View, so any view holding all
      // seventeen children binds successfully.
      return new HomeChatsListItemBinding(rootView, avatarView, imgBell, imgE2EFlag, imgErrorMessage,
          imgPresence, ivMutedInNewStyle, ivNewBadge, layoutTitle, sessionListItemTitleView,
          sharedSpace, sharedSpaceLayer, txtAt, txtLayer, txtMessage, txtNoteBubble, txtTime,
          unreadBubble);
    }
    // getResourceName turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
