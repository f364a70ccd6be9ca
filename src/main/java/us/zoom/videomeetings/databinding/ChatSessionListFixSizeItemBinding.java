/*
 * Holds typed references to the fourteen child views of a chat session list row whose root is a
 * ConstraintLayout: avatar parts, status icons, title, message, time and unread bubble. Both
 * inflate overloads build the view tree from the layout resource and hand it to bind. bind looks
 * up each child by id and passes them all to the private constructor. A caller holding an existing
 * row view can call bind directly to get the same typed access without inflating again.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ChatSessionListFixSizeItemBinding implements ViewBinding {
  /**
   * Root of the row, reachable only through getRoot, so callers cannot replace it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout avatarLayout;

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
  public final ZmSessionBriefInfoTitleView sessionListItemTitleView;

  @NonNull
  public final LinearLayout statusCollections;

  @NonNull
  public final TextView txtAt;

  @NonNull
  public final CommonEmojiTextView txtMessage;

  @NonNull
  public final TextView txtNoteBubble;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View unreadBubble;

  /**
   * Called only from bind after every lookup returned a view, so none of these arguments can be
   * null and each field is set exactly once.
   */
  private ChatSessionListFixSizeItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout avatarLayout, @NonNull AvatarView avatarView,
      @NonNull ImageView imgBell, @NonNull ImageView imgE2EFlag, @NonNull ImageView imgErrorMessage,
      @NonNull IMPresenceStateView imgPresence, @NonNull AppCompatImageView ivMutedInNewStyle,
      @NonNull ZmSessionBriefInfoTitleView sessionListItemTitleView,
      @NonNull LinearLayout statusCollections, @NonNull TextView txtAt,
      @NonNull CommonEmojiTextView txtMessage, @NonNull TextView txtNoteBubble,
      @NonNull TextView txtTime, @NonNull View unreadBubble) {
    this.rootLayout = rootLayout;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.imgBell = imgBell;
    this.imgE2EFlag = imgE2EFlag;
    this.imgErrorMessage = imgErrorMessage;
    this.imgPresence = imgPresence;
    this.ivMutedInNewStyle = ivMutedInNewStyle;
    this.sessionListItemTitleView = sessionListItemTitleView;
    this.statusCollections = statusCollections;
    this.txtAt = txtAt;
    this.txtMessage = txtMessage;
    this.txtNoteBubble = txtNoteBubble;
    this.txtTime = txtTime;
    this.unreadBubble = unreadBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, typed as ConstraintLayout so callers can use its
    // layout API without a cast.
    return rootLayout;
  }

  @NonNull
  public static ChatSessionListFixSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the row gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSessionListFixSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it. Attaching is left false
    // so the returned view is the row itself, not the parent, and bind receives the right root.
    View root = inflater.inflate(R.layout.zm_mm_chat_session_list_fix_size_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSessionListFixSizeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    // Lookups run in a fixed order: if both avatarLayout and txtTime are absent, only avatarLayout
    // is reported.
    missingId: {
      id = R.id.avatarLayout;
      ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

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

      id = R.id.sessionListItemTitleView;
      ZmSessionBriefInfoTitleView sessionListItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sessionListItemTitleView == null) {
        break missingId;
      }

      id = R.id.statusCollections;
      LinearLayout statusCollections = ViewBindings.findChildViewById(rootView, id);
      if (statusCollections == null) {
        break missingId;
      }

      id = R.id.txtAt;
      TextView txtAt = ViewBindings.findChildViewById(rootView, id);
      if (txtAt == null) {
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

      // Reached only when all fourteen lookups succeeded. The cast requires rootView itself to be
      // a ConstraintLayout; any other root type ends in a ClassCastException rather than the
      // missing-view message.
      return new ChatSessionListFixSizeItemBinding((ConstraintLayout) rootView, avatarLayout,
          avatarView, imgBell, imgE2EFlag, imgErrorMessage, imgPresence, ivMutedInNewStyle,
          sessionListItemTitleView, statusCollections, txtAt, txtMessage, txtNoteBubble, txtTime,
          unreadBubble);
    }
    // getResourceName turns the numeric id into its readable resource name for the message, so a
    // failure points straight at the absent view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
