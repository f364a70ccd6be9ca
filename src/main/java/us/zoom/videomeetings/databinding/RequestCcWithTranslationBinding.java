/*
 * Binds the layout R.layout.zm_request_cc_with_translation, which holds a ZMCommonTextView and a
 * CheckBox under a LinearLayout root. inflate builds and optionally attaches the tree, then bind
 * finds the two children. Lookups run txtWithTranslation, then withTranslation; the first absent
 * one stops the chain and is named in a NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class RequestCcWithTranslationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView txtWithTranslation;

  @NonNull
  public final CheckBox withTranslation;

  private RequestCcWithTranslationBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView txtWithTranslation, @NonNull CheckBox withTranslation) {
    this.rootView = rootView;
    this.txtWithTranslation = txtWithTranslation;
    this.withTranslation = withTranslation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestCcWithTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestCcWithTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from parent without attaching. addView runs
    // only when attachToParent is true, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_request_cc_with_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestCcWithTranslationBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the text view exists but the CheckBox does not, id is left at
    // R.id.withTranslation when the block breaks, and the message names it.
    missingId: {
      id = R.id.txtWithTranslation;
      ZMCommonTextView txtWithTranslation = ViewBindings.findChildViewById(rootView, id);
      if (txtWithTranslation == null) {
        break missingId;
      }

      id = R.id.withTranslation;
      CheckBox withTranslation = ViewBindings.findChildViewById(rootView, id);
      if (withTranslation == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeeded.
      return new RequestCcWithTranslationBinding((LinearLayout) rootView, txtWithTranslation,
          withTranslation);
    }
    // getResourceName turns the failing int ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
