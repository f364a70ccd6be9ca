/*
 * Binds the two images and two text views of the zm_meeting_emoji_message_tip layout to typed
 * fields. Callers either inflate through one of the overloads or bind a root they already hold,
 * and both paths end in bind. bind checks the four required children in order and stops with a
 * NullPointerException naming the first absent one. The root is kept as a LinearLayout and
 * returned by getRootLayout and getRoot alike.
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

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class MeetingEmojiMessageTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customEmojiImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CommonEmojiTextView emojiText;

  @NonNull
  public final ZMCommonTextView messageText;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private MeetingEmojiMessageTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customEmojiImage, @NonNull ImageView iconImage,
      @NonNull CommonEmojiTextView emojiText, @NonNull ZMCommonTextView messageText) {
    this.rootView = rootView;
    this.customEmojiImage = customEmojiImage;
    this.iconImage = iconImage;
    this.emojiText = emojiText;
    this.messageText = messageText;
  }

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
  public static MeetingEmojiMessageTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingEmojiMessageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, the inflater uses it only for layout params; attaching waits for the
    // flag below.
    View root = inflater.inflate(R.layout.zm_meeting_emoji_message_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingEmojiMessageTipBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id holds whichever id is being searched, so after a break it names the missing view. If
    // imgCustomEmoji and imgIcon resolve but txtEmoji does not, the exception names R.id.txtEmoji.
    missingId: {
      id = R.id.imgCustomEmoji;
      ImageView customEmojiImage = ViewBindings.findChildViewById(rootView, id);
      if (customEmojiImage == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.txtEmoji;
      CommonEmojiTextView emojiText = ViewBindings.findChildViewById(rootView, id);
      if (emojiText == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      ZMCommonTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new MeetingEmojiMessageTipBinding((LinearLayout) rootView, customEmojiImage, iconImage,
          emojiText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
