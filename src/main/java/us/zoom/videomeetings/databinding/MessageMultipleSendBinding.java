/*
 * Binds the views of the multiple-content send message layout to typed fields: image, file,
 * whiteboard and link-preview layouts, message text, status icons, a file card stub and
 * restriction views. Both inflate overloads, and callers holding an inflated view, end in bind.
 * bind looks up fifteen child views by id in declaration order and also exposes the root, cast to
 * LinearLayout, as a second field. Everything is passed to the private constructor, or bind throws
 * naming the first id it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.AdaptWidthLinearLayout;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;
import us.zoom.zmsg.view.mm.message.MessageMultiFileLayout;
import us.zoom.zmsg.view.mm.message.MessageMultiImageLayout;
import us.zoom.zmsg.view.mm.message.MessageRestrictionFileLayout;
import com.belrozo.videobox.view.mm.message.WhiteboardPreviewLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class MessageMultipleSendBinding implements ViewBinding {
  /**
   * Same object as rootLayout; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final MessageMultiFileLayout multiFileLayout;

  @NonNull
  public final MessageMultiImageLayout multiLayout;

  @NonNull
  public final AdaptWidthLinearLayout panelLinkPreview;

  /**
   * Not found by id: bind fills it with the root view itself, so it always refers to the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout panelTextMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MessageRestrictionFileLayout restrictionFileLayout;

  /**
   * Refers to the ViewStub itself. After the stub is inflated it is removed from the hierarchy, so
   * this field no longer points at anything shown.
   */
  @NonNull
  public final ViewStub stubFileCardContainer;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final CommonEmojiTextView subtxtMessage;

  @NonNull
  public final TextView txtMessageEditTime;

  @NonNull
  public final WhiteboardPreviewLayout whiteboardPreviewLayout;

  @NonNull
  public final TextView zmMessageRestriction;

  @NonNull
  public final ImageView zmMmStarred;

  /**
   * Called only by bind, once every lookup has succeeded. rootView and rootLayout receive the same
   * reference.
   */
  private MessageMultipleSendBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageView imgStatus,
      @NonNull MessageMultiFileLayout multiFileLayout, @NonNull MessageMultiImageLayout multiLayout,
      @NonNull AdaptWidthLinearLayout panelLinkPreview, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout panelTextMessage, @NonNull ProgressBar progressBar,
      @NonNull MessageRestrictionFileLayout restrictionFileLayout,
      @NonNull ViewStub stubFileCardContainer, @NonNull CommMsgMetaInfoView subMsgMetaView,
      @NonNull CommonEmojiTextView subtxtMessage, @NonNull TextView txtMessageEditTime,
      @NonNull WhiteboardPreviewLayout whiteboardPreviewLayout,
      @NonNull TextView zmMessageRestriction, @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imgStatus = imgStatus;
    this.multiFileLayout = multiFileLayout;
    this.multiLayout = multiLayout;
    this.panelLinkPreview = panelLinkPreview;
    this.rootLayout = rootLayout;
    this.panelTextMessage = panelTextMessage;
    this.progressBar = progressBar;
    this.restrictionFileLayout = restrictionFileLayout;
    this.stubFileCardContainer = stubFileCardContainer;
    this.subMsgMetaView = subMsgMetaView;
    this.subtxtMessage = subtxtMessage;
    this.txtMessageEditTime = txtMessageEditTime;
    this.whiteboardPreviewLayout = whiteboardPreviewLayout;
    this.zmMessageRestriction = zmMessageRestriction;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageMultipleSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageMultipleSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The parent only supplies layout params, and adding the
    // view happens below. Passing true with a null parent fails at parent.addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.zm_message_multiple_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageMultipleSendBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup writes its id first, so a break leaves id on the view that was missing. For
    // example, if the first five lookups succeed and panel_textMessage is absent, id holds
    // R.id.panel_textMessage at the throw and the remaining lookups never run.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.multiFileLayout;
      MessageMultiFileLayout multiFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiFileLayout == null) {
        break missingId;
      }

      id = R.id.multiLayout;
      MessageMultiImageLayout multiLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiLayout == null) {
        break missingId;
      }

      id = R.id.panelLinkPreview;
      AdaptWidthLinearLayout panelLinkPreview = ViewBindings.findChildViewById(rootView, id);
      if (panelLinkPreview == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups, without changing id. A root that is not
      // a LinearLayout throws ClassCastException at this point, before the remaining ten ids are
      // checked, rather than the missing-view NullPointerException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Several ids from here on differ in form from their fields: panel_textMessage,
      // progressBar1, txtMessage_edit_time, zm_message_restriction and zm_mm_starred. The id as
      // written decides which view is found.
      id = R.id.panel_textMessage;
      LinearLayout panelTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelTextMessage == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.restrictionFileLayout;
      MessageRestrictionFileLayout restrictionFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (restrictionFileLayout == null) {
        break missingId;
      }

      // As in the other lookups, the stub must still be in the hierarchy when bind runs. If it has
      // already been inflated, this lookup returns null and bind throws.
      id = R.id.stubFileCardContainer;
      ViewStub stubFileCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (stubFileCardContainer == null) {
        break missingId;
      }

      id = R.id.subMsgMetaView;
      CommMsgMetaInfoView subMsgMetaView = ViewBindings.findChildViewById(rootView, id);
      if (subMsgMetaView == null) {
        break missingId;
      }

      id = R.id.subtxtMessage;
      CommonEmojiTextView subtxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (subtxtMessage == null) {
        break missingId;
      }

      id = R.id.txtMessage_edit_time;
      TextView txtMessageEditTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageEditTime == null) {
        break missingId;
      }

      id = R.id.whiteboardPreviewLayout;
      WhiteboardPreviewLayout whiteboardPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardPreviewLayout == null) {
        break missingId;
      }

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

      // The second cast is on the same object that became rootLayout, so it cannot fail once the
      // earlier cast has passed.
      return new MessageMultipleSendBinding((LinearLayout) rootView, avatarView, imgStatus,
          multiFileLayout, multiLayout, panelLinkPreview, rootLayout, panelTextMessage, progressBar,
          restrictionFileLayout, stubFileCardContainer, subMsgMetaView, subtxtMessage,
          txtMessageEditTime, whiteboardPreviewLayout, zmMessageRestriction, zmMmStarred);
    }
    // getResourceName gives the readable name of the id left by the failed lookup, and that name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
