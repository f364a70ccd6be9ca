/*
 * Binds an emoji panel item whose FrameLayout root holds one CommonEmojiTextView. inflate builds
 * the layout and bind checks for that single child.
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
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class MultiTaskEmojiPanelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonEmojiTextView emojiTextView;

  private MultiTaskEmojiPanelItemBinding(@NonNull FrameLayout rootView,
      @NonNull CommonEmojiTextView emojiTextView) {
    this.rootView = rootView;
    this.emojiTextView = emojiTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiTaskEmojiPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent and leaves it detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiTaskEmojiPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item itself is returned; parent only shapes layout params and
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mm_emoji_common_multi_task_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiTaskEmojiPanelItemBinding bind(@NonNull View rootView) {
    int id = R.id.emojiTextView;
    CommonEmojiTextView emojiTextView = ViewBindings.findChildViewById(rootView, id);
    if (emojiTextView == null) {
      // The exception message carries the resource name of the missing id, not the raw number.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a FrameLayout or the cast throws.
    return new MultiTaskEmojiPanelItemBinding((FrameLayout) rootView, emojiTextView);
  }
}
