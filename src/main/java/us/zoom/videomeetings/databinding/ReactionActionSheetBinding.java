/*
 * Turns an inflated zm_reaction_action_fragment_sheet view tree into an object with typed fields
 * for its FrameLayout root and four child views. Both inflate overloads lead to bind, which casts
 * the root and then resolves four ids in order. The private constructor runs only if every id is
 * found; the first missing one ends in a thrown NullPointerException. rootView and rootFrame end
 * up as the same object.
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

import com.belrozo.videobox.confapp.meeting.reactionew.ZmMultitaskingEmojiReactionSendingPanel;
import com.belrozo.videobox.conference.ui.emojinew.ZmMeetingMultitaskEmojiPanelView;

import us.zoom.videomeetings.R;

public final class ReactionActionSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child lookup: bind stores the root view itself here, cast to FrameLayout, so it matches
   * rootView.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ZmMeetingMultitaskEmojiPanelView emojiView;

  @NonNull
  public final FrameLayout emojiViewParent;

  @NonNull
  public final View menuList;

  @NonNull
  public final ZmMultitaskingEmojiReactionSendingPanel reactionEmojiSampleView;

  private ReactionActionSheetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame,
      @NonNull ZmMeetingMultitaskEmojiPanelView emojiView,
      @NonNull FrameLayout emojiViewParent, @NonNull View menuList,
      @NonNull ZmMultitaskingEmojiReactionSendingPanel reactionEmojiSampleView) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.emojiView = emojiView;
    this.emojiViewParent = emojiViewParent;
    this.menuList = menuList;
    this.reactionEmojiSampleView = reactionEmojiSampleView;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when a parent is given; the parent only sets up the root's
    // layout params.
    View root = inflater.inflate(R.layout.zm_reaction_action_fragment_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionActionSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws a
      // ClassCastException before any id is checked.
      FrameLayout rootFrame = (FrameLayout) rootView;
      id = R.id.emojiView;
      ZmMeetingMultitaskEmojiPanelView emojiView = ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      id = R.id.emoji_view_parent;
      FrameLayout emojiViewParent = ViewBindings.findChildViewById(rootView, id);
      if (emojiViewParent == null) {
        break missingId;
      }

      id = R.id.menu_list;
      View menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.reaction_emoji_sample_view;
      ZmMultitaskingEmojiReactionSendingPanel reactionEmojiSampleView = ViewBindings.findChildViewById(rootView, id);
      if (reactionEmojiSampleView == null) {
        break missingId;
      }

      return new ReactionActionSheetBinding((FrameLayout) rootView, rootFrame, emojiView,
          emojiViewParent, menuList, reactionEmojiSampleView);
    }
    // id names the first of the four lookups that found nothing. For example, a tree without
    // menu_list reports that name, even if reaction_emoji_sample_view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
