/*
 * Binds one sign-in account entry layout, zm_sign_in_switch_account_item, to typed fields under a
 * RelativeLayout root: avatar, name, email and its icon, status, gov text and a selection check
 * item. The inflate overloads create the tree and pass it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind finds each child by id, throws at the first missing one, and only then
 * calls the private constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class SignInSwitchAccountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ZMCommonTextView email;

  @NonNull
  public final ImageView emailIcon;

  /**
   * Typed as a plain TextView, while name and email use ZMCommonTextView. bind requires the view
   * with R.id.zm_signin_account_gov to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView gov;

  @NonNull
  public final ZMCommonTextView name;

  @NonNull
  public final TextView status;

  /**
   * Bound from R.id.zm_signin_history_select_account_checkbox, whose prefix differs from the
   * zm_signin_account ids used for the other fields in this layout.
   */
  @NonNull
  public final ZMCheckedTextView selectAccountCheckbox;

  private SignInSwitchAccountItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatar, @NonNull ZMCommonTextView email, @NonNull ImageView emailIcon,
      @NonNull TextView gov, @NonNull ZMCommonTextView name, @NonNull TextView status,
      @NonNull ZMCheckedTextView selectAccountCheckbox) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.email = email;
    this.emailIcon = emailIcon;
    this.gov = gov;
    this.name = name;
    this.status = status;
    this.selectAccountCheckbox = selectAccountCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInSwitchAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInSwitchAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the RelativeLayout root itself for bind. A
    // given parent only shapes the root's layout params. Attaching is left to addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_sign_in_switch_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInSwitchAccountItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.zm_signin_account_avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.zm_signin_account_email;
      ZMCommonTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.zm_signin_account_email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.zm_signin_account_gov;
      TextView gov = ViewBindings.findChildViewById(rootView, id);
      if (gov == null) {
        break missingId;
      }

      id = R.id.zm_signin_account_name;
      ZMCommonTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.zm_signin_account_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // As the last lookup, this id is reported only when every other child was found.
      id = R.id.zm_signin_history_select_account_checkbox;
      ZMCheckedTextView selectAccountCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAccountCheckbox == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. The arguments are assigned by
      // position, so their order must match the constructor's parameter list.
      return new SignInSwitchAccountItemBinding((RelativeLayout) rootView, avatar, email, emailIcon,
          gov, name, status, selectAccountCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
