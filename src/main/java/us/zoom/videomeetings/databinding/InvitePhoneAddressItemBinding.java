/*
 * Binds the invite phone-address item layout to typed references for its avatar image and
 * screen-name text. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by ID and returns a binding only when both children are present; otherwise it
 * throws.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class InvitePhoneAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ZMCommonTextView screenNameView;

  private InvitePhoneAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarView, @NonNull ZMCommonTextView screenNameView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.screenNameView = screenNameView;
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
  public static InvitePhoneAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitePhoneAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can apply the root's layout
    // attributes against it without adding the view. The add happens below only when asked, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_item_invite_phone_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitePhoneAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMCommonTextView screenNameView = ViewBindings.findChildViewById(rootView, id);
      if (screenNameView == null) {
        break missingId;
      }

      return new InvitePhoneAddressItemBinding((LinearLayout) rootView, avatarView,
          screenNameView);
    }
    // id still holds the ID of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
