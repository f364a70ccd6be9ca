/*
 * Wraps the viewstub_im_emoji_panel_view layout, whose root is itself a ZmIMEmojiPanelView. There
 * are no child views to find, so bind only rejects a null root and casts it.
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

/**
 * A view binding for us.zoom.videomeetings.R.layout.viewstub_im_emoji_panel_view
 */
public final class ImEmojiPanelBinding implements ViewBinding {
  @NonNull
  private final ZmIMEmojiPanelView rootView;

  @NonNull
  @Override
  public ZmIMEmojiPanelView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImEmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImEmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, so the cast in bind
    // sees the same root either way.
    View root = inflater.inflate(R.layout.viewstub_im_emoji_panel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImEmojiPanelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ZmIMEmojiPanelView, for example a root from a
    // different layout.
    return new ImEmojiPanelBinding((ZmIMEmojiPanelView) rootView);
  }

  private ImEmojiPanelBinding(@NonNull ZmIMEmojiPanelView rootView) {
    this.rootView = rootView;
  }
}
