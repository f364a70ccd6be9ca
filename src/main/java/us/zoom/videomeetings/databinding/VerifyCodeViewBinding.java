/*
 * Binds the zm_verify_code_view layout: a FrameLayout root holding a Button and a TextView.
 * inflate builds the tree, optionally adds it to a parent, and calls bind. bind looks up both
 * children in order and constructs the holder only when both are found. Otherwise it throws an
 * exception naming the first absent id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class VerifyCodeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final TextView txtSending;

  private VerifyCodeViewBinding(@NonNull FrameLayout rootView, @NonNull Button btnSendCode,
      @NonNull TextView txtSending) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.txtSending = txtSending;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is always false. Attaching
    // happens through addView below when requested.
    View root = inflater.inflate(R.layout.zm_verify_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyCodeViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id just searched, so the throw after the block reports the
    // first view not found.
    missingId: {
      id = R.id.btnSendCode;
      Button btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      // If btnSendCode exists but this lookup returns null, id is now the txtSending id, and the
      // thrown message names that entry.
      id = R.id.txtSending;
      TextView txtSending = ViewBindings.findChildViewById(rootView, id);
      if (txtSending == null) {
        break missingId;
      }

      // Runs only once both views are found. The root must be a FrameLayout for the cast to
      // succeed.
      return new VerifyCodeViewBinding((FrameLayout) rootView, btnSendCode, txtSending);
    }
    // getResourceName maps the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
