/*
 * Turns an inflated zm_contacts_group_item view tree into an object whose final fields point at
 * seven of its child views. inflate(inflater) forwards to inflate(inflater, null, false), which
 * inflates the layout, optionally attaches it and hands the root to bind. bind resolves the ids
 * one after another, stopping at the first one not found. Only a complete set reaches the private
 * constructor, so no field is ever left null. A binding is tied to the one tree it was built from.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;

public final class ContactsGroupItemBinding implements ViewBinding {
  /**
   * Exposed as a LinearLayout by getRootLayout and as a View by getRoot; both return this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ZMCheckedTextView check;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final ImageView imgE2EFlag;

  @NonNull
  public final ZmSessionBriefInfoTitleView sessionListItemView;

  /**
   * Holds the ViewStub object itself. Once the stub is inflated it removes itself from its parent,
   * so this field then points at a view that is no longer in the tree.
   */
  @NonNull
  public final ViewStub subGroupDes;

  @NonNull
  public final TextView txtMemberNo;

  private ContactsGroupItemBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull ZMCheckedTextView check, @NonNull ImageView imgChecked, @NonNull ImageView imgE2EFlag,
      @NonNull ZmSessionBriefInfoTitleView sessionListItemView, @NonNull ViewStub subGroupDes,
      @NonNull TextView txtMemberNo) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.check = check;
    this.imgChecked = imgChecked;
    this.imgE2EFlag = imgE2EFlag;
    this.sessionListItemView = sessionListItemView;
    this.subGroupDes = subGroupDes;
    this.txtMemberNo = txtMemberNo;
  }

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
  public static ContactsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to the check below
    // so it happens just when the caller asks.
    View root = inflater.inflate(R.layout.zm_contacts_group_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsGroupItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.check;
      ZMCheckedTextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.imgChecked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.imgE2EFlag;
      ImageView imgE2EFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgE2EFlag == null) {
        break missingId;
      }

      id = R.id.sessionListItemView;
      ZmSessionBriefInfoTitleView sessionListItemView = ViewBindings.findChildViewById(rootView, id);
      if (sessionListItemView == null) {
        break missingId;
      }

      // The id constant is R.id.subGroupdes, spelled differently from the field. Binding a root
      // again after this stub has been inflated stops here, because the stub has left the tree.
      id = R.id.subGroupdes;
      ViewStub subGroupDes = ViewBindings.findChildViewById(rootView, id);
      if (subGroupDes == null) {
        break missingId;
      }

      id = R.id.txtMemberNo;
      TextView txtMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberNo == null) {
        break missingId;
      }

      // Every lookup succeeded to get here. The cast then requires the layout's root to be a
      // LinearLayout.
      return new ContactsGroupItemBinding((LinearLayout) rootView, avatarView, check, imgChecked,
          imgE2EFlag, sessionListItemView, subGroupDes, txtMemberNo);
    }
    // id still holds the constant that failed. If avatarView is missing, the lookups stop there
    // and the later six are not tried, so the message names only avatarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
