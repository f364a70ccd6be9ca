/*
 * Binds the views of the zm_conf_chat_item_private layout, whose root must be a LinearLayout, to
 * final fields: an avatar, a bubble layout and three text views. inflate builds the tree and
 * passes its root to bind. bind finds each child by id in a fixed order and either constructs the
 * binding or throws for the first id that is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ConfChatItemPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Found under the id linearLayout2, not under an id matching this field's name.
   */
  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final ZMCommonTextView messageText;

  @NonNull
  public final ZMCommonTextView screenNameText;

  @NonNull
  public final ZMCommonTextView timeText;

  private ConfChatItemPrivateBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull LinearLayout bubbleLayout, @NonNull ZMCommonTextView messageText,
      @NonNull ZMCommonTextView screenNameText, @NonNull ZMCommonTextView timeText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bubbleLayout = bubbleLayout;
    this.messageText = messageText;
    this.screenNameText = screenNameText;
    this.timeText = timeText;
  }

  /**
   * Returns the same root as getRoot(), typed as LinearLayout so callers need no cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfChatItemPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so a parent, when given, only provides layout params. When
   * attachToParent is true, addView is called on parent, so parent must not be null then.
   */
  @NonNull
  public static ConfChatItemPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_conf_chat_item_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfChatItemPrivateBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, so on a break it names the view that was not found; only
    // the first missing view is reported.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      ZMCommonTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMCommonTextView screenNameText = ViewBindings.findChildViewById(rootView, id);
      if (screenNameText == null) {
        break missingId;
      }

      id = R.id.txtTime;
      ZMCommonTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a LinearLayout. Three
      // arguments share the ZMCommonTextView type, so their order must match the constructor's; a
      // swap would still compile.
      return new ConfChatItemPrivateBinding((LinearLayout) rootView, avatarView, bubbleLayout,
          messageText, screenNameText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
