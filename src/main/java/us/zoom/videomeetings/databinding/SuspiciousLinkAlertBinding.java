/*
 * Binds zm_suspicious_link_alert_bottom_sheet, rooted at a NestedScrollView, to two buttons, a
 * ZMCheckedTextView and a TextView. inflate builds the tree and hands it to bind. bind resolves
 * the four ids in order and constructs the binding only if all of them exist; otherwise a
 * NullPointerException names the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class SuspiciousLinkAlertBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Field names here match their layout ids exactly; for example, R.id.btnCancel fills btnCancel.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnVisit;

  @NonNull
  public final ZMCheckedTextView chkNotRemind;

  @NonNull
  public final TextView textDesc;

  private SuspiciousLinkAlertBinding(@NonNull NestedScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnVisit, @NonNull ZMCheckedTextView chkNotRemind,
      @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnVisit = btnVisit;
    this.chkNotRemind = chkNotRemind;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuspiciousLinkAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuspiciousLinkAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_suspicious_link_alert_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuspiciousLinkAlertBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still naming the missing view. For
    // example, if both buttons exist but chkNotRemind does not, the message names chkNotRemind and
    // textDesc is never checked.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnVisit;
      Button btnVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnVisit == null) {
        break missingId;
      }

      id = R.id.chkNotRemind;
      ZMCheckedTextView chkNotRemind = ViewBindings.findChildViewById(rootView, id);
      if (chkNotRemind == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new SuspiciousLinkAlertBinding((NestedScrollView) rootView, btnCancel, btnVisit,
          chkNotRemind, textDesc);
    }
    // Reached only through a break; getResourceName converts the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
