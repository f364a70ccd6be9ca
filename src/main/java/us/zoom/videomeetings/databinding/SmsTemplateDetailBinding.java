/*
 * Binds the zm_pbx_sms_template_detail_dialog_content layout: a message TextView and a ScrollView
 * under a FrameLayout root. inflate builds the tree detached, adds it to the parent only when
 * attachToParent is true and then calls bind. bind finds both children by id or throws
 * NullPointerException naming the first absent id.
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

public final class SmsTemplateDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertDialogMsg;

  @NonNull
  public final ScrollView scrollView;

  private SmsTemplateDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView alertDialogMsg,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.alertDialogMsg = alertDialogMsg;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing null with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.zm_pbx_sms_template_detail_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsTemplateDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // The message view is found by alert_dialog_msg and checked before scrollView, so it is the
      // one named if both are missing.
      id = R.id.alert_dialog_msg;
      TextView alertDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogMsg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Casting the root after both lookups means a wrong root type throws ClassCastException only
      // when both children exist.
      return new SmsTemplateDetailBinding((FrameLayout) rootView, alertDialogMsg, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
