/*
 * Binds the SIP connection alert layout to typed fields. Its root is a SipConnectAlertView holding
 * a retry button, a progress bar and a message text. Either inflate overload passes the inflated
 * root to bind, which checks the three children and then casts the root to that custom view type.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.SipConnectAlertView;

import us.zoom.videomeetings.R;

public final class SipConnectAlertBinding implements ViewBinding {
  @NonNull
  private final SipConnectAlertView rootView;

  @NonNull
  public final Button btnTry;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtMsg;

  private SipConnectAlertBinding(@NonNull SipConnectAlertView rootView, @NonNull Button btnTry,
      @NonNull ProgressBar progress, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.progress = progress;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public SipConnectAlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static SipConnectAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipConnectAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_connect_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipConnectAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTry;
      Button btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // A root of any other class fails this cast with ClassCastException, even when all three
      // children exist.
      return new SipConnectAlertBinding((SipConnectAlertView) rootView, btnTry, progress, txtMsg);
    }
    // Reached only through a break. id then names whichever of btnTry, progress or txtMsg was
    // looked up last and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
