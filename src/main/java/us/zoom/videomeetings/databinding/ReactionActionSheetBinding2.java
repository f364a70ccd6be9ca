/*
 * Binds a ConstraintLayout-rooted layout with a Button, a plain View and a
 * ZmEmojiReactionSendingPanel, and exposes the root twice: once as rootView and once as the public
 * layout field. inflate passes the new tree to bind, which casts the root first and then resolves
 * the three children in order. bind throws a NullPointerException for the first child that is
 * missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.confapp.meeting.reaction.ZmEmojiReactionSendingPanel;

import us.zoom.videomeetings.R;

public final class ReactionActionSheetBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is taken from the root itself, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Button btnCancel;

  /**
   * Typed as View, so bind applies no cast and any view type with this id is accepted.
   */
  @NonNull
  public final View menuList;

  @NonNull
  public final ZmEmojiReactionSendingPanel reactionEmojiSampleView;

  private ReactionActionSheetBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull Button btnCancel, @NonNull View menuList,
      @NonNull ZmEmojiReactionSendingPanel reactionEmojiSampleView) {
    this.rootView = rootView;
    this.layout = layout;
    this.btnCancel = btnCancel;
    this.menuList = menuList;
    this.reactionEmojiSampleView = reactionEmojiSampleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ReactionActionSheetBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionActionSheetBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent by hand only when requested, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.zm_reaction_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionActionSheetBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is also exposed as the "layout" field.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The root cast above happens before this first lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any child is checked.
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.menu_list;
      View menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.reaction_emoji_sample_view;
      ZmEmojiReactionSendingPanel reactionEmojiSampleView =
          (ZmEmojiReactionSendingPanel) ViewBindings.findChildViewById(rootView, id);
      if (reactionEmojiSampleView == null) {
        break missingId;
      }

      return new ReactionActionSheetBinding2((ConstraintLayout) rootView, layout, btnCancel,
          menuList, reactionEmojiSampleView);
    }
    // Example: if btnCancel is found but menu_list is not, id holds R.id.menu_list here, and the
    // exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
