/*
 * Binds the connect-audio alert layout to typed view fields. inflate expands
 * R.layout.zm_alert_connect_audio, may add it to a parent, and passes the root to bind. bind finds
 * five child views by id and builds the holder. getRoot returns that same root. bind can also wrap
 * a tree inflated elsewhere, as long as its root is a LinearLayout that holds every listed id.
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

public final class AlertConnectAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btRaiseHand;

  @NonNull
  public final ImageView imgAudioConnected;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private AlertConnectAudioBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btRaiseHand, @NonNull ImageView imgAudioConnected, @NonNull TextView txtMsg,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btRaiseHand = btRaiseHand;
    this.imgAudioConnected = imgAudioConnected;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertConnectAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertConnectAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent then only supplies layout params, and
    // the call returns the inflated root rather than the parent. The addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.zm_alert_connect_audio, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertConnectAudioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // For example, a layout lacking btRaiseHand breaks at the second check with id set to
    // R.id.btRaiseHand.
    missingId: {
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btRaiseHand;
      Button btRaiseHand = ViewBindings.findChildViewById(rootView, id);
      if (btRaiseHand == null) {
        break missingId;
      }

      id = R.id.imgAudioConnected;
      ImageView imgAudioConnected = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioConnected == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all five
      // lookups succeed.
      return new AlertConnectAudioBinding((LinearLayout) rootView, btCancel, btRaiseHand,
          imgAudioConnected, txtMsg, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
