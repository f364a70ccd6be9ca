/*
 * Binds the body of a dialog about missing template fields: a FrameLayout root with a main
 * message, a secondary message and a ScrollView. Both inflate overloads end in bind. bind checks
 * the three children in that order and throws naming the first one absent, so a caller either gets
 * all three views or an exception.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PbxSmsTemplateMissingFieldDialogContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertDialogMsg;

  @NonNull
  public final TextView alertDialogSubMsg;

  @NonNull
  public final ScrollView scrollView;

  private PbxSmsTemplateMissingFieldDialogContentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alertDialogMsg, @NonNull TextView alertDialogSubMsg,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.alertDialogMsg = alertDialogMsg;
    this.alertDialogSubMsg = alertDialogSubMsg;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxSmsTemplateMissingFieldDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout attributes are not applied against any
    // container until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxSmsTemplateMissingFieldDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards when requested. Passing
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.zm_pbx_sms_template_missing_field_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxSmsTemplateMissingFieldDialogContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child not found.
    int id;
    missingId: {
      id = R.id.alert_dialog_msg;
      TextView alertDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogMsg == null) {
        break missingId;
      }

      id = R.id.alert_dialog_sub_msg;
      TextView alertDialogSubMsg = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogSubMsg == null) {
        break missingId;
      }

      // The search covers every descendant, so the ScrollView is found whether or not the two text
      // views are nested inside it.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. This cast is done
      // only after all three children were found.
      return new PbxSmsTemplateMissingFieldDialogContentBinding((FrameLayout) rootView, alertDialogMsg,
          alertDialogSubMsg, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
