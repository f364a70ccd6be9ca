/*
 * Binds the views of zm_invite_buddy_item: a LinearLayout root holding an avatar, a checked text
 * view, a presence state view and text views for screen name, email and an external-user label.
 * Both inflate methods build the layout and hand its root to bind. bind resolves the six children
 * by id and throws if any one of them is absent. The resulting fields give list-item code direct
 * access without repeated view searches.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class InviteBuddyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ZMCheckedTextView check;

  @NonNull
  public final IMPresenceStateView presenceStateView;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtExternalUser;

  @NonNull
  public final ZMSimpleEmojiTextView txtScreenName;

  private InviteBuddyItemBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull ZMCheckedTextView check, @NonNull IMPresenceStateView presenceStateView,
      @NonNull TextView txtEmail, @NonNull TextView txtExternalUser,
      @NonNull ZMSimpleEmojiTextView txtScreenName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.check = check;
    this.presenceStateView = presenceStateView;
    this.txtEmail = txtEmail;
    this.txtExternalUser = txtExternalUser;
    this.txtScreenName = txtScreenName;
  }

  /**
   * Same object as getRoot, typed as LinearLayout.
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
  public static InviteBuddyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the caller places getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteBuddyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent keeps parent-derived layout params while the add is deferred, and it happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_invite_buddy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteBuddyItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run from avatarView to txtScreenName; the first null skips construction, and id
    // still holds that view's id for the message.
    missingId: {
      id = R.id.avatarView;
      // findChildViewById searches only the descendants of rootView, not the root itself, and
      // returns null when none has the id; a view of another class under the id fails the
      // assignment with ClassCastException instead.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.check;
      ZMCheckedTextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.presenceStateView;
      IMPresenceStateView presenceStateView = ViewBindings.findChildViewById(rootView, id);
      if (presenceStateView == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtExternalUser;
      TextView txtExternalUser = ViewBindings.findChildViewById(rootView, id);
      if (txtExternalUser == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMSimpleEmojiTextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only once every child is present; a different root type
      // fails here with ClassCastException.
      return new InviteBuddyItemBinding((LinearLayout) rootView, avatarView, check,
          presenceStateView, txtEmail, txtExternalUser, txtScreenName);
    }
    // The numeric id becomes its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
