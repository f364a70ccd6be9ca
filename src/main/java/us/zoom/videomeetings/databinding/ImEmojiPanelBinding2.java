/*
 * Wraps the inflated emoji panel layout, whose root view is itself the panel, so getRoot and the
 * public emojiPanelView field return the same object. The inflate overloads load the layout and
 * hand it to bind, while bind can also be called on a view inflated elsewhere. Because the root is
 * the only view needed, bind does no child lookups and only checks for null and casts.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.emoji.ZmIMEmojiPanelView;

public final class ImEmojiPanelBinding2 implements ViewBinding {
  @NonNull
  private final ZmIMEmojiPanelView rootView;

  @NonNull
  public final ZmIMEmojiPanelView emojiPanelView;

  private ImEmojiPanelBinding2(@NonNull ZmIMEmojiPanelView rootView,
      @NonNull ZmIMEmojiPanelView emojiPanelView) {
    this.rootView = rootView;
    this.emojiPanelView = emojiPanelView;
  }

  @Override
  @NonNull
  public ZmIMEmojiPanelView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImEmojiPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImEmojiPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without attaching it, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.zm_im_emoji_panel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImEmojiPanelBinding2 bind(@NonNull View rootView) {
    // This check guards against a null that slips past the annotation, and it fails fast with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the panel, so a root of any other class fails this cast with
    // ClassCastException.
    ZmIMEmojiPanelView emojiPanelView = (ZmIMEmojiPanelView) rootView;

    return new ImEmojiPanelBinding2((ZmIMEmojiPanelView) rootView, emojiPanelView);
  }
}
