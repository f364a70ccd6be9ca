/*
 * Wraps a layout whose root view is itself a ZmMeetChatEmojiPanelView, so the binding holds no
 * child references and getRoot returns the root typed as that class. Both inflate overloads end in
 * bind, which only checks for null and casts.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.emoji.ZmMeetChatEmojiPanelView;

public final class EmojiPanelViewBinding implements ViewBinding {
  @NonNull
  private final ZmMeetChatEmojiPanelView rootView;

  private EmojiPanelViewBinding(@NonNull ZmMeetChatEmojiPanelView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZmMeetChatEmojiPanelView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewstub_meet_emoji_panel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPanelViewBinding bind(@NonNull View rootView) {
    // The check runs despite the @NonNull annotation, so a null root throws NullPointerException
    // with the message rootView instead of yielding a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a root of any other class fails this cast with
    // ClassCastException.
    return new EmojiPanelViewBinding((ZmMeetChatEmojiPanelView) rootView);
  }
}
