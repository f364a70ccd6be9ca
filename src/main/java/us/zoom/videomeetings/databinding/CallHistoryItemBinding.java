/*
 * Binds the zm_call_history_item layout to typed references for one call history row. Both inflate
 * methods inflate the layout and pass its root to bind, and bind can also be called directly on a
 * root that is already inflated. bind looks up eleven child views by resource id, in a fixed
 * order, and builds the holder only once every lookup has succeeded. Callers then read the row's
 * views from the final fields and the row itself from getRoot, with no further id lookups.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class CallHistoryItemBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the inflated layout; it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CheckBox checkSelectItem;

  @NonNull
  public final ImageView outCallImage;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final IMPresenceStateView presenceStateView;

  @NonNull
  public final ImageView showDialogView;

  @NonNull
  public final ZMSimpleEmojiTextView buddyNameText;

  @NonNull
  public final TextView callDateText;

  @NonNull
  public final TextView callNoText;

  @NonNull
  public final TextView callTimeText;

  @NonNull
  public final TextView missCallText;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after each lookup
   * returned a view; every public field is therefore non-null.
   */
  private CallHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull CheckBox checkSelectItem, @NonNull ImageView outCallImage,
      @NonNull RelativeLayout avatarLayout, @NonNull IMPresenceStateView presenceStateView,
      @NonNull ImageView showDialogView, @NonNull ZMSimpleEmojiTextView buddyNameText,
      @NonNull TextView callDateText, @NonNull TextView callNoText, @NonNull TextView callTimeText,
      @NonNull TextView missCallText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.checkSelectItem = checkSelectItem;
    this.outCallImage = outCallImage;
    this.avatarLayout = avatarLayout;
    this.presenceStateView = presenceStateView;
    this.showDialogView = showDialogView;
    this.buddyNameText = buddyNameText;
    this.callDateText = callDateText;
    this.callNoText = callNoText;
    this.callTimeText = callTimeText;
    this.missCallText = missCallText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build LayoutParams for the root,
   * so the root gets its layout params when a caller later adds it to a container.
   */
  @NonNull
  public static CallHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_* attributes become LayoutParams;
    // attachToRoot stays false so the inflater returns the row root itself rather than the parent,
    // which bind requires.
    View root = inflater.inflate(R.layout.zm_call_history_item, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallHistoryItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labeled block and skips the constructor. The lookup order
    // decides which id is reported: if both txtCallDate and txtMissCall were absent, the message
    // would name txtCallDate, because it is checked first.
    missingId: {
      id = R.id.avatarView;
      // findChildViewById searches the views under rootView and does not match rootView itself.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.checkSelectItem;
      CheckBox checkSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (checkSelectItem == null) {
        break missingId;
      }

      id = R.id.imgOutCall;
      ImageView outCallImage = ViewBindings.findChildViewById(rootView, id);
      if (outCallImage == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.presenceStateView;
      IMPresenceStateView presenceStateView = ViewBindings.findChildViewById(rootView, id);
      if (presenceStateView == null) {
        break missingId;
      }

      id = R.id.showDialog;
      ImageView showDialogView = ViewBindings.findChildViewById(rootView, id);
      if (showDialogView == null) {
        break missingId;
      }

      id = R.id.txtBuddyName;
      ZMSimpleEmojiTextView buddyNameText = ViewBindings.findChildViewById(rootView, id);
      if (buddyNameText == null) {
        break missingId;
      }

      id = R.id.txtCallDate;
      TextView callDateText = ViewBindings.findChildViewById(rootView, id);
      if (callDateText == null) {
        break missingId;
      }

      id = R.id.txtCallNo;
      TextView callNoText = ViewBindings.findChildViewById(rootView, id);
      if (callNoText == null) {
        break missingId;
      }

      id = R.id.txtCallTime;
      TextView callTimeText = ViewBindings.findChildViewById(rootView, id);
      if (callTimeText == null) {
        break missingId;
      }

      id = R.id.txtMissCall;
      TextView missCallText = ViewBindings.findChildViewById(rootView, id);
      if (missCallText == null) {
        break missingId;
      }

      // The root's type is checked only here: a root that is not a LinearLayout raises
      // ClassCastException rather than the missing-view error.
      return new CallHistoryItemBinding((LinearLayout) rootView, avatarView, checkSelectItem,
          outCallImage, avatarLayout, presenceStateView, showDialogView, buddyNameText,
          callDateText, callNoText, callTimeText, missCallText);
    }
    // getResourceName returns the full package:type/entry name, so the message gives the complete
    // resource name of the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
