/*
 * Binds zm_sip_transfer_suc_ac and exposes only its LinearLayout root. No child views are looked
 * up, so bind has no missing-id failure path.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class SipTransferSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SipTransferSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.zm_sip_transfer_suc_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipTransferSuccessBinding bind(@NonNull View rootView) {
    // With no child ids to check, this null test and the cast below are bind's only checks. The
    // cast throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SipTransferSuccessBinding((LinearLayout) rootView);
  }
}
