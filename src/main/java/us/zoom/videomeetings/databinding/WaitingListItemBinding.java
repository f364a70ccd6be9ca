/*
 * Binds one list row layout with an avatar, an action button, two images, a role panel and three
 * text views under a LinearLayout root. Both inflate overloads delegate to bind, which finds the
 * eight children by id in a fixed order and throws as soon as one is missing, naming that id. A
 * returned binding holds final, non-null references to the views found, and it keeps no other
 * state.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class WaitingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AvatarView from another package, so a layout that uses a different view class under
   * this id fails when bind assigns the lookup result.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final Button btnAdmin;

  @NonNull
  public final ImageView imgArchive;

  @NonNull
  public final ImageView imgAttention;

  /**
   * A nested LinearLayout found by id, separate from the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout rolePanel;

  @NonNull
  public final ZMCommonTextView txtJoining;

  @NonNull
  public final ZMCommonTextView txtLeftCount;

  @NonNull
  public final ZMCommonTextView txtScreenName;

  /**
   * Private, so only bind creates instances, after all eight lookups have succeeded.
   */
  private WaitingListItemBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull Button btnAdmin, @NonNull ImageView imgArchive, @NonNull ImageView imgAttention,
      @NonNull LinearLayout rolePanel, @NonNull ZMCommonTextView txtJoining,
      @NonNull ZMCommonTextView txtLeftCount, @NonNull ZMCommonTextView txtScreenName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnAdmin = btnAdmin;
    this.imgArchive = imgArchive;
    this.imgAttention = imgAttention;
    this.rolePanel = rolePanel;
    this.txtJoining = txtJoining;
    this.txtLeftCount = txtLeftCount;
    this.txtScreenName = txtScreenName;
  }

  /**
   * Gives the root with its concrete LinearLayout type, while getRoot returns the same object as a
   * View.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the row takes no layout parameters from a
    // container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters. The view is added to
    // parent below only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_waitinglist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: avatarView, btnAdmin, imgArchive, imgAttention, rolePanel, txtJoining,
   * txtLeftCount, txtScreenName. If imgAttention and txtScreenName are both missing, id holds
   * R.id.imgAttention at the break, so that id is reported.
   */
  @NonNull
  public static WaitingListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnAdmin;
      Button btnAdmin = ViewBindings.findChildViewById(rootView, id);
      if (btnAdmin == null) {
        break missingId;
      }

      id = R.id.imgArchive;
      ImageView imgArchive = ViewBindings.findChildViewById(rootView, id);
      if (imgArchive == null) {
        break missingId;
      }

      id = R.id.imgAttention;
      ImageView imgAttention = ViewBindings.findChildViewById(rootView, id);
      if (imgAttention == null) {
        break missingId;
      }

      id = R.id.rolePanel;
      LinearLayout rolePanel = ViewBindings.findChildViewById(rootView, id);
      if (rolePanel == null) {
        break missingId;
      }

      id = R.id.txtJoining;
      ZMCommonTextView txtJoining = ViewBindings.findChildViewById(rootView, id);
      if (txtJoining == null) {
        break missingId;
      }

      id = R.id.txtLeftCount;
      ZMCommonTextView txtLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftCount == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMCommonTextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      // Reached only when every child was found. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new WaitingListItemBinding((LinearLayout) rootView, avatarView, btnAdmin, imgArchive,
          imgAttention, rolePanel, txtJoining, txtLeftCount, txtScreenName);
    }
    // id still holds the value of the failed lookup, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
