/*
 * Binds the account-confirmation layout zm_fb_confirm_create_account. inflate builds the tree and
 * passes its root to bind, which resolves five child views in a fixed order. bind constructs the
 * binding only when all five are present. An absent view ends bind with a NullPointerException
 * that names its resource ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class FbConfirmCreateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtHi;

  @NonNull
  public final TextView txtTerms;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private FbConfirmCreateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarView, @NonNull Button btnCreateAccount, @NonNull TextView txtEmail,
      @NonNull TextView txtHi, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnCreateAccount = btnCreateAccount;
    this.txtEmail = txtEmail;
    this.txtHi = txtHi;
    this.txtTerms = txtTerms;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static FbConfirmCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbConfirmCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attachment happens below through addView. That way
    // inflate returns the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.zm_fb_confirm_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of zm_fb_confirm_create_account, or any LinearLayout holding all five IDs
   * below it.
   */
  @NonNull
  public static FbConfirmCreateAccountBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the throw; only a full set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnCreateAccount;
      Button btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtHi;
      TextView txtHi = ViewBindings.findChildViewById(rootView, id);
      if (txtHi == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      return new FbConfirmCreateAccountBinding((LinearLayout) rootView, avatarView,
          btnCreateAccount, txtEmail, txtHi, txtTerms);
    }
    // If txtHi is absent, id still holds R.id.txtHi here, and the message ends with that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
