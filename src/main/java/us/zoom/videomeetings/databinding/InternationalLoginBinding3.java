/*
 * Binds a LinearLayout-rooted layout that holds two ZMLinearLayoutButton views, looked up by id
 * below the root. inflate builds the tree and passes it to bind, which returns a binding only if
 * both ids are found and otherwise throws a NullPointerException naming the missing one.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMLinearLayoutButton;
import us.zoom.videomeetings.R;

public final class InternationalLoginBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMLinearLayoutButton facebookLoginButton;

  @NonNull
  public final ZMLinearLayoutButton googleLoginButton;

  private InternationalLoginBinding3(@NonNull LinearLayout rootView,
      @NonNull ZMLinearLayoutButton facebookLoginButton,
      @NonNull ZMLinearLayoutButton googleLoginButton) {
    this.rootView = rootView;
    this.facebookLoginButton = facebookLoginButton;
    this.googleLoginButton = googleLoginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternationalLoginBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternationalLoginBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params; adding to it happens below, so the root
    // passed to bind is always the inflated LinearLayout.
    View root = inflater.inflate(R.layout.zm_fragment_international_login, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternationalLoginBinding3 bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters only for the error: when both ids are absent, linkFacebookLogin is reported
      // and linkGoogleLogin is never searched.
      id = R.id.linkFacebookLogin;
      ZMLinearLayoutButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.linkGoogleLogin;
      ZMLinearLayoutButton googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new InternationalLoginBinding3((LinearLayout) rootView, facebookLoginButton,
          googleLoginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
