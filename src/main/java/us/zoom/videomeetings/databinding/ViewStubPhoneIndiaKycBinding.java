/*
 * Wraps a layout whose root is a SipIndiaKYCConnectZMAlertView and exposes that view twice,
 * through getRoot and through the public rootAlias field. There are no child lookups: bind rejects
 * null and casts, and inflate builds the view detached and optionally adds it to a parent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrozo.videobox.view.sip.SipIndiaKYCConnectZMAlertView;

import us.zoom.videomeetings.R;

public final class ViewStubPhoneIndiaKycBinding implements ViewBinding {
  @NonNull
  private final SipIndiaKYCConnectZMAlertView rootView;

  /**
   * Always the same instance as rootView, since bind passes one cast view for both.
   */
  @NonNull
  public final SipIndiaKYCConnectZMAlertView rootAlias;

  private ViewStubPhoneIndiaKycBinding(@NonNull SipIndiaKYCConnectZMAlertView rootView,
      @NonNull SipIndiaKYCConnectZMAlertView rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public SipIndiaKYCConnectZMAlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubPhoneIndiaKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubPhoneIndiaKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created with attach set to false; addView runs only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_stub_zm_phone_india_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubPhoneIndiaKycBinding bind(@NonNull View rootView) {
    // A null cast would succeed and yield a binding with a null root, so null is rejected here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is of another type. The same cast reference becomes
    // both the root and the alias.
    SipIndiaKYCConnectZMAlertView rootAlias = (SipIndiaKYCConnectZMAlertView) rootView;

    return new ViewStubPhoneIndiaKycBinding((SipIndiaKYCConnectZMAlertView) rootView, rootAlias);
  }
}
