/*
 * Holds the views of layout zm_full_emoji_fragment. inflate builds the view tree and hands it to
 * bind, which finds the one required child, a ZmMeetTabletEmojiPanelView, and wraps it with the
 * FrameLayout root in an immutable instance. bind can also be called on its own for a tree
 * inflated elsewhere.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.emoji.ZmMeetTabletEmojiPanelView;

public final class FullEmojiFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZmMeetTabletEmojiPanelView emojiView;

  private FullEmojiFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ZmMeetTabletEmojiPanelView emojiView) {
    this.rootView = rootView;
    this.emojiView = emojiView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullEmojiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullEmojiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching is done
    // separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_full_emoji_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullEmojiFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emojiView;
      ZmMeetTabletEmojiPanelView emojiView = ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FullEmojiFragmentBinding((FrameLayout) rootView, emojiView);
    }
    // Reached only through a break; for example, a missing emojiView gives a message ending in
    // id/emojiView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
