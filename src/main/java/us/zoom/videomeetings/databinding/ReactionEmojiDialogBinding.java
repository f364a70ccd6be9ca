/*
 * Binds a reaction emoji dialog layout, rooted at a LinearLayout, to eight fields. These are the
 * blank view, the emoji panel layout and its ViewStub, the message frame, the sample view, a
 * scroll view with its wrapper, and the root again as containerLayout. Callers reach bind through
 * either inflate overload or directly. bind resolves seven children by id in a fixed order and
 * throws a NullPointerException naming the first id not found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.ReactionEmojiSampleView;

public final class ReactionEmojiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a cast failure.
   */
  @NonNull
  public final View blank;

  @NonNull
  public final RelativeLayout emojiPanelLayout;

  /**
   * Holds the stub object itself. Once the stub is inflated it is replaced in the hierarchy, and
   * this field keeps pointing at the detached stub.
   */
  @NonNull
  public final ViewStub emojiPanelViewStub;

  /**
   * bind assigns the root to this field, so containerLayout and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final FrameLayout messageView;

  @NonNull
  public final ReactionEmojiSampleView reactionEmojiSampleView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout scrollViewWrapper;

  private ReactionEmojiDialogBinding(@NonNull LinearLayout rootView, @NonNull View blank,
      @NonNull RelativeLayout emojiPanelLayout, @NonNull ViewStub emojiPanelViewStub,
      @NonNull LinearLayout containerLayout, @NonNull FrameLayout messageView,
      @NonNull ReactionEmojiSampleView reactionEmojiSampleView, @NonNull ScrollView scrollView,
      @NonNull LinearLayout scrollViewWrapper) {
    this.rootView = rootView;
    this.blank = blank;
    this.emojiPanelLayout = emojiPanelLayout;
    this.emojiPanelViewStub = emojiPanelViewStub;
    this.containerLayout = containerLayout;
    this.messageView = messageView;
    this.reactionEmojiSampleView = reactionEmojiSampleView;
    this.scrollView = scrollView;
    this.scrollViewWrapper = scrollViewWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionEmojiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionEmojiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the dialog's own root. attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.zm_reaction_emoji_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionEmojiDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.blank;
      View blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.emoji_panel_layout;
      RelativeLayout emojiPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanelLayout == null) {
        break missingId;
      }

      id = R.id.emoji_panel_view_stub;
      ViewStub emojiPanelViewStub = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanelViewStub == null) {
        break missingId;
      }

      // id is not updated because no lookup happens. If the root is not a LinearLayout, the cast
      // throws a ClassCastException instead of the missing-id error.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.message_view;
      FrameLayout messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.reaction_emoji_sample_view;
      ReactionEmojiSampleView reactionEmojiSampleView = ViewBindings.findChildViewById(rootView, id);
      if (reactionEmojiSampleView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view_wrapper;
      LinearLayout scrollViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewWrapper == null) {
        break missingId;
      }

      return new ReactionEmojiDialogBinding((LinearLayout) rootView, blank, emojiPanelLayout,
          emojiPanelViewStub, containerLayout, messageView, reactionEmojiSampleView, scrollView,
          scrollViewWrapper);
    }
    // A missing scroll_view leaves id at R.id.scroll_view, so the message names that entry even if
    // scroll_view_wrapper is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
